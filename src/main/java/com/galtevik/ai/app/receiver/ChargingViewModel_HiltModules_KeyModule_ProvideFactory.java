/*
 * Exposes KeyModule.provide() as a Dagger factory of Boolean. create() returns one shared
 * instance, kept in a nested holder class so that it is built only when create() first runs. get()
 * boxes the true returned by the static provide().
 */
package com.galtevik.ai.app.receiver;

import dagger.internal.Factory;

public final class ChargingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ChargingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps the static KeyModule.provide() in Dagger's Factory interface so the DataViewModel key-set
 * entry can be requested like any binding. get() boxes the returned true, and create() hands out
 * one shared, lazily built instance, because the factory keeps no state.
 */
package com.galtevik.ai.app.utils.api;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DataViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

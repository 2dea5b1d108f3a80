/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean. get boxes the result, which is always
 * true, and create always returns one shared instance built when InstanceHolder is first used.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery;

import dagger.internal.Factory;

public final class PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegating keeps the value in one place, so a change to KeyModule.provide changes what get
    // returns.
    return PhotoPickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

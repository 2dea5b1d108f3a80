/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. Both get() and the static provide()
 * forward to it, so each returns true. create() hands back one shared instance.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery.used;

import dagger.internal.Factory;

public final class GalleryUsedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GalleryUsedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GalleryUsedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only on the first call to create(), so the single
   * instance is built lazily and only once, even across threads.
   */
  private static final class InstanceHolder {
    static final GalleryUsedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryUsedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

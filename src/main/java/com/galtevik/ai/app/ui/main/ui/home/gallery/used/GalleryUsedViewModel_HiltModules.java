/*
 * Registers GalleryUsedViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into the HiltViewModelMap under a lazy key naming its class.
 * KeyModule adds the same class key to the map's key set.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery.used;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GalleryUsedViewModel_HiltModules {
  private GalleryUsedViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(GalleryUsedViewModel.class)
    public abstract ViewModel binds(GalleryUsedViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(GalleryUsedViewModel.class)
    public static boolean provide() {
      // The entry under the class key is what records the view model. True is simply the value
      // stored for that key.
      return true;
    }
  }
}

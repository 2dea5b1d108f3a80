/*
 * Registers PhotoPickerViewModel with Hilt's view model map in two parts. KeyModule puts an entry
 * keyed by the view model class into the key set, and BindsModule binds the same class as a
 * ViewModel into the map itself, so both must use the same class key.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhotoPickerViewModel_HiltModules {
  private PhotoPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(PhotoPickerViewModel.class)
    public static boolean provide() {
      // The value is always true; the entry exists only to record the class key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(PhotoPickerViewModel.class)
    public abstract ViewModel binds(PhotoPickerViewModel vm);
  }
}

/*
 * Registers ChargingViewModel with Hilt's view model map through two Dagger modules, both keyed
 * lazily by the ChargingViewModel class. BindsModule puts the instance into the map typed as
 * ViewModel. KeyModule adds the same class key to a key set whose value is always true.
 */
package com.galtevik.ai.app.receiver;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChargingViewModel_HiltModules {
  private ChargingViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(ChargingViewModel.class)
    public abstract ViewModel binds(ChargingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(ChargingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

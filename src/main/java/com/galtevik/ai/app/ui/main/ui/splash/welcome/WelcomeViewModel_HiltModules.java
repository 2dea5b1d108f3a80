/*
 * Makes WelcomeViewModel available to Hilt's ViewModel lookup by way of two Dagger modules.
 * BindsModule places the view model binding into the @HiltViewModelMap map, while KeyModule
 * records WelcomeViewModel.class in the @HiltViewModelMap.KeySet map with a true value; both
 * entries use the same class key.
 */
package com.galtevik.ai.app.ui.main.ui.splash.welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WelcomeViewModel_HiltModules {
  private WelcomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(WelcomeViewModel.class)
    public abstract ViewModel binds(WelcomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(WelcomeViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters in the key set, so the value is always true.
      return true;
    }
  }
}

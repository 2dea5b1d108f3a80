/*
 * Serves as OnboardFourthFragment's base class and plugs it into HiltFragment's injection hook by
 * handing this fragment to the component.
 */
package com.galtevik.ai.app.ui.main.ui.splash.onboarding.screen;

import androidx.databinding.ViewDataBinding;
import com.galtevik.ai.app.platform.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt's @AndroidEntryPoint processor would generate for OnboardFourthFragment (its Gradle plugin is not
 * used here); the fragment machinery is in HiltFragment.
 */
public abstract class Hilt_OnboardFourthFragment<T extends ViewDataBinding> extends HiltFragment<T> {
  /**
   * The component is cast to OnboardFourthFragment_GeneratedInjector, so a component without that
   * interface throws ClassCastException here.
   */
  @Override
  protected void inject(Object component) {
    ((OnboardFourthFragment_GeneratedInjector) component).injectOnboardFourthFragment(UnsafeCasts.<OnboardFourthFragment>unsafeCast(this));
  }
}

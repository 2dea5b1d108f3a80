/*
 * Serves as SplashNavFragment's base class and plugs it into HiltFragment's injection hook by
 * handing this fragment to the component.
 */
package com.galtevik.ai.app.ui.main.ui.splash;

import androidx.databinding.ViewDataBinding;
import com.galtevik.ai.app.platform.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt's @AndroidEntryPoint processor would generate for SplashNavFragment (its Gradle plugin is not
 * used here); the fragment machinery is in HiltFragment.
 */
public abstract class Hilt_SplashNavFragment<T extends ViewDataBinding> extends HiltFragment<T> {
  /**
   * The component is cast to SplashNavFragment_GeneratedInjector, so a component without that
   * interface throws ClassCastException here.
   */
  @Override
  protected void inject(Object component) {
    ((SplashNavFragment_GeneratedInjector) component).injectSplashNavFragment(UnsafeCasts.<SplashNavFragment>unsafeCast(this));
  }
}

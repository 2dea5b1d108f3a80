/*
 * Serves as FirstLanguageFragment2's base class and plugs it into HiltFragment's injection hook by
 * handing this fragment to the component.
 */
package com.galtevik.ai.app.ui.main.ui.splash.first_language;

import androidx.databinding.ViewDataBinding;
import com.galtevik.ai.app.platform.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt's @AndroidEntryPoint processor would generate for FirstLanguageFragment2 (its Gradle plugin is not
 * used here); the fragment machinery is in HiltFragment.
 */
public abstract class Hilt_FirstLanguageFragment2<T extends ViewDataBinding> extends HiltFragment<T> {
  /**
   * The component is cast to FirstLanguageFragment2_GeneratedInjector, so a component without that
   * interface throws ClassCastException here.
   */
  @Override
  protected void inject(Object component) {
    ((FirstLanguageFragment2_GeneratedInjector) component).injectFirstLanguageFragment2(UnsafeCasts.<FirstLanguageFragment2>unsafeCast(this));
  }
}

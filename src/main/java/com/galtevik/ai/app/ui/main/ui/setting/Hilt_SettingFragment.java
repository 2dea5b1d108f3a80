/*
 * Serves as SettingFragment's base class and plugs it into HiltFragment's injection hook by
 * handing this fragment to the component.
 */
package com.galtevik.ai.app.ui.main.ui.setting;

import androidx.databinding.ViewDataBinding;
import com.galtevik.ai.app.platform.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt's @AndroidEntryPoint processor would generate for SettingFragment (its Gradle plugin is not
 * used here); the fragment machinery is in HiltFragment.
 */
public abstract class Hilt_SettingFragment<T extends ViewDataBinding> extends HiltFragment<T> {
  /**
   * The component is cast to SettingFragment_GeneratedInjector, so a component without that
   * interface throws ClassCastException here.
   */
  @Override
  protected void inject(Object component) {
    ((SettingFragment_GeneratedInjector) component).injectSettingFragment(UnsafeCasts.<SettingFragment>unsafeCast(this));
  }
}

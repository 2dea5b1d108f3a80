/*
 * Lets SetupChargingAnimationFragment take part in HiltFragment's injection. On first attach
 * HiltFragment passes the fragment component here, and the cast to
 * SetupChargingAnimationFragment_GeneratedInjector throws ClassCastException if the component
 * lacks it.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment;

import androidx.databinding.ViewDataBinding;
import com.galtevik.ai.app.platform.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt's @AndroidEntryPoint processor would generate for SetupChargingAnimationFragment (its Gradle plugin is not
 * used here); the fragment machinery is in HiltFragment.
 */
public abstract class Hilt_SetupChargingAnimationFragment<T extends ViewDataBinding> extends HiltFragment<T> {
  @Override
  protected void inject(Object component) {
    ((SetupChargingAnimationFragment_GeneratedInjector) component).injectSetupChargingAnimationFragment(UnsafeCasts.<SetupChargingAnimationFragment>unsafeCast(this));
  }
}

/*
 * Lets SetupFragment take part in HiltFragment's injection. On first attach HiltFragment passes
 * the fragment component here, and the cast to SetupFragment_GeneratedInjector throws
 * ClassCastException if the component lacks it.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment;

import androidx.databinding.ViewDataBinding;
import com.galtevik.ai.app.platform.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt's @AndroidEntryPoint processor would generate for SetupFragment (its Gradle plugin is not
 * used here); the fragment machinery is in HiltFragment.
 */
public abstract class Hilt_SetupFragment<T extends ViewDataBinding> extends HiltFragment<T> {
  @Override
  protected void inject(Object component) {
    ((SetupFragment_GeneratedInjector) component).injectSetupFragment(UnsafeCasts.<SetupFragment>unsafeCast(this));
  }
}

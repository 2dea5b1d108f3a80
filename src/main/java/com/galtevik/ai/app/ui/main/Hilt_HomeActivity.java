/*
 * Lets HomeActivity reach its injector. inject receives a component object, casts it to
 * HomeActivity_GeneratedInjector and injects this activity; a component without that interface
 * throws ClassCastException.
 */
package com.galtevik.ai.app.ui.main;

import androidx.databinding.ViewDataBinding;
import com.galtevik.ai.app.platform.HiltActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt's @AndroidEntryPoint processor would generate for HomeActivity (its Gradle plugin is not
 * used here); the activity machinery is in HiltActivity.
 */
public abstract class Hilt_HomeActivity<T extends ViewDataBinding> extends HiltActivity<T> {
  @Override
  protected void inject(Object component) {
    ((HomeActivity_GeneratedInjector) component).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
  }
}

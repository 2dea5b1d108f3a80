/*
 * Lets ChargingActivity reach its injector. inject receives a component object, casts it to
 * ChargingActivity_GeneratedInjector and injects this activity; a component without that interface
 * throws ClassCastException.
 */
package com.galtevik.ai.app.receiver;

import androidx.databinding.ViewDataBinding;
import com.galtevik.ai.app.platform.HiltActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt's @AndroidEntryPoint processor would generate for ChargingActivity (its Gradle plugin is not
 * used here); the activity machinery is in HiltActivity.
 */
public abstract class Hilt_ChargingActivity<T extends ViewDataBinding> extends HiltActivity<T> {
  @Override
  protected void inject(Object component) {
    ((ChargingActivity_GeneratedInjector) component).injectChargingActivity(UnsafeCasts.<ChargingActivity>unsafeCast(this));
  }
}

/*
 * Holds the application-wide Dagger component and injects the application into it once.
 * ApplicationComponentManager builds the component lazily, using the supplier below, the first
 * time generatedComponent is asked for, with the application as its context module. onCreate then
 * injects through BaseApplication_GeneratedInjector before the superclass's onCreate runs.
 */
package com.galtevik.ai.app.platform;

import androidx.annotation.CallSuper;
import com.ads.bkplus_ads.core.BkPlusAdmobApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt's @HiltAndroidApp processor would generate for BaseApplication (its Gradle plugin
 * is not used here): it owns the singleton component, which Dagger generates from
 * BaseApplication_HiltComponents, and injects the application before its onCreate body runs.
 */
public abstract class Hilt_BaseApplication extends BkPlusAdmobApplication
    implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> DaggerBaseApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BaseApplication.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting first means the injected fields are already set while
    // BkPlusAdmobApplication.onCreate, and anything it calls, runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // A subclass may call this earlier; in that case the flag turns the call from onCreate into a
    // no-op.
    if (!injected) {
      injected = true;
      ((BaseApplication_GeneratedInjector) generatedComponent())
          .injectBaseApplication(UnsafeCasts.<BaseApplication>unsafeCast(this));
    }
  }
}

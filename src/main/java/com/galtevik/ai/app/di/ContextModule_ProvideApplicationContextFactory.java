/*
 * Supplies the application Context to the dependency graph by taking a context from its provider
 * on each get() and passing it through the ContextModule singleton.
 */
package com.galtevik.ai.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ContextModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final Provider<Context> appContextProvider;

  public ContextModule_ProvideApplicationContextFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Context get() {
    // No caching happens here: every call asks the provider again and reruns the module method.
    return provideApplicationContext(appContextProvider.get());
  }

  public static ContextModule_ProvideApplicationContextFactory create(
      javax.inject.Provider<Context> appContextProvider) {
    // Wraps a javax.inject.Provider so both provider kinds reach the same constructor.
    return new ContextModule_ProvideApplicationContextFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static ContextModule_ProvideApplicationContextFactory create(
      Provider<Context> appContextProvider) {
    return new ContextModule_ProvideApplicationContextFactory(appContextProvider);
  }

  public static Context provideApplicationContext(Context appContext) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // Context.
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideApplicationContext(appContext));
  }
}

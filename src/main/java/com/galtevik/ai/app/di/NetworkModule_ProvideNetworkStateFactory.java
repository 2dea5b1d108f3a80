/*
 * Supplies a NetworkState built from the application Context through the NetworkModule singleton,
 * making a new module call on each get().
 */
package com.galtevik.ai.app.di;

import android.content.Context;

import com.galtevik.ai.app.utils.NetworkState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkModule_ProvideNetworkStateFactory implements Factory<NetworkState> {
  private final Provider<Context> appContextProvider;

  public NetworkModule_ProvideNetworkStateFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NetworkState get() {
    // The context is fetched from the provider on every call; this factory keeps no result between
    // calls.
    return provideNetworkState(appContextProvider.get());
  }

  public static NetworkModule_ProvideNetworkStateFactory create(
      javax.inject.Provider<Context> appContextProvider) {
    // Adapts a javax.inject.Provider so both provider kinds share one constructor.
    return new NetworkModule_ProvideNetworkStateFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static NetworkModule_ProvideNetworkStateFactory create(
      Provider<Context> appContextProvider) {
    return new NetworkModule_ProvideNetworkStateFactory(appContextProvider);
  }

  public static NetworkState provideNetworkState(Context appContext) {
    // Throws if the module returns null, so a NetworkState is never injected as null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkState(appContext));
  }
}

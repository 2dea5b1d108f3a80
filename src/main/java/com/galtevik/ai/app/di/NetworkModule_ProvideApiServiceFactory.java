/*
 * Supplies ApiService to the component by calling the provider on NetworkModule.INSTANCE.
 * NetworkModule is a Kotlin object, so no module argument is held. get() draws Retrofit from its
 * provider and delegates to the static provideApiService, which can also be called directly.
 */
package com.galtevik.ai.app.di;

import com.galtevik.ai.app.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

/**
 * Builds an ApiService from Retrofit on every get(); nothing is cached in this class.
 */
public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  /**
   * The only state here; the Retrofit instance it yields depends on how the component scopes that
   * binding.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Retrofit is requested only when a service is needed, not when the factory is created.
    return provideApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wrapping the javax provider lets both create overloads end in the constructor that takes
    // dagger.internal.Provider.
    return new NetworkModule_ProvideApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    // A null service from the module throws here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retrofit));
  }
}

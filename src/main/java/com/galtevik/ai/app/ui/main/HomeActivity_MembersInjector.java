/*
 * Injects three fields of an existing HomeActivity rather than building one. The injector keeps
 * one provider per field, and injectMembers asks each provider for a value and assigns it. The
 * static inject methods each set a single field and can be called on their own. The create
 * overloads build the injector, first wrapping javax.inject providers as Dagger providers where
 * those are given.
 */
package com.galtevik.ai.app.ui.main;

import com.galtevik.ai.app.ads.AdsContainer;
import com.galtevik.ai.app.utils.AppManager;
import com.galtevik.ai.app.utils.NetworkState;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<NetworkState> networkStateProvider;

  private final Provider<AdsContainer> adsContainerProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeActivity_MembersInjector(Provider<NetworkState> networkStateProvider,
      Provider<AdsContainer> adsContainerProvider, Provider<AppManager> appManagerProvider) {
    this.networkStateProvider = networkStateProvider;
    this.adsContainerProvider = adsContainerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<NetworkState> networkStateProvider, Provider<AdsContainer> adsContainerProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeActivity_MembersInjector(networkStateProvider, adsContainerProvider, appManagerProvider);
  }

  /**
   * Converts each javax.inject provider so the constructor always receives Dagger providers,
   * whichever overload the caller uses.
   */
  public static MembersInjector<HomeActivity> create(
      javax.inject.Provider<NetworkState> networkStateProvider,
      javax.inject.Provider<AdsContainer> adsContainerProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {
    return new HomeActivity_MembersInjector(Providers.asDaggerProvider(networkStateProvider), Providers.asDaggerProvider(adsContainerProvider), Providers.asDaggerProvider(appManagerProvider));
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Fields are set in a fixed order: network state, then ads container, then app manager.
    // Whether each get() returns a fresh or a shared object depends on how that binding is scoped.
    injectNetworkState(instance, networkStateProvider.get());
    injectAdsContainer(instance, adsContainerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the field directly, so HomeActivity must declare it as non-private for this
   * package-level access to compile. The same holds for the other two inject methods.
   */
  public static void injectNetworkState(HomeActivity instance, NetworkState networkState) {
    instance.networkState = networkState;
  }

  public static void injectAdsContainer(HomeActivity instance, AdsContainer adsContainer) {
    instance.adsContainer = adsContainer;
  }

  public static void injectAppManager(HomeActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}

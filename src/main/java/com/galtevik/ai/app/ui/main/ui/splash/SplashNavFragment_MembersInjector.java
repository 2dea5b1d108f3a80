/*
 * Dagger members injector that fills the adsContainer field of a SplashNavFragment. injectMembers
 * asks the provider for a value on every call and writes it through injectAdsContainer. The two
 * create overloads differ only in the provider type they accept.
 */
package com.galtevik.ai.app.ui.main.ui.splash;

import com.galtevik.ai.app.ads.AdsContainer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SplashNavFragment_MembersInjector implements MembersInjector<SplashNavFragment> {
  private final Provider<AdsContainer> adsContainerProvider;

  public SplashNavFragment_MembersInjector(Provider<AdsContainer> adsContainerProvider) {
    this.adsContainerProvider = adsContainerProvider;
  }

  public static MembersInjector<SplashNavFragment> create(
      Provider<AdsContainer> adsContainerProvider) {
    return new SplashNavFragment_MembersInjector(adsContainerProvider);
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so that both overloads end up
   * holding a Dagger provider.
   */
  public static MembersInjector<SplashNavFragment> create(
      javax.inject.Provider<AdsContainer> adsContainerProvider) {
    return new SplashNavFragment_MembersInjector(Providers.asDaggerProvider(adsContainerProvider));
  }

  @Override
  public void injectMembers(SplashNavFragment instance) {
    injectAdsContainer(instance, adsContainerProvider.get());
  }

  /**
   * Assigns the field directly, so adsContainer must be visible to this class, for example
   * package-private in the same package.
   */
  public static void injectAdsContainer(SplashNavFragment instance, AdsContainer adsContainer) {
    instance.adsContainer = adsContainer;
  }
}

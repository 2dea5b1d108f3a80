/*
 * Injects an AdsContainer into the adsContainer field of an existing OnboardFourthFragment. Each
 * injectMembers call takes a value from the stored provider and hands it to the static
 * injectAdsContainer, which does the assignment and can also be used with a ready AdsContainer. A
 * javax.inject provider passed to create is wrapped with Providers.asDaggerProvider, so both
 * overloads yield the same kind of injector.
 */
package com.galtevik.ai.app.ui.main.ui.splash.onboarding.screen;

import com.galtevik.ai.app.ads.AdsContainer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardFourthFragment_MembersInjector implements MembersInjector<OnboardFourthFragment> {
  private final Provider<AdsContainer> adsContainerProvider;

  public OnboardFourthFragment_MembersInjector(Provider<AdsContainer> adsContainerProvider) {
    this.adsContainerProvider = adsContainerProvider;
  }

  public static MembersInjector<OnboardFourthFragment> create(
      Provider<AdsContainer> adsContainerProvider) {
    return new OnboardFourthFragment_MembersInjector(adsContainerProvider);
  }

  public static MembersInjector<OnboardFourthFragment> create(
      javax.inject.Provider<AdsContainer> adsContainerProvider) {
    return new OnboardFourthFragment_MembersInjector(Providers.asDaggerProvider(adsContainerProvider));
  }

  @Override
  public void injectMembers(OnboardFourthFragment instance) {
    // A new get() per injection means instance sharing is decided by the provider's scope, not
    // here.
    injectAdsContainer(instance, adsContainerProvider.get());
  }

  public static void injectAdsContainer(OnboardFourthFragment instance, AdsContainer adsContainer) {
    instance.adsContainer = adsContainer;
  }
}

/*
 * Fills the adsContainer field of a NativeFullScreenFragment that already exists. injectMembers
 * asks the stored provider for an AdsContainer and passes it to the static injectAdsContainer,
 * which does the field write and can also be called directly. The two create overloads differ only
 * in taking a Dagger or a javax.inject provider; the latter is wrapped, so the field always holds
 * a Dagger Provider.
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
public final class NativeFullScreenFragment_MembersInjector implements MembersInjector<NativeFullScreenFragment> {
  private final Provider<AdsContainer> adsContainerProvider;

  public NativeFullScreenFragment_MembersInjector(Provider<AdsContainer> adsContainerProvider) {
    this.adsContainerProvider = adsContainerProvider;
  }

  public static MembersInjector<NativeFullScreenFragment> create(
      Provider<AdsContainer> adsContainerProvider) {
    return new NativeFullScreenFragment_MembersInjector(adsContainerProvider);
  }

  public static MembersInjector<NativeFullScreenFragment> create(
      javax.inject.Provider<AdsContainer> adsContainerProvider) {
    return new NativeFullScreenFragment_MembersInjector(Providers.asDaggerProvider(adsContainerProvider));
  }

  @Override
  public void injectMembers(NativeFullScreenFragment instance) {
    // The provider is queried on every call, so whether fragments share one AdsContainer depends
    // on the provider's scope.
    injectAdsContainer(instance, adsContainerProvider.get());
  }

  public static void injectAdsContainer(NativeFullScreenFragment instance,
      AdsContainer adsContainer) {
    instance.adsContainer = adsContainer;
  }
}

/*
 * Supplies FirstLanguageFragment2 with its AdsContainer under Dagger's MembersInjector contract.
 * Either create overload yields an injector that holds a provider, and injectMembers asks that
 * provider for a value and writes it into the fragment's field.
 */
package com.galtevik.ai.app.ui.main.ui.splash.first_language;

import com.galtevik.ai.app.ads.AdsContainer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirstLanguageFragment2_MembersInjector implements MembersInjector<FirstLanguageFragment2> {
  private final Provider<AdsContainer> adsContainerProvider;

  public FirstLanguageFragment2_MembersInjector(Provider<AdsContainer> adsContainerProvider) {
    this.adsContainerProvider = adsContainerProvider;
  }

  public static MembersInjector<FirstLanguageFragment2> create(
      Provider<AdsContainer> adsContainerProvider) {
    return new FirstLanguageFragment2_MembersInjector(adsContainerProvider);
  }

  // Adapts a javax.inject.Provider with Providers.asDaggerProvider, so both provider kinds go
  // through one constructor.
  public static MembersInjector<FirstLanguageFragment2> create(
      javax.inject.Provider<AdsContainer> adsContainerProvider) {
    return new FirstLanguageFragment2_MembersInjector(Providers.asDaggerProvider(adsContainerProvider));
  }

  @Override
  public void injectMembers(FirstLanguageFragment2 instance) {
    injectAdsContainer(instance, adsContainerProvider.get());
  }

  // Assigns the field directly, so adsContainer must stay non-private and visible to this package.
  public static void injectAdsContainer(FirstLanguageFragment2 instance,
      AdsContainer adsContainer) {
    instance.adsContainer = adsContainer;
  }
}

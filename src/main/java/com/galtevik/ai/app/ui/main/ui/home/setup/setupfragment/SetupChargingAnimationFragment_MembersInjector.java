/*
 * Fills SetupChargingAnimationFragment's adsContainer field. injectMembers asks the stored
 * provider for an AdsContainer and passes it to injectAdsContainer, which assigns the field
 * directly. The field is set only once injectMembers has run on the fragment.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment;

import com.galtevik.ai.app.ads.AdsContainer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Injection entry points for members.
 * 
 * Not intended for public use.
 */
public final class SetupChargingAnimationFragment_MembersInjector implements MembersInjector<SetupChargingAnimationFragment> {
  private final Provider<AdsContainer> adsContainerProvider;

  public SetupChargingAnimationFragment_MembersInjector(
      Provider<AdsContainer> adsContainerProvider) {
    this.adsContainerProvider = adsContainerProvider;
  }

  public static MembersInjector<SetupChargingAnimationFragment> create(
      Provider<AdsContainer> adsContainerProvider) {
    return new SetupChargingAnimationFragment_MembersInjector(adsContainerProvider);
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider type, so either kind can feed the same
   * injector.
   */
  public static MembersInjector<SetupChargingAnimationFragment> create(
      javax.inject.Provider<AdsContainer> adsContainerProvider) {
    return new SetupChargingAnimationFragment_MembersInjector(Providers.asDaggerProvider(adsContainerProvider));
  }

  @Override
  public void injectMembers(SetupChargingAnimationFragment instance) {
    // Calls get() on each injection. Whether repeated injections receive the same AdsContainer
    // depends on the provider behind it.
    injectAdsContainer(instance, adsContainerProvider.get());
  }

  public static void injectAdsContainer(SetupChargingAnimationFragment instance, AdsContainer adsContainer) {
    // A plain field write. The field must be visible from this package for the assignment to
    // compile.
    instance.adsContainer = adsContainer;
  }
}

/*
 * Builds MediaPlayer objects for Dagger from an Application taken from the stored provider. get()
 * fetches the Application on each call and passes it to newInstance, which can also be called
 * directly. Either create overload produces the same factory; a javax.inject provider is first
 * wrapped into a Dagger Provider.
 */
package com.galtevik.ai.app.utils;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MediaPlayer_Factory implements Factory<MediaPlayer> {
  private final Provider<Application> applicationProvider;

  public MediaPlayer_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaPlayer get() {
    return newInstance(applicationProvider.get());
  }

  public static MediaPlayer_Factory create(javax.inject.Provider<Application> applicationProvider) {
    return new MediaPlayer_Factory(Providers.asDaggerProvider(applicationProvider));
  }

  public static MediaPlayer_Factory create(Provider<Application> applicationProvider) {
    return new MediaPlayer_Factory(applicationProvider);
  }

  public static MediaPlayer newInstance(Application context) {
    return new MediaPlayer(context);
  }
}

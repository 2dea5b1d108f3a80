/*
 * Sets the mediaPlayer field of a RingtoneFragment from a Dagger provider. One provider is held,
 * given through either create overload; injectMembers fetches a MediaPlayer from it on each call
 * and hands it to the static injectMediaPlayer, which assigns the field.
 */
package com.galtevik.ai.app.ui.main.ui.home.battery_alarm.ringtone;

import com.galtevik.ai.app.utils.MediaPlayer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RingtoneFragment_MembersInjector implements MembersInjector<RingtoneFragment> {
  private final Provider<MediaPlayer> mediaPlayerProvider;

  public RingtoneFragment_MembersInjector(Provider<MediaPlayer> mediaPlayerProvider) {
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  public static MembersInjector<RingtoneFragment> create(
      Provider<MediaPlayer> mediaPlayerProvider) {
    return new RingtoneFragment_MembersInjector(mediaPlayerProvider);
  }

  public static MembersInjector<RingtoneFragment> create(
      javax.inject.Provider<MediaPlayer> mediaPlayerProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider so both overloads end with one
    // provider type.
    return new RingtoneFragment_MembersInjector(Providers.asDaggerProvider(mediaPlayerProvider));
  }

  @Override
  public void injectMembers(RingtoneFragment instance) {
    // A fresh get() call happens for every fragment injected.
    injectMediaPlayer(instance, mediaPlayerProvider.get());
  }

  public static void injectMediaPlayer(RingtoneFragment instance, MediaPlayer mediaPlayer) {
    // Direct write with no null check; the field must be accessible from this package.
    instance.mediaPlayer = mediaPlayer;
  }
}

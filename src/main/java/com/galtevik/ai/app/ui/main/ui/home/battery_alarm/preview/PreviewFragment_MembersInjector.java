/*
 * Fills the mediaPlayer field of a PreviewFragment from a Dagger provider. The injector keeps one
 * provider, supplied through either create overload, and each injectMembers call asks it for a
 * MediaPlayer and passes that to the static injectMediaPlayer, which writes the field.
 */
package com.galtevik.ai.app.ui.main.ui.home.battery_alarm.preview;

import com.galtevik.ai.app.utils.MediaPlayer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PreviewFragment_MembersInjector implements MembersInjector<PreviewFragment> {
  private final Provider<MediaPlayer> mediaPlayerProvider;

  public PreviewFragment_MembersInjector(Provider<MediaPlayer> mediaPlayerProvider) {
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  public static MembersInjector<PreviewFragment> create(
      Provider<MediaPlayer> mediaPlayerProvider) {
    return new PreviewFragment_MembersInjector(mediaPlayerProvider);
  }

  public static MembersInjector<PreviewFragment> create(
      javax.inject.Provider<MediaPlayer> mediaPlayerProvider) {
    // The javax.inject form is wrapped by Providers.asDaggerProvider, so both overloads store the
    // same provider type.
    return new PreviewFragment_MembersInjector(Providers.asDaggerProvider(mediaPlayerProvider));
  }

  @Override
  public void injectMembers(PreviewFragment instance) {
    // get() runs once per injection; nothing here caches the result across fragments.
    injectMediaPlayer(instance, mediaPlayerProvider.get());
  }

  public static void injectMediaPlayer(PreviewFragment instance, MediaPlayer mediaPlayer) {
    // Plain assignment with no null check, so the field must be visible within this package.
    instance.mediaPlayer = mediaPlayer;
  }
}

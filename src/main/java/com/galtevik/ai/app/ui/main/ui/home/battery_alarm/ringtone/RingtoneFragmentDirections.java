/*
 * Offers the ringtone screen static forwarding methods for the actions on HomeNavGraphDirections.
 * Each method hands the call to the same-named method there and returns the NavDirections it
 * receives untouched, so this screen shares the graph's actions without naming the graph class.
 */
package com.galtevik.ai.app.ui.main.ui.home.battery_alarm.ringtone;

import androidx.navigation.NavDirections;

import com.galtevik.ai.app.HomeNavGraphDirections;

public class RingtoneFragmentDirections {
  /**
   * Private, so no instance is ever made; everything is reached statically.
   */
  private RingtoneFragmentDirections() {
  }

  public static NavDirections openOnboarding() {
    return HomeNavGraphDirections.openOnboarding();
  }

  public static HomeNavGraphDirections.OpenPermissions openPermissions() {
    return HomeNavGraphDirections.openPermissions();
  }

  public static NavDirections openFristLanguage() {
    return HomeNavGraphDirections.openFristLanguage();
  }

  /**
   * The three values travel on in order without checks.
   */
  public static HomeNavGraphDirections.OpenFirstLanguage2 openFirstLanguage2(String language,
      int position, int offset) {
    return HomeNavGraphDirections.openFirstLanguage2(language, position, offset);
  }

  public static NavDirections openMain() {
    return HomeNavGraphDirections.openMain();
  }

  public static NavDirections openWelcome() {
    return HomeNavGraphDirections.openWelcome();
  }

  public static NavDirections noInternet() {
    return HomeNavGraphDirections.noInternet();
  }

  public static NavDirections openLanguage() {
    return HomeNavGraphDirections.openLanguage();
  }

  public static NavDirections openSetting() {
    return HomeNavGraphDirections.openSetting();
  }

  public static NavDirections openGallery() {
    return HomeNavGraphDirections.openGallery();
  }
}

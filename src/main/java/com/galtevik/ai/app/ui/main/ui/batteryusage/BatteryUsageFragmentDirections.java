/*
 * Gives the battery usage screen static shortcuts to the navigation actions on
 * HomeNavGraphDirections. Each method forwards to the method of the same name there and returns
 * its result unchanged, so the screen can build a NavDirections for navigation without naming the
 * graph class itself.
 */
package com.galtevik.ai.app.ui.main.ui.batteryusage;

import androidx.navigation.NavDirections;

import com.galtevik.ai.app.HomeNavGraphDirections;

public class BatteryUsageFragmentDirections {
  /**
   * Private, so the class is never instantiated and serves only as a holder of static methods.
   */
  private BatteryUsageFragmentDirections() {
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
   * The language, position and offset values are passed on in the same order with no checks, so
   * null or out-of-range values reach HomeNavGraphDirections as given.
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

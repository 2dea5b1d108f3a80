/*
 * Lets the home screen reach the navigation actions declared on HomeNavGraphDirections through
 * static methods named after each action. Every method only forwards the call and returns the
 * NavDirections object it gets back, so behaviour always matches the graph class.
 */
package com.galtevik.ai.app.ui.main.ui.home;

import androidx.navigation.NavDirections;

import com.galtevik.ai.app.HomeNavGraphDirections;

public class HomeNavFragmentDirections {
  /**
   * The private constructor stops instances; all members are static.
   */
  private HomeNavFragmentDirections() {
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
   * The three arguments go through untouched, and no validation happens here.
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

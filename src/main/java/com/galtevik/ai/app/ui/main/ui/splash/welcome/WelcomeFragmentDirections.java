/*
 * Lets the welcome screen reach the global navigation actions of HomeNavGraphDirections through a
 * class named after that screen. Every method is a one-line forward to the same-named method in
 * HomeNavGraphDirections, returning its NavDirections object as is, so changing a destination or
 * its arguments happens there rather than in this class.
 */
package com.galtevik.ai.app.ui.main.ui.splash.welcome;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galtevik.ai.app.HomeNavGraphDirections;

public class WelcomeFragmentDirections {
  /**
   * The private constructor prevents instances; only the static methods are meant to be used.
   */
  private WelcomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections openOnboarding() {
    return HomeNavGraphDirections.openOnboarding();
  }

  @NonNull
  public static HomeNavGraphDirections.OpenPermissions openPermissions() {
    return HomeNavGraphDirections.openPermissions();
  }

  @NonNull
  public static NavDirections openFristLanguage() {
    return HomeNavGraphDirections.openFristLanguage();
  }

  /**
   * mode, to and fromBottomBar reach HomeNavGraphDirections exactly as given; nothing is checked
   * here.
   */
  @NonNull
  public static HomeNavGraphDirections.OpenFirstLanguage2 openFirstLanguage2(String mode, int to,
      int fromBottomBar) {
    return HomeNavGraphDirections.openFirstLanguage2(mode, to, fromBottomBar);
  }

  @NonNull
  public static NavDirections openMain() {
    return HomeNavGraphDirections.openMain();
  }

  @NonNull
  public static NavDirections openWelcome() {
    return HomeNavGraphDirections.openWelcome();
  }

  @NonNull
  public static NavDirections noInternet() {
    return HomeNavGraphDirections.noInternet();
  }

  @NonNull
  public static NavDirections openLanguage() {
    return HomeNavGraphDirections.openLanguage();
  }

  @NonNull
  public static NavDirections openSetting() {
    return HomeNavGraphDirections.openSetting();
  }

  @NonNull
  public static NavDirections openGallery() {
    return HomeNavGraphDirections.openGallery();
  }
}

/*
 * Supplies the setup screen's navigation actions. Each method delegates directly to
 * HomeNavGraphDirections, so the setup screen shares the home graph's global actions rather than
 * defining its own.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment;

import androidx.navigation.NavDirections;

import com.galtevik.ai.app.HomeNavGraphDirections;

/**
 * Holds static members only, and the private constructor prevents instances.
 */
public class SetupFragmentDirections {
  private SetupFragmentDirections() {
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
   * Forwards language, position and offset in the same order to build the typed first-language
   * action carrying them.
   */
  public static HomeNavGraphDirections.OpenFirstLanguage2 openFirstLanguage2(
      String language, int position, int offset) {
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

/*
 * Exposes the actions on HomeNavGraphDirections to the photo picker screen as static methods. Each
 * one delegates to the same-named method there and returns its NavDirections result unchanged, so
 * argument changes to an action in the graph class must be mirrored here.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery;

import androidx.navigation.NavDirections;

import com.galtevik.ai.app.HomeNavGraphDirections;

public class PhotoPickerFragmentDirections {
  /**
   * The class is never instantiated; access is static only.
   */
  private PhotoPickerFragmentDirections() {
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
   * Passes language, position and offset on in the same order.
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

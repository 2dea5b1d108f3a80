/*
 * Gives the gallery preview screen static forwarding methods for the actions on
 * HomeNavGraphDirections. Each method calls the same-named method there and returns the
 * NavDirections unchanged, so this class adds no behaviour of its own.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery;

import androidx.navigation.NavDirections;

import com.galtevik.ai.app.HomeNavGraphDirections;

public class PreviewFragmentDirections {
  /**
   * Private, so the class is only a static holder and never instantiated.
   */
  private PreviewFragmentDirections() {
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
   * The three arguments reach HomeNavGraphDirections unchanged and unchecked.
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

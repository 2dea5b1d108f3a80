/*
 * Gives BatterySavingFragment the same set of navigation actions as its sibling classes, each one
 * delegating directly to HomeNavGraphDirections. Eight of the ten methods return plain
 * NavDirections. openPermissions and openFirstLanguage2 return typed action classes, and
 * openFirstLanguage2 needs a non-null language plus a position and an offset.
 */
package com.galtevik.ai.app.ui.main.ui.batteryinfor;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galtevik.ai.app.HomeNavGraphDirections;

public class BatterySavingFragmentDirections {
  private BatterySavingFragmentDirections() {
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

  @NonNull
  public static HomeNavGraphDirections.OpenFirstLanguage2 openFirstLanguage2(@NonNull String language, int position,
      int offset) {
    return HomeNavGraphDirections.openFirstLanguage2(language, position, offset);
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

/*
 * Gives FirstLanguageFragment2 local navigation factories, each returning exactly what the
 * same-named HomeNavGraphDirections method returns, so this screen can navigate without
 * referencing the graph-wide class.
 */
package com.galtevik.ai.app.ui.main.ui.splash.first_language;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galtevik.ai.app.HomeNavGraphDirections;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public class FirstLanguageFragment2Directions {
  // The class holds only static factories, so the private constructor keeps it from being
  // instantiated.
  private FirstLanguageFragment2Directions() {
  }

  @NonNull
  public static NavDirections openOnboarding() {
    return HomeNavGraphDirections.openOnboarding();
  }

  // Returns the specific OpenPermissions type rather than NavDirections, so callers keep access to
  // its own members.
  @NonNull
  public static HomeNavGraphDirections.OpenPermissions openPermissions() {
    return HomeNavGraphDirections.openPermissions();
  }

  @NonNull
  public static NavDirections openFristLanguage() {
    return HomeNavGraphDirections.openFristLanguage();
  }

  // Forwards language, position and offset unchanged and in the same order.
  @NonNull
  public static HomeNavGraphDirections.OpenFirstLanguage2 openFirstLanguage2(
      @NonNull String language, int position, int offset) {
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

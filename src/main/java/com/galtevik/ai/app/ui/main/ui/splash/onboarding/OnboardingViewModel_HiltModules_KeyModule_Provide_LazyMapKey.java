package com.galtevik.ai.app.ui.main.ui.splash.onboarding;

/**
 * A class to retrieve the key for use in the multi-binding map.
 */
public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal OnboardingViewModel's fully qualified name; moving or renaming the class requires
   * updating it.
   */
  public static String lazyClassKeyName = "com.galtevik.ai.app.ui.main.ui.splash.onboarding.OnboardingViewModel";

  static OnboardingViewModel keepFieldType;
}

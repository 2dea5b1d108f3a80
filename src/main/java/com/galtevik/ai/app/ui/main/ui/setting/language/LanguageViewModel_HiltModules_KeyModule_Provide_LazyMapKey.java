/*
 * Carries the class-name string that the lazy class key for KeyModule's provide method uses, with
 * a static field typed as LanguageViewModel.
 */
package com.galtevik.ai.app.ui.main.ui.setting.language;

public final class LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LanguageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galtevik.ai.app.ui.main.ui.setting.language.LanguageViewModel";

  public LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }
}

/*
 * Holds the class name that keys the KeyModule key-set entry lazily, plus a static field typed as
 * HomeViewModel.
 */
package com.galtevik.ai.app.ui.main;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galtevik.ai.app.ui.main.HomeViewModel";

  static HomeViewModel keepFieldType;
}

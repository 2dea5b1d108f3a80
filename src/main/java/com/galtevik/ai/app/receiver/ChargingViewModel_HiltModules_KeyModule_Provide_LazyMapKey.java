/*
 * Holds the class name used as the lazy class key for the KeyModule key-set entry, plus a static
 * field typed as ChargingViewModel.
 */
package com.galtevik.ai.app.receiver;

public final class ChargingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galtevik.ai.app.receiver.ChargingViewModel";

  static ChargingViewModel keepFieldType;
}

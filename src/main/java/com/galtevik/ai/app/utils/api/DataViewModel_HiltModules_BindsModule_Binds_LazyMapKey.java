package com.galtevik.ai.app.utils.api;

/**
 * A class to retrieve the key for use in the multi-binding map.
 */
public final class DataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal DataViewModel's fully qualified name; moving or renaming the class requires
   * updating it.
   */
  public static String lazyClassKeyName = "com.galtevik.ai.app.utils.api.DataViewModel";

  static DataViewModel keepFieldType;
}

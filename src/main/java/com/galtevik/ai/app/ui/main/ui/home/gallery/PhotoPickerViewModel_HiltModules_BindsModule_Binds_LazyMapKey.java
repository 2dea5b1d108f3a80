package com.galtevik.ai.app.ui.main.ui.home.gallery;

// Holds the view model type and its class name as the key of the lazy map binding.
public final class PhotoPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PhotoPickerViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, or the lazy key will not match after a
   * rename or move.
   */
  public static String lazyClassKeyName =
      "com.galtevik.ai.app.ui.main.ui.home.gallery.PhotoPickerViewModel";
}

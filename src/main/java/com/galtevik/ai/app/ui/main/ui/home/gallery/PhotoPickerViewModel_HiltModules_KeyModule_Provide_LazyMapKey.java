package com.galtevik.ai.app.ui.main.ui.home.gallery;

// Holds the view model type and its class name as the key of the lazy map binding.
public final class PhotoPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhotoPickerViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.galtevik.ai.app.ui.main.ui.home.gallery.PhotoPickerViewModel";
}

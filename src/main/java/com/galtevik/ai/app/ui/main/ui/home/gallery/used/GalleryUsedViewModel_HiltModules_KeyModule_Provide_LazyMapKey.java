package com.galtevik.ai.app.ui.main.ui.home.gallery.used;

/**
 * Lazy map key for the {@link dagger.Provides} binding of {@link GalleryUsedViewModel}.
 */
public final class GalleryUsedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully qualified name of {@link GalleryUsedViewModel}, used as the lazy class key.
   */
  public static String lazyClassKeyName = "com.galtevik.ai.app.ui.main.ui.home.gallery.used.GalleryUsedViewModel";

  /**
   * Static field typed as GalleryUsedViewModel. The shown code never assigns it, so it stays null.
   */
  static GalleryUsedViewModel keepFieldType;
}

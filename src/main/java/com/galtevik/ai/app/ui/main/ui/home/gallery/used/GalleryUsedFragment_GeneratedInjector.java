/*
 * The type that Hilt_GalleryUsedFragment.inject casts its component to before injecting a
 * GalleryUsedFragment.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery.used;

/**
 * Single entry point through which a GalleryUsedFragment instance gets its fields injected.
 */
public interface GalleryUsedFragment_GeneratedInjector {
  void injectGalleryUsedFragment(GalleryUsedFragment galleryUsedFragment);
}

/*
 * The type that Hilt_GalleryFragment.inject casts its component to before injecting a
 * GalleryFragment.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery;

/**
 * Single entry point through which a GalleryFragment instance gets its fields injected.
 */
public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}

/*
 * The type that Hilt_GalleryUploadedFragment.inject casts its component to before injecting a
 * GalleryUploadedFragment.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery.uploaded;

/**
 * Single entry point through which a GalleryUploadedFragment instance gets its fields injected.
 */
public interface GalleryUploadedFragment_GeneratedInjector {
  void injectGalleryUploadedFragment(GalleryUploadedFragment galleryUploadedFragment);
}

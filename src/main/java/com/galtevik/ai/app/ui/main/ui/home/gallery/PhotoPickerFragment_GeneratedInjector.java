/*
 * The type that Hilt_PhotoPickerFragment.inject casts its component to before injecting a
 * PhotoPickerFragment.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery;

/**
 * Single entry point through which a PhotoPickerFragment instance gets its fields injected.
 */
public interface PhotoPickerFragment_GeneratedInjector {
  void injectPhotoPickerFragment(PhotoPickerFragment photoPickerFragment);
}

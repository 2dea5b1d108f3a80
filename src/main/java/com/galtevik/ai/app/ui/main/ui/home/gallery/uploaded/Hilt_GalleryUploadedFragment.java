/*
 * Lets GalleryUploadedFragment take part in HiltFragment's injection. On first attach HiltFragment
 * passes the fragment component here, and the cast to GalleryUploadedFragment_GeneratedInjector
 * throws ClassCastException if the component lacks it.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery.uploaded;

import androidx.databinding.ViewDataBinding;
import com.galtevik.ai.app.platform.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt's @AndroidEntryPoint processor would generate for GalleryUploadedFragment (its Gradle plugin is not
 * used here); the fragment machinery is in HiltFragment.
 */
public abstract class Hilt_GalleryUploadedFragment<T extends ViewDataBinding> extends HiltFragment<T> {
  @Override
  protected void inject(Object component) {
    ((GalleryUploadedFragment_GeneratedInjector) component).injectGalleryUploadedFragment(UnsafeCasts.<GalleryUploadedFragment>unsafeCast(this));
  }
}

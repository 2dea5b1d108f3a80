/*
 * Declares the full-screen native-ad page's views as public final fields: an ad placeholder
 * FrameLayout, a plain View container, an ImageView and a shimmer container, all set once by the
 * subclass constructor.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of fragment_native_full_screen that the code reads.
 */
public abstract class FragmentNativeFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final View frNativeAdsActivity;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  /**
   * Parameters follow slot order 1 to 4, with gif third; the base constructor runs first, then
   * each field is assigned.
   */
  protected FragmentNativeFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdplaceholderActivity, View frNativeAdsActivity, ImageView gif,
      ShimmerFrameLayout shimmerContainerNative1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.gif = gif;
    this.shimmerContainerNative1 = shimmerContainerNative1;
  }
}

/*
 * Abstract binding for item_native_home holding three non-null views, set once through the
 * constructor: a FrameLayout placeholder, a RelativeLayout container and a ShimmerFrameLayout.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of item_native_home.
 */
public abstract class ItemNativeHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final RelativeLayout frNativeAdsActivity;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  /**
   * Parameter order follows the fields; the ViewDataBinding constructor runs first, and then each
   * view is stored in its final field.
   */
  protected ItemNativeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdplaceholderActivity, RelativeLayout frNativeAdsActivity,
      ShimmerFrameLayout shimmerContainerNative1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.shimmerContainerNative1 = shimmerContainerNative1;
  }
}

/*
 * Exposes three views of the home ads layout as final fields. The subclass passes them in once
 * through the protected constructor after mapping the inflated root.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of layout_home_ads that the code reads.
 */
public abstract class LayoutHomeAdsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  /**
   * Unlike its FrameLayout and shimmer neighbours, frNativeAdsActivity is a plain View, so
   * container methods need a cast.
   */
  @NonNull
  public final View frNativeAdsActivity;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  protected LayoutHomeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdplaceholderActivity, View frNativeAdsActivity,
      ShimmerFrameLayout shimmerContainerNative1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.shimmerContainerNative1 = shimmerContainerNative1;
  }
}

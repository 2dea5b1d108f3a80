/*
 * Exposes five views of the exit dialog layout as final fields, so callers reach them without
 * looking them up by id. The concrete subclass finds the views and hands them to the protected
 * constructor once, and the fields never change afterward.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of layout_dialog_exit that the code reads.
 */
public abstract class LayoutDialogExitBinding extends ViewDataBinding {
  /**
   * btnExitNo, btnExitYes and frNativeAdsExit are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View btnExitNo;

  @NonNull
  public final View btnExitYes;

  @NonNull
  public final FrameLayout flAdplaceholderExit;

  @NonNull
  public final View frNativeAdsExit;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNativeExit;

  protected LayoutDialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnExitNo, View btnExitYes, FrameLayout flAdplaceholderExit, View frNativeAdsExit,
      ShimmerFrameLayout shimmerContainerNativeExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitNo = btnExitNo;
    this.btnExitYes = btnExitYes;
    this.flAdplaceholderExit = flAdplaceholderExit;
    this.frNativeAdsExit = frNativeAdsExit;
    this.shimmerContainerNativeExit = shimmerContainerNativeExit;
  }
}

/*
 * Abstract binding for fragment_welcome holding an ad placeholder FrameLayout, two frame views, a
 * RecyclerView, a ShimmerFrameLayout and a continue view. The subclass supplies each one after an
 * id lookup, and callers read the fields directly. Several of these fields are typed only as View,
 * so a caller that needs a narrower type must cast.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of fragment_welcome that the code reads.
 */
public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final View frameLarge;

  @NonNull
  public final View frameMedium;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final View tvContinue;

  /**
   * The arguments follow slot order 1–6 of the subclass's id table.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdplaceholderActivity, View frameLarge, View frameMedium, RecyclerView rv,
      ShimmerFrameLayout shimmerContainerNative1, View tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frameLarge = frameLarge;
    this.frameMedium = frameMedium;
    this.rv = rv;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.tvContinue = tvContinue;
  }
}

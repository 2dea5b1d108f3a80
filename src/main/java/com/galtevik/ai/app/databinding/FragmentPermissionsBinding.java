/*
 * Carries five views of the permissions screen: a FrameLayout, a back View, a RecyclerView, a
 * shimmer layout and a next View. The subclass finds these views and passes them in, and the
 * constructor stores each one once in a final field.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of fragment_permissions that the code reads.
 */
public abstract class FragmentPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final View icBack;

  @NonNull
  public final RecyclerView rvPermissions;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final View tvNext;

  /**
   * Callers must pass the views in this order. icBack and tvNext are both plain View, so swapping
   * them compiles but binds each to the wrong view.
   */
  protected FragmentPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdplaceholderActivity, View icBack, RecyclerView rvPermissions,
      ShimmerFrameLayout shimmerContainerNative1, View tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.icBack = icBack;
    this.rvPermissions = rvPermissions;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.tvNext = tvNext;
  }
}

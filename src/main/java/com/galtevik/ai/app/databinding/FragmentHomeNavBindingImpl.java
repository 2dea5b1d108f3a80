/*
 * Connects the home navigation layout to FragmentHomeNavBinding. mapBindings walks the tree into a
 * seven-slot array, and the private constructor casts slots 1 to 6 into the parent's typed fields,
 * keeps slot 0 as the LinearLayout root, tags the root and schedules a rebind. The rebind only
 * clears the dirty flag, as the layout has no variables.
 */
package com.galtevik.ai.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

/**
 * Maps the views of fragment_home_nav by id; the layout declares no variables.
 */
public class FragmentHomeNavBindingImpl extends FragmentHomeNavBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.bottomNavHome, 2);
    sViewsWithIds.put(R.id.fl_adplaceholder_activity, 3);
    sViewsWithIds.put(R.id.fr_native_ads_activity, 4);
    sViewsWithIds.put(R.id.shimmer_container_native_1, 5);
    // view_pager2 takes the last slot, 6, so the array needs seven entries including the root.
    sViewsWithIds.put(R.id.view_pager2, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentHomeNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentHomeNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Library view classes such as BkPlusBannerView and ShimmerFrameLayout are cast like any
    // other; a view of a different class at that id throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.ads.bkplus_ads.core.custom.BkPlusBannerView) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Only the flag changes under the lock; requestRebind runs outside it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, though no value is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

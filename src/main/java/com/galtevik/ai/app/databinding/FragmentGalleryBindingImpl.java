/*
 * Binds the gallery screen's views to typed fields in one pass. mapBindings fills a twelve-slot
 * array from the view tree, and the private constructor casts slots 1 to 11 into the parent's
 * fields and keeps slot 0 as the root ConstraintLayout. No variables or observables exist, so the
 * dirty flag only tracks whether the scheduled rebind has run yet.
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
 * Maps the views of fragment_gallery by id; the layout declares no variables.
 */
public class FragmentGalleryBindingImpl extends FragmentGalleryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The order here fixes each view's slot, and the private constructor reads slots in the same
    // order; moving an entry without matching the casts gives the wrong view or a
    // ClassCastException.
    sViewsWithIds.put(R.id.back_btn, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.choose_all_btn, 3);
    sViewsWithIds.put(R.id.ic_menu, 4);
    sViewsWithIds.put(R.id.linearLayout4, 5);
    sViewsWithIds.put(R.id.selected_all, 6);
    sViewsWithIds.put(R.id.tab_layout, 7);
    sViewsWithIds.put(R.id.title_page, 8);
    sViewsWithIds.put(R.id.tv_help, 9);
    sViewsWithIds.put(R.id.unchoose_all_btn, 10);
    sViewsWithIds.put(R.id.vpGallery, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve is the root plus eleven ids: slot 11, vpGallery, is the highest index used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first 0 is the count of observed local fields; with none, onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.ads.bkplus_ads.core.custom.BkPlusBannerView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.viewpager2.widget.ViewPager2) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The field starts as all ones, but its initializer runs after super() returns, so this call
      // from the constructor body leaves 1 as the first value anyone reads.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now, so hasPendingBindings stays true until
    // that pass clears the flag.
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

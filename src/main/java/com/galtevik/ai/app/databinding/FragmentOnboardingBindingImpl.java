/*
 * Builds the onboarding screen binding from an inflated root. The public constructor asks
 * mapBindings for a six-slot array keyed by the id table. The private constructor casts slots 1 to
 * 5 into the parent's fields and keeps slot 0 as the root LinearLayout. A single dirty flag, read
 * and written under the instance lock, tracks whether a binding pass is pending.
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
 * Maps the views of fragment_onboarding by id; the layout declares no variables.
 */
public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a slot index. Slot 0 is the root, so the indices run from 1 to 5 and the
    // array size is 6; adding an id means adding a slot and raising that size.
    sViewsWithIds.put(R.id.continue_button, 1);
    sViewsWithIds.put(R.id.frameLarge, 2);
    sViewsWithIds.put(R.id.frameMedium, 3);
    sViewsWithIds.put(R.id.pageIndicatorViewBanner, 4);
    sViewsWithIds.put(R.id.viewpagerOnboarding, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    // A root that is not a LinearLayout fails this cast with ClassCastException.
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
    // This binding has no observable fields, so no change ever marks it dirty.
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

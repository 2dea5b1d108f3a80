/*
 * Binds fragment_dialog_watch_ads's views to typed fields. The public constructor has mapBindings
 * walk the view tree into an eight-slot array: the root goes in slot 0 and the ids from
 * sViewsWithIds fill slots 1 to 7. The private constructor then casts each slot into the parent's
 * fields. With no variables or observed fields, a rebind only clears the dirty flag.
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
 * Maps the views of fragment_dialog_watch_ads by id; the layout declares no variables.
 */
public class FragmentDialogWatchAdsBindingImpl extends FragmentDialogWatchAdsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each slot number must match the bindings index cast in the private constructor, so
    // R.id.oke_reward at 7 becomes the TextView passed last.
    sViewsWithIds.put(R.id.cancel, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.desc_title, 3);
    sViewsWithIds.put(R.id.desc_title_2, 4);
    sViewsWithIds.put(R.id.image_egg, 5);
    sViewsWithIds.put(R.id.image_gift, 6);
    sViewsWithIds.put(R.id.oke_reward, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDialogWatchAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8 is the root slot plus seven ids; a slot stays null when no view in the tree carries
    // that id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentDialogWatchAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding in the root under a keyed tag, so clearing the plain tag on the line
    // before does not remove it.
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

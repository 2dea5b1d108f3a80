/*
 * Builds the item_charging_animation_text_color binding, storing the FrameLayout root as
 * container. Two ids map to slots 1 and 2, and mapBindings fills a three-slot array. Slot 0 goes
 * to container instead of to a private root field. A binding pass only clears the dirty flags,
 * since nothing is bound or observed.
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
 * Maps the views of item_charging_animation_text_color by id (container is the root); the layout declares no variables.
 */
public class ItemChargingAnimationTextColorBindingImpl extends ItemChargingAnimationTextColorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imgColor, 1);
    sViewsWithIds.put(R.id.imgSelected, 2);
  }

  public ItemChargingAnimationTextColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, imgColor at 1 and imgSelected at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemChargingAnimationTextColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] must be a FrameLayout for the container cast.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        );
    // The tag is cleared through container, which is the root.
    this.container.setTag(null);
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
    // Nothing is observed (the count is 0), so a change is never reported.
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

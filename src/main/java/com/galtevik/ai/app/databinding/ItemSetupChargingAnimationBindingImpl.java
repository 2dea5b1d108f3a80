/*
 * Concrete binding for item_setup_charging_animation: mapping yields six slots. Slots 1 to 5
 * become two images and three text views in the parent, and slot 0 is the root ConstraintLayout
 * kept here. The constructor finishes with invalidateAll, which requests a rebind; executeBindings
 * only resets the dirty flag, because the layout binds no variables.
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
 * Maps the views of item_setup_charging_animation by id; the layout declares no variables.
 */
public class ItemSetupChargingAnimationBindingImpl extends ItemSetupChargingAnimationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers must match the casts below: img 1, imgLightning 2, tvDate 3, tvPercent 4 and
    // tvTime 5.
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.imgLightning, 2);
    sViewsWithIds.put(R.id.tvDate, 3);
    sViewsWithIds.put(R.id.tvPercent, 4);
    sViewsWithIds.put(R.id.tvTime, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemSetupChargingAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the root slot plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemSetupChargingAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is cast to AppCompatTextView, so the tvTime view must be that type or a subclass; the
    // other two text views need only be TextViews.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    // Returns true for any variable id without storing it, because nothing in this layout reads a
    // variable.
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

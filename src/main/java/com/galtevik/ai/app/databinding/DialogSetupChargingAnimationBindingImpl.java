/*
 * Concrete binding for the charging-animation dialog: it finds the layout's views through an
 * id-to-slot table and passes them to the parent constructor. No view is ever written here. The
 * dirty-flag cycle only records that a first pass is pending, and executeBindings clears that
 * mark.
 */
package com.galtevik.ai.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

public class DialogSetupChargingAnimationBindingImpl extends DialogSetupChargingAnimationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
   * slots 1 to 13 here plus the root give the array length of 14 passed below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.btnSave, 2);
    sViewsWithIds.put(R.id.rltSound, 3);
    sViewsWithIds.put(R.id.imgSound, 4);
    sViewsWithIds.put(R.id.switchSound, 5);
    sViewsWithIds.put(R.id.rltPlayDuration, 6);
    sViewsWithIds.put(R.id.imgPlay, 7);
    sViewsWithIds.put(R.id.tvPlayDuration, 8);
    sViewsWithIds.put(R.id.icRightPlayDuration, 9);
    sViewsWithIds.put(R.id.rltClosingMethod, 10);
    sViewsWithIds.put(R.id.imgClosingMethod, 11);
    sViewsWithIds.put(R.id.tvClosingMethod, 12);
    sViewsWithIds.put(R.id.icRightClosingMethod, 13);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DialogSetupChargingAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  /**
   * bindings[0] is the root LinearLayout. Clearing its tag and then calling setRootTag ties this
   * binding to root, so the view can be mapped back to it later.
   */
  private DialogSetupChargingAnimationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x1 is the only flag bit. Setting it makes hasPendingBindings report true until
   * executeBindings runs.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * mDirtyFlags starts with every bit set, so this already reports pending even before the
   * constructor calls invalidateAll.
   */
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the pending mark under the same lock the other methods use. Afterwards
   * hasPendingBindings reports false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

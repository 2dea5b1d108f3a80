/*
 * Binds dialog_color_picker, which has a LinearLayout root and three mapped views. The constructor
 * maps the tree into four slots, casts slots 1 to 3 to cancel, colorPicker and save, tags the root
 * and schedules one rebind. No variables exist, so setVariable stores nothing, onFieldChange never
 * triggers work and executeBindings just resets the dirty flag.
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
 * Maps the views of dialog_color_picker by id; the layout declares no variables.
 */
public class DialogColorPickerBindingImpl extends DialogColorPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids to slots: cancel 1, colorPicker 2, save 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cancel, 1);
    sViewsWithIds.put(R.id.colorPicker, 2);
    sViewsWithIds.put(R.id.save, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogColorPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root plus three ids; a new id in the table needs this count raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogColorPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // colorPicker's slot is cast to ColorPickerView, while the two buttons stay plain View.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (top.defaults.colorpicker.ColorPickerView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Held under the monitor so a concurrent pending check sees the new flag.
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

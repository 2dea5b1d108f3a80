/*
 * Builds the item_battery_usage binding, with the root doubling as the base field. The id table
 * covers slots 1–5, and mapBindings fills a six-slot array. Slot 0 goes straight to base instead
 * of to a separate private field. Nothing is bound or observed, so a binding pass only clears the
 * dirty flags.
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
 * Maps the views of item_battery_usage by id (base is the root); the layout declares no variables.
 */
public class ItemBatteryUsageBindingImpl extends ItemBatteryUsageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // No entry maps to 0, because slot 0 is always the root.
    sViewsWithIds.put(R.id.duration, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.percent, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.title, 5);
  }

  public ItemBatteryUsageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemBatteryUsageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] must be a LinearLayout; it becomes base.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // The tag is cleared through base, since this class has no separate root field.
    this.base.setTag(null);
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
    // Ignores the value and returns true for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the field count is 0 and nothing is observed.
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

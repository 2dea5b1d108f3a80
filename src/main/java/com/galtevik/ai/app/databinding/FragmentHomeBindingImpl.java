/*
 * Connects the home layout to FragmentHomeBinding. mapBindings returns a four-slot array holding
 * the LinearLayout root at 0 and the three id'd views after it, which the private constructor
 * casts and passes up. Since no variables or observables exist, the dirty flag alone records
 * whether the scheduled rebind has run.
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
 * Maps the views of fragment_home by id; the layout declares no variables.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.setting_btn, 2);
    sViewsWithIds.put(R.id.tv_help, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus recycler_view, setting_btn and tv_help at 1, 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Puts this binding on the root view so it can later be looked up from that view.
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
      // Nothing is bound to views, so clearing the flag is the whole pass, and hasPendingBindings
      // then returns false.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the photo picker binding from an inflated root. The public constructor asks mapBindings
 * for a ten-slot array keyed by the id table. The private constructor casts slots 1 to 9 into the
 * parent's fields and keeps slot 0 as the root LinearLayout. A single dirty flag, guarded by the
 * instance lock, tracks whether a binding pass is pending; invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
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
 * Maps the views of fragment_photo_picker by id; the layout declares no variables.
 */
public class FragmentPhotoPickerBindingImpl extends FragmentPhotoPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // There are ten slots in all: the root at 0 and these nine ids at 1 to 9, in the parent
    // constructor's order, which is why mapBindings is given 10.
    sViewsWithIds.put(R.id.btn_apply, 1);
    sViewsWithIds.put(R.id.fl_adplaceholder_activity, 2);
    sViewsWithIds.put(R.id.fr_native_ads_activity, 3);
    sViewsWithIds.put(R.id.ic_list, 4);
    sViewsWithIds.put(R.id.ic_menu, 5);
    sViewsWithIds.put(R.id.rcvListFolder, 6);
    sViewsWithIds.put(R.id.rcvListPhoto, 7);
    sViewsWithIds.put(R.id.shimmer_container_native_1, 8);
    sViewsWithIds.put(R.id.tvFolderName, 9);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentPhotoPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills an array of this size. A slot stays
    // null when no view with its id is found.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentPhotoPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
        , (android.view.View) bindings[9]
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

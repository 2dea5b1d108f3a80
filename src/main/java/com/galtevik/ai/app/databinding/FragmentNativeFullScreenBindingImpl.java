/*
 * Connects the full-screen native-ad layout to FragmentNativeFullScreenBinding. mapBindings
 * collects the FrameLayout root and four id'd views into five slots. The private constructor casts
 * them into the parent's fields, tags the root with this binding and schedules a rebind. That
 * rebind only clears the dirty flag, since no variables are declared.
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
 * Maps the views of fragment_native_full_screen by id; the layout declares no variables.
 */
public class FragmentNativeFullScreenBindingImpl extends FragmentNativeFullScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // fl_adplaceholder_activity is slot 1 here but slot 3 in the home navigation binding; each
    // layout numbers its own views.
    sViewsWithIds.put(R.id.fl_adplaceholder_activity, 1);
    sViewsWithIds.put(R.id.fr_native_ads_activity, 2);
    sViewsWithIds.put(R.id.gif, 3);
    sViewsWithIds.put(R.id.shimmer_container_native_1, 4);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentNativeFullScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four ids, the last being shimmer_container_native_1 at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentNativeFullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
        );
    // Slot 0 is the root passed in, cast to the FrameLayout the layout declares at its top.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
      // Resetting to 0 is all the rebind does; no view properties are written.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

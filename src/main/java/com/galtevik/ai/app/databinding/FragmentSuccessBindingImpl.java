/*
 * Builds the success screen's binding from an inflated root. The public constructor asks
 * mapBindings for a nine-slot array keyed by the id table. The private constructor passes slots 1
 * to 8 to the parent constructor, cast to a LottieAnimationView, FrameLayouts, TextViews, an
 * AppCompatImageView, a ShimmerFrameLayout and an ImageView. It keeps slot 0 as the root
 * ConstraintLayout. One dirty flag under the instance lock marks a pending pass.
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
 * Maps the views of fragment_success by id; the layout declares no variables.
 */
public class FragmentSuccessBindingImpl extends FragmentSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slot order here must match the argument order in the private constructor. Slot 0 is the
    // root, hence nine slots for eight ids.
    sViewsWithIds.put(R.id.animation, 1);
    sViewsWithIds.put(R.id.fl_adplaceholder_activity, 2);
    sViewsWithIds.put(R.id.fr_native_ads_activity, 3);
    sViewsWithIds.put(R.id.got_it_button, 4);
    sViewsWithIds.put(R.id.imgBack, 5);
    sViewsWithIds.put(R.id.shimmer_container_native_1, 6);
    sViewsWithIds.put(R.id.successful, 7);
    sViewsWithIds.put(R.id.text, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout, or construction throws
    // ClassCastException. Slots 2 and 3 are both FrameLayout and slots 4 and 8 are both TextView,
    // so a swapped id among them still passes the cast.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // A root that is not a ConstraintLayout fails this cast.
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

/*
 * Implements the splash navigation binding. It fills eight slots from the root, with view ids for
 * slots 3 to 7 and tags for the rest. It then passes them to the superclass and binds the included
 * small native layout by hand. With no variables, the dirty flags only mark that the constructor's
 * invalidateAll is still pending, and executeBindings resets them.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtevik.ai.app.R;

public class FragmentSplashNavBindingImpl extends FragmentSplashNavBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, slot 1 the shimmer container and slot 2 the included layout's root,
        // all located by tag.
        sViewsWithIds.put(R.id.fr_native_ads_activity, 3);
        sViewsWithIds.put(R.id.fl_adplaceholder_activity, 4);
        sViewsWithIds.put(R.id.ic_splash, 5);
        sViewsWithIds.put(R.id.tempSpinic, 6);
        sViewsWithIds.put(R.id.textView6, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.galtevik.ai.app.databinding.NativeSmall3Binding mboundView1;

    public FragmentSplashNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7. A new id must use an index below 8, or this count must
        // grow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSplashNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the ad placeholder first, so slot 4 comes before slot 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binds the included layout rooted at slot 2. Its views live inside the shimmer container
        // in slot 1.
        this.mboundView1 = (bindings[2] != null) ? com.galtevik.ai.app.databinding.NativeSmall3Binding.bind((android.view.View) bindings[2]) : null;
        this.shimmerContainerNative1.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and queues a rebind. That rebind only clears the flag.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and reports true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Ends the pending state that hasPendingBindings reports. No views are changed.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

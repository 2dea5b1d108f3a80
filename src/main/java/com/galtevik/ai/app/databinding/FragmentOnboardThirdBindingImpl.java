/*
 * Builds the third onboarding screen's binding from an inflated root. The public constructor
 * gathers views into a 13-slot array. The private constructor casts slots into the parent's
 * fields, keeps the root, and wraps slots 3 and 4 as nested bindings of NativeMediumBinding and
 * NativeOnboardBinding. Binding state is one dirty flag guarded by the instance lock:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * tests it.
 */
package com.galtevik.ai.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

/**
 * Binds a layout with no expressions or variables. Its only state is the dirty flag.
 */
public class FragmentOnboardThirdBindingImpl extends FragmentOnboardThirdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds slot indices for views found by id. Slots 0 to 4 are not listed here, so the
        // numbering starts at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_first, 5);
        sViewsWithIds.put(R.id.text_onboard_frist, 6);
        sViewsWithIds.put(R.id.desc_onboard_1, 7);
        sViewsWithIds.put(R.id.pageIndicatorViewBanner, 8);
        sViewsWithIds.put(R.id.continue_button, 9);
        sViewsWithIds.put(R.id.fr_native_ads_activity, 10);
        sViewsWithIds.put(R.id.fl_adplaceholder_activity, 11);
        sViewsWithIds.put(R.id.shimmer_container_native_1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Assigned once in the constructor and never read within this class; the same holds for
     * mboundView2.
     */
    @Nullable
    private final com.galtevik.ai.app.databinding.NativeMediumBinding mboundView1;
    @Nullable
    private final com.galtevik.ai.app.databinding.NativeOnboardBinding mboundView2;

    public FragmentOnboardThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 13 covers slots 0 to 12. Mapping an id to slot 13 or higher needs this size
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: continueButton from slot 9,
        // descOnboard1 from 7, flAdplaceholderActivity from 11, frNativeAdsActivity from 10,
        // frameLarge from 2, frameMedium from 1, imgFirst from 5, the indicator from 8, the
        // shimmer layout from 12 and textOnboardFrist from 6. If a slot holds a view of a
        // different type, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // These fields come from the super call, so their tags can only be cleared after it
        // returns.
        this.frameLarge.setTag(null);
        this.frameMedium.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag below then records this binding on root,
        // so the root view can later be traced back to this instance.
        this.mboundView0.setTag(null);
        Object childView;
        childView = (Object) bindings[3];
        // Stays null when slot 3 is empty. Slot 4 below behaves the same.
        this.mboundView1 = childView != null ? com.galtevik.ai.app.databinding.NativeMediumBinding.bind((View) childView) : null;
        childView = (Object) bindings[4];
        this.mboundView2 = childView != null ? com.galtevik.ai.app.databinding.NativeOnboardBinding.bind((View) childView) : null;
        setRootTag(root);
        // Schedules the first pass. Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending. Only 0x1 is used here.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not run while this
        // instance's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both the id and the value and reports true, since this layout has no variable to
        // hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the parent receives a local field count of
        // 0, so no change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag and touches no view, since no expression needs a value; the
            // nested bindings in mboundView1 and mboundView2 are not executed from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the views of an inflated layout to the fields of FragmentBatteryUsageBinding, with no
 * variables to evaluate. Slots 3 to 12 of a 13-entry array are located by id through the static
 * table, and slots 0 to 2 through view tags. The private constructor passes the slots to the
 * superclass, binds the included NativeMediumBinding from slot 2 when present, and marks itself
 * dirty. The dirty flag is the only changing state and is guarded by the instance lock.
 */
package com.galtevik.ai.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

public class FragmentBatteryUsageBindingImpl extends FragmentBatteryUsageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, recycler_view goes to slot 11 and becomes the RecyclerView argument, while
        // view3 in slot 10 is passed as a plain View, the last argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.ic_return, 4);
        sViewsWithIds.put(R.id.title_page, 5);
        sViewsWithIds.put(R.id.help, 6);
        sViewsWithIds.put(R.id.fr_native_ads_activity, 7);
        sViewsWithIds.put(R.id.fl_adplaceholder_activity, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.banner, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.galtevik.ai.app.databinding.NativeMediumBinding mboundView1;
    /**
     * A nonzero value means a pass is pending; -1 marks everything dirty until invalidateAll sets
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentBatteryUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 covers slots 0 to 12, and banner at 12 is the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBatteryUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so app_bar from
        // slot 3 comes first and banner from slot 12 second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ads.bkplus_ads.core.custom.BkPlusBannerView) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is null when the included view is missing, which leaves mboundView1 null.
        this.mboundView1 = bindings[2] != null ? com.galtevik.ai.app.databinding.NativeMediumBinding.bind((android.view.View) bindings[2]) : null;
        this.shimmerContainerNative1.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass, because no view takes a computed value.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

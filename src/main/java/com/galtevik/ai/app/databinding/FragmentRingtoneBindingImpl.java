/*
 * Fills the view fields of FragmentRingtoneBinding from an inflated fragment_ringtone tree and
 * keeps a dirty flag for rebinds. The static id table and mapBindings fill a 9-slot array. The
 * private constructor hands slots 1 and 3 to 8 to the parent in parameter order and turns slot 2
 * into an optional NativeOnboardBinding. No variables are bound, so invalidateAll only sets the
 * flag and executeBindings only clears it.
 */
package com.galtevik.ai.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

public class FragmentRingtoneBindingImpl extends FragmentRingtoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot must match an index read below: app_bar goes to slot 3, and bindings[3]
        // is cast to AppBarLayout as the first view argument. Changing a number here without its
        // matching read puts a view in the wrong field or makes its cast fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.icBack, 4);
        sViewsWithIds.put(R.id.tvFolderName, 5);
        sViewsWithIds.put(R.id.rcvListRingtone, 6);
        sViewsWithIds.put(R.id.fr_native_ads_activity, 7);
        sViewsWithIds.put(R.id.fl_adplaceholder_activity, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.galtevik.ai.app.databinding.NativeOnboardBinding mboundView2;

    public FragmentRingtoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, covering slots 0 to 8; the highest is fl_adplaceholder_activity
        // at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRingtoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 may be empty, so NativeOnboardBinding.bind runs only for a non-null view;
        // otherwise mboundView2 stays null.
        this.mboundView2 = bindings[2] != null ? com.galtevik.ai.app.databinding.NativeOnboardBinding.bind((android.view.View) bindings[2]) : null;
        this.shimmerContainerNative1.setTag(null);
        setRootTag(root);
        // Called after every field is set. It replaces the all-bits initial dirty value with 0x1
        // and requests a rebind.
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
            // Returns true from construction until executeBindings clears the flag; any later
            // invalidateAll makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and reports success for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since 0 was passed as the local field count, so no change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the whole rebind, and it makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the seventeen view fields of FragmentSettingBinding from an inflated fragment_setting tree
 * and holds a dirty flag for rebinds. mapBindings uses the static id table to fill a 19-slot
 * array. The private constructor casts slots 1 and 3 to 18 into the parent's parameter order, and
 * slot 2, when present, becomes a NativeOnboardBinding. No variables or observed fields exist, so
 * a rebind only clears the flag.
 */
package com.galtevik.ai.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers need not follow parameter order; they only have to match the indices read
        // in the private constructor. For example, container_help goes to slot 16, and
        // bindings[16] is the second view argument, containerHelp.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.container_turn_on_animation, 6);
        sViewsWithIds.put(R.id.switchAnimation, 7);
        sViewsWithIds.put(R.id.container_language, 8);
        sViewsWithIds.put(R.id.tvLanguage, 9);
        sViewsWithIds.put(R.id.container_notification, 10);
        sViewsWithIds.put(R.id.switch1, 11);
        sViewsWithIds.put(R.id.container_policy, 12);
        sViewsWithIds.put(R.id.container_tos, 13);
        sViewsWithIds.put(R.id.container_share, 14);
        sViewsWithIds.put(R.id.container_rate, 15);
        sViewsWithIds.put(R.id.container_help, 16);
        sViewsWithIds.put(R.id.fr_native_ads_activity, 17);
        sViewsWithIds.put(R.id.fl_adplaceholder_activity, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.galtevik.ai.app.databinding.NativeOnboardBinding mboundView2;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18, and the highest slot, 18, belongs to
        // fl_adplaceholder_activity.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, then casts each slot to its parameter type; a slot
        // holding another view class would throw ClassCastException at this point.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 may be null, so the nested binding is created only for a view that is present;
        // otherwise mboundView2 stays null.
        this.mboundView2 = bindings[2] != null ? com.galtevik.ai.app.databinding.NativeOnboardBinding.bind((android.view.View) bindings[2]) : null;
        // Clears the tag of the shimmer container in slot 1, the same step taken for the root view
        // above.
        this.shimmerContainerNative1.setTag(null);
        setRootTag(root);
        // Must come after all assignments; it sets the flag to 0x1 over its all-bits initial value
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
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the typed view fields of FragmentPreviewBatteryAlarmBinding from an inflated layout and
 * tracks whether a rebind is pending. The static id table gives each view id a slot in the array
 * that mapBindings builds from the view tree. The public constructor builds that array, and the
 * private one casts each slot to the type of the matching parent constructor parameter. Nothing is
 * observed and no variables are kept, so the dirty flag only moves between the nonzero value set
 * by invalidateAll and the zero set by executeBindings.
 */
package com.galtevik.ai.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

public class FragmentPreviewBatteryAlarmBindingImpl extends FragmentPreviewBatteryAlarmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match an index read in the private constructor:
        // battery_alarm_text goes to slot 13, and bindings[13] becomes the first view argument.
        // Slots 0, 1 and 2 have no entry in this table and are read as the root ConstraintLayout,
        // the shimmer container and the view handed to NativeSmallBinding.bind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plugging_status_text, 3);
        sViewsWithIds.put(R.id.imgTemperate, 4);
        sViewsWithIds.put(R.id.battery_image, 5);
        sViewsWithIds.put(R.id.pin_1, 6);
        sViewsWithIds.put(R.id.pin_2, 7);
        sViewsWithIds.put(R.id.pin_3, 8);
        sViewsWithIds.put(R.id.pin_4, 9);
        sViewsWithIds.put(R.id.pin_5, 10);
        sViewsWithIds.put(R.id.pin_6, 11);
        sViewsWithIds.put(R.id.battery_percent_text, 12);
        sViewsWithIds.put(R.id.battery_alarm_text, 13);
        sViewsWithIds.put(R.id.tvTemperature, 14);
        sViewsWithIds.put(R.id.tvVoltage, 15);
        sViewsWithIds.put(R.id.tvCapacity, 16);
        sViewsWithIds.put(R.id.lnAlarmOff, 17);
        sViewsWithIds.put(R.id.lnSnooze, 18);
        sViewsWithIds.put(R.id.fr_native_ads_activity, 19);
        sViewsWithIds.put(R.id.fl_adplaceholder_activity, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.galtevik.ai.app.databinding.NativeSmallBinding mboundView2;

    public FragmentPreviewBatteryAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length, one more than the highest slot 20, so every index read in the
        // private constructor is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewBatteryAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Slot 0 is cast to ConstraintLayout; if the layout root were another class, this cast
        // would throw ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 may be null, so the nested binding is created only when a view was found there;
        // otherwise mboundView2 stays null, as its annotation allows.
        this.mboundView2 = bindings[2] != null ? com.galtevik.ai.app.databinding.NativeSmallBinding.bind((android.view.View) bindings[2]) : null;
        this.shimmerContainerNative1.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested. The field initializer
        // for mDirtyFlags ran after super returned, so this call replaces that all-bits value with
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings all read or write the flag under
        // this object's lock, so they always see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: after construction the flag is 0x1, so this
            // returns true until executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change; the constructor passed a local field count of 0 to
        // super, so no field can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_battery_alarm. It finds the layout's views once, hands them to the
 * parent constructor, and keeps a dirty-flag long that records whether a rebind is pending. The
 * layout declares no variables or observable fields, so setVariable, onFieldChange and
 * executeBindings update no views, and executeBindings only clears the flag. Construction ends
 * with invalidateAll, which sets the flag and schedules a rebind through ViewDataBinding. Until
 * that rebind runs, hasPendingBindings reports true.
 */
package com.galtevik.ai.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

public class ActivityBatteryAlarmBindingImpl extends ActivityBatteryAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots 0, 1 and 2 are
        // not listed; the constructor reads them as the root layout, the shimmer container and the
        // view passed to NativeSmallBinding.bind. The highest slot, 21, fits the array size of 22
        // passed below.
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
        sViewsWithIds.put(R.id.bottom_layout, 17);
        sViewsWithIds.put(R.id.lnAlarmOff, 18);
        sViewsWithIds.put(R.id.lnSnooze, 19);
        sViewsWithIds.put(R.id.fr_native_ads_activity, 20);
        sViewsWithIds.put(R.id.fl_adplaceholder_activity, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Null when slot 2 of the bindings array is empty, so any use must check for null first.
     */
    @Nullable
    private final com.galtevik.ai.app.databinding.NativeSmallBinding mboundView1;

    public ActivityBatteryAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 22 slots indexed by the numbers in
        // sViewsWithIds; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityBatteryAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 0 matches onFieldChange, which tracks nothing. Slots are passed
        // in the parent's parameter order, not in slot order; for example, batteryAlarmText comes
        // from slot 13, per the R.id.battery_alarm_text entry.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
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
        // -1L sets all 64 bits, marking everything dirty until invalidateAll below narrows the
        // flag to bit 0.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root, and below on the shimmer container; setRootTag then
        // associates this binding with root.
        this.mboundView0.setTag(null);
        // Binds the included view as its own NativeSmallBinding only when mapBindings filled slot
        // 2.
        this.mboundView1 = bindings[2] != null ? com.galtevik.ai.app.databinding.NativeSmallBinding.bind((android.view.View) bindings[2]) : null;
        this.shimmerContainerNative1.setTag(null);
        setRootTag(root);
        // Must run after every field is assigned, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings lock the same monitor, so writes to the flag
        // under it are seen by both.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the work; executeBindings later resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, means the scheduled rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted although nothing is stored, since the layout
        // defines no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so there is nothing to react to
        // and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind reduces to clearing the dirty bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

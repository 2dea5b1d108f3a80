/*
 * Wraps the inflated battery-info screen: the constructor asks mapBindings for a 30-slot array,
 * passes 28 of its views to the superclass and keeps the ConstraintLayout root and the included
 * native-ad view itself. Slot 0 is the root, slot 1 the shimmer container, slot 2 the included
 * view and slots 3 to 29 the views listed by id. Pending state lives in mDirtyFlags, read and
 * written under the instance lock: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it because it writes no view values.
 */
package com.galtevik.ai.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtevik.ai.app.R;

public class LayoutBatteryInforBindingImpl extends LayoutBatteryInforBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number is the view's index in the bindings array, so two ids must not share an
        // index and none may reach the array length of 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.title_battery_imfor, 4);
        sViewsWithIds.put(R.id.ic_setting, 5);
        sViewsWithIds.put(R.id.state_pin, 6);
        sViewsWithIds.put(R.id.pin_1, 7);
        sViewsWithIds.put(R.id.pin_2, 8);
        sViewsWithIds.put(R.id.pin_3, 9);
        sViewsWithIds.put(R.id.pin_4, 10);
        sViewsWithIds.put(R.id.pin_5, 11);
        sViewsWithIds.put(R.id.pin_6, 12);
        sViewsWithIds.put(R.id.percent_pin, 13);
        sViewsWithIds.put(R.id.btn_fake_video_call, 14);
        sViewsWithIds.put(R.id.type_battery, 15);
        sViewsWithIds.put(R.id.btn_fake_message, 16);
        sViewsWithIds.put(R.id.temperature_battery, 17);
        sViewsWithIds.put(R.id.btn_fake_call, 18);
        sViewsWithIds.put(R.id.voltage_battery, 19);
        sViewsWithIds.put(R.id.btn_writeLetter, 20);
        sViewsWithIds.put(R.id.healthy_battery, 21);
        sViewsWithIds.put(R.id.btn_capacity, 22);
        sViewsWithIds.put(R.id.capacity_unit_text, 23);
        sViewsWithIds.put(R.id.btn_charging_type, 24);
        sViewsWithIds.put(R.id.is_plugged_text, 25);
        sViewsWithIds.put(R.id.layout_battery_saving, 26);
        sViewsWithIds.put(R.id.layout_battery_saving_ultra, 27);
        sViewsWithIds.put(R.id.fr_native_ads_battery_info, 28);
        sViewsWithIds.put(R.id.fl_adplaceholder_battery_info, 29);
    }

    @NonNull
    private final NativeBatteryInfoBinding mboundView1;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public LayoutBatteryInforBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length: the highest mapped slot is 29, for
        // fl_adplaceholder_battery_info.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private LayoutBatteryInforBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the second is slot 22
        // for btn_capacity and the last is slot 19 for voltage_battery, so a new view needs both
        // its parameter position and its slot index.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (RelativeLayout) bindings[22], (RelativeLayout) bindings[24], (RelativeLayout) bindings[18], (RelativeLayout) bindings[16], (RelativeLayout) bindings[14], (RelativeLayout) bindings[20], (TextView) bindings[23], (FrameLayout) bindings[29], (FrameLayout) bindings[28], (TextView) bindings[21], (AppCompatImageView) bindings[5], (TextView) bindings[25], (LinearLayout) bindings[26], (LinearLayout) bindings[27], (AppCompatTextView) bindings[13], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[12], (ShimmerFrameLayout) bindings[1], (LinearLayoutCompat) bindings[6], (TextView) bindings[17], (AppCompatTextView) bindings[4], (TextView) bindings[15], (TextView) bindings[19]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root and shimmer container have their tags cleared once mapped; setRootTag below
        // then ties root to this binding.
        this.mboundView0.setTag(null);
        final int _binding_variable_mboundView1_index = 2;
        final Object _binding_variable_mboundView1_value = bindings[_binding_variable_mboundView1_index];
        // Leaves mboundView1 null when slot 2 is empty instead of failing.
        mboundView1 = (_binding_variable_mboundView1_value != null) ? NativeBatteryInfoBinding.bind((View) _binding_variable_mboundView1_value) : null;
        this.shimmerContainerNative1.setTag(null);
        // binding root
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is updated here.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }

}

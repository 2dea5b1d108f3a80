/*
 * Wraps the inflated battery-saving screen, which holds a native-ad slot, a banner view and
 * status, icon and bottom views for auto-rotate, brightness, screen timeout and ring mode. The
 * constructor asks mapBindings for 21 slots: slot 0 is the LinearLayout root, slot 1 the shimmer
 * container, slot 2 the included view wrapped by NativeMediumBinding, and slots 3 to 20 the views
 * listed by id. Pending state is mDirtyFlags, guarded by the instance lock; invalidateAll sets it
 * and requests a rebind, and executeBindings only clears it.
 */
package com.galtevik.ai.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ads.bkplus_ads.core.custom.BkPlusBannerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtevik.ai.app.R;

public class LayoutBatteryInforSavingBindingImpl extends LayoutBatteryInforSavingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 3 because 0 to 2 hold the root, the shimmer container and the included
        // view; the highest slot, 20 for banner, sets the array length of 21.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.ic_return, 4);
        sViewsWithIds.put(R.id.title_page, 5);
        sViewsWithIds.put(R.id.fr_native_ads_activity, 6);
        sViewsWithIds.put(R.id.fl_adplaceholder_activity, 7);
        sViewsWithIds.put(R.id.auto_rotate_status, 8);
        sViewsWithIds.put(R.id.auto_rotate_icon_saving, 9);
        sViewsWithIds.put(R.id.auto_rotate_bottom, 10);
        sViewsWithIds.put(R.id.brightness_status, 11);
        sViewsWithIds.put(R.id.brightness_icon_saving, 12);
        sViewsWithIds.put(R.id.brightness_bottom, 13);
        sViewsWithIds.put(R.id.screen_timeout_status, 14);
        sViewsWithIds.put(R.id.screen_timeout_icon_saving, 15);
        sViewsWithIds.put(R.id.screen_timeout_bottom, 16);
        sViewsWithIds.put(R.id.ring_mode_status, 17);
        sViewsWithIds.put(R.id.ring_mode_icon_saving, 18);
        sViewsWithIds.put(R.id.ring_mode_bottom, 19);
        sViewsWithIds.put(R.id.banner, 20);
    }

    @NonNull
    private final NativeMediumBinding mboundView1;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 marks the binding pending from the start; the constructor's invalidateAll then sets it to
     * 1.
     */
    private long mDirtyFlags = -1L;

    public LayoutBatteryInforSavingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private LayoutBatteryInforSavingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Views go in the superclass's parameter order, so slot numbers jump: app_bar from slot 3
        // comes first, then auto_rotate_bottom from slot 10 before its icon from 9 and its status
        // from 8.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (LinearLayout) bindings[10], (ImageView) bindings[9], (TextView) bindings[8], (BkPlusBannerView) bindings[20], (LinearLayout) bindings[13], (ImageView) bindings[12], (TextView) bindings[11], (FrameLayout) bindings[7], (FrameLayout) bindings[6], (AppCompatImageView) bindings[4], (LinearLayout) bindings[19], (ImageView) bindings[18], (TextView) bindings[17], (LinearLayout) bindings[16], (ImageView) bindings[15], (TextView) bindings[14], (ShimmerFrameLayout) bindings[1], (AppCompatTextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapped; setRootTag below then ties root to this binding.
        this.mboundView0.setTag(null);
        final int _binding_variable_mboundView1_index = 2;
        final Object _binding_variable_mboundView1_value = bindings[_binding_variable_mboundView1_index];
        // Leaves mboundView1 null when slot 2 is empty, so no included binding is made.
        mboundView1 = (_binding_variable_mboundView1_value != null) ? NativeMediumBinding.bind((View) _binding_variable_mboundView1_value) : null;
        this.shimmerContainerNative1.setTag(null);
        // binding root
        setRootTag(root);
        // Schedules the first rebind; until executeBindings runs, hasPendingBindings reports true.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state only; no view value is written.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }

}

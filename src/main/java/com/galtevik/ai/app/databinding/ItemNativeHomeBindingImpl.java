/*
 * Wraps an inflated home native-ad item: the constructor maps its views into a four-slot array,
 * passes the RelativeLayout root, the shimmer container and the ad placeholder to the superclass,
 * and wraps the included view at slot 2 in its own binding. The dirty-flag methods share
 * mDirtyFlags under the instance lock, and since no variable or field is bound, a rebind only
 * clears that flag.
 */
package com.galtevik.ai.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtevik.ai.app.R;

public class ItemNativeHomeBindingImpl extends ItemNativeHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 3 is found by id; the constructor reads slots 0 to 2 as the root, the shimmer
        // container and the included view.
        sViewsWithIds.put(R.id.fl_adplaceholder_activity, 3);
    }

    @NonNull
    private final NativeListHomeBinding mboundView1;
    private long mDirtyFlags = -1L;

    public ItemNativeHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 4 is one more than the highest slot read, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNativeHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (RelativeLayout) bindings[0], (ShimmerFrameLayout) bindings[1]);
        this.frNativeAdsActivity.setTag(null);
        final int _binding_variable_mboundView1_index = 2;
        final Object _binding_variable_mboundView1_value = bindings[_binding_variable_mboundView1_index];
        // Leaves mboundView1 null when slot 2 is empty instead of failing.
        mboundView1 = (_binding_variable_mboundView1_value != null) ? NativeListHomeBinding.bind((View) _binding_variable_mboundView1_value) : null;
        this.shimmerContainerNative1.setTag(null);
        // binding root
        setRootTag(root);
        // Sets the flag and schedules a first rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }

}

/*
 * Concrete binding for dialog_rate_app, whose root is a RelativeLayout. The constructor asks
 * mapBindings for ten slots, passes slots 1 to 9 to the parent in its parameter order, and keeps
 * slot 0 as the root. It then calls invalidateAll so that a rebind is scheduled. Because the
 * layout has no variables or observable fields, the rebind only clears mDirtyFlags, and
 * hasPendingBindings reports whether that clear is still outstanding.
 */
package com.galtevik.ai.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

public class DialogRateAppBindingImpl extends DialogRateAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot, and slot 0, the root, is left out; the highest index is 9, so
        // the array needs 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_face_rate, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.star1, 3);
        sViewsWithIds.put(R.id.star2, 4);
        sViewsWithIds.put(R.id.star3, 5);
        sViewsWithIds.put(R.id.star4, 6);
        sViewsWithIds.put(R.id.star5, 7);
        sViewsWithIds.put(R.id.btn_rate_us, 8);
        sViewsWithIds.put(R.id.close_pop_up, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogRateAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRateAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: btnRateUs from slot 8 comes first, then
        // closePopUp from slot 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // All bits stay set until invalidateAll sets just 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view; setRootTag then associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the scheduled rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because there is only one group of bindings and it is empty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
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
        // Returns false because no observable is registered, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills FragmentFirstLanguageBinding's fields from a 12-slot array that mapBindings builds from
 * the inflated root. Ids in the static table supply slots 5 to 11, and tags supply slots 0 to 4.
 * Slots 3 and 4 are turned into bindings of included layouts when present. There are no variables,
 * so the only changing state is a dirty flag guarded by the instance lock.
 */
package com.galtevik.ai.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

public class FragmentFirstLanguageBindingImpl extends FragmentFirstLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Here shimmer_container_native_1 is matched by id, in slot 11, so the constructor does
        // not clear a tag on it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingLanguageToolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.chose_btn, 7);
        sViewsWithIds.put(R.id.language_setting_rcv, 8);
        sViewsWithIds.put(R.id.fr_native_ads_activity, 9);
        sViewsWithIds.put(R.id.fl_adplaceholder_activity, 10);
        sViewsWithIds.put(R.id.shimmer_container_native_1, 11);
    }
    // views
    @Nullable
    private final com.galtevik.ai.app.databinding.NativeMediumBinding mboundView1;
    /**
     * mboundView1 comes from slot 3 and mboundView2 from slot 4; either one is null when its slot
     * is empty.
     */
    @Nullable
    private final com.galtevik.ai.app.databinding.NativeLanguageFirstOpenBinding mboundView2;
    private long mDirtyFlags = -1L;

    public FragmentFirstLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 holds slots 0 to 11, and 11 is the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFirstLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as containerMain, and the frames from slots 1 and 2 are
        // passed as frameMedium and frameLarge, in the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // These three views were found by tag, so their tags are cleared once they are held in
        // fields.
        this.containerMain.setTag(null);
        this.frameLarge.setTag(null);
        this.frameMedium.setTag(null);
        this.mboundView1 = bindings[3] != null ? com.galtevik.ai.app.databinding.NativeMediumBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = bindings[4] != null ? com.galtevik.ai.app.databinding.NativeLanguageFirstOpenBinding.bind((android.view.View) bindings[4]) : null;
        // setRootTag stores this binding on the root; invalidateAll comes last so the pass is
        // queued only after every field is set.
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
     * There is nothing to apply, so the pass only clears the flag, and hasPendingBindings returns
     * false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

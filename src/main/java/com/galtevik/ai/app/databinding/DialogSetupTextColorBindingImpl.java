/*
 * Shows one of two groups of views in the text-color dialog, depending on tabPosition.
 * setTabPosition or invalidateAll marks mDirtyFlags and requests a rebind. executeBindings then
 * unboxes the position and sets four views to VISIBLE when it is 0 and GONE otherwise. It sets
 * four other views to VISIBLE when it is 1 and GONE otherwise. A null position unboxes to 0, so
 * the position-0 group shows.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtevik.ai.app.BR;
import com.galtevik.ai.app.R;

public class DialogSetupTextColorBindingImpl extends DialogSetupTextColorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 8 hold the root and the views found by binding tag, so views known only by id
        // take slots 9 to 15. These indices must match the casts in the private constructor.
        sViewsWithIds.put(R.id.btnCancel, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.tabItemTimeAndDate, 12);
        sViewsWithIds.put(R.id.tabItemChargePercent, 13);
        sViewsWithIds.put(R.id.tvBatteryPercentTextSize, 14);
        sViewsWithIds.put(R.id.tvDateTimeTextSize, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public DialogSetupTextColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 16-slot array covering indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogSetupTextColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.slider.Slider) bindings[2]
            , (com.google.android.material.slider.Slider) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[13]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The frames and text views in slots 1, 3, 5 and 7 are kept private here because only
        // their visibility is bound.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Clears the tags that mapBindings used to locate these views.
        this.rvBatteryPercentColor.setTag(null);
        this.rvDateTimeColor.setTag(null);
        this.sliderBatteryPercentTextSize.setTag(null);
        this.sliderDateTimeTextSize.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no tabPosition set, the null value unboxes to 0 and the
        // position-0 group is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. Overwriting earlier bits loses nothing, since executeBindings
                // tests 0x1 and 0x2 together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the field starts with all bits set, until a pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-Integer under tabPosition's id fails the cast.
        if (BR.tabPosition == variableId) {
            setTabPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabPosition(@Nullable Integer TabPosition) {
        // The write is unguarded. A write racing with a pass sets the dirty bit again, so the
        // following pass reads it.
        this.mTabPosition = TabPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules executeBindings rather than running it
        // now.
        notifyPropertyChanged(BR.tabPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing outside tabPosition can mark the views
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter during this pass triggers another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int tabPositionIntValue = 0;
        boolean tabPositionInt0 = false;
        int tabPositionInt1ViewVISIBLEViewGONE = 0;
        boolean tabPositionInt1 = false;
        java.lang.Integer tabPosition = mTabPosition;
        int tabPositionInt0ViewVISIBLEViewGONE = 0;

        // Runs only when tabPosition changed (0x1) or a full refresh was asked for (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // read tabPosition.intValue()
                tabPositionIntValue = androidx.databinding.ViewDataBinding.safeUnbox(tabPosition);
                // read (tabPosition.intValue()) == (0)
                tabPositionInt0 = (tabPositionIntValue) == (0);
                // read (tabPosition.intValue()) == (1)
                tabPositionInt1 = (tabPositionIntValue) == (1);
            // Records which branch each test took, in the pairs 0x4/0x8 for the position-0 test
            // and 0x10/0x20 for the position-1 test. Example: position 0 sets 0x8 and 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(tabPositionInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tabPositionInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: tabPosition 1 makes tabPositionInt0 false and tabPositionInt1 true, so
                // the first value becomes GONE and the second VISIBLE. A value such as 2 makes
                // both GONE, which hides all eight views.
                if (tabPositionInt0 != false) {
                    tabPositionInt0ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    tabPositionInt0ViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if (tabPositionInt1 != false) {
                    tabPositionInt1ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    tabPositionInt1ViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }

        // Writes visibility only after the values were computed in the block above under the same
        // mask.
        if ((dirtyFlags & 0x3L) != 0) {
                // api target 1
                this.mboundView1.setVisibility(tabPositionInt1ViewVISIBLEViewGONE);
                this.mboundView3.setVisibility(tabPositionInt1ViewVISIBLEViewGONE);
                this.mboundView5.setVisibility(tabPositionInt0ViewVISIBLEViewGONE);
                this.mboundView7.setVisibility(tabPositionInt0ViewVISIBLEViewGONE);
                // Each list and slider follows its group: rvBatteryPercentColor and
                // sliderBatteryPercentTextSize take the position-1 value, and rvDateTimeColor and
                // sliderDateTimeTextSize take the position-0 value.
                this.rvBatteryPercentColor.setVisibility(tabPositionInt1ViewVISIBLEViewGONE);
            this.rvDateTimeColor.setVisibility(tabPositionInt0ViewVISIBLEViewGONE);
        this.sliderBatteryPercentTextSize.setVisibility(tabPositionInt1ViewVISIBLEViewGONE);
        this.sliderDateTimeTextSize.setVisibility(tabPositionInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabPosition
        flag 1 (0x2L): null
        flag 2 (0x4L): (tabPosition.intValue()) == (0) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (tabPosition.intValue()) == (0) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): (tabPosition.intValue()) == (1) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (tabPosition.intValue()) == (1) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

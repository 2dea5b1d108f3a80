/*
 * Connects the views of an inflated layout to the typed fields of FragmentBatteryAlarmBinding,
 * with no data variables to evaluate. A static table maps view ids to slots in a 47-entry array.
 * The public constructor has mapBindings fill that array from the root. The private constructor
 * then hands each slot to the superclass fields, clears binding tags, binds the included layout
 * from slot 2 when present, and marks the binding dirty. A single dirty flag, read and written
 * under the instance lock, is the only state that changes after construction.
 */
package com.galtevik.ai.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

public class FragmentBatteryAlarmBindingImpl extends FragmentBatteryAlarmBinding {

    /**
     * Null because no include table is used; the included layout in slot 2 is picked up as a
     * tagged view and bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 3 to 46 are found by id, while
     * slots 0 to 2 are absent from the table and are filled from view tags by mapBindings. For
     * example, sliderFullBattery lands in slot 10 and is passed on as the first Slider argument of
     * the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rltToolbar, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.imgBatteryFull, 6);
        sViewsWithIds.put(R.id.textView7, 7);
        sViewsWithIds.put(R.id.switchFullPin, 8);
        sViewsWithIds.put(R.id.tvSliderBatteryFull, 9);
        sViewsWithIds.put(R.id.sliderFullBattery, 10);
        sViewsWithIds.put(R.id.btnFullBattery, 11);
        sViewsWithIds.put(R.id.imgBatteryLow, 12);
        sViewsWithIds.put(R.id.tvLow, 13);
        sViewsWithIds.put(R.id.switchLowPin, 14);
        sViewsWithIds.put(R.id.tvSliderBatteryLow, 15);
        sViewsWithIds.put(R.id.sliderLowBattery, 16);
        sViewsWithIds.put(R.id.btnLowBattery, 17);
        sViewsWithIds.put(R.id.fr_native_ads_activity, 18);
        sViewsWithIds.put(R.id.fl_adplaceholder_activity, 19);
        sViewsWithIds.put(R.id.imgTemperate, 20);
        sViewsWithIds.put(R.id.switchTemperate, 21);
        sViewsWithIds.put(R.id.tvSliderTemperate, 22);
        sViewsWithIds.put(R.id.sliderTemperate, 23);
        sViewsWithIds.put(R.id.btnTemperature, 24);
        sViewsWithIds.put(R.id.rltRingtone, 25);
        sViewsWithIds.put(R.id.imgRingtone, 26);
        sViewsWithIds.put(R.id.textView2, 27);
        sViewsWithIds.put(R.id.tvRingtone, 28);
        sViewsWithIds.put(R.id.imgSelectRingtone, 29);
        sViewsWithIds.put(R.id.ctlVolume, 30);
        sViewsWithIds.put(R.id.imgVolume, 31);
        sViewsWithIds.put(R.id.tvVolume, 32);
        sViewsWithIds.put(R.id.tvSliderVolume, 33);
        sViewsWithIds.put(R.id.sliderVolume, 34);
        sViewsWithIds.put(R.id.rltVibration, 35);
        sViewsWithIds.put(R.id.imgVibration, 36);
        sViewsWithIds.put(R.id.switchVibration, 37);
        sViewsWithIds.put(R.id.rltFlashlight, 38);
        sViewsWithIds.put(R.id.imgFlashlight, 39);
        sViewsWithIds.put(R.id.switchFlash, 40);
        sViewsWithIds.put(R.id.ctlSpeed, 41);
        sViewsWithIds.put(R.id.imgSpeed, 42);
        sViewsWithIds.put(R.id.tvSpeed, 43);
        sViewsWithIds.put(R.id.tvSliderSpeed, 44);
        sViewsWithIds.put(R.id.sliderSpeed, 45);
        sViewsWithIds.put(R.id.banner, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding for the view in slot 2; it stays null when mapBindings found no view there, so any
     * use must check for null first.
     */
    @Nullable
    private final com.galtevik.ai.app.databinding.NativeSmallButtonRadius100Binding mboundView1;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x1; zero means no pass is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentBatteryAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 47 covers slots 0 to 46, the highest slot in the table being 46 for banner; an
        // id mapped to a higher slot would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type its superclass field expects, so a view whose class differs
     * fails here with a ClassCastException. Arguments follow the superclass parameter order, not
     * slot order, which is why banner from slot 46 comes first. The 0 is the number of observed
     * fields, so onFieldChange never receives anything to handle.
     */
    private FragmentBatteryAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ads.bkplus_ads.core.custom.BkPlusBannerView) bindings[46]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.google.android.material.slider.Slider) bindings[10]
            , (com.google.android.material.slider.Slider) bindings[16]
            , (com.google.android.material.slider.Slider) bindings[45]
            , (com.google.android.material.slider.Slider) bindings[23]
            , (com.google.android.material.slider.Slider) bindings[34]
            , (android.widget.Switch) bindings[40]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[21]
            , (android.widget.Switch) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[32]
            );
        // Slot 0 is the root itself; clearing its tag and the shimmer container's removes the
        // markers mapBindings used to find these tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is null when the included view is absent, so the included binding is created only
        // when a view was found.
        this.mboundView1 = bindings[2] != null ? com.galtevik.ai.app.databinding.NativeSmallButtonRadius100Binding.bind((android.view.View) bindings[2]) : null;
        this.shimmerContainerNative1.setTag(null);
        // setRootTag stores this binding on the root; invalidateAll runs last so the first pass is
        // queued only after every field is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flag to the single bit 0x1 and asks the base class to schedule executeBindings;
     * the write happens under the lock so a reader on another thread sees a consistent value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, or after any invalidateAll, until executeBindings clears the flag to
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The class holds no variables, so any id is accepted and the value is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observed fields no change can arrive, and false tells the base class that no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, since every view is a fixed reference and there are no
     * expressions to apply; after a pass, hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

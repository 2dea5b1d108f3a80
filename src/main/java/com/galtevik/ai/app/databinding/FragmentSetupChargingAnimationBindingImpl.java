/*
 * Implements the charging animation setup binding. It fills twenty view slots, routes setVariable
 * calls to the isAd and free setters, and turns isAd into view visibility. Changes are recorded as
 * bits in mDirtyFlags under the object's lock, and requestRebind schedules executeBindings.
 * executeBindings snapshots and clears those bits, then applies them. Bit 0x1 means isAd changed
 * and 0x4 means invalidate all, so either one makes the seven controls follow isAd.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtevik.ai.app.BR;
import com.galtevik.ai.app.R;

public class FragmentSetupChargingAnimationBindingImpl extends FragmentSetupChargingAnimationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layout has a table, so the included loading layout in slot 9 is bound by
        // hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 19 are found by id. Slots 0 to 9 come from view tags, including the toggled
        // controls and the plain view in slot 6.
        sViewsWithIds.put(R.id.vp, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.lottieSwipe, 12);
        sViewsWithIds.put(R.id.ic_watch_ad, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.tv_watch_ad, 15);
        sViewsWithIds.put(R.id.bg_loading, 16);
        sViewsWithIds.put(R.id.loading, 17);
        sViewsWithIds.put(R.id.fr_native_ads_activity_2, 18);
        sViewsWithIds.put(R.id.fl_adplaceholder_activity_2, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;
    @Nullable
    private final com.galtevik.ai.app.databinding.NativeSetupLoadingBinding mboundView8;

    public FragmentSetupChargingAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 to 19. The highest, 19, is the ad placeholder frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSetupChargingAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameters. For example, slot 1 becomes imgBack
        // and slot 2 becomes upButton.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clears the lookup tags on the views that executeBindings writes to.
        this.btnSetAnimation.setTag(null);
        this.downButton.setTag(null);
        this.imgBack.setTag(null);
        this.imgEditFont.setTag(null);
        this.imgSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Null if slot 9 was not filled during mapping.
        this.mboundView8 = (bindings[9] != null) ? com.galtevik.ai.app.databinding.NativeSetupLoadingBinding.bind((android.view.View) bindings[9]) : null;
        this.shimmerContainerNative2.setTag(null);
        this.upButton.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 and queues the first rebind, so the controls get their initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which executeBindings treats like an isAd
                // change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A non-Boolean value throws ClassCastException on the cast.
        if (BR.isAd == variableId) {
            setIsAd((Boolean) variable);
        }
        else if (BR.free == variableId) {
            setFree((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsAd(@Nullable Boolean IsAd) {
        this.mIsAd = IsAd;
        synchronized(this) {
            // Marks isAd dirty before requesting the rebind, so the pending executeBindings
            // applies the new value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.isAd. They may be other bindings that use this
        // value.
        notifyPropertyChanged(BR.isAd);
        super.requestRebind();
    }
    public void setFree(@Nullable Boolean Free) {
        this.mFree = Free;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A setter running during the rebind then
        // sets bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAd = mIsAd;
        // Starts as 0, which is View.VISIBLE. Only a true isAd changes it.
        int isAdViewGONEViewVISIBLE = 0;

        // 0x5 is 0x1 or 0x4, so this block runs after setIsAd or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox maps a null isAd to false, so null leaves the controls visible.
            boolean isAdSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isAd);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isAdSafeUnbox) {
                    // Bits 0x10 and 0x8 only record which branch was taken in the local copy.
                    // Nothing after this reads them.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the setup controls are hidden while an ad is shown
            if (isAdSafeUnbox) {
                isAdViewGONEViewVISIBLE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Worked case: after setIsAd(true), the flags are 0x1 and the value is View.GONE (8),
            // so all seven views disappear. After setIsAd(false) or setIsAd(null), they are set to
            // 0 and reappear.
            this.btnSetAnimation.setVisibility(isAdViewGONEViewVISIBLE);
            this.downButton.setVisibility(isAdViewGONEViewVISIBLE);
            this.imgBack.setVisibility(isAdViewGONEViewVISIBLE);
            this.imgEditFont.setVisibility(isAdViewGONEViewVISIBLE);
            this.imgSetting.setVisibility(isAdViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(isAdViewGONEViewVISIBLE);
            this.upButton.setVisibility(isAdViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

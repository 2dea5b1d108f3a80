/*
 * Keeps the four radio icons of the play-duration dialog in step with one PlayDuration value.
 * setPlayDuration or invalidateAll sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock. It then compares the value
 * with each of the four constants and gives cb5s, cb10s, cb30s and cbAlways a checked or unchecked
 * drawable. A null value matches no constant, so all four show unchecked. The views come from the
 * slot array that mapBindings fills in the public constructor.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.galtevik.ai.app.BR;
import com.galtevik.ai.app.R;

public class DialogSetupPlayDurationBindingImpl extends DialogSetupPlayDurationBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array, for views found by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are taken by the root and the tagged icon views, so the buttons and rows
        // known only by id fill slots 5 to 10. Changing an index here needs the same change to the
        // matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btnSave, 6);
        sViewsWithIds.put(R.id.rlt5s, 7);
        sViewsWithIds.put(R.id.rlt10s, 8);
        sViewsWithIds.put(R.id.rlt30s, 9);
        sViewsWithIds.put(R.id.rltAlways, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSetupPlayDurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an 11-slot array, one slot for
        // each index 0 to 10 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls each view from its slot and hands it to the base class. The 0 passed to super means no
     * observable fields are watched.
     */
    private DialogSetupPlayDurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views.
        this.cb10s.setTag(null);
        this.cb30s.setTag(null);
        this.cb5s.setTag(null);
        this.cbAlways.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Schedules a first full pass, so the icons get drawables even if setPlayDuration is never
        // called. In that case the value is null and all four icons show unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It replaces any bits already set, which loses
                // nothing because executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has copied and cleared the flags. The field starts
            // with every bit set, so a new binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A value of another type under
        // playDuration's id fails the cast with ClassCastException.
        if (BR.playDuration == variableId) {
            setPlayDuration((com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayDuration(@Nullable com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration PlayDuration) {
        // Only the dirty bit is guarded by the lock, not this write. If a write races with a
        // running pass, the bit is set again and the following pass reads the new value.
        this.mPlayDuration = PlayDuration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable playDuration property, then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(BR.playDuration);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can make the layout dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and gets its own rebind rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean playDurationDURATION_5S = false;
        boolean playDurationDURATION_10S = false;
        com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration playDuration = mPlayDuration;
        android.graphics.drawable.Drawable cb5sAndroidDrawableIcRatioCheckedCb5sAndroidDrawableIcRatioUnchecked = null;
        boolean playDurationDURATION_30S = false;
        boolean playDurationDURATION_ALWAYS = false;
        android.graphics.drawable.Drawable cbAlwaysAndroidDrawableIcRatioCheckedCbAlwaysAndroidDrawableIcRatioUnchecked = null;
        android.graphics.drawable.Drawable cb10sAndroidDrawableIcRatioCheckedCb10sAndroidDrawableIcRatioUnchecked = null;
        android.graphics.drawable.Drawable cb30sAndroidDrawableIcRatioCheckedCb30sAndroidDrawableIcRatioUnchecked = null;

        // 0x3 covers both the variable bit and the full-refresh bit. With neither set, nothing is
        // computed and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {


                // read playDuration == com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration.DURATION_5S
                playDurationDURATION_5S = (playDuration) == (com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration.DURATION_5S);
                // read playDuration == com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration.DURATION_10S
                playDurationDURATION_10S = (playDuration) == (com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration.DURATION_10S);
                // read playDuration == com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration.DURATION_30S
                playDurationDURATION_30S = (playDuration) == (com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration.DURATION_30S);
                // read playDuration == com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration.DURATION_ALWAYS
                playDurationDURATION_ALWAYS = (playDuration) == (com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration.DURATION_ALWAYS);
            // Each of these four blocks records in the local flags which branch one icon's choice
            // took, using the pairs 0x4/0x8, 0x10/0x20, 0x40/0x80 and 0x100/0x200 from the flag
            // mapping. Example: with DURATION_10S, 0x20 is set for the 10s icon, and 0x4, 0x40 and
            // 0x100 are set for the other three.
            if((dirtyFlags & 0x3L) != 0) {
                if(playDurationDURATION_5S) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(playDurationDURATION_10S) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(playDurationDURATION_30S) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(playDurationDURATION_ALWAYS) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Each drawable is loaded through its own view's context, so theme attributes
                // resolve the way that view sees them. The drawables are looked up again on every
                // pass that reaches this point.
                cb5sAndroidDrawableIcRatioCheckedCb5sAndroidDrawableIcRatioUnchecked = AppCompatResources.getDrawable(cb5s.getContext(), (playDurationDURATION_5S) ? (R.drawable.ic_ratio_checked) : (R.drawable.ic_ratio_unchecked));
                cb10sAndroidDrawableIcRatioCheckedCb10sAndroidDrawableIcRatioUnchecked = AppCompatResources.getDrawable(cb10s.getContext(), (playDurationDURATION_10S) ? (R.drawable.ic_ratio_checked) : (R.drawable.ic_ratio_unchecked));
                cb30sAndroidDrawableIcRatioCheckedCb30sAndroidDrawableIcRatioUnchecked = AppCompatResources.getDrawable(cb30s.getContext(), (playDurationDURATION_30S) ? (R.drawable.ic_ratio_checked) : (R.drawable.ic_ratio_unchecked));
                cbAlwaysAndroidDrawableIcRatioCheckedCbAlwaysAndroidDrawableIcRatioUnchecked = AppCompatResources.getDrawable(cbAlways.getContext(), (playDurationDURATION_ALWAYS) ? (R.drawable.ic_ratio_checked) : (R.drawable.ic_ratio_unchecked));
        }

        // Uses the same mask as the block above, so the views are written only when the drawables
        // were just computed. Otherwise the locals are still null.
        if ((dirtyFlags & 0x3L) != 0) {
                // api target 1
                ImageViewBindingAdapter.setImageDrawable(this.cb10s, cb10sAndroidDrawableIcRatioCheckedCb10sAndroidDrawableIcRatioUnchecked);
                ImageViewBindingAdapter.setImageDrawable(this.cb30s, cb30sAndroidDrawableIcRatioCheckedCb30sAndroidDrawableIcRatioUnchecked);
                ImageViewBindingAdapter.setImageDrawable(this.cb5s, cb5sAndroidDrawableIcRatioCheckedCb5sAndroidDrawableIcRatioUnchecked);
                ImageViewBindingAdapter.setImageDrawable(this.cbAlways, cbAlwaysAndroidDrawableIcRatioCheckedCbAlwaysAndroidDrawableIcRatioUnchecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playDuration
        flag 1 (0x2L): null
        flag 2 (0x4L): playDuration == com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration.DURATION_5S ? @drawable/ic_ratio_checked : @drawable/ic_ratio_unchecked
        flag 3 (0x8L): playDuration == com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration.DURATION_5S ? @drawable/ic_ratio_checked : @drawable/ic_ratio_unchecked
        flag 4 (0x10L): playDuration == com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration.DURATION_10S ? @drawable/ic_ratio_checked : @drawable/ic_ratio_unchecked
        flag 5 (0x20L): playDuration == com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration.DURATION_10S ? @drawable/ic_ratio_checked : @drawable/ic_ratio_unchecked
        flag 6 (0x40L): playDuration == com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration.DURATION_30S ? @drawable/ic_ratio_checked : @drawable/ic_ratio_unchecked
        flag 7 (0x80L): playDuration == com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration.DURATION_30S ? @drawable/ic_ratio_checked : @drawable/ic_ratio_unchecked
        flag 8 (0x100L): playDuration == com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration.DURATION_ALWAYS ? @drawable/ic_ratio_checked : @drawable/ic_ratio_unchecked
        flag 9 (0x200L): playDuration == com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration.DURATION_ALWAYS ? @drawable/ic_ratio_checked : @drawable/ic_ratio_unchecked
    flag mapping end*/
}

/*
 * Declares the typed view handles and two bindable Boolean variables, isAd and free, for the
 * charging animation setup layout. The constructor receives already-located views and stores each
 * in a public final field. Callers obtain an instance through inflate or bind, and every overload
 * ends in the data-binding library with this layout's resource id. The setters are abstract and
 * their concrete subclass decides how a new value reaches the views, while the getters just return
 * the stored field.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

/**
 * Public view fields are fixed at construction and never reassigned. Code that holds this binding
 * can therefore use them directly after inflate or bind returns.
 */
public abstract class FragmentSetupChargingAnimationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bgLoading;
    @NonNull
    public final android.widget.FrameLayout btnSetAnimation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView downButton;
    @NonNull
    public final android.widget.FrameLayout flAdplaceholderActivity2;
    @NonNull
    public final android.widget.FrameLayout frNativeAdsActivity2;
    @NonNull
    public final android.widget.ImageView icWatchAd;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgEditFont;
    @NonNull
    public final android.widget.ImageView imgSetting;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loading;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieSwipe;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainerNative2;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvWatchAd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView upButton;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;
    /**
     * Nullable Boolean. The getter returns null until setIsAd has been called with a value.
     */
    @Bindable
    protected Boolean mIsAd;
    /**
     * Nullable Boolean, written only through setFree and read back by getFree.
     */
    @Bindable
    protected Boolean mFree;

    /**
     * The view parameters arrive in the order the subclass extracts them from its slot array.
     * Adding a view means changing this signature and that call together.
     */
    protected FragmentSetupChargingAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bgLoading
        , android.widget.FrameLayout btnSetAnimation
        , androidx.appcompat.widget.AppCompatImageView downButton
        , android.widget.FrameLayout flAdplaceholderActivity2
        , android.widget.FrameLayout frNativeAdsActivity2
        , android.widget.ImageView icWatchAd
        , android.widget.ImageView image
        , androidx.appcompat.widget.AppCompatImageView imgBack
        , android.widget.ImageView imgEditFont
        , android.widget.ImageView imgSetting
        , com.airbnb.lottie.LottieAnimationView loading
        , com.airbnb.lottie.LottieAnimationView lottieSwipe
        , com.facebook.shimmer.ShimmerFrameLayout shimmerContainerNative2
        , android.widget.TextView title
        , android.widget.TextView tvWatchAd
        , androidx.appcompat.widget.AppCompatImageView upButton
        , androidx.viewpager2.widget.ViewPager2 vp
    ) {
        // _localFieldCount is the number of observable fields the binding tracks. The subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLoading = bgLoading;
        this.btnSetAnimation = btnSetAnimation;
        this.downButton = downButton;
        this.flAdplaceholderActivity2 = flAdplaceholderActivity2;
        this.frNativeAdsActivity2 = frNativeAdsActivity2;
        this.icWatchAd = icWatchAd;
        this.image = image;
        this.imgBack = imgBack;
        this.imgEditFont = imgEditFont;
        this.imgSetting = imgSetting;
        this.loading = loading;
        this.lottieSwipe = lottieSwipe;
        this.shimmerContainerNative2 = shimmerContainerNative2;
        this.title = title;
        this.tvWatchAd = tvWatchAd;
        this.upButton = upButton;
        this.vp = vp;
    }
    /**
     * Implemented by the subclass, which stores the value and, for this variable, schedules a
     * rebind that changes view visibility.
     */
    public abstract void setIsAd(@Nullable Boolean isAd);
    @Nullable
    public Boolean getIsAd() {
        return mIsAd;
    }
    public abstract void setFree(@Nullable Boolean IsFree);
    @Nullable
    public Boolean getFree() {
        return mFree;
    }
    @NonNull
    public static FragmentSetupChargingAnimationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetupChargingAnimationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_setup_charging_animation, so the layout file and this class
        // must describe the same views.
        return ViewDataBinding.<FragmentSetupChargingAnimationBinding>inflateInternal(inflater, R.layout.fragment_setup_charging_animation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSetupChargingAnimationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetupChargingAnimationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSetupChargingAnimationBinding>inflateInternal(inflater, R.layout.fragment_setup_charging_animation, null, false, component);
    }
    @NonNull
    public static FragmentSetupChargingAnimationBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetupChargingAnimationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_setup_charging_animation. The library looks
        // the binding up by that layout id.
        return (FragmentSetupChargingAnimationBinding)bind(component, view, R.layout.fragment_setup_charging_animation);
    }
}

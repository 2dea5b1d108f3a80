/*
 * Declares the typed view handles for the success screen: a Lottie animation, a confirm text
 * button, a back button, two ad frames and a shimmer container. The constructor stores eight
 * located views in public final fields, and callers get an instance through inflate or bind. Every
 * overload goes to the data-binding library with R.layout.fragment_success. The layout has no
 * bindable variables, so the class only exposes views.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

/**
 * Callers reach the views through its fields and attach any click handlers themselves, because the
 * binding defines no listeners.
 */
public abstract class FragmentSuccessBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animation;
    @NonNull
    public final android.widget.FrameLayout flAdplaceholderActivity;
    @NonNull
    public final android.widget.FrameLayout frNativeAdsActivity;
    @NonNull
    public final android.widget.TextView gotItButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBack;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainerNative1;
    @NonNull
    public final android.widget.ImageView successful;
    @NonNull
    public final android.widget.TextView text;

    /**
     * The subclass passes its slot entries in this parameter order. Reordering them binds the
     * wrong view to a field.
     */
    protected FragmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animation
        , android.widget.FrameLayout flAdplaceholderActivity
        , android.widget.FrameLayout frNativeAdsActivity
        , android.widget.TextView gotItButton
        , androidx.appcompat.widget.AppCompatImageView imgBack
        , com.facebook.shimmer.ShimmerFrameLayout shimmerContainerNative1
        , android.widget.ImageView successful
        , android.widget.TextView text
    ) {
        // _localFieldCount is the number of observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.flAdplaceholderActivity = flAdplaceholderActivity;
        this.frNativeAdsActivity = frNativeAdsActivity;
        this.gotItButton = gotItButton;
        this.imgBack = imgBack;
        this.shimmerContainerNative1 = shimmerContainerNative1;
        this.successful = successful;
        this.text = text;
    }
    @NonNull
    public static FragmentSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_success. The layout's views must match the fields declared above.
        return ViewDataBinding.<FragmentSuccessBinding>inflateInternal(inflater, R.layout.fragment_success, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSuccessBinding>inflateInternal(inflater, R.layout.fragment_success, null, false, component);
    }
    @NonNull
    public static FragmentSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from fragment_success.
        return (FragmentSuccessBinding)bind(component, view, R.layout.fragment_success);
    }
}

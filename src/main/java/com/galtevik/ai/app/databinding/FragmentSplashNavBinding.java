/*
 * Declares the typed view handles for the splash navigation layout. The constructor stores six
 * located views in public final fields, and callers get an instance through inflate or bind. Every
 * overload goes to the data-binding library with R.layout.fragment_splash_nav, and the concrete
 * subclass supplies the views. The layout has no bindable variables, so this class holds view
 * references and nothing else.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

/**
 * Its fields are set once and stay valid as long as the binding does.
 */
public abstract class FragmentSplashNavBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flAdplaceholderActivity;
    @NonNull
    public final android.widget.FrameLayout frNativeAdsActivity;
    @NonNull
    public final android.widget.ImageView icSplash;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainerNative1;
    @NonNull
    public final pl.droidsonroids.gif.GifImageView tempSpinic;
    @NonNull
    public final android.widget.TextView textView6;

    /**
     * The subclass passes its slot-array entries in exactly this parameter order.
     */
    protected FragmentSplashNavBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flAdplaceholderActivity
        , android.widget.FrameLayout frNativeAdsActivity
        , android.widget.ImageView icSplash
        , com.facebook.shimmer.ShimmerFrameLayout shimmerContainerNative1
        , pl.droidsonroids.gif.GifImageView tempSpinic
        , android.widget.TextView textView6
    ) {
        // _localFieldCount is the number of observed fields, which is 0 for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdplaceholderActivity = flAdplaceholderActivity;
        this.frNativeAdsActivity = frNativeAdsActivity;
        this.icSplash = icSplash;
        this.shimmerContainerNative1 = shimmerContainerNative1;
        this.tempSpinic = tempSpinic;
        this.textView6 = textView6;
    }
    @NonNull
    public static FragmentSplashNavBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplashNavBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which binding class the library creates.
        return ViewDataBinding.<FragmentSplashNavBinding>inflateInternal(inflater, R.layout.fragment_splash_nav, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSplashNavBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplashNavBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSplashNavBinding>inflateInternal(inflater, R.layout.fragment_splash_nav, null, false, component);
    }
    @NonNull
    public static FragmentSplashNavBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplashNavBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for views from fragment_splash_nav.
        return (FragmentSplashNavBinding)bind(component, view, R.layout.fragment_splash_nav);
    }
}

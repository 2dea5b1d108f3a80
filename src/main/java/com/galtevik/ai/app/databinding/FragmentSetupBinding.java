/*
 * Holds typed references to the fragment_setup layout's views and provides the static methods that
 * create or attach them. The fields include a LottieAnimationView, the bgLoading container, the
 * time, date and percent texts, and the frNativeAdsActivity2 and flAdplaceholderActivity2 frames.
 * Callers get an instance through inflate or bind, and both paths pass through ViewDataBinding
 * with R.layout.fragment_setup. The protected constructor only copies fifteen views into final
 * fields.
 */
package com.galtevik.ai.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtevik.ai.app.R;

public abstract class FragmentSetupBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout bgLoading;

  @NonNull
  public final FrameLayout btnSetAnimation;

  @NonNull
  public final FrameLayout flAdplaceholderActivity2;

  @NonNull
  public final FrameLayout frNativeAdsActivity2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgEditFont;

  @NonNull
  public final ImageView imgLightning;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPercent;

  /**
   * tvTime is the only AppCompatTextView field; title, tvDate and tvPercent are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Views are assigned in parameter order. image, imgEditFont, imgLightning and imgSetting are all
   * ImageView, and title, tvDate and tvPercent are all TextView, so a swapped argument among these
   * compiles but fills the wrong field.
   */
  protected FragmentSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgLoading, FrameLayout btnSetAnimation, FrameLayout flAdplaceholderActivity2,
      FrameLayout frNativeAdsActivity2, ImageView image,
      androidx.appcompat.widget.AppCompatImageView imgBack, ImageView imgEditFont,
      ImageView imgLightning, ImageView imgSetting, LottieAnimationView loading,
      ShimmerFrameLayout shimmerContainerNative2, TextView title, TextView tvDate,
      TextView tvPercent, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLoading = bgLoading;
    this.btnSetAnimation = btnSetAnimation;
    this.flAdplaceholderActivity2 = flAdplaceholderActivity2;
    this.frNativeAdsActivity2 = frNativeAdsActivity2;
    this.image = image;
    this.imgBack = imgBack;
    this.imgEditFont = imgEditFont;
    this.imgLightning = imgLightning;
    this.imgSetting = imgSetting;
    this.loading = loading;
    this.shimmerContainerNative2 = shimmerContainerNative2;
    this.title = title;
    this.tvDate = tvDate;
    this.tvPercent = tvPercent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; the new view joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSetupBinding>inflateInternal(inflater, R.layout.fragment_setup, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned view is detached until the caller adds it.
    return ViewDataBinding.<FragmentSetupBinding>inflateInternal(inflater, R.layout.fragment_setup, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSetupBinding bind(@NonNull View view) {
    // Binds a view that already holds the fragment_setup layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the library bind call returns the base binding type.
    return (FragmentSetupBinding)bind(bindingComponent, view, R.layout.fragment_setup);
  }

}

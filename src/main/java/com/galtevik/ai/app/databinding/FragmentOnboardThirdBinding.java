/*
 * Declares the third onboarding layout's views as public final fields, plus static factories for
 * the binding. The inflate overloads create R.layout.fragment_onboard_third through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view inflated from that layout
 * earlier. Each call without a component forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one. The protected constructor receives the located views once
 * from a subclass and stores them.
 */
package com.galtevik.ai.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtevik.ai.app.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentOnboardThirdBinding extends ViewDataBinding {
  /**
   * The ten fields are non-null and final, so they are fixed for the binding's lifetime once the
   * constructor finishes.
   */
  @NonNull
  public final AppCompatTextView continueButton;

  @NonNull
  public final TextView descOnboard1;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final FrameLayout frNativeAdsActivity;

  @NonNull
  public final FrameLayout frameLarge;

  @NonNull
  public final FrameLayout frameMedium;

  @NonNull
  public final AppCompatImageView imgFirst;

  @NonNull
  public final DotsIndicator pageIndicatorViewBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final TextView textOnboardFrist;

  /**
   * The base constructor gets the component, the root and the number of observed local fields.
   * Each view argument is then stored in its field as given.
   */
  protected FragmentOnboardThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView continueButton, TextView descOnboard1,
      FrameLayout flAdplaceholderActivity, FrameLayout frNativeAdsActivity,
      FrameLayout frameLarge, FrameLayout frameMedium, AppCompatImageView imgFirst,
      DotsIndicator pageIndicatorViewBanner, ShimmerFrameLayout shimmerContainerNative1,
      TextView textOnboardFrist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.descOnboard1 = descOnboard1;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.frameLarge = frameLarge;
    this.frameMedium = frameMedium;
    this.imgFirst = imgFirst;
    this.pageIndicatorViewBanner = pageIndicatorViewBanner;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.textOnboardFrist = textOnboardFrist;
  }

  @NonNull
  public static FragmentOnboardThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards root and attachToRoot unchanged and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when it is true, the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentOnboardThirdBinding>inflateInternal(inflater, R.layout.fragment_onboard_third, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the call routes to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attach returns an unattached view whose root gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentOnboardThirdBinding>inflateInternal(inflater, R.layout.fragment_onboard_third, null, false, component);
  }

  public static FragmentOnboardThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds the view under the third layout's id and casts the result to this type.
    return (FragmentOnboardThirdBinding)bind(component, view, R.layout.fragment_onboard_third);
  }
}

/*
 * Carries ten views of the first onboarding screen: a continue button, two text views, an image, a
 * dots page indicator, four FrameLayouts and a shimmer layout. A subclass finds these views and
 * passes them to the constructor. The constructor stores each one once in a final field, so every
 * reference stays fixed for the life of the binding.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the views of fragment_onboard_first.
 */
public abstract class FragmentOnboardFirstBinding extends ViewDataBinding {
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

  /**
   * This is a DotsIndicator rather than a plain View, so the caller that builds this binding must
   * supply that exact type.
   */
  @NonNull
  public final DotsIndicator pageIndicatorViewBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final TextView textOnboardFrist;

  /**
   * Views must arrive in this order. Four parameters are FrameLayout and two are TextView, so
   * swapping two of the same type compiles but binds the wrong view, for example frameLarge
   * receiving frameMedium's view.
   */
  protected FragmentOnboardFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView continueButton, TextView descOnboard1, FrameLayout flAdplaceholderActivity,
      FrameLayout frNativeAdsActivity, FrameLayout frameLarge, FrameLayout frameMedium,
      AppCompatImageView imgFirst, DotsIndicator pageIndicatorViewBanner,
      ShimmerFrameLayout shimmerContainerNative1, TextView textOnboardFrist) {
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
}

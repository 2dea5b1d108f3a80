/*
 * Carries the five views of the onboarding pager screen: a continue TextView, two plain View
 * frames, a dots indicator and a ViewPager2. The subclass locates these views and passes them in,
 * and the constructor stores each one once in a final field.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the views of fragment_onboarding that the code reads.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final View frameLarge;

  @NonNull
  public final View frameMedium;

  @NonNull
  public final DotsIndicator pageIndicatorViewBanner;

  @NonNull
  public final ViewPager2 viewpagerOnboarding;

  /**
   * Views must arrive in declaration order. frameLarge and frameMedium share the View type, so
   * swapping them compiles without any error.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView continueButton, View frameLarge, View frameMedium,
      DotsIndicator pageIndicatorViewBanner, ViewPager2 viewpagerOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.frameLarge = frameLarge;
    this.frameMedium = frameMedium;
    this.pageIndicatorViewBanner = pageIndicatorViewBanner;
    this.viewpagerOnboarding = viewpagerOnboarding;
  }
}

/*
 * Binding base for fragment_battery_usage holding eleven views: the appBar layout, the icReturn
 * and help image views, titlePage, a TabLayout, a RecyclerView, a banner view, two FrameLayouts
 * with a shimmer container, and view3. Each is assigned once from the constructor and stays final.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.bkplus_ads.core.custom.BkPlusBannerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_battery_usage.
 */
public abstract class FragmentBatteryUsageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  /**
   * The banner type comes from an ads library, so this binding needs that library on the
   * classpath.
   */
  @NonNull
  public final BkPlusBannerView banner;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final FrameLayout frNativeAdsActivity;

  @NonNull
  public final AppCompatImageView help;

  @NonNull
  public final AppCompatImageView icReturn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ShimmerFrameLayout, which animates a shimmer over its children.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView titlePage;

  /**
   * Plain View with no narrower type.
   */
  @NonNull
  public final View view3;

  /**
   * The eleven views arrive in alphabetical field order. Several share a type, so swapping two
   * FrameLayout or AppCompatImageView arguments still compiles and binds the wrong view.
   */
  protected FragmentBatteryUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBar, BkPlusBannerView banner, FrameLayout flAdplaceholderActivity,
      FrameLayout frNativeAdsActivity, AppCompatImageView help, AppCompatImageView icReturn,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerContainerNative1, TabLayout tabLayout,
      AppCompatTextView titlePage, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.help = help;
    this.icReturn = icReturn;
    this.recyclerView = recyclerView;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.tabLayout = tabLayout;
    this.titlePage = titlePage;
    this.view3 = view3;
  }
}

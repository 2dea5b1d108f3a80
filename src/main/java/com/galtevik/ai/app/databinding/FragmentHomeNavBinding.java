/*
 * Declares the home navigation screen's views as public final fields: a banner, a bottom
 * navigation bar, a ViewPager2, and a native-ad placeholder with its shimmer container. The
 * subclass fills each once, in slot order 1 to 6, and callers read them directly.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ads.bkplus_ads.core.custom.BkPlusBannerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of fragment_home_nav that the code reads.
 */
public abstract class FragmentHomeNavBinding extends ViewDataBinding {
  @NonNull
  public final BkPlusBannerView banner;

  @NonNull
  public final BottomNavigationView bottomNavHome;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  /**
   * Kept as plain View, so callers needing a container type must cast it.
   */
  @NonNull
  public final View frNativeAdsActivity;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameter order matches slot order: banner 1, bottomNavHome 2, flAdplaceholderActivity 3,
   * frNativeAdsActivity 4, shimmerContainerNative1 5, viewPager2 6.
   */
  protected FragmentHomeNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BkPlusBannerView banner, BottomNavigationView bottomNavHome,
      FrameLayout flAdplaceholderActivity, View frNativeAdsActivity,
      ShimmerFrameLayout shimmerContainerNative1, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomNavHome = bottomNavHome;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.viewPager2 = viewPager2;
  }
}

/*
 * Abstract binding for layout_battery_infor_saving, holding 19 non-null views: an app bar, a
 * return icon and title, a banner, native ad placeholder, container and shimmer views, and four
 * setting rows. Each row (autoRotate, brightness, ringMode and screenTimeout) contributes a
 * LinearLayout, an ImageView and a TextView, all passed once through the positional constructor.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ads.bkplus_ads.core.custom.BkPlusBannerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of layout_battery_infor_saving.
 */
public abstract class LayoutBatteryInforSavingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  /**
   * Each row's three views share one prefix, such as autoRotateBottom, autoRotateIconSaving and
   * autoRotateStatus, which is how the fields of one row are found.
   */
  @NonNull
  public final LinearLayout autoRotateBottom;

  @NonNull
  public final ImageView autoRotateIconSaving;

  @NonNull
  public final TextView autoRotateStatus;

  /**
   * banner is typed as the ads library's banner view, so this binding depends on that library
   * being present at compile time.
   */
  @NonNull
  public final BkPlusBannerView banner;

  @NonNull
  public final LinearLayout brightnessBottom;

  @NonNull
  public final ImageView brightnessIconSaving;

  @NonNull
  public final TextView brightnessStatus;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  /**
   * frNativeAdsActivity is a FrameLayout here, while the field of the same name in the
   * item_native_home binding is a RelativeLayout; code shared by both must not assume one type.
   */
  @NonNull
  public final FrameLayout frNativeAdsActivity;

  @NonNull
  public final AppCompatImageView icReturn;

  @NonNull
  public final LinearLayout ringModeBottom;

  @NonNull
  public final ImageView ringModeIconSaving;

  @NonNull
  public final TextView ringModeStatus;

  @NonNull
  public final LinearLayout screenTimeoutBottom;

  @NonNull
  public final ImageView screenTimeoutIconSaving;

  @NonNull
  public final TextView screenTimeoutStatus;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final AppCompatTextView titlePage;

  /**
   * Arguments run in alphabetical field order, and each row brings a LinearLayout, an ImageView
   * and a TextView, so passing one row's three views in another row's place still compiles but
   * binds the wrong setting.
   */
  protected LayoutBatteryInforSavingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBar, LinearLayout autoRotateBottom, ImageView autoRotateIconSaving,
      TextView autoRotateStatus, BkPlusBannerView banner, LinearLayout brightnessBottom,
      ImageView brightnessIconSaving, TextView brightnessStatus,
      FrameLayout flAdplaceholderActivity, FrameLayout frNativeAdsActivity,
      AppCompatImageView icReturn, LinearLayout ringModeBottom, ImageView ringModeIconSaving,
      TextView ringModeStatus, LinearLayout screenTimeoutBottom, ImageView screenTimeoutIconSaving,
      TextView screenTimeoutStatus, ShimmerFrameLayout shimmerContainerNative1,
      AppCompatTextView titlePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.autoRotateBottom = autoRotateBottom;
    this.autoRotateIconSaving = autoRotateIconSaving;
    this.autoRotateStatus = autoRotateStatus;
    this.banner = banner;
    this.brightnessBottom = brightnessBottom;
    this.brightnessIconSaving = brightnessIconSaving;
    this.brightnessStatus = brightnessStatus;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.icReturn = icReturn;
    this.ringModeBottom = ringModeBottom;
    this.ringModeIconSaving = ringModeIconSaving;
    this.ringModeStatus = ringModeStatus;
    this.screenTimeoutBottom = screenTimeoutBottom;
    this.screenTimeoutIconSaving = screenTimeoutIconSaving;
    this.screenTimeoutStatus = screenTimeoutStatus;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.titlePage = titlePage;
  }
}

/*
 * Abstract binding for layout_battery_infor_saving_ultra, holding 26 non-null views: an app bar,
 * return icon, title, banner, ad placeholder, container and shimmer views, six setting rows and a
 * separate vibrationLayout. Each row (bluetooth, dialPad, gps, lockScreen, touch and vibrate)
 * contributes a LinearLayout ending in Bottom, an ImageView ending in Icon and a TextView ending
 * in Status.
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
 * Holds the views of layout_battery_infor_saving_ultra.
 */
public abstract class LayoutBatteryInforSavingUltraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  /**
   * banner uses the same ads-library banner view type as the layout_battery_infor_saving binding.
   */
  @NonNull
  public final BkPlusBannerView banner;

  @NonNull
  public final LinearLayout bluetoothBottom;

  @NonNull
  public final ImageView bluetoothIcon;

  @NonNull
  public final TextView bluetoothStatus;

  @NonNull
  public final LinearLayout dialPadBottom;

  @NonNull
  public final ImageView dialPadIcon;

  @NonNull
  public final TextView dialPadStatus;

  /**
   * Both ad frames are FrameLayouts and adjacent in the constructor, so their argument order alone
   * decides which field gets which view.
   */
  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final FrameLayout frNativeAdsActivity;

  @NonNull
  public final LinearLayout gpsBottom;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final TextView gpsStatus;

  @NonNull
  public final AppCompatImageView icReturn;

  @NonNull
  public final LinearLayout lockScreenBottom;

  @NonNull
  public final ImageView lockScreenIcon;

  @NonNull
  public final TextView lockScreenStatus;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final AppCompatTextView titlePage;

  @NonNull
  public final LinearLayout touchBottom;

  @NonNull
  public final ImageView touchIcon;

  @NonNull
  public final TextView touchStatus;

  @NonNull
  public final LinearLayout vibrateBottom;

  @NonNull
  public final ImageView vibrateIcon;

  @NonNull
  public final TextView vibrateStatus;

  /**
   * vibrateBottom belongs to the vibrate row, while vibrationLayout is a separate LinearLayout
   * field outside the Bottom, Icon and Status scheme.
   */
  @NonNull
  public final LinearLayout vibrationLayout;

  /**
   * Parameters are in alphabetical field order, which moves vibrationLayout away from the vibrate
   * row to the end. A subclass must follow this order exactly, because rows of identical types
   * accept each other's views without a compile error.
   */
  protected LayoutBatteryInforSavingUltraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBar, BkPlusBannerView banner, LinearLayout bluetoothBottom,
      ImageView bluetoothIcon, TextView bluetoothStatus, LinearLayout dialPadBottom,
      ImageView dialPadIcon, TextView dialPadStatus, FrameLayout flAdplaceholderActivity,
      FrameLayout frNativeAdsActivity, LinearLayout gpsBottom, ImageView gpsIcon,
      TextView gpsStatus, AppCompatImageView icReturn, LinearLayout lockScreenBottom,
      ImageView lockScreenIcon, TextView lockScreenStatus,
      ShimmerFrameLayout shimmerContainerNative1, AppCompatTextView titlePage,
      LinearLayout touchBottom, ImageView touchIcon, TextView touchStatus,
      LinearLayout vibrateBottom, ImageView vibrateIcon, TextView vibrateStatus,
      LinearLayout vibrationLayout) {
    // The ViewDataBinding constructor runs first; each of the 26 assignments then stores one view
    // in a final field that cannot be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.bluetoothBottom = bluetoothBottom;
    this.bluetoothIcon = bluetoothIcon;
    this.bluetoothStatus = bluetoothStatus;
    this.dialPadBottom = dialPadBottom;
    this.dialPadIcon = dialPadIcon;
    this.dialPadStatus = dialPadStatus;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.gpsBottom = gpsBottom;
    this.gpsIcon = gpsIcon;
    this.gpsStatus = gpsStatus;
    this.icReturn = icReturn;
    this.lockScreenBottom = lockScreenBottom;
    this.lockScreenIcon = lockScreenIcon;
    this.lockScreenStatus = lockScreenStatus;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.titlePage = titlePage;
    this.touchBottom = touchBottom;
    this.touchIcon = touchIcon;
    this.touchStatus = touchStatus;
    this.vibrateBottom = vibrateBottom;
    this.vibrateIcon = vibrateIcon;
    this.vibrateStatus = vibrateStatus;
    this.vibrationLayout = vibrationLayout;
  }
}

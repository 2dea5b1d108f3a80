/*
 * Carries nineteen views of the battery alarm preview screen. They include AppCompatTextViews for
 * alarm, percent, plugging status, capacity, temperature and voltage, a batteryImage container,
 * six pin images, lnSnooze and lnAlarmOff rows, and FrameLayout and shimmer containers. The
 * subclass locates these views and passes them in. The constructor stores each one once in a final
 * field, so the references never change for the life of the binding.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of fragment_preview_battery_alarm.
 */
public abstract class FragmentPreviewBatteryAlarmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView batteryAlarmText;

  /**
   * batteryImage is a LinearLayoutCompat container and not an ImageView, so image setters do not
   * apply to it.
   */
  @NonNull
  public final LinearLayoutCompat batteryImage;

  @NonNull
  public final AppCompatTextView batteryPercentText;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final FrameLayout frNativeAdsActivity;

  /**
   * imgTemperate is a plain ImageView, unlike the AppCompatImageView pins.
   */
  @NonNull
  public final ImageView imgTemperate;

  @NonNull
  public final LinearLayout lnAlarmOff;

  @NonNull
  public final LinearLayout lnSnooze;

  /**
   * pin1 to pin6 are separate fields rather than an array, so code that updates them all has to
   * name each of the six.
   */
  @NonNull
  public final AppCompatImageView pin1;

  @NonNull
  public final AppCompatImageView pin2;

  @NonNull
  public final AppCompatImageView pin3;

  @NonNull
  public final AppCompatImageView pin4;

  @NonNull
  public final AppCompatImageView pin5;

  @NonNull
  public final AppCompatImageView pin6;

  @NonNull
  public final AppCompatTextView pluggingStatusText;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvVoltage;

  /**
   * Takes nineteen views in declaration order. Many share a type, such as the six
   * AppCompatTextViews and the six pins, so a swapped argument compiles and binds the wrong view.
   */
  protected FragmentPreviewBatteryAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView batteryAlarmText, LinearLayoutCompat batteryImage,
      AppCompatTextView batteryPercentText, FrameLayout flAdplaceholderActivity,
      FrameLayout frNativeAdsActivity, ImageView imgTemperate, LinearLayout lnAlarmOff,
      LinearLayout lnSnooze, AppCompatImageView pin1, AppCompatImageView pin2,
      AppCompatImageView pin3, AppCompatImageView pin4, AppCompatImageView pin5,
      AppCompatImageView pin6, AppCompatTextView pluggingStatusText,
      ShimmerFrameLayout shimmerContainerNative1, AppCompatTextView tvCapacity,
      AppCompatTextView tvTemperature, AppCompatTextView tvVoltage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryAlarmText = batteryAlarmText;
    this.batteryImage = batteryImage;
    this.batteryPercentText = batteryPercentText;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.imgTemperate = imgTemperate;
    this.lnAlarmOff = lnAlarmOff;
    this.lnSnooze = lnSnooze;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pin5 = pin5;
    this.pin6 = pin6;
    this.pluggingStatusText = pluggingStatusText;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.tvCapacity = tvCapacity;
    this.tvTemperature = tvTemperature;
    this.tvVoltage = tvVoltage;
  }
}

/*
 * Holds direct references to the views of the fragment_battery_alarm layout and offers static
 * factories that inflate that layout or bind an existing root of it. It declares no bindable
 * variables, so no view here changes by itself: callers read and set sliders, switches and labels
 * through these fields. The concrete binding passes each found view into the protected
 * constructor, and the fields never change after that.
 */
package com.galtevik.ai.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ads.bkplus_ads.core.custom.BkPlusBannerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.galtevik.ai.app.R;

public abstract class FragmentBatteryAlarmBinding extends ViewDataBinding {
  /**
   * A custom banner view type; the binding only keeps the reference and does not configure it.
   */
  public final BkPlusBannerView banner;

  public final MaterialButton btnFullBattery;

  public final MaterialButton btnLowBattery;

  public final MaterialButton btnTemperature;

  public final ConstraintLayout ctlSpeed;

  public final ConstraintLayout ctlVolume;

  public final FrameLayout flAdplaceholderActivity;

  public final FrameLayout frNativeAdsActivity;

  public final ImageView imgBack;

  public final ImageView imgBatteryFull;

  public final ImageView imgBatteryLow;

  public final ImageView imgFlashlight;

  public final ImageView imgRingtone;

  public final ImageView imgSelectRingtone;

  public final ImageView imgSpeed;

  public final ImageView imgTemperate;

  public final ImageView imgVibration;

  public final ImageView imgVolume;

  public final RelativeLayout rltFlashlight;

  public final RelativeLayout rltRingtone;

  public final RelativeLayout rltToolbar;

  public final RelativeLayout rltVibration;

  /**
   * A container that draws a shimmer effect over its children; the binding does not start or stop
   * it.
   */
  public final ShimmerFrameLayout shimmerContainerNative1;

  /**
   * These slider fields are only references; their range, step and value come from the layout or
   * from caller code.
   */
  public final Slider sliderFullBattery;

  public final Slider sliderLowBattery;

  public final Slider sliderSpeed;

  public final Slider sliderTemperate;

  public final Slider sliderVolume;

  /**
   * These are the platform android.widget.Switch, not an AppCompat or Material switch.
   */
  public final Switch switchFlash;

  public final Switch switchFullPin;

  public final Switch switchLowPin;

  public final Switch switchTemperate;

  public final Switch switchVibration;

  public final TextView textView2;

  public final TextView textView7;

  /**
   * Only title is typed AppCompatTextView; the other text fields are plain TextView.
   */
  public final AppCompatTextView title;

  public final TextView tvLow;

  public final TextView tvRingtone;

  public final TextView tvSliderBatteryFull;

  public final TextView tvSliderBatteryLow;

  public final TextView tvSliderSpeed;

  public final TextView tvSliderTemperate;

  public final TextView tvSliderVolume;

  public final TextView tvSpeed;

  public final TextView tvVolume;

  /**
   * The parameters follow the same alphabetical order as the fields. Because many share a type,
   * swapping two of them would compile but put views in the wrong fields.
   */
  protected FragmentBatteryAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BkPlusBannerView banner, MaterialButton btnFullBattery, MaterialButton btnLowBattery,
      MaterialButton btnTemperature, ConstraintLayout ctlSpeed, ConstraintLayout ctlVolume,
      FrameLayout flAdplaceholderActivity, FrameLayout frNativeAdsActivity, ImageView imgBack,
      ImageView imgBatteryFull, ImageView imgBatteryLow, ImageView imgFlashlight,
      ImageView imgRingtone, ImageView imgSelectRingtone, ImageView imgSpeed, ImageView imgTemperate,
      ImageView imgVibration, ImageView imgVolume, RelativeLayout rltFlashlight,
      RelativeLayout rltRingtone, RelativeLayout rltToolbar, RelativeLayout rltVibration,
      ShimmerFrameLayout shimmerContainerNative1, Slider sliderFullBattery, Slider sliderLowBattery,
      Slider sliderSpeed, Slider sliderTemperate, Slider sliderVolume, Switch switchFlash,
      Switch switchFullPin, Switch switchLowPin, Switch switchTemperate, Switch switchVibration,
      TextView textView2, TextView textView7, AppCompatTextView title, TextView tvLow,
      TextView tvRingtone, TextView tvSliderBatteryFull, TextView tvSliderBatteryLow,
      TextView tvSliderSpeed, TextView tvSliderTemperate, TextView tvSliderVolume,
      TextView tvSpeed, TextView tvVolume) {
    // The base class uses the local field count to size its table of watched observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnFullBattery = btnFullBattery;
    this.btnLowBattery = btnLowBattery;
    this.btnTemperature = btnTemperature;
    this.ctlSpeed = ctlSpeed;
    this.ctlVolume = ctlVolume;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.imgBack = imgBack;
    this.imgBatteryFull = imgBatteryFull;
    this.imgBatteryLow = imgBatteryLow;
    this.imgFlashlight = imgFlashlight;
    this.imgRingtone = imgRingtone;
    this.imgSelectRingtone = imgSelectRingtone;
    this.imgSpeed = imgSpeed;
    this.imgTemperate = imgTemperate;
    this.imgVibration = imgVibration;
    this.imgVolume = imgVolume;
    this.rltFlashlight = rltFlashlight;
    this.rltRingtone = rltRingtone;
    this.rltToolbar = rltToolbar;
    this.rltVibration = rltVibration;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.sliderFullBattery = sliderFullBattery;
    this.sliderLowBattery = sliderLowBattery;
    this.sliderSpeed = sliderSpeed;
    this.sliderTemperate = sliderTemperate;
    this.sliderVolume = sliderVolume;
    this.switchFlash = switchFlash;
    this.switchFullPin = switchFullPin;
    this.switchLowPin = switchLowPin;
    this.switchTemperate = switchTemperate;
    this.switchVibration = switchVibration;
    this.textView2 = textView2;
    this.textView7 = textView7;
    this.title = title;
    this.tvLow = tvLow;
    this.tvRingtone = tvRingtone;
    this.tvSliderBatteryFull = tvSliderBatteryFull;
    this.tvSliderBatteryLow = tvSliderBatteryLow;
    this.tvSliderSpeed = tvSliderSpeed;
    this.tvSliderTemperate = tvSliderTemperate;
    this.tvSliderVolume = tvSliderVolume;
    this.tvSpeed = tvSpeed;
    this.tvVolume = tvVolume;
  }

  @NonNull
  public static FragmentBatteryAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaches it to root only when attachToRoot is true, and returns the
    // binding for its root view.
    return ViewDataBinding.<FragmentBatteryAlarmBinding>inflateInternal(inflater, R.layout.fragment_battery_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatteryAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentBatteryAlarmBinding>inflateInternal(inflater, R.layout.fragment_battery_alarm, null, false, component);
  }

  @NonNull
  public static FragmentBatteryAlarmBinding bind(@NonNull View view) {
    // Binds an already inflated root view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view, treating it as the root of fragment_battery_alarm,
    // and casts it to this type.
    return (FragmentBatteryAlarmBinding)bind(component, view, R.layout.fragment_battery_alarm);
  }
}

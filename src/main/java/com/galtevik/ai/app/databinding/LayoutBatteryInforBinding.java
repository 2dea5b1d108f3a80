/*
 * Abstract binding for layout_battery_infor that gathers 27 non-null view references: back and
 * setting icons, five btn containers, text views such as healthyBattery and voltageBattery, six
 * pin images with their statePin holder, two saving sections and the ad placeholder, container and
 * shimmer views. All are final and supplied once by a subclass through a single positional
 * constructor.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of layout_battery_infor.
 */
public abstract class LayoutBatteryInforBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  /**
   * The five btn fields are RelativeLayout containers rather than Button views, so only ViewGroup
   * and View methods apply to them.
   */
  @NonNull
  public final RelativeLayout btnCapacity;

  @NonNull
  public final RelativeLayout btnChargingType;

  @NonNull
  public final RelativeLayout btnFakeCall;

  @NonNull
  public final RelativeLayout btnFakeMessage;

  @NonNull
  public final RelativeLayout btnFakeVideoCall;

  @NonNull
  public final RelativeLayout btnWriteLetter;

  @NonNull
  public final TextView capacityUnitText;

  /**
   * Both ad frames are FrameLayouts and sit next to each other in the constructor, so the order of
   * those two arguments alone decides which field gets which view.
   */
  @NonNull
  public final FrameLayout flAdplaceholderBatteryInfo;

  @NonNull
  public final FrameLayout frNativeAdsBatteryInfo;

  @NonNull
  public final TextView healthyBattery;

  @NonNull
  public final AppCompatImageView icSetting;

  @NonNull
  public final TextView isPluggedText;

  @NonNull
  public final LinearLayout layoutBatterySaving;

  @NonNull
  public final LinearLayout layoutBatterySavingUltra;

  /**
   * percentPin is an AppCompatTextView, while the other text fields here are plain TextViews or
   * titleBatteryImfor.
   */
  @NonNull
  public final AppCompatTextView percentPin;

  /**
   * pin1 through pin6 share one type and appear in numeric order, so a subclass must pass them in
   * that order to keep each field on its own view.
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
  public final ShimmerFrameLayout shimmerContainerNative1;

  /**
   * statePin is a LinearLayoutCompat, a type distinct from the two LinearLayout saving sections.
   */
  @NonNull
  public final LinearLayoutCompat statePin;

  @NonNull
  public final TextView temperatureBattery;

  @NonNull
  public final AppCompatTextView titleBatteryImfor;

  @NonNull
  public final TextView typeBattery;

  @NonNull
  public final TextView voltageBattery;

  /**
   * Arguments follow alphabetical field order, and many neighbours share a type, so a misordered
   * call still compiles and binds the wrong view without any error.
   */
  protected LayoutBatteryInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, RelativeLayout btnCapacity, RelativeLayout btnChargingType,
      RelativeLayout btnFakeCall, RelativeLayout btnFakeMessage, RelativeLayout btnFakeVideoCall,
      RelativeLayout btnWriteLetter, TextView capacityUnitText,
      FrameLayout flAdplaceholderBatteryInfo, FrameLayout frNativeAdsBatteryInfo,
      TextView healthyBattery, AppCompatImageView icSetting, TextView isPluggedText,
      LinearLayout layoutBatterySaving, LinearLayout layoutBatterySavingUltra,
      AppCompatTextView percentPin, AppCompatImageView pin1, AppCompatImageView pin2,
      AppCompatImageView pin3, AppCompatImageView pin4, AppCompatImageView pin5,
      AppCompatImageView pin6, ShimmerFrameLayout shimmerContainerNative1,
      LinearLayoutCompat statePin, TextView temperatureBattery, AppCompatTextView titleBatteryImfor,
      TextView typeBattery, TextView voltageBattery) {
    // The ViewDataBinding constructor must run first; the fields are assigned only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnCapacity = btnCapacity;
    this.btnChargingType = btnChargingType;
    this.btnFakeCall = btnFakeCall;
    this.btnFakeMessage = btnFakeMessage;
    this.btnFakeVideoCall = btnFakeVideoCall;
    this.btnWriteLetter = btnWriteLetter;
    this.capacityUnitText = capacityUnitText;
    this.flAdplaceholderBatteryInfo = flAdplaceholderBatteryInfo;
    this.frNativeAdsBatteryInfo = frNativeAdsBatteryInfo;
    this.healthyBattery = healthyBattery;
    this.icSetting = icSetting;
    this.isPluggedText = isPluggedText;
    this.layoutBatterySaving = layoutBatterySaving;
    this.layoutBatterySavingUltra = layoutBatterySavingUltra;
    this.percentPin = percentPin;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pin5 = pin5;
    this.pin6 = pin6;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.statePin = statePin;
    this.temperatureBattery = temperatureBattery;
    this.titleBatteryImfor = titleBatteryImfor;
    this.typeBattery = typeBattery;
    this.voltageBattery = voltageBattery;
  }
}

/*
 * Holds direct references to the views of the activity_battery_alarm layout, so callers reach them
 * without searching the view tree. The static inflate methods build that layout, and the bind
 * methods attach to a tree already inflated from it. Each overload without a component argument
 * passes DataBindingUtil's default component to a deprecated variant, which hands the work to
 * ViewDataBinding. The constructor is protected, so instances come only from a subclass that finds
 * the views and passes them in. Every field is final and assigned once there.
 */
package com.galtevik.ai.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtevik.ai.app.R;

/**
 * Every public field is annotated non-null and points to one view of the layout; the final
 * modifier keeps callers from reassigning it.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityBatteryAlarmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView batteryAlarmText;

  @NonNull
  public final LinearLayoutCompat batteryImage;

  @NonNull
  public final AppCompatTextView batteryPercentText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final FrameLayout frNativeAdsActivity;

  @NonNull
  public final ImageView imgTemperate;

  @NonNull
  public final LinearLayout lnAlarmOff;

  @NonNull
  public final LinearLayout lnSnooze;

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
   * Receives the views already located by the subclass, in the same order as the fields, and
   * stores each one. _localFieldCount goes to ViewDataBinding for its observable-field tracking;
   * the subclass shown passes 0.
   */
  protected ActivityBatteryAlarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView batteryAlarmText, LinearLayoutCompat batteryImage,
      AppCompatTextView batteryPercentText, LinearLayout bottomLayout,
      FrameLayout flAdplaceholderActivity, FrameLayout frNativeAdsActivity,
      ImageView imgTemperate, LinearLayout lnAlarmOff, LinearLayout lnSnooze,
      AppCompatImageView pin1, AppCompatImageView pin2, AppCompatImageView pin3,
      AppCompatImageView pin4, AppCompatImageView pin5, AppCompatImageView pin6,
      AppCompatTextView pluggingStatusText, ShimmerFrameLayout shimmerContainerNative1,
      AppCompatTextView tvCapacity, AppCompatTextView tvTemperature, AppCompatTextView tvVoltage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryAlarmText = batteryAlarmText;
    this.batteryImage = batteryImage;
    this.batteryPercentText = batteryPercentText;
    this.bottomLayout = bottomLayout;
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

  @NonNull
  public static ActivityBatteryAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument overload when a parent's params matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatteryAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree; the caller must attach
    // getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityBatteryAlarmBinding>inflateInternal(inflater, R.layout.activity_battery_alarm, null, false, component);
  }

  @NonNull
  public static ActivityBatteryAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true, the new tree is added to
    // root before this returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatteryAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatteryAlarmBinding>inflateInternal(inflater, R.layout.activity_battery_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatteryAlarmBinding bind(@NonNull View view) {
    // The view must come from activity_battery_alarm, because that layout id is what the lookup
    // uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatteryAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for R.layout.activity_battery_alarm to this
    // type.
    return (ActivityBatteryAlarmBinding)bind(component, view, R.layout.activity_battery_alarm);
  }
}

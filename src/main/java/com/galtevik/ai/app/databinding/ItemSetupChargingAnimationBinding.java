/*
 * Base binding for the charging-animation setup item: it holds final references to two image views
 * and three text views, and its static factories inflate or bind that layout and return this type.
 * Each overload without a component passes the default component from DataBindingUtil to the
 * matching deprecated overload, so every path ends in inflateInternal or the inherited bind with
 * the same layout resource. The concrete binding supplies the views through the protected
 * constructor.
 */
package com.galtevik.ai.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

public abstract class ItemSetupChargingAnimationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLightning;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final AppCompatTextView tvTime;

  protected ItemSetupChargingAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, ImageView imgLightning, TextView tvDate,
      TextView tvPercent, AppCompatTextView tvTime) {
    // _localFieldCount goes to the superclass unchanged; the view fields below are set only here
    // and cannot be reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgLightning = imgLightning;
    this.tvDate = tvDate;
    this.tvPercent = tvPercent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemSetupChargingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupChargingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view takes root's layout params but is not added to root.
    return ViewDataBinding.<ItemSetupChargingAnimationBinding>inflateInternal(inflater, R.layout.item_setup_charging_animation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetupChargingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupChargingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view gets no layout params from a parent and is returned detached.
    return ViewDataBinding.<ItemSetupChargingAnimationBinding>inflateInternal(inflater, R.layout.item_setup_charging_animation, null, false, component);
  }

  public static ItemSetupChargingAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetupChargingAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding found for view to belong to item_setup_charging_animation.
    return (ItemSetupChargingAnimationBinding)bind(component, view, R.layout.item_setup_charging_animation);
  }
}

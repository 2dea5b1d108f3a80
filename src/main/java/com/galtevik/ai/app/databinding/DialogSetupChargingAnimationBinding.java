/*
 * Holds direct references to the views of the dialog_setup_charging_animation layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and hands off to the overload that takes one. That
 * overload calls the ViewDataBinding helpers with this layout id. The constructor is protected, so
 * instances only come from those helpers, which build a concrete subclass that locates each view
 * and passes it in.
 */
package com.galtevik.ai.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galtevik.ai.app.R;

public abstract class DialogSetupChargingAnimationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView icRightClosingMethod;

  @NonNull
  public final ImageView icRightPlayDuration;

  @NonNull
  public final ImageView imgClosingMethod;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final RelativeLayout rltClosingMethod;

  @NonNull
  public final RelativeLayout rltPlayDuration;

  @NonNull
  public final RelativeLayout rltSound;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final TextView tvClosingMethod;

  @NonNull
  public final TextView tvPlayDuration;

  /**
   * Receives every view already located in the inflated hierarchy. _localFieldCount is the number
   * of observable fields the subclass tracks, and it goes unchanged to the ViewDataBinding
   * constructor.
   */
  protected DialogSetupChargingAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnSave,
      ImageView icRightClosingMethod, ImageView icRightPlayDuration, ImageView imgClosingMethod,
      ImageView imgPlay, ImageView imgSound, RelativeLayout rltClosingMethod,
      RelativeLayout rltPlayDuration, RelativeLayout rltSound, SwitchCompat switchSound,
      TextView tvClosingMethod, TextView tvPlayDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.icRightClosingMethod = icRightClosingMethod;
    this.icRightPlayDuration = icRightPlayDuration;
    this.imgClosingMethod = imgClosingMethod;
    this.imgPlay = imgPlay;
    this.imgSound = imgSound;
    this.rltClosingMethod = rltClosingMethod;
    this.rltPlayDuration = rltPlayDuration;
    this.rltSound = rltSound;
    this.switchSound = switchSound;
    this.tvClosingMethod = tvClosingMethod;
    this.tvPlayDuration = tvPlayDuration;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied until the
   * caller adds the view to a container.
   */
  @NonNull
  public static DialogSetupChargingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogSetupChargingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetupChargingAnimationBinding>inflateInternal(inflater, R.layout.dialog_setup_charging_animation, null, false, component);
  }

  /**
   * With attachToRoot true, the new hierarchy is added to root. With false, root only supplies
   * layout params and the caller adds the view itself.
   */
  @NonNull
  public static DialogSetupChargingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogSetupChargingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetupChargingAnimationBinding>inflateInternal(inflater, R.layout.dialog_setup_charging_animation, root, attachToRoot, component);
  }

  /**
   * Use this when the layout was inflated elsewhere. The view must be the root of a hierarchy
   * inflated from dialog_setup_charging_animation, because that layout id is passed on and the
   * result is cast to this type.
   */
  public static DialogSetupChargingAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogSetupChargingAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSetupChargingAnimationBinding)bind(component, view, R.layout.dialog_setup_charging_animation);
  }
}

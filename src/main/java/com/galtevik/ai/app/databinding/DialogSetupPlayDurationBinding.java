/*
 * Exposes the views of the dialog_setup_play_duration layout: four RelativeLayout rows, four
 * ImageView indicators, and cancel and save buttons. It also holds one bindable PlayDuration
 * value. The value is kept in the protected field here and read through the getter. The setter is
 * abstract, so storing the value is left to an implementing subclass. The static inflate and bind
 * overloads fill in the default component and hand off to ViewDataBinding with this layout id.
 */
package com.galtevik.ai.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galtevik.ai.app.R;
import com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration;

public abstract class DialogSetupPlayDurationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * cb5s, cb10s, cb30s and cbAlways are the indicator images. The rows rlt5s, rlt10s, rlt30s and
   * rltAlways are declared below.
   */
  @NonNull
  public final ImageView cb10s;

  @NonNull
  public final ImageView cb30s;

  @NonNull
  public final ImageView cb5s;

  @NonNull
  public final ImageView cbAlways;

  @NonNull
  public final RelativeLayout rlt10s;

  @NonNull
  public final RelativeLayout rlt30s;

  @NonNull
  public final RelativeLayout rlt5s;

  @NonNull
  public final RelativeLayout rltAlways;

  /**
   * Null until set. getPlayDuration returns this field directly, with no copy or default.
   */
  @Bindable
  protected PlayDuration mPlayDuration;

  protected DialogSetupPlayDurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnSave, ImageView cb10s,
      ImageView cb30s, ImageView cb5s, ImageView cbAlways, RelativeLayout rlt10s,
      RelativeLayout rlt30s, RelativeLayout rlt5s, RelativeLayout rltAlways) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cb10s = cb10s;
    this.cb30s = cb30s;
    this.cb5s = cb5s;
    this.cbAlways = cbAlways;
    this.rlt10s = rlt10s;
    this.rlt30s = rlt30s;
    this.rlt5s = rlt5s;
    this.rltAlways = rltAlways;
  }

  /**
   * Declared abstract, and this class only reads the field above. Writing the value and any
   * follow-up refresh happen in the implementing subclass.
   */
  public abstract void setPlayDuration(@Nullable PlayDuration playDuration);

  @Nullable
  public PlayDuration getPlayDuration() {
    return mPlayDuration;
  }

  @NonNull
  public static DialogSetupPlayDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogSetupPlayDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetupPlayDurationBinding>inflateInternal(inflater, R.layout.dialog_setup_play_duration, null, false, component);
  }

  /**
   * The four-argument form is marked deprecated. Call this one, which supplies
   * DataBindingUtil.getDefaultComponent() itself.
   */
  @NonNull
  public static DialogSetupPlayDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogSetupPlayDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetupPlayDurationBinding>inflateInternal(inflater, R.layout.dialog_setup_play_duration, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from dialog_setup_play_duration. The deprecated overload passes
   * that layout id to ViewDataBinding.bind and casts the result to this type.
   */
  public static DialogSetupPlayDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogSetupPlayDurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSetupPlayDurationBinding)bind(component, view, R.layout.dialog_setup_play_duration);
  }
}

/*
 * Exposes the views of the dialog_setup_closing_method layout: two RelativeLayout rows, two
 * ImageView indicators, and cancel and save buttons. It also holds one bindable ClosingMethod
 * value that decides which indicator shows as checked. The value lives in the protected field
 * here, while the setter is implemented by the subclass, which marks the value dirty and schedules
 * a rebind. The static inflate and bind overloads resolve the default component and delegate to
 * the ViewDataBinding helpers with this layout id.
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
import com.galtevik.ai.app.ui.main.ui.home.setup.ClosingMethod;

public abstract class DialogSetupClosingMethodBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView cb10s;

  @NonNull
  public final ImageView cb5s;

  @NonNull
  public final RelativeLayout rltDoubleTap;

  @NonNull
  public final RelativeLayout rltSingleTap;

  /**
   * Null until a value is set. The getter returns it as is, and the subclass reads it when the
   * bindings run.
   */
  @Bindable
  protected ClosingMethod mClosingMethod;

  protected DialogSetupClosingMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnSave, ImageView cb10s,
      ImageView cb5s, RelativeLayout rltDoubleTap, RelativeLayout rltSingleTap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cb10s = cb10s;
    this.cb5s = cb5s;
    this.rltDoubleTap = rltDoubleTap;
    this.rltSingleTap = rltSingleTap;
  }

  /**
   * Implemented by the subclass, which also records the change and schedules the views to refresh.
   * Callers should go through this setter rather than writing the field.
   */
  public abstract void setClosingMethod(@Nullable ClosingMethod closingMethod);

  @Nullable
  public ClosingMethod getClosingMethod() {
    return mClosingMethod;
  }

  /**
   * Inflates detached from any parent. Until a ClosingMethod is set, the value is null, and a null
   * value leaves both indicators unchecked.
   */
  @NonNull
  public static DialogSetupClosingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogSetupClosingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetupClosingMethodBinding>inflateInternal(inflater, R.layout.dialog_setup_closing_method, null, false, component);
  }

  @NonNull
  public static DialogSetupClosingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogSetupClosingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetupClosingMethodBinding>inflateInternal(inflater, R.layout.dialog_setup_closing_method, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from dialog_setup_closing_method, which must be that hierarchy's
   * root.
   */
  public static DialogSetupClosingMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogSetupClosingMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSetupClosingMethodBinding)bind(component, view, R.layout.dialog_setup_closing_method);
  }
}

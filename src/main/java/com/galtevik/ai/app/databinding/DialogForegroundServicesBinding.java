/*
 * Gives typed access to four views of the dialog_foreground_services layout through final,
 * non-null fields assigned once in a protected constructor. Instances come from inflate, which
 * inflates R.layout.dialog_foreground_services, or from bind, which wraps a view tree already
 * built from it. The overloads that take no component supply DataBindingUtil's default component
 * and delegate to the deprecated forms, which call ViewDataBinding's inflateInternal or bind.
 */
package com.galtevik.ai.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

@SuppressWarnings("unchecked")
public abstract class DialogForegroundServicesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOK;

  @NonNull
  public final ImageView icExit;

  @NonNull
  public final ImageView icForce;

  @NonNull
  public final TextView text;

  /**
   * Stores each view in the field of the same name; the order of arguments in the subclass call
   * must match these parameters.
   */
  protected DialogForegroundServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOK, ImageView icExit, ImageView icForce,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.icExit = icExit;
    this.icForce = icForce;
    this.text = text;
  }

  @NonNull
  public static DialogForegroundServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForegroundServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds getRoot() to a window or container itself.
    return ViewDataBinding.<DialogForegroundServicesBinding>inflateInternal(inflater, R.layout.dialog_foreground_services, null, false, component);
  }

  @NonNull
  public static DialogForegroundServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForegroundServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the new
    // tree.
    return ViewDataBinding.<DialogForegroundServicesBinding>inflateInternal(inflater, R.layout.dialog_foreground_services, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForegroundServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogForegroundServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to dialog_foreground_services; the cast narrows the general binding to
    // this type.
    return (DialogForegroundServicesBinding)bind(component, view, R.layout.dialog_foreground_services);
  }
}

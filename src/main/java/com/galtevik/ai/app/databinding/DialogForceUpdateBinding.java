/*
 * Binding base for dialog_force_update holding six views: three AppCompatButtons, a
 * LinearLayoutCompat group, an icon and a text view. The constructor stores each as a final field,
 * so they are fixed for the binding's life.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dialog_force_update.
 */
public abstract class DialogForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Typed as a container rather than a button, unlike btnCancel, btnUpdate and btnUpdateNow.
   */
  @NonNull
  public final LinearLayoutCompat btnOptionUpdate;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final AppCompatButton btnUpdateNow;

  @NonNull
  public final ImageView icForce;

  @NonNull
  public final TextView text;

  /**
   * Views arrive by position, so swapping two arguments of the same type still compiles and binds
   * the wrong buttons.
   */
  protected DialogForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, LinearLayoutCompat btnOptionUpdate, AppCompatButton btnUpdate,
      AppCompatButton btnUpdateNow, ImageView icForce, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOptionUpdate = btnOptionUpdate;
    this.btnUpdate = btnUpdate;
    this.btnUpdateNow = btnUpdateNow;
    this.icForce = icForce;
    this.text = text;
  }
}

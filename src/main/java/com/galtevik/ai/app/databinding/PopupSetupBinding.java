/*
 * Base binding for popup_setup that exposes its eleven views as public final fields, each set once
 * in the constructor from arguments the implementing class supplies, together with a bindable
 * title. Callers work on the views directly. setTitle is abstract, so how mTitle reaches the views
 * is up to the subclass.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of popup_setup.
 */
public abstract class PopupSetupBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final LinearLayoutCompat dialog;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatImageView iconLeft2;

  @NonNull
  public final LinearLayout layoutCloseMethod;

  @NonNull
  public final LinearLayout layoutDuration;

  @NonNull
  public final LinearLayout layoutSound;

  @NonNull
  public final AppCompatTextView method;

  @NonNull
  public final AppCompatButton offButton;

  @NonNull
  public final Switch switchButton;

  @Bindable
  protected String mTitle;

  public abstract void setTitle(@Nullable String title);

  /**
   * Each view argument is stored as given without a null check, so the layout must contain every
   * one of these views in this parameter order.
   */
  protected PopupSetupBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg,
      AppCompatButton confirmButton, LinearLayoutCompat dialog, AppCompatTextView duration,
      AppCompatImageView iconLeft2, LinearLayout layoutCloseMethod, LinearLayout layoutDuration,
      LinearLayout layoutSound, AppCompatTextView method, AppCompatButton offButton,
      Switch switchButton) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.confirmButton = confirmButton;
    this.dialog = dialog;
    this.duration = duration;
    this.iconLeft2 = iconLeft2;
    this.layoutCloseMethod = layoutCloseMethod;
    this.layoutDuration = layoutDuration;
    this.layoutSound = layoutSound;
    this.method = method;
    this.offButton = offButton;
    this.switchButton = switchButton;
  }
}

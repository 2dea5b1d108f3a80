/*
 * Binding base for dialog_color_picker that keeps the cancel and save views and the
 * ColorPickerView, in the order its subclass passes them.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import top.defaults.colorpicker.ColorPickerView;

/**
 * Holds the views of dialog_color_picker that the code reads.
 */
public abstract class DialogColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final View cancel;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final View save;

  /**
   * Argument order cancel, colorPicker, save matches slots 1 to 3 of DialogColorPickerBindingImpl.
   */
  protected DialogColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancel, ColorPickerView colorPicker, View save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.colorPicker = colorPicker;
    this.save = save;
  }
}

/*
 * Abstract binding for item_led_color that exposes no view fields and only passes the component,
 * root view and local field count up to ViewDataBinding.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_led_color; the code reads none of its views.
 */
public abstract class ItemLedColorBinding extends ViewDataBinding {

  protected ItemLedColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

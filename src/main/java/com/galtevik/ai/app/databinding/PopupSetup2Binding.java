/*
 * Abstract base for popup_setup_2 with no view fields; its constructor only forwards the
 * component, the root and the observed-field count.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of popup_setup_2; the code reads none of its views.
 */
public abstract class PopupSetup2Binding extends ViewDataBinding {

  protected PopupSetup2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

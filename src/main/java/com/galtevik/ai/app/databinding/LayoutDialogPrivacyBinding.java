/*
 * Declares the privacy dialog binding type with no view fields. Its subclass passes the root and
 * the local field count straight through to ViewDataBinding.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_dialog_privacy; the code reads none of its views.
 */
public abstract class LayoutDialogPrivacyBinding extends ViewDataBinding {

  protected LayoutDialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

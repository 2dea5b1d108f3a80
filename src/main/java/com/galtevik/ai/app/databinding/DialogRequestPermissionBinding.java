/*
 * Binding base for dialog_request_permission that exposes the allow and cancel controls as plain
 * View fields.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dialog_request_permission that the code reads.
 */
public abstract class DialogRequestPermissionBinding extends ViewDataBinding {
  @NonNull
  public final View btnAllow;

  @NonNull
  public final View btnCancel;

  /**
   * btnAllow comes first, then btnCancel, matching slots 1 and 2 in
   * DialogRequestPermissionBindingImpl.
   */
  protected DialogRequestPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnAllow, View btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
  }
}

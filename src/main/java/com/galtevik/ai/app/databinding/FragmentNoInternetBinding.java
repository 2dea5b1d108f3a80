/*
 * Exposes one view of the no-internet screen, btnConnect. The subclass finds it and passes it in,
 * and the constructor stores it once in a final field.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of fragment_no_internet that the code reads.
 */
public abstract class FragmentNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final View btnConnect;

  protected FragmentNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
  }
}

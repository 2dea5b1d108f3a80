package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_recycler_welcome; the code reads none of its views.
 */
public abstract class ItemRecyclerWelcomeBinding extends ViewDataBinding {

  protected ItemRecyclerWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

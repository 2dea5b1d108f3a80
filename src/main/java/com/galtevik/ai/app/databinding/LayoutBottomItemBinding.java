/*
 * Abstract binding for layout_bottom_item with no view fields; its constructor only passes the
 * component, root view and local field count to ViewDataBinding.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_bottom_item; the code reads none of its views.
 */
public abstract class LayoutBottomItemBinding extends ViewDataBinding {

  protected LayoutBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

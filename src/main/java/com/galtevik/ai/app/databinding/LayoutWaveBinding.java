/*
 * Declares the wave layout binding type without view fields. Its subclass forwards the root and
 * local field count to ViewDataBinding.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_wave; the code reads none of its views.
 */
public abstract class LayoutWaveBinding extends ViewDataBinding {

  protected LayoutWaveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

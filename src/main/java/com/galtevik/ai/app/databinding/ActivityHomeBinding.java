/*
 * Binding base for activity_home that exposes progressFullScreen, the only view passed in by its
 * subclass constructor.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_home that the code reads.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final View progressFullScreen;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View progressFullScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once here and final, so it never changes for this binding.
    this.progressFullScreen = progressFullScreen;
  }
}

/*
 * Abstract binding for item_gallery1 holding an image view, a border view and a checkbox
 * ImageView. The subclass supplies them from slots 1–3, and callers read the final fields
 * directly.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_gallery1 that the code reads.
 */
public abstract class ItemGallery1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView appCompatImageView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView checkbox;

  /**
   * checkbox is typed as an ImageView, not a CheckBox.
   */
  protected ItemGallery1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appCompatImageView, View border, ImageView checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.border = border;
    this.checkbox = checkbox;
  }
}

/*
 * Carries three views of the preview screen: two plain View icons and an ImageView. The subclass
 * passes them in, and the constructor stores them once in final fields.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of fragment_preview that the code reads.
 */
public abstract class FragmentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final View iconLeft;

  @NonNull
  public final View iconSetAnimation;

  @NonNull
  public final ImageView image;

  /**
   * iconLeft and iconSetAnimation share a type, so the compiler cannot catch a swap between them.
   */
  protected FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View iconLeft, View iconSetAnimation, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconSetAnimation = iconSetAnimation;
    this.image = image;
  }
}

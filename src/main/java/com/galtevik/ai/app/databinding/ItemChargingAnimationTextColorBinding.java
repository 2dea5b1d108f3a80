/*
 * Abstract binding for item_charging_animation_text_color holding the root as container, an
 * imgColor ImageView and an imgSelected view. The subclass fills them from slots 0–2, and callers
 * read them directly.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_charging_animation_text_color that the code reads.
 */
public abstract class ItemChargingAnimationTextColorBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final View imgSelected;

  /**
   * container receives the root view itself.
   */
  protected ItemChargingAnimationTextColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, ImageView imgColor, View imgSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgColor = imgColor;
    this.imgSelected = imgSelected;
  }
}

/*
 * Abstract binding for item_category_filter holding a background view, a MaterialCardView and a
 * TextView. The subclass supplies them from slots 1–3, and callers read the final fields directly.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of item_category_filter that the code reads.
 */
public abstract class ItemCategoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView text;

  /**
   * The parameter order must match the casts in the subclass constructor.
   */
  protected ItemCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, MaterialCardView card, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.card = card;
    this.text = text;
  }
}

/*
 * Abstract binding for item_category holding an animation ImageView and an icReward view. The
 * subclass supplies both after an id lookup, and callers read them directly.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_category that the code reads.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animation;

  @NonNull
  public final View icReward;

  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animation, View icReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.icReward = icReward;
  }
}

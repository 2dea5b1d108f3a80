/*
 * Abstract binding for item_recycler_welcome holding a check ImageView and a name TextView, both
 * final and passed in once by a subclass constructor.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_recycler_welcome that the code reads.
 */
public abstract class ItemRecyclerWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView name;

  /**
   * The ViewDataBinding constructor runs before either field is assigned.
   */
  protected ItemRecyclerWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.name = name;
  }
}

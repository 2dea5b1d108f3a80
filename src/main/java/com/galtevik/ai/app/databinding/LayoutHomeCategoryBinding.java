/*
 * Exposes three views of the home category layout as final fields, filled once by the subclass
 * through the protected constructor.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of layout_home_category that the code reads.
 */
public abstract class LayoutHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View action;

  /**
   * Keeps its RecyclerView type, so an adapter or layout manager can be set without a cast.
   */
  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final TextView title;

  protected LayoutHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View action, RecyclerView listItem, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.listItem = listItem;
    this.title = title;
  }
}

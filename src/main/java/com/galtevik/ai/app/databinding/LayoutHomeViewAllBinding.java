/*
 * Exposes four views of the home view-all layout as final fields. The subclass assigns them once
 * in the protected constructor from its id-mapped array.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of layout_home_view_all that the code reads.
 */
public abstract class LayoutHomeViewAllBinding extends ViewDataBinding {
  @NonNull
  public final View action;

  /**
   * filterList and listItem are two separate RecyclerView fields, bound from the distinct ids
   * filter_list and list_item.
   */
  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final TextView title;

  protected LayoutHomeViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View action, RecyclerView filterList, RecyclerView listItem, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.filterList = filterList;
    this.listItem = listItem;
    this.title = title;
  }
}

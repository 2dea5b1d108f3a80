/*
 * Abstract binding for fragment_view_all that holds two RecyclerViews, a back image and a title.
 * The subclass passes each view in after looking it up by id, and callers read these final fields
 * directly.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of fragment_view_all that ViewAllFragment reads.
 */
public abstract class FragmentViewAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields; the shown subclass passes 0.
   */
  protected FragmentViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterList, AppCompatImageView imgBack, RecyclerView listItem, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterList = filterList;
    this.imgBack = imgBack;
    this.listItem = listItem;
    this.title = title;
  }
}

/*
 * Declares the home page's list, settings button and help view as public final fields, filled once
 * by the subclass from its slots 1 to 3.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of fragment_home that the code reads.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View settingBtn;

  @NonNull
  public final View tvHelp;

  /**
   * Only recyclerView has a specific type; the other two are kept as plain View.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View settingBtn, View tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.settingBtn = settingBtn;
    this.tvHelp = tvHelp;
  }
}

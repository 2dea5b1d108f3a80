/*
 * Declares the four views of the used-photos page as public final fields. The subclass fills each
 * once, in slot order, and fragment code then reads them directly.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of fragment_gallery_used that the code reads.
 */
public abstract class FragmentGalleryUsedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete1;

  @NonNull
  public final View imgAdd;

  @NonNull
  public final View noDataUsed;

  @NonNull
  public final RecyclerView rcvListPhoto;

  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0 since nothing is
   * observed.
   */
  protected FragmentGalleryUsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete1, View imgAdd, View noDataUsed, RecyclerView rcvListPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete1 = btnDelete1;
    this.imgAdd = imgAdd;
    this.noDataUsed = noDataUsed;
    this.rcvListPhoto = rcvListPhoto;
  }
}

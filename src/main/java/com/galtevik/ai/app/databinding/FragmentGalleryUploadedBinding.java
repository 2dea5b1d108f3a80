/*
 * Declares the four views of the uploaded-photos page as public final fields, filled once by the
 * subclass constructor from its mapped bindings. The ViewDataBinding base receives the binding
 * component, root and local field count.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of fragment_gallery_uploaded that the code reads.
 */
public abstract class FragmentGalleryUploadedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final View imgAdd;

  @NonNull
  public final View noDataUploaded;

  @NonNull
  public final RecyclerView rcvListPhoto1;

  /**
   * Parameters follow slot order 1 to 4 of the subclass's id table and are stored unchanged.
   */
  protected FragmentGalleryUploadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, View imgAdd, View noDataUploaded, RecyclerView rcvListPhoto1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imgAdd = imgAdd;
    this.noDataUploaded = noDataUploaded;
    this.rcvListPhoto1 = rcvListPhoto1;
  }
}

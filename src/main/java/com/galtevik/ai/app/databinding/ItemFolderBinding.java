/*
 * Abstract binding for item_folder holding a photo ImageView and two TextViews for the folder name
 * and photo count. Its static inflate creates the concrete binding for the layout. Callers inflate
 * through this class and read the fields directly.
 */
package com.galtevik.ai.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

/**
 * Holds the views of item_folder that the code reads.
 */
public abstract class ItemFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvPhotoCount;

  protected ItemFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhoto, TextView tvFolderName, TextView tvPhotoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
    this.tvFolderName = tvFolderName;
    this.tvPhotoCount = tvPhotoCount;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates R.layout.item_folder and binds it with the default
    // DataBindingComponent. When attachToRoot is false, the new view is not added to root.
    return ViewDataBinding.<ItemFolderBinding>inflateInternal(inflater, R.layout.item_folder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

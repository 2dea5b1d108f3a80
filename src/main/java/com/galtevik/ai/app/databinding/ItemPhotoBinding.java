/*
 * Abstract binding for item_photo, holding a plain View named border and the photo ImageView, with
 * a static inflate that builds the binding from the layout resource.
 */
package com.galtevik.ai.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevik.ai.app.R;

/**
 * Holds the views of item_photo that the code reads.
 */
public abstract class ItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final ImageView imgPhoto;

  protected ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, ImageView imgPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.imgPhoto = imgPhoto;
  }

  /**
   * Delegates to inflateInternal with R.layout.item_photo and the default component; root supplies
   * the parent for layout params, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

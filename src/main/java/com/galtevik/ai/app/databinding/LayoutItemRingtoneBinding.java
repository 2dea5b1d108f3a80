/*
 * Exposes five views of the ringtone list item layout as final fields. The subclass sets them once
 * from the array it maps out of the item's root.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of layout_item_ringtone that the code reads.
 */
public abstract class LayoutItemRingtoneBinding extends ViewDataBinding {
  /**
   * imgCheck and imgUncheck are plain Views while imgIcon is an ImageView, so only imgIcon offers
   * image methods without a cast.
   */
  @NonNull
  public final View imgCheck;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View imgUncheck;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvTime;

  protected LayoutItemRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgCheck, ImageView imgIcon, View imgUncheck, TextView tvFolderName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgIcon = imgIcon;
    this.imgUncheck = imgUncheck;
    this.tvFolderName = tvFolderName;
    this.tvTime = tvTime;
  }
}

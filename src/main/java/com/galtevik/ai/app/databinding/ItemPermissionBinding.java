/*
 * Abstract binding for one permission row: holds the allow label, two description text views, the
 * permission icon and its granted icon, and the permission title, all final and supplied once by a
 * subclass.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_permission that the code reads.
 */
public abstract class ItemPermissionBinding extends ViewDataBinding {
  /**
   * btnAllow is typed as a TextView, not a Button, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icPermission;

  @NonNull
  public final ImageView icPermissionGranted;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPermission;

  /**
   * Four TextViews and two ImageViews arrive by position; passing a swapped pair of the same type
   * still compiles.
   */
  protected ItemPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAllow, TextView description, ImageView icPermission, ImageView icPermissionGranted, TextView tvDescription, TextView tvPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.description = description;
    this.icPermission = icPermission;
    this.icPermissionGranted = icPermissionGranted;
    this.tvDescription = tvDescription;
    this.tvPermission = tvPermission;
  }
}

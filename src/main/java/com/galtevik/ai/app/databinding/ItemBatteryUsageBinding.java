/*
 * Abstract binding for item_battery_usage holding the root as base, plus the duration, percent and
 * title TextViews, an icon ImageView and a ProgressBar. The subclass fills the fields in
 * constructor order, and callers read them directly.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_battery_usage that the code reads.
 */
public abstract class ItemBatteryUsageBinding extends ViewDataBinding {
  @NonNull
  public final View base;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * base receives slot 0, which is the root, so it is the whole item view.
   */
  protected ItemBatteryUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View base, TextView duration, ImageView icon, TextView percent, ProgressBar progressBar,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.duration = duration;
    this.icon = icon;
    this.percent = percent;
    this.progressBar = progressBar;
    this.title = title;
  }
}

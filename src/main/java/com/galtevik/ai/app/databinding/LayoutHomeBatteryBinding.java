/*
 * Exposes four views of the home battery layout as final fields. The subclass sets them once from
 * the array it maps out of the inflated root.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Holds the views of layout_home_battery that the code reads.
 */
public abstract class LayoutHomeBatteryBinding extends ViewDataBinding {
  @NonNull
  public final View batteryInfoButton;

  @NonNull
  public final View img;

  /**
   * Keeps the concrete PieChart type, so chart methods can be called on it without a cast;
   * batteryInfoButton and img are plain Views.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView title3;

  protected LayoutHomeBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View batteryInfoButton, View img, PieChart pieChart, TextView title3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryInfoButton = batteryInfoButton;
    this.img = img;
    this.pieChart = pieChart;
    this.title3 = title3;
  }
}

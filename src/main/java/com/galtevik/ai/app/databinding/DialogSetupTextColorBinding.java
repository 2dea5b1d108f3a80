/*
 * Declares the view fields and the bindable tabPosition value for the dialog_setup_text_color
 * layout, along with static factories that inflate that layout or bind an existing root of it. A
 * concrete subclass passes the found views into the protected constructor and decides how
 * tabPosition affects them.
 */
package com.galtevik.ai.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.galtevik.ai.app.R;

public abstract class DialogSetupTextColorBinding extends ViewDataBinding {
  public final MaterialButton btnCancel;

  public final MaterialButton btnSave;

  public final RecyclerView rvBatteryPercentColor;

  public final RecyclerView rvDateTimeColor;

  public final Slider sliderBatteryPercentTextSize;

  public final Slider sliderDateTimeTextSize;

  public final TabItem tabItemChargePercent;

  public final TabItem tabItemTimeAndDate;

  public final TabLayout tabLayout;

  public final TextView tvBatteryPercentTextSize;

  public final TextView tvDateTimeTextSize;

  /**
   * Observable through the binding's property notifications. It stays null until setTabPosition is
   * given a value.
   */
  @Bindable
  protected Integer mTabPosition;

  /**
   * The view arguments come in the same order as the fields. Two arguments of the same type
   * swapped here would still compile but would fill the wrong fields.
   */
  protected DialogSetupTextColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnSave, RecyclerView rvBatteryPercentColor,
      RecyclerView rvDateTimeColor, Slider sliderBatteryPercentTextSize, Slider sliderDateTimeTextSize,
      TabItem tabItemChargePercent, TabItem tabItemTimeAndDate, TabLayout tabLayout,
      TextView tvBatteryPercentTextSize, TextView tvDateTimeTextSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.rvBatteryPercentColor = rvBatteryPercentColor;
    this.rvDateTimeColor = rvDateTimeColor;
    this.sliderBatteryPercentTextSize = sliderBatteryPercentTextSize;
    this.sliderDateTimeTextSize = sliderDateTimeTextSize;
    this.tabItemChargePercent = tabItemChargePercent;
    this.tabItemTimeAndDate = tabItemTimeAndDate;
    this.tabLayout = tabLayout;
    this.tvBatteryPercentTextSize = tvBatteryPercentTextSize;
    this.tvDateTimeTextSize = tvDateTimeTextSize;
  }

  /**
   * Concrete bindings store the value and schedule the views to be updated from it.
   */
  public abstract void setTabPosition(@Nullable Integer tabPosition);

  @Nullable
  public Integer getTabPosition() {
    return mTabPosition;
  }

  @NonNull
  public static DialogSetupTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetupTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding created for the layout's root view.
    return ViewDataBinding.<DialogSetupTextColorBinding>inflateInternal(inflater, R.layout.dialog_setup_text_color, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetupTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetupTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere; the caller must add it to a
    // container.
    return ViewDataBinding.<DialogSetupTextColorBinding>inflateInternal(inflater, R.layout.dialog_setup_text_color, null, false, component);
  }

  @NonNull
  public static DialogSetupTextColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetupTextColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view, treating it as the root of dialog_setup_text_color.
    return (DialogSetupTextColorBinding)bind(component, view, R.layout.dialog_setup_text_color);
  }
}

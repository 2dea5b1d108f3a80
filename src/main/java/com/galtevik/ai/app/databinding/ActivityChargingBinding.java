/*
 * Exposes the seven views of the activity_charging layout as final, non-null fields, set once by a
 * protected constructor, so only a subclass can create an instance. Callers get one through
 * inflate, which builds the tree from R.layout.activity_charging, or through bind, which attaches
 * to a tree already inflated from that layout. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind.
 */
package com.galtevik.ai.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galtevik.ai.app.R;

@SuppressWarnings("unchecked")
public abstract class ActivityChargingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgLoading;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgLightning;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Parameters arrive in the same order as the fields; _localFieldCount goes to ViewDataBinding
   * for its observable-field bookkeeping.
   */
  protected ActivityChargingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgLoading, ImageView image, ImageView imgLightning,
      LottieAnimationView loading, TextView tvDate, TextView tvPercent, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLoading = bgLoading;
    this.image = image;
    this.imgLightning = imgLightning;
    this.loading = loading;
    this.tvDate = tvDate;
    this.tvPercent = tvPercent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, so the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<ActivityChargingBinding>inflateInternal(inflater, R.layout.activity_charging, null, false, component);
  }

  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; otherwise a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ActivityChargingBinding>inflateInternal(inflater, R.layout.activity_charging, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.activity_charging to this type; the view must come from
    // that layout.
    return (ActivityChargingBinding)bind(component, view, R.layout.activity_charging);
  }
}

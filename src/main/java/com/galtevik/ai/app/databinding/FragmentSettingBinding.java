/*
 * Declares typed fields for the views of the fragment_setting layout, along with the static
 * methods that inflate or bind it. The protected constructor stores seventeen views in final
 * fields, so callers reach the row containers, the two Switch toggles, the toolbar and the scroll
 * area without looking them up by id. Public overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those in turn
 * call ViewDataBinding with R.layout.fragment_setting.
 */
package com.galtevik.ai.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtevik.ai.app.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final LinearLayout containerHelp;

  @NonNull
  public final LinearLayout containerLanguage;

  @NonNull
  public final LinearLayout containerNotification;

  @NonNull
  public final LinearLayout containerPolicy;

  @NonNull
  public final LinearLayout containerRate;

  @NonNull
  public final LinearLayout containerShare;

  @NonNull
  public final LinearLayout containerTos;

  @NonNull
  public final LinearLayout containerTurnOnAnimation;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final FrameLayout frNativeAdsActivity;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switchAnimation;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Parameters are assigned in order, and eight LinearLayout parameters and two Switch parameters
   * sit next to each other. A caller that swaps two parameters of the same type still compiles but
   * fills the wrong fields; for example, switch1 and switchAnimation would trade views.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, LinearLayout containerHelp,
      LinearLayout containerLanguage, LinearLayout containerNotification,
      LinearLayout containerPolicy, LinearLayout containerRate, LinearLayout containerShare,
      LinearLayout containerTos, LinearLayout containerTurnOnAnimation,
      FrameLayout flAdplaceholderActivity, FrameLayout frNativeAdsActivity,
      NestedScrollView nestedScrollView,
      ShimmerFrameLayout shimmerContainerNative1, Switch switch1, Switch switchAnimation,
      ConstraintLayout toolbar, TextView tvLanguage) {
    // The local field count goes unchanged to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.containerHelp = containerHelp;
    this.containerLanguage = containerLanguage;
    this.containerNotification = containerNotification;
    this.containerPolicy = containerPolicy;
    this.containerRate = containerRate;
    this.containerShare = containerShare;
    this.containerTos = containerTos;
    this.containerTurnOnAnimation = containerTurnOnAnimation;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.nestedScrollView = nestedScrollView;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.switch1 = switch1;
    this.switchAnimation = switchAnimation;
    this.toolbar = toolbar;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_setting under root, which may be null; the new view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    // Binds a view that already holds the fragment_setting layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the library bind call returns the base binding type.
    return (FragmentSettingBinding)bind(bindingComponent, view, R.layout.fragment_setting);
  }

}

/*
 * Declares ten typed view fields for the fragment_first_language layout and the static methods
 * that inflate or bind it. Both inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_first_language, and both bind paths end in the base bind with the same id. All
 * four therefore yield a binding of this type. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Views reach the fields only through the protected
 * constructor, which subclasses call after locating them.
 */
package com.galtevik.ai.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtevik.ai.app.R;

public abstract class FragmentFirstLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView choseBtn;

  /**
   * The implementation fills this field from slot 0, the root passed to mapBindings, so it is the
   * layout's root view.
   */
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final LinearLayout frNativeAdsActivity;

  /**
   * The implementation fills frameLarge from slot 2 and frameMedium from slot 1; both are found by
   * tag rather than by id.
   */
  @NonNull
  public final FrameLayout frameLarge;

  @NonNull
  public final FrameLayout frameMedium;

  @NonNull
  public final RecyclerView languageSettingRcv;

  @NonNull
  public final ConstraintLayout settingLanguageToolbar;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The base constructor runs first with the component, root and observed-field count; each view
   * argument is then stored unchanged in its field.
   */
  protected FragmentFirstLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView choseBtn, ConstraintLayout containerMain, FrameLayout flAdplaceholderActivity,
      LinearLayout frNativeAdsActivity, FrameLayout frameLarge, FrameLayout frameMedium,
      RecyclerView languageSettingRcv, ConstraintLayout settingLanguageToolbar,
      ShimmerFrameLayout shimmerContainerNative1, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choseBtn = choseBtn;
    this.containerMain = containerMain;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.frameLarge = frameLarge;
    this.frameMedium = frameMedium;
    this.languageSettingRcv = languageSettingRcv;
    this.settingLanguageToolbar = settingLanguageToolbar;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.title = title;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; the default component is
   * used.
   */
  @NonNull
  public static FragmentFirstLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstLanguageBinding>inflateInternal(inflater, R.layout.fragment_first_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the result is never attached to any view group.
   */
  @NonNull
  @Deprecated
  public static FragmentFirstLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstLanguageBinding>inflateInternal(inflater, R.layout.fragment_first_language, null, false, component);
  }

  public static FragmentFirstLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base bind with this layout id and casts the result.
   */
  @Deprecated
  public static FragmentFirstLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFirstLanguageBinding)bind(component, view, R.layout.fragment_first_language);
  }
}

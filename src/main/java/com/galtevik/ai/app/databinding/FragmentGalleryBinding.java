/*
 * Declares eleven typed view fields for the fragment_gallery layout, including a banner view and a
 * ViewPager2, along with the static methods that inflate or bind that layout. The inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.fragment_gallery. The bind
 * overloads ask the base class for the binding of an already inflated view and cast it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and the protected constructor
 * stores each supplied view once in a final field.
 */
package com.galtevik.ai.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ads.bkplus_ads.core.custom.BkPlusBannerView;
import com.google.android.material.tabs.TabLayout;
import com.galtevik.ai.app.R;

public abstract class FragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * Typed as the library's banner view class, so a subclass must pass a view of that class or a
   * subclass of it.
   */
  @NonNull
  public final BkPlusBannerView banner;

  @NonNull
  public final LinearLayout chooseAllBtn;

  @NonNull
  public final AppCompatImageView icMenu;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AppCompatImageView selectedAll;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titlePage;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final LinearLayout unchooseAllBtn;

  @NonNull
  public final ViewPager2 vpGallery;

  /**
   * The base constructor runs first; each view is then assigned to the field of the same name, and
   * the fields cannot change afterwards.
   */
  protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, BkPlusBannerView banner, LinearLayout chooseAllBtn,
      AppCompatImageView icMenu, LinearLayout linearLayout4, AppCompatImageView selectedAll,
      TabLayout tabLayout, TextView titlePage, TextView tvHelp, LinearLayout unchooseAllBtn,
      ViewPager2 vpGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.banner = banner;
    this.chooseAllBtn = chooseAllBtn;
    this.icMenu = icMenu;
    this.linearLayout4 = linearLayout4;
    this.selectedAll = selectedAll;
    this.tabLayout = tabLayout;
    this.titlePage = titlePage;
    this.tvHelp = tvHelp;
    this.unchooseAllBtn = unchooseAllBtn;
    this.vpGallery = vpGallery;
  }

  /**
   * The view is added to root only when attachToRoot is true, and the default component is passed
   * along.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the caller must add the returned root to a view group
   * itself.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }

  public static FragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view inflated from R.layout.fragment_gallery and casts it to this
   * type.
   */
  @Deprecated
  public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
  }
}

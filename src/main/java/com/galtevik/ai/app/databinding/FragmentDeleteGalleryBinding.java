/*
 * Declares the typed view fields of the fragment_delete_gallery layout and the static entry points
 * that produce a binding for it. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads look up a binding for a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the concrete views through the
 * protected constructor, which stores each one once in a final field.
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

import com.google.android.material.tabs.TabLayout;
import com.galtevik.ai.app.R;

public abstract class FragmentDeleteGalleryBinding extends ViewDataBinding {
  /**
   * Every field is public and final and is set only by the constructor, so each one refers to the
   * same view for the life of the binding.
   */
  @NonNull
  public final LinearLayout chooseAllBtn;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titlePage;

  @NonNull
  public final LinearLayout unchooseAllBtn;

  @NonNull
  public final ViewPager2 vpGallery;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views are then
   * stored unchanged in their matching fields.
   */
  protected FragmentDeleteGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chooseAllBtn, AppCompatImageView icClose, LinearLayout linearLayout4,
      TabLayout tabLayout, TextView titlePage, LinearLayout unchooseAllBtn,
      ViewPager2 vpGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseAllBtn = chooseAllBtn;
    this.icClose = icClose;
    this.linearLayout4 = linearLayout4;
    this.tabLayout = tabLayout;
    this.titlePage = titlePage;
    this.unchooseAllBtn = unchooseAllBtn;
    this.vpGallery = vpGallery;
  }

  /**
   * The view is added to root only when attachToRoot is true; root may be null, and then the view
   * is returned unattached.
   */
  @NonNull
  public static FragmentDeleteGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteGalleryBinding>inflateInternal(inflater, R.layout.fragment_delete_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned view is never placed in a view
   * group.
   */
  @NonNull
  public static FragmentDeleteGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteGalleryBinding>inflateInternal(inflater, R.layout.fragment_delete_gallery, null, false, component);
  }

  public static FragmentDeleteGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the base class returns for this layout id to
   * FragmentDeleteGalleryBinding.
   */
  @Deprecated
  public static FragmentDeleteGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeleteGalleryBinding)bind(component, view, R.layout.fragment_delete_gallery);
  }
}

/*
 * Declares the typed view handles for the fragment_ringtone layout and the static methods that
 * create or attach them. Every inflate overload ends in ViewDataBinding.inflateInternal, and every
 * bind overload ends in the library bind call. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent(). Views are held in final fields that only the protected
 * constructor sets, and a subclass calls it with views taken from the inflated tree.
 */
package com.galtevik.ai.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galtevik.ai.app.R;

public abstract class FragmentRingtoneBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final FrameLayout frNativeAdsActivity;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final RecyclerView rcvListRingtone;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final TextView tvFolderName;

  /**
   * Fields are assigned in parameter order, and flAdplaceholderActivity and frNativeAdsActivity
   * are both FrameLayout. A caller that passes those two in swapped order still compiles, but each
   * view lands in the other's field.
   */
  protected FragmentRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout flAdplaceholderActivity, FrameLayout frNativeAdsActivity,
      AppCompatImageView icBack, RecyclerView rcvListRingtone,
      ShimmerFrameLayout shimmerContainerNative1, TextView tvFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.icBack = icBack;
    this.rcvListRingtone = rcvListRingtone;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.tvFolderName = tvFolderName;
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result is the same as the four-argument form called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; the new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRingtoneBinding>inflateInternal(inflater, R.layout.fragment_ringtone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the two-argument form, filling in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root view has no parent until the caller
    // adds it to a hierarchy.
    return ViewDataBinding.<FragmentRingtoneBinding>inflateInternal(inflater, R.layout.fragment_ringtone, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRingtoneBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingtoneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library bind call returns the base binding type, so the result is cast to
    // FragmentRingtoneBinding.
    return (FragmentRingtoneBinding)bind(bindingComponent, view, R.layout.fragment_ringtone);
  }

}

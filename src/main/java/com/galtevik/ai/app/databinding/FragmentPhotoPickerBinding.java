/*
 * Carries nine views of the photo picker screen: btnApply, two RecyclerViews named rcvListFolder
 * and rcvListPhoto, icMenu, icList, tvFolderName, and FrameLayout and shimmer containers. The
 * subclass finds these views and passes them in. The constructor stores each one once in a final
 * field.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of fragment_photo_picker that the code reads.
 */
public abstract class FragmentPhotoPickerBinding extends ViewDataBinding {
  @NonNull
  public final View btnApply;

  @NonNull
  public final FrameLayout flAdplaceholderActivity;

  @NonNull
  public final View frNativeAdsActivity;

  @NonNull
  public final View icList;

  @NonNull
  public final View icMenu;

  @NonNull
  public final RecyclerView rcvListFolder;

  @NonNull
  public final RecyclerView rcvListPhoto;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final View tvFolderName;

  /**
   * Order matters here. Five parameters are plain View and two are RecyclerView, so a swap among
   * them compiles but binds the wrong view, for example rcvListFolder receiving rcvListPhoto's
   * view.
   */
  protected FragmentPhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnApply, FrameLayout flAdplaceholderActivity, View frNativeAdsActivity, View icList,
      View icMenu, RecyclerView rcvListFolder, RecyclerView rcvListPhoto,
      ShimmerFrameLayout shimmerContainerNative1, View tvFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.flAdplaceholderActivity = flAdplaceholderActivity;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.icList = icList;
    this.icMenu = icMenu;
    this.rcvListFolder = rcvListFolder;
    this.rcvListPhoto = rcvListPhoto;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.tvFolderName = tvFolderName;
  }
}

/*
 * Wraps the root of the native_onboard layout in a ViewBinding typed as NativeAdView. No child
 * views are kept.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View binding for native_onboard, the ad layout included in data-binding layouts. The code reads no
 * view of it, so it holds the root only.
 */
public final class NativeOnboardBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  private NativeOnboardBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Casts without checking, so a view other than a NativeAdView throws ClassCastException. The
   * private constructor leaves this as the only way to build one.
   */
  @NonNull
  public static NativeOnboardBinding bind(@NonNull View rootView) {
    return new NativeOnboardBinding((NativeAdView) rootView);
  }
}

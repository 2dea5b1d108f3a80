/*
 * Binding base for fragment_dialog_watch_ads holding seven views: cancel and close controls, two
 * title views, two Lottie animation views and an okeReward text. Each is assigned once in the
 * constructor and kept final.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of fragment_dialog_watch_ads that the code reads.
 */
public abstract class FragmentDialogWatchAdsBinding extends ViewDataBinding {
  @NonNull
  public final View cancel;

  @NonNull
  public final View close;

  @NonNull
  public final TextView descTitle;

  /**
   * Typed as plain View, unlike descTitle, which is a TextView.
   */
  @NonNull
  public final View descTitle2;

  @NonNull
  public final LottieAnimationView imageEgg;

  @NonNull
  public final LottieAnimationView imageGift;

  @NonNull
  public final TextView okeReward;

  /**
   * imageEgg and imageGift share a type, so their argument order must follow the subclass's slots.
   */
  protected FragmentDialogWatchAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancel, View close, TextView descTitle, View descTitle2, LottieAnimationView imageEgg,
      LottieAnimationView imageGift, TextView okeReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.descTitle = descTitle;
    this.descTitle2 = descTitle2;
    this.imageEgg = imageEgg;
    this.imageGift = imageGift;
    this.okeReward = okeReward;
  }
}

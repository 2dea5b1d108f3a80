/*
 * Declares the help page's views as public final fields: a FrameLayout container, a menu icon and
 * two CompoundButton toggles, each set once by the subclass constructor.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of fragment_help that the code reads.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAdsCollap;

  @NonNull
  public final View icMenu;

  @NonNull
  public final CompoundButton itemHelpSwitch;

  @NonNull
  public final CompoundButton itemHelpSwitch2;

  /**
   * frAdsCollap, icMenu and the two switches are taken in slot order 1 to 4 and stored unchanged.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAdsCollap, View icMenu, CompoundButton itemHelpSwitch,
      CompoundButton itemHelpSwitch2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAdsCollap = frAdsCollap;
    this.icMenu = icMenu;
    this.itemHelpSwitch = itemHelpSwitch;
    this.itemHelpSwitch2 = itemHelpSwitch2;
  }
}

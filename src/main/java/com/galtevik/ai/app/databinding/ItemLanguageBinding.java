/*
 * Abstract binding for one language row: keeps non-null references to the flag image, the checked
 * and unchecked icons and the name label, all handed in once by a subclass constructor.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_language that the code reads.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flagImg;

  @NonNull
  public final ImageView icChecked;

  @NonNull
  public final ImageView icUnchecked;

  @NonNull
  public final TextView languageNameTxt;

  /**
   * Runs the ViewDataBinding constructor before storing the views; the arguments are positional,
   * so swapping the three ImageViews still compiles but binds the wrong ones.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagImg, ImageView icChecked, ImageView icUnchecked, TextView languageNameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagImg = flagImg;
    this.icChecked = icChecked;
    this.icUnchecked = icUnchecked;
    this.languageNameTxt = languageNameTxt;
  }
}

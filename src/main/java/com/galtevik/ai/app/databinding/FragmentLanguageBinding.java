/*
 * Declares the language page's back button, apply button and language list as public final fields,
 * filled once by the subclass from slots 1 to 3.
 */
package com.galtevik.ai.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of fragment_language that the code reads.
 */
public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final RecyclerView rvLanguage;

  /**
   * Each parameter is stored unchanged after the base constructor takes the component, root and
   * local field count.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, TextView btnApply, RecyclerView rvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnApply = btnApply;
    this.rvLanguage = rvLanguage;
  }
}

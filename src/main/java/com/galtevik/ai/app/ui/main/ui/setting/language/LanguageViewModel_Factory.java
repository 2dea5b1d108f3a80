/*
 * Dagger factory for LanguageViewModel, which takes no dependencies. get builds a new view model
 * on every call through newInstance, while create hands out one shared factory object.
 */
package com.galtevik.ai.app.ui.main.ui.setting.language;

import dagger.internal.Factory;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  @Override
  public LanguageViewModel get() {
    return newInstance();
  }

  public static LanguageViewModel_Factory create() {
    // The holder class is loaded only on first use, so INSTANCE is created lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static LanguageViewModel newInstance() {
    return new LanguageViewModel();
  }

  private static final class InstanceHolder {
    static final LanguageViewModel_Factory INSTANCE = new LanguageViewModel_Factory();
  }
}

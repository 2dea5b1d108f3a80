/*
 * Supplies PhotoPickerViewModel objects to Dagger: get builds a new one on every call through
 * newInstance, while create always returns a single shared factory.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery;

import dagger.internal.Factory;

public final class PhotoPickerViewModel_Factory implements Factory<PhotoPickerViewModel> {
  @Override
  public PhotoPickerViewModel get() {
    return newInstance();
  }

  public static PhotoPickerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoPickerViewModel newInstance() {
    return new PhotoPickerViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Java runs this initializer only when InstanceHolder is first used, which is the first create
     * call.
     */
    static final PhotoPickerViewModel_Factory INSTANCE = new PhotoPickerViewModel_Factory();
  }
}

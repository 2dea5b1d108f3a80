/*
 * Supplies AppManager objects to Dagger. create() returns one shared factory, built lazily through
 * the holder class, while get() and newInstance() construct a new AppManager on every call.
 */
package com.galtevik.ai.app.utils;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppManager_Factory implements Factory<AppManager> {
  @Override
  public AppManager get() {
    return newInstance();
  }

  public static AppManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppManager newInstance() {
    return new AppManager();
  }

  private static final class InstanceHolder {
    static final AppManager_Factory INSTANCE = new AppManager_Factory();
  }
}

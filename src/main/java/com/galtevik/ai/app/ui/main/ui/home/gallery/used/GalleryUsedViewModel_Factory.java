/*
 * Builds GalleryUsedViewModel instances for Dagger. The factory keeps a provider of ItemDao, and
 * each get() asks that provider for a DAO and passes it to newInstance, which calls the view
 * model's constructor.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery.used;

import com.galtevik.ai.app.database.dao.ItemDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GalleryUsedViewModel_Factory implements Factory<GalleryUsedViewModel> {
  private final Provider<ItemDao> dbProvider;

  public GalleryUsedViewModel_Factory(Provider<ItemDao> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GalleryUsedViewModel get() {
    return newInstance(dbProvider.get());
  }

  /**
   * Wraps a javax.inject provider as a Dagger Provider, so both create overloads yield the same
   * kind of factory.
   */
  public static GalleryUsedViewModel_Factory create(javax.inject.Provider<ItemDao> dbProvider) {
    return new GalleryUsedViewModel_Factory(Providers.asDaggerProvider(dbProvider));
  }

  public static GalleryUsedViewModel_Factory create(Provider<ItemDao> dbProvider) {
    return new GalleryUsedViewModel_Factory(dbProvider);
  }

  public static GalleryUsedViewModel newInstance(ItemDao db) {
    return new GalleryUsedViewModel(db);
  }
}

/*
 * Builds ChargingViewModel instances for Dagger. The factory holds one provider per constructor
 * argument, and each get() call asks both providers for a value and hands them to the constructor.
 * The two create overloads differ only in whether javax.inject providers are first wrapped as
 * Dagger providers. newInstance lets a caller pass the item DAO and downloader directly, with no
 * providers involved.
 */
package com.galtevik.ai.app.receiver;

import com.galtevik.ai.app.api.FileDownloader;
import com.galtevik.ai.app.database.dao.ItemDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChargingViewModel_Factory implements Factory<ChargingViewModel> {
  private final Provider<ItemDao> dbProvider;

  private final Provider<FileDownloader> downloaderProvider;

  public ChargingViewModel_Factory(Provider<ItemDao> dbProvider,
      Provider<FileDownloader> downloaderProvider) {
    this.dbProvider = dbProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public ChargingViewModel get() {
    // Each call builds a new view model. Java evaluates the arguments left to right, so the DAO
    // provider is asked before the downloader provider, matching the constructor's parameter
    // order.
    return newInstance(dbProvider.get(), downloaderProvider.get());
  }

  public static ChargingViewModel_Factory create(javax.inject.Provider<ItemDao> dbProvider,
      javax.inject.Provider<FileDownloader> downloaderProvider) {
    return new ChargingViewModel_Factory(Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(downloaderProvider));
  }

  public static ChargingViewModel_Factory create(Provider<ItemDao> dbProvider,
      Provider<FileDownloader> downloaderProvider) {
    return new ChargingViewModel_Factory(dbProvider, downloaderProvider);
  }

  public static ChargingViewModel newInstance(ItemDao db, FileDownloader downloader) {
    return new ChargingViewModel(db, downloader);
  }
}

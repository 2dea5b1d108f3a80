/*
 * Creates SetupViewModel instances from three providers, for an ItemDao, a Repository and a
 * FileDownloader. Each get() pulls one value from every provider and hands them to newInstance in
 * constructor order: db, then repository, then downloader. A new view model is built on each call,
 * while whether its dependencies are shared is decided by the providers.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment;

import com.galtevik.ai.app.api.FileDownloader;
import com.galtevik.ai.app.database.dao.ItemDao;
import com.galtevik.ai.app.utils.api.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetupViewModel_Factory implements Factory<SetupViewModel> {
  private final Provider<ItemDao> dbProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<FileDownloader> downloaderProvider;

  public SetupViewModel_Factory(Provider<ItemDao> dbProvider,
      Provider<Repository> repositoryProvider, Provider<FileDownloader> downloaderProvider) {
    this.dbProvider = dbProvider;
    this.repositoryProvider = repositoryProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public SetupViewModel get() {
    // The providers are called in argument order. If one throws, construction stops before the
    // view model exists.
    return newInstance(dbProvider.get(), repositoryProvider.get(), downloaderProvider.get());
  }

  public static SetupViewModel_Factory create(javax.inject.Provider<ItemDao> dbProvider,
      javax.inject.Provider<Repository> repositoryProvider,
      javax.inject.Provider<FileDownloader> downloaderProvider) {
    // Each javax.inject provider is wrapped on its own, so callers using either provider API end
    // up with an equivalent factory.
    return new SetupViewModel_Factory(Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(downloaderProvider));
  }

  public static SetupViewModel_Factory create(Provider<ItemDao> dbProvider,
      Provider<Repository> repositoryProvider, Provider<FileDownloader> downloaderProvider) {
    return new SetupViewModel_Factory(dbProvider, repositoryProvider, downloaderProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, bypassing the
   * providers.
   */
  public static SetupViewModel newInstance(ItemDao db, Repository repository,
      FileDownloader downloader) {
    return new SetupViewModel(db, repository, downloader);
  }
}

/*
 * Creates DataViewModel instances for Dagger from a Repository and an ItemDao, each taken from its
 * own stored provider. get() pulls both values and passes them to newInstance, the single place
 * where the constructor is called. The create overloads accept either Dagger or javax.inject
 * providers; the javax.inject ones are wrapped, so the fields always hold Dagger Providers.
 */
package com.galtevik.ai.app.utils.api;

import com.galtevik.ai.app.database.dao.ItemDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataViewModel_Factory implements Factory<DataViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<ItemDao> itemDaoProvider;

  public DataViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<ItemDao> itemDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.itemDaoProvider = itemDaoProvider;
  }

  @Override
  public DataViewModel get() {
    // Java evaluates arguments left to right, so the repository is fetched before the dao; both
    // are fetched again on each get().
    return newInstance(repositoryProvider.get(), itemDaoProvider.get());
  }

  public static DataViewModel_Factory create(javax.inject.Provider<Repository> repositoryProvider,
      javax.inject.Provider<ItemDao> itemDaoProvider) {
    return new DataViewModel_Factory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(itemDaoProvider));
  }

  public static DataViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<ItemDao> itemDaoProvider) {
    return new DataViewModel_Factory(repositoryProvider, itemDaoProvider);
  }

  public static DataViewModel newInstance(Repository repository, ItemDao itemDao) {
    return new DataViewModel(repository, itemDao);
  }
}

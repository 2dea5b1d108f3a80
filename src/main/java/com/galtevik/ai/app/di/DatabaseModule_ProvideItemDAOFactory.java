/*
 * Supplies an ItemDao built from a RoomDB: each get() takes the database from its provider and
 * asks the DatabaseModule instance for the DAO, rejecting a null result.
 */
package com.galtevik.ai.app.di;

import com.galtevik.ai.app.database.RoomDB;
import com.galtevik.ai.app.database.dao.ItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseModule_ProvideItemDAOFactory implements Factory<ItemDao> {
  /**
   * Unlike the two other factories, which call a module singleton, this one needs a module
   * instance passed in at creation.
   */
  private final DatabaseModule module;

  private final Provider<RoomDB> roomDBProvider;

  public DatabaseModule_ProvideItemDAOFactory(DatabaseModule module,
      Provider<RoomDB> roomDBProvider) {
    this.module = module;
    this.roomDBProvider = roomDBProvider;
  }

  @Override
  public ItemDao get() {
    // The database is fetched on every call, so any reuse of it depends on roomDBProvider, not on
    // this factory.
    return provideItemDAO(module, roomDBProvider.get());
  }

  public static DatabaseModule_ProvideItemDAOFactory create(DatabaseModule module,
      javax.inject.Provider<RoomDB> roomDBProvider) {
    return new DatabaseModule_ProvideItemDAOFactory(module, Providers.asDaggerProvider(roomDBProvider));
  }

  public static DatabaseModule_ProvideItemDAOFactory create(DatabaseModule module,
      Provider<RoomDB> roomDBProvider) {
    return new DatabaseModule_ProvideItemDAOFactory(module, roomDBProvider);
  }

  public static ItemDao provideItemDAO(DatabaseModule instance, RoomDB roomDB) {
    // A null DAO from the module raises an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideItemDAO(roomDB));
  }
}

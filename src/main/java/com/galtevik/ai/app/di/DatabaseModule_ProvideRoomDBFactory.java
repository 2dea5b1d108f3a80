/*
 * get() fetches the context from its provider at call time and passes it to the module method. The
 * static provideRoomDB rejects a null result. The two create overloads take either provider type
 * and wrap the javax one.
 */
package com.galtevik.ai.app.di;

import android.content.Context;

import com.galtevik.ai.app.database.RoomDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Written in the shape Dagger gives @Provides factories: Dagger makes none for a module it reads
 * from class files. The component keeps the one RoomDB (the method is @Singleton).
 */
public final class DatabaseModule_ProvideRoomDBFactory implements Factory<RoomDB> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideRoomDBFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDB get() {
    // Every call asks the module again; this class itself keeps no instance.
    return provideRoomDB(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideRoomDBFactory create(DatabaseModule module,
      javax.inject.Provider<Context> contextProvider) {
    // asDaggerProvider adapts the javax provider so both overloads reach the same constructor.
    return new DatabaseModule_ProvideRoomDBFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static DatabaseModule_ProvideRoomDBFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideRoomDBFactory(module, contextProvider);
  }

  public static RoomDB provideRoomDB(DatabaseModule instance, Context context) {
    // Throws NullPointerException if the module returns null, because the binding is not declared
    // @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDB(context));
  }
}

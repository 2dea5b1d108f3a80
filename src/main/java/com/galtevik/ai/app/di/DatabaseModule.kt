/*
 * Provides one Room database named item_database for the singleton component and hands out its
 * item DAO to injected classes.
 */
package com.galtevik.ai.app.di

import android.content.Context
import androidx.room.Room
import com.galtevik.ai.app.database.RoomDB
import com.galtevik.ai.app.database.dao.ItemDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    @Provides
    @Singleton
    fun provideRoomDB(@ApplicationContext context: Context): RoomDB =
        Room.databaseBuilder(context, RoomDB::class.java, "item_database").build()

    /**
     * Unscoped, so each injection calls itemDao() again on the shared database.
     */
    @Provides
    fun provideItemDAO(roomDB: RoomDB): ItemDao = roomDB.itemDao()
}

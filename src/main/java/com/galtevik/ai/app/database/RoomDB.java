/*
 * Room database with one items table of ItemEntity rows; all access goes through itemDao.
 */
package com.galtevik.ai.app.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.galtevik.ai.app.database.dao.ItemDao;
import com.galtevik.ai.app.database.entity.ItemEntity;

@Database(entities = {ItemEntity.class}, version = 1, exportSchema = false)
public abstract class RoomDB extends RoomDatabase {
  public abstract ItemDao itemDao();
}

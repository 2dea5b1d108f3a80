/*
 * Room DAO for the items table: it reads rows by the using flag or all rows, and writes single
 * rows or lists.
 */
package com.galtevik.ai.app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galtevik.ai.app.database.entity.ItemEntity;

import java.util.List;

/**
 * Blocking calls: callers run them on Dispatchers.IO.
 */
@Dao
public interface ItemDao {
  /**
   * using is quoted because USING is an SQL keyword.
   */
  @Query("SELECT * FROM items WHERE `using` = 1")
  List<ItemEntity> getUsing();

  @Query("SELECT * FROM items")
  List<ItemEntity> getAll();

  /**
   * REPLACE with uid 0 inserts a new auto-keyed row, and an existing uid replaces that row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(ItemEntity item);

  @Update
  void update(List<ItemEntity> items);

  @Delete
  void deleteItem(ItemEntity item);

  @Delete
  void deleteSelectedItems(List<ItemEntity> items);
}

/*
 * Room data-access interface for two place tables: favorites and recents each get insert, update,
 * delete and a full read. Inserts replace any row they conflict with instead of failing, and both
 * reads return every row sorted by createDt descending. These calls are synchronous, so Room's
 * default main-thread check applies to them.
 */
package com.privalix.android.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import annotations.NonNull;

@Dao
public interface FavoriteRecentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFavorite(@NonNull FavoritePlace favorite);

    @Delete
    void deleteFavorite(@NonNull FavoritePlace favorite);

    @Update
    void updateFavorite(@NonNull FavoritePlace favorite);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRecent(@NonNull RecentPlace recent);

    @Update
    void updateRecent(@NonNull RecentPlace recent);

    @Query("SELECT * FROM FavoriteTable ORDER BY createDt DESC")
    @NonNull
    List<FavoritePlace> getFavorites();

    @Delete
    void deleteRecent(@NonNull RecentPlace recent);

    @Query("SELECT * FROM RecentTable ORDER BY createDt DESC")
    @NonNull
    List<RecentPlace> getRecents();
}

/*
 * Room database over the recent and favorite place tables, reached through one lazily built shared
 * instance that exposes a single DAO.
 */
package com.privalix.android.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Both entities belong to schema version 1, so changing their columns needs a higher version.
 */
@Database(entities = [RecentPlace::class, FavoritePlace::class], version = 1)
abstract class PlaceDatabase : RoomDatabase() {

    abstract fun favoriteRecentDao(): FavoriteRecentDao

    companion object {
        /**
         * Stays null until the first getInstance call builds it.
         */
        private var instance: PlaceDatabase? = null

        @Synchronized
        fun getInstance(context: Context): PlaceDatabase? {
            if (instance == null) {
                synchronized(PlaceDatabase::class) {
                    // Builds from the application context, so the cached database holds no
                    // reference to an activity.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        PlaceDatabase::class.java, "place-database"
                    ).build()
                }
            }
            // Later calls return this cached database without rebuilding it.
            return instance
        }
    }
}

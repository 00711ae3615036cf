/*
 * Room entity for RecentTable rows, with the same columns as the favorite place entity.
 */
package com.privalix.android.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The name is the primary key, so each place name has at most one row.
 */
@Entity(tableName = "RecentTable")
data class RecentPlace(
    @PrimaryKey
    var name: String = "",

    var poiId: String = "",

    var addressJibun: String? = "",

    var addressRoad: String? = "",

    var lat: Double = 0.0,

    var lon: Double = 0.0,

    var createDt: Long? = null,

    var updateDt: Long? = null
)

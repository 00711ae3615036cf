/*
 * Room entity for FavoriteTable rows, holding a place's POI id, two address strings, coordinates
 * and optional timestamps.
 */
package com.privalix.android.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The name is the primary key, so favorites sharing a name map to one row.
 */
@Entity(tableName = "FavoriteTable")
data class FavoritePlace(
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

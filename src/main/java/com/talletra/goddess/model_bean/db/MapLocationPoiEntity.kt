/*
 * Room entity holding a named place and its coordinates.
 */
package com.talletra.goddess.model_bean.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * name is the primary key, so each name has one row; updateTime may stay null.
 */
@Entity(tableName = "map_poi")
data class MapLocationPoiEntity(
    @PrimaryKey
    val name: String,
    val location: String,
    val latitude: Double,
    val longitude: Double,
    val updateTime: Long? = null
)

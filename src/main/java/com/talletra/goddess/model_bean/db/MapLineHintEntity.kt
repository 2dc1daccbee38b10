/*
 * Room entity linking one archivesId to its hintLines string in map_hint.
 */
package com.talletra.goddess.model_bean.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "map_hint")
data class MapLineHintEntity(
    @PrimaryKey
    val archivesId: String,
    val hintLines: String
)

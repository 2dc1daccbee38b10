/*
 * Room entity for table searchHistory, keyed by searchText, so each text is stored once.
 */
package com.talletra.goddess.model_bean.main

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "searchHistory")
data class SearchHistoryInfo(@PrimaryKey var searchText: String)

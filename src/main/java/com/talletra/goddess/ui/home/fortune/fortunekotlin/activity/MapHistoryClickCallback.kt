/*
 * Passes the success flag and the list of POI entities, which may be null, from a two-argument
 * callback into MapHistoryActivity.updateHistoryList for the held activity.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.talletra.goddess.model_bean.db.MapLocationPoiEntity
import kotlin.jvm.functions.Function2

private class MapHistoryClickCallback(private val activity: MapHistoryActivity) : Function2<Boolean, List<MapLocationPoiEntity>?, Unit> {
    override fun invoke(success: Boolean, list: List<MapLocationPoiEntity>?) {
        MapHistoryActivity.updateHistoryList(activity, success, list)
    }
}

/*
 * Returns a newly constructed MapLocationScoreAdapter on every call; two calls never yield the
 * same adapter instance.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.talletra.goddess.ui.acgmap.adapter.MapLocationScoreAdapter
import kotlin.jvm.functions.Function0

private object ScoreAdapterDefault : Function0<MapLocationScoreAdapter> {
    override fun invoke(): MapLocationScoreAdapter {
        return MapLocationScoreAdapter()
    }
}

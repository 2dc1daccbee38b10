/*
 * Produces a new, empty string-to-polyline HashMap on every call, so each caller gets its own map.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.amap.api.maps.model.Polyline
import kotlin.jvm.functions.Function0

private object McPolylineListsDefault : Function0<HashMap<String, Polyline>> {
    override fun invoke(): HashMap<String, Polyline> {
        return HashMap()
    }
}

/*
 * Returns a new, empty HashMap from string keys to AMap polylines on each call, so no caller
 * shares it.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.amap.api.maps.model.Polyline
import kotlin.jvm.functions.Function0

private object AscPolylineListsDefault : Function0<HashMap<String, Polyline>> {
    override fun invoke(): HashMap<String, Polyline> {
        return HashMap()
    }
}

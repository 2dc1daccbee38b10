/*
 * Each invocation hands back a new, empty HashMap of string keys to AMap polylines, unshared
 * between callers.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.amap.api.maps.model.Polyline
import kotlin.jvm.functions.Function0

private object IcPolylineListsDefault : Function0<HashMap<String, Polyline>> {
    override fun invoke(): HashMap<String, Polyline> {
        return HashMap()
    }
}

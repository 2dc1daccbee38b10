/*
 * Creates a new, empty HashMap from string keys to AMap markers for each caller on every call.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.amap.api.maps.model.Marker
import kotlin.jvm.functions.Function0

private object PointListsDefault : Function0<HashMap<String, Marker>> {
    override fun invoke(): HashMap<String, Marker> {
        return HashMap()
    }
}

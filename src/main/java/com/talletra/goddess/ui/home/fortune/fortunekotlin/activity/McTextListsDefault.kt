/*
 * Produces a new, empty string-to-marker HashMap on every call, so each caller gets its own map.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.amap.api.maps.model.Marker
import kotlin.jvm.functions.Function0

private object McTextListsDefault : Function0<HashMap<String, Marker>> {
    override fun invoke(): HashMap<String, Marker> {
        return HashMap()
    }
}

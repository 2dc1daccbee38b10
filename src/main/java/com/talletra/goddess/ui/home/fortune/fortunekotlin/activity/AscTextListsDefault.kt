/*
 * Returns a new, empty HashMap from string keys to AMap markers on each call, so no caller shares
 * it.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.amap.api.maps.model.Marker
import kotlin.jvm.functions.Function0

private object AscTextListsDefault : Function0<HashMap<String, Marker>> {
    override fun invoke(): HashMap<String, Marker> {
        return HashMap()
    }
}

/*
 * Each invocation hands back a new, empty HashMap of string keys to AMap markers, unshared between
 * callers.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.amap.api.maps.model.Marker
import kotlin.jvm.functions.Function0

private object IcTextListsDefault : Function0<HashMap<String, Marker>> {
    override fun invoke(): HashMap<String, Marker> {
        return HashMap()
    }
}

/*
 * Returns a newly constructed MapSearchResultAdapter on every call; two calls never yield the same
 * adapter instance.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.talletra.goddess.ui.acgmap.adapter.MapSearchResultAdapter
import kotlin.jvm.functions.Function0

private object SearchAdapterDefault : Function0<MapSearchResultAdapter> {
    override fun invoke(): MapSearchResultAdapter {
        return MapSearchResultAdapter()
    }
}

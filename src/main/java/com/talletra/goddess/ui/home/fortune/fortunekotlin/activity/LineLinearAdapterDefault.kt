/*
 * Returns a newly constructed MapLinesLinearAdapter on every call; two calls never yield the same
 * adapter instance.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.talletra.goddess.ui.acgmap.adapter.MapLinesLinearAdapter
import kotlin.jvm.functions.Function0

private object LineLinearAdapterDefault : Function0<MapLinesLinearAdapter> {
    override fun invoke(): MapLinesLinearAdapter {
        return MapLinesLinearAdapter()
    }
}

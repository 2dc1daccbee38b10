/*
 * Creates a new, empty ArrayList of MapLineInfoEntity on every call, so separate callers never
 * share one list.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.talletra.goddess.beans.acgmap.MapLineInfoEntity
import kotlin.jvm.functions.Function0

private object BuyLineListDefault : Function0<ArrayList<MapLineInfoEntity>> {
    override fun invoke(): ArrayList<MapLineInfoEntity> {
        return ArrayList()
    }
}

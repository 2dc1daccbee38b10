/*
 * Supplies four GunxiBgColor pairs, built fresh on every invocation.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import com.talletra.goddess.beans.archives.GunxiBgColor

object GuanxiBgList : () -> ArrayList<GunxiBgColor> {
    /**
     * The list's order holds the four palettes in sequence, and each pair keeps two color strings
     * together.
     */
    override fun invoke() = arrayListOf(
        GunxiBgColor("#FFFFFF", "#EFF1F6"),
        GunxiBgColor("#FFFEFC", "#F9F4EB"),
        GunxiBgColor("#FFFFFF", "#EFF4F1"),
        GunxiBgColor("#FFFFFF", "#F7F7F7")
    )
}

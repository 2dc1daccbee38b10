/*
 * Returns a new list of four pillar background color strings per call.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

object PillarBgList : () -> ArrayList<String> {
    override fun invoke() = arrayListOf("#F8F9FA", "#FEFBF5", "#FBFBFB", "#FFFFFF")
}

/*
 * Returns a new list of four selection color strings per call.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

object LiuYunSelectBgList : () -> ArrayList<String> {
    override fun invoke() = arrayListOf("#CAE0EE", "#E8C795", "#C8E7D8", "#F0F0F0")
}

/*
 * Builds a new mutable list of four colour strings on every call.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

private object StatusBarColorOrBgListProvider : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> =
        arrayListOf("#F8F9FA", "#FEFBF5", "#FBFBFB", "#FFFFFF")
}

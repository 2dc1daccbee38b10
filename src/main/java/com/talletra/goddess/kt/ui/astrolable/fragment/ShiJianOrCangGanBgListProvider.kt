/*
 * Builds a new mutable list of four colour strings on every call.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

private object ShiJianOrCangGanBgListProvider : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> =
        arrayListOf("#EDEFF4", "#F9F4EB", "#EFF4F1", "#F7F7F7")
}

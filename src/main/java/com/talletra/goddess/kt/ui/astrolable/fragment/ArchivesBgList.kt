/*
 * Supplies a fresh list of four background color strings each time it is invoked, so callers can
 * change their copy without affecting later calls.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

object ArchivesBgList : () -> ArrayList<String> {
    override fun invoke() = arrayListOf("#F2F4F7", "#FCF7ED", "#F5F8F6", "#FAFAFA")
}

/*
 * Appends a tab entry titled from the natal report to the fragment's tabEntities; a null report or
 * a null title adds nothing and leaves the list unchanged.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.beans.home.SelfTest
import com.talletra.goddess.ui.answer.bean.TabEntity2

class AddNatalReportTabAction(
    private val archives: SelfTest,
    fragment: FragmentConstellationMy
) : () -> Unit {
    private val this0 = fragment
    override fun invoke() {
        archives.natal_report?.title?.let { title ->
            this0.tabEntities.add(TabEntity2(title, 0, 0))
        }
    }
}

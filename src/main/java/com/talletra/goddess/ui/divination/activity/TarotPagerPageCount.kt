/*
 * Reports the pager's page count as the size of the tab's list, so an empty list gives zero pages.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.beans.TaroIntro

class TarotPagerPageCount(
    private val pageInfo: TaroIntro.TaroTab,
) : () -> Int {
    override fun invoke(): Int = pageInfo.list.size
}

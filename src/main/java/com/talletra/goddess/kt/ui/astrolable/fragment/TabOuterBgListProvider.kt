/*
 * Returns a new list of four drawable ids, in the order xingxiu_wuxing, xingxiu_shierjiang,
 * xingxiu_xingxiu, xingxiu_shichen.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import com.talletra.goddess.R

private object TabOuterBgListProvider : () -> ArrayList<Int> {
    override fun invoke(): ArrayList<Int> =
        arrayListOf(R.drawable.xingxiu_wuxing, R.drawable.xingxiu_shierjiang, R.drawable.xingxiu_xingxiu, R.drawable.xingxiu_shichen)
}

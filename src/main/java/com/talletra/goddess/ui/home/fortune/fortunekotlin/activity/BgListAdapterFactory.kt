/*
 * Supplies a new FortuneShareBgListAdapter each time it is invoked, acting as a no-argument
 * factory function.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter.FortuneShareBgListAdapter

internal object BgListAdapterFactory : () -> FortuneShareBgListAdapter {
    override fun invoke(): FortuneShareBgListAdapter {
        return FortuneShareBgListAdapter()
    }
}

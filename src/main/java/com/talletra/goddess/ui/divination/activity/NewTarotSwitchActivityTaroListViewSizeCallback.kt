/*
 * A size-change callback that passes the reported height in pixels, as is, to
 * model.setSelectedIndex.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.ui.unit.IntSize

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

class NewTarotSwitchActivityTaroListViewSizeCallback(val model: NewTaroSwitchViewModel) :
    Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        model.selectedIndex = size.height
    }
}

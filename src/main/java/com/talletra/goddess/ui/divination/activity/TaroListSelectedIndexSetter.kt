/*
 * A size callback that copies each measured height into the model's selectedIndex and ignores the
 * width.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.ui.unit.IntSize
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

internal class TaroListSelectedIndexSetter(
    private val model: NewTaroSwitchViewModel,
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        model.selectedIndex = size.height
    }
}

/*
 * Renders the first item of the composite choice list, the row of the two chosen archives and the
 * composite type, through the activity's runListHeader; the item scope it receives is not used.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel

internal class ListHeaderContent(
    private val activity: NewCompositeAstroChoiceActivity,
    private val modifier: Modifier,
    private val model: NewCompositeAstroChoiceViewModel,
    private val dirty: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        NewCompositeAstroChoiceActivity.runListHeader(activity, modifier, model)
    }
}

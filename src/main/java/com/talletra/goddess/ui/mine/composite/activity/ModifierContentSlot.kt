/*
 * Renders one lazy-list item by calling the activity's runModifierContent; the item scope it
 * receives is not used.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ModifierContentSlot(
    private val activity: NewCompositeAstroChoiceActivity
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        NewCompositeAstroChoiceActivity.runModifierContent(activity)
    }
}

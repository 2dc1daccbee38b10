/*
 * Renders the list item under the start button, the invite-a-friend button, through the
 * activity's runListFooter; the item scope it receives is not used.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ListFooterContent(
    private val activity: NewCompositeAstroChoiceActivity
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        NewCompositeAstroChoiceActivity.runListFooter(activity)
    }
}

/*
 * Renders the list item under the header, the button that starts the composite, through the
 * activity's runListStatus; the item scope it receives is not used.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ListStatusContent(
    private val activity: NewCompositeAstroChoiceActivity
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        NewCompositeAstroChoiceActivity.runListStatus(activity)
    }
}

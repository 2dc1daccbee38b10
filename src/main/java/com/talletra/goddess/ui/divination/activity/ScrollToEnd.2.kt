/*
 * Scrolls this ScrollState to maxValue, its largest offset, which is the content's end.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.ScrollState

internal suspend fun ScrollState.scrollToEnd()
{
    scrollTo(maxValue)

}

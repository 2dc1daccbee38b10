/*
 * Composable that delegates to the activity's top bar (back arrow, nickname, report button) with a
 * plain, unmodified Modifier.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun InputPanelContent(
    activity: AudioChatDetailsActivity
) {
    activity.TopBarLayout(Modifier)
}

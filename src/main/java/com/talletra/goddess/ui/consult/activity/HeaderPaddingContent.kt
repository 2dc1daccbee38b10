/*
 * Composable that renders the activity's chat screen with the given padding applied as its
 * modifier; passing zero padding draws it edge to edge.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun HeaderPaddingContent(
    activity: AudioChatDetailsActivity,
    paddingValues: PaddingValues
) {
    activity.chatDetailsScreen(Modifier.padding(paddingValues))
}

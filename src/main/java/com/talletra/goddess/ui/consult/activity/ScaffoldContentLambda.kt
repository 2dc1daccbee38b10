/*
 * Renders the Scaffold body with LocalIsAstrologer set to false, so every composable inside reads
 * the non-astrologer value. The PaddingValues the Scaffold hands in are passed unchanged to the
 * body, together with the activity.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

internal class ScaffoldContentLambda(private val activity: AudioChatDetailsActivity):
    @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        CompositionLocalProvider(
            LocalIsAstrologer provides false,
            content = { HeaderPaddingContent(activity = activity, paddingValues = paddingValues) }
        )
    }
}

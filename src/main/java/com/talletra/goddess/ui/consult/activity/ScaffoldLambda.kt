/*
 * Builds a Scaffold whose top bar and content come from separate composables, both made from the
 * same activity.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

internal class ScaffoldLambda(private val activity: AudioChatDetailsActivity):
    @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The top bar is the activity's InputPanelContent and the body ScaffoldContentLambda, each
        // called from a lambda: Compose cannot call a class instance through its function type.
        Scaffold(topBar = { InputPanelContent(activity = activity) },
            content = { ScaffoldContentLambda(activity = activity)(it) })
    }
}

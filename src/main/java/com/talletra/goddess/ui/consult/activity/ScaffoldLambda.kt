/*
 * Builds a Scaffold whose top bar and content come from separate composable objects, both made
 * from the same activity.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

internal class ScaffoldLambda(private val activity: AudioChatDetailsActivity):
    @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Scaffold(topBar = ScaffoldTopBarLambda(activity = activity),
            content = ScaffoldContentLambda(activity = activity))
    }
}

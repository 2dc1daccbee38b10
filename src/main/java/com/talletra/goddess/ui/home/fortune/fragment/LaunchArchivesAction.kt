/*
 * Starts the captured intent through the result launcher; the returned ActivityResult reaches
 * whichever callback the launcher was registered with.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

class LaunchArchivesAction(
    private val changeArchivesInfo: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val intent: Intent
) : Function0<Unit> {
    override fun invoke() {
        changeArchivesInfo.launch(intent)
    }
}

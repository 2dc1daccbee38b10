/*
 * Hosts a Compose message-list screen drawn edge to edge, with font scaling held at 1.0 so the
 * system text size does not change its layout. The view model reloads messages on every resume, so
 * the list refreshes each time the screen comes back.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.res.Resources
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.talletra.goddess.ui.consult.vm.MessageListModel

class ConsultMessageActivity : ComponentActivity() {

    val messageModel: MessageListModel by viewModels()

    /**
     * Builds a new configuration context on each call and forces fontScale to 1.0, so
     * scaledDensity equals density. For example, density 3.0 gives scaledDensity 3.0 even when the
     * user's font scale is 1.3.
     */
    override fun getResources(): Resources? {
        val resources = createConfigurationContext(super.getResources().configuration).resources

        val configuration = resources.configuration
        configuration.fontScale = 1.0F
        val metrics = resources.displayMetrics
        metrics.scaledDensity = metrics.density * configuration.fontScale
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the Compose content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            MessageScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        messageModel.loadChatList()
    }
}

/*
 * Forwards any broadcast that carries an action to MeditateService by starting it with a new
 * intent holding the same action. Broadcasts without an action are ignored.
 */
package com.talletra.goddess.ui.meditation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != null) {
            val i = Intent(context, MeditateService::class.java)
            i.action = intent?.action
            context?.startService(i)
        }
    }
}

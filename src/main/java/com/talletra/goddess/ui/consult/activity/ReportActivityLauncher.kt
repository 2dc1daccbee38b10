/*
 * Starts ReportActivity in a new task, passing the activity's unread count as a string under
 * asreId and a type of 1.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

internal class ReportActivityLauncher(
    private val context: Context,
    private val activity: AudioChatDetailsActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, ReportActivity::class.java)
            .putExtras(
                Bundle().apply {
                    // Each pair is stored by its runtime type, and the first matching branch wins,
                    // so Int and String take their own branches before the Serializable catch-all
                    // that both would also match. Here asreId goes through putString and type
                    // through putInt; a value of no listed type is dropped silently.
                    arrayOf<Pair<String, Any>>(
                        Pair("asreId", AudioChatDetailsActivity.getUnreadCount(activity).toString()),
                        Pair("type", 1)
                    ).forEach { (k, v) ->
                        when (v) {
                            is Int -> putInt(k, v); is Float -> putFloat(k, v); is Double -> putDouble(k, v)
                            is Long -> putLong(k, v); is Boolean -> putBoolean(k, v)
                            is String -> putString(k, v); is Array<*> -> putStringArray(k, v as Array<String>)
                            is List<*> -> putStringArrayList(k, v as ArrayList<String>)
                            is java.io.Serializable -> putSerializable(k, v)
                            is Parcelable -> putParcelable(k, v)
                        }
                    }
                }
            )
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

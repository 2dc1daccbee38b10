/*
 * Opens the astrologer screen, passing activity.unreadCount under the key "id". The value is held
 * as Any?, written to a Bundle according to its runtime type, and attached to an Intent. The
 * Intent is started with FLAG_ACTIVITY_NEW_TASK, which lets it launch from a non-activity context.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

private class OthersMessageOpenAstrologerAction (
  private val context: Context,
  private val activity: AudioChatDetailsActivity
): () -> Unit {
    override fun invoke() {
        val pair: Pair<String, Any?> = "id" to activity.unreadCount
        val intent = Intent(context, NewAstrologerActivity::class.java).apply {
            val bundle = Bundle()
            // Put the value with the bundle method matching its runtime type
            when (pair.second) {
                is Int -> bundle.putInt(pair.first, pair.second as Int)
                is Float -> bundle.putFloat(pair.first, pair.second as Float)
                is Double -> bundle.putDouble(pair.first, pair.second as Double)
                is Long -> bundle.putLong(pair.first, pair.second as Long)
                is Boolean -> bundle.putBoolean(pair.first, pair.second as Boolean)
                is String -> bundle.putString(pair.first, pair.second as String)
                is Array<*> -> bundle.putStringArray(pair.first, pair.second as Array<String>?)
                is List<*> -> bundle.putStringArrayList(pair.first, pair.second as ArrayList<String>)
                is Serializable -> bundle.putSerializable(pair.first, pair.second as Serializable)
                is Parcelable -> bundle.putParcelable(pair.first, pair.second as Parcelable)
            }
            // A null value, or one of no listed type, leaves the bundle empty, so no "id" extra is
            // sent.
            putExtras(bundle)
            // Assigning replaces any earlier flags, leaving NEW_TASK as the only one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}

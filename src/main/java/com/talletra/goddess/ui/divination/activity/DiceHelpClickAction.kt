/*
 * Opens the in-app web view on the divination help page when the help control is clicked. The
 * single "address" extra is a String, so the type dispatch loop stores it with putString before
 * the Intent is started.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import java.io.Serializable

private class DiceHelpClickAction(
    private val context: Context,
) : Function0<Unit> {
    override fun invoke() {
        // There is only one pair, so the Bundle ends up holding exactly one String entry.
        val pairs = arrayOf<Pair<String, Any?>>(
            "address" to "https://app.example/web/divination_help/index",
        )
        val bundle = Bundle()
        // Store each extra with the Bundle setter matching its value type
        for (pair in pairs) {
            when (val second = pair.second) {
                is Int -> bundle.putInt(pair.first, second)
                is Float -> bundle.putFloat(pair.first, second)
                is Double -> bundle.putDouble(pair.first, second)
                is Long -> bundle.putLong(pair.first, second)
                is Boolean -> bundle.putBoolean(pair.first, second)
                is String -> bundle.putString(pair.first, second)
                is Array<*> -> bundle.putStringArray(pair.first, second as Array<String>)
                is List<*> -> bundle.putStringArrayList(pair.first, second as ArrayList<String>)
                is Serializable -> bundle.putSerializable(pair.first, second)
                is Parcelable -> bundle.putParcelable(pair.first, second)
            }
        }
        context.startActivity(
            Intent(context, WebViewActivity::class.java).apply {
                putExtras(bundle)
                // Assigning the flags replaces any others. NEW_TASK lets the start succeed when
                // the context is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            },
        )
    }
}

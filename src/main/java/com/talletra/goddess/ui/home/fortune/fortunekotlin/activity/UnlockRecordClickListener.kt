/*
 * Opens ArchivesInformationActivity on tap, passing the unlock record as an extra under the key
 * unlock_recode_info. The click view stays unclickable for delayTime milliseconds, so one burst of
 * taps opens one screen.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.talletra.goddess.model_bean.report.UnLockRecodeInfo
import com.talletra.goddess.ui.home.fortune.fortunekotlin.ArchivesInformationActivity
import java.io.Serializable

internal class UnlockRecordClickListener(
    private val clickView: View,
    private val delayTime: Long,
    private val activity: YearFortuneDetailActivity,
    private val info: UnLockRecodeInfo,
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        clickView.isClickable = false
        val context: Context = activity
        // Wrapping the record in a key/value pair lets the type switch below pick the Bundle
        // setter from the value itself.
        val pair: Pair<String, Any?> = "unlock_recode_info" to info
        val intent = Intent(context, ArchivesInformationActivity::class.java)
        val bundle = Bundle()
        // Put the extra into the bundle according to its runtime type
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
        // Branches above are tried top to bottom, so a record that is both Serializable and
        // Parcelable is stored with putSerializable; if none matched, the bundle is empty and the
        // screen starts without the extra.
        intent.putExtras(bundle)
        // Assigning flags replaces any flags already on the intent, leaving FLAG_ACTIVITY_NEW_TASK
        // as the only one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        clickView.postDelayed({ clickView.isClickable = true }, delayTime)
    }
}

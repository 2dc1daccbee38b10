/*
 * Callable action that opens ArchivesInformationActivity with the fortune's unlock record, packed
 * into a Bundle extra under unlock_recode_info. Unlike the click listeners it has no click-view
 * debounce, so every call starts the activity.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import com.talletra.goddess.ui.home.fortune.fortunekotlin.ArchivesInformationActivity
import java.io.Serializable

internal class UnlockRecordAction(
    private val info: YearFortuneInfo,
    private val activity: YearFortuneDetailActivity,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Without an unlock record the call returns at once and no screen is opened.
        val recodeInfo = info.unlock_recode_info ?: return
        val context: Context = activity
        val pair: Pair<String, Any?> = "unlock_recode_info" to recodeInfo
        val intent = Intent(activity, ArchivesInformationActivity::class.java)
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
        // The first matching branch wins, so Serializable is tested before Parcelable; a record
        // that matches no branch leaves the bundle empty here.
        intent.putExtras(bundle)
        // Setting flags overwrites rather than adds, so FLAG_ACTIVITY_NEW_TASK is the only flag on
        // the intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}

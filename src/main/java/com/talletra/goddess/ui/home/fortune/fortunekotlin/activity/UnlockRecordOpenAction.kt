/*
 * Works as a no-argument action that opens ArchivesInformationActivity for a year-fortune record.
 * The record's unlock_recode_info goes in as the "unlock_recode_info" extra. Unlike the click
 * listeners, it has no clickable lock or delayed reset, so every call can start another activity.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import com.talletra.goddess.ui.home.fortune.fortunekotlin.ArchivesInformationActivity
import java.io.Serializable

class UnlockRecordOpenAction(
    private val info: YearFortuneInfo,
    private val activity: MonthAndYearHistoryFortuneActivity
) : Function0<Unit> {
    override fun invoke() {
        // When unlock_recode_info is null, nothing is launched at all.
        info.unlock_recode_info?.let { unlockInfo ->
            val intent = Intent(activity, ArchivesInformationActivity::class.java)
            val pair: Pair<String, Any?> = "unlock_recode_info" to unlockInfo
            val bundle = Bundle()
            // The branch is chosen by runtime type in written order, so Serializable wins over
            // Parcelable. A value that matches no branch leaves the bundle empty.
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
            intent.putExtras(bundle)
            // Assigning flags replaces any earlier flags with only the new-task flag.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }
}

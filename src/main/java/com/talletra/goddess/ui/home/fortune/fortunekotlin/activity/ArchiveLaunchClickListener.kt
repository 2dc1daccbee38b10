/*
 * Opens ArchivesInformationActivity with the record's unlock_recode_info as the extra
 * "unlock_recode_info". The target view stops taking clicks for the duration of the click and is
 * made clickable again by ClickableResetRunnable after delay milliseconds, so quick repeated taps
 * launch only one screen.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import com.talletra.goddess.ui.home.fortune.fortunekotlin.ArchivesInformationActivity
import java.io.Serializable

class ArchiveLaunchClickListener(private val target: View, private val delay: Long, private val activity: MonthAndYearHistoryFortuneActivity, private val info: YearFortuneInfo): View.OnClickListener {
    override fun onClick(v: View?) {
        target.isClickable = false
        val intent = Intent(activity,ArchivesInformationActivity::class.java)
        val unlock = info.unlock_recode_info
        val pair: Pair<String, Any?> = "unlock_recode_info" to unlock
        val bundle = Bundle()
        // The branches are tried in order. A value that is both Serializable and Parcelable is
        // stored as Serializable. A null unlock_recode_info, or a type that matches no branch,
        // adds nothing, so the activity starts with an empty bundle.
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
        // Assigning flags replaces any flags already set, leaving only the new-task flag.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        // The reset is posted to the view's queue only after startActivity has returned.
        target.postDelayed(ClickableResetRunnable(target), delay)
    }
}

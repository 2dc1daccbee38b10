/*
 * Opens ArchivesInformationActivity with the given unlock record as the extra
 * "unlock_recode_info". The click sequence disables the target view, starts the activity with only
 * the new-task flag, and posts UnlockClickableResetRunnable to make the view clickable again after
 * delay milliseconds.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.talletra.goddess.model_bean.report.UnLockRecodeInfo
import com.talletra.goddess.ui.home.fortune.fortunekotlin.ArchivesInformationActivity
import java.io.Serializable

class UnlockArchiveClickListener(private val target: View, private val delay: Long, private val activity: MonthAndYearHistoryFortuneActivity, private val info: UnLockRecodeInfo): View.OnClickListener {
    override fun onClick(v: View?) {
        target.isClickable = false
        val intent = Intent(activity, ArchivesInformationActivity::class.java)
        val pair: Pair<String, Any?> = "unlock_recode_info" to info
        val bundle = Bundle()
        // The value here is a non-null UnLockRecodeInfo, so only the Serializable or Parcelable
        // branch can match it, and Serializable is checked first. If neither matches, no extra is
        // added and the activity still starts.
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
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        // The view stays unclickable until this runnable runs, so taps made during the delay are
        // ignored.
        target.postDelayed(UnlockClickableResetRunnable(target), delay)
    }
}

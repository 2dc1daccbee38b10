/*
 * Supporting classes for GoodOccasionActivity: click listeners, no-op callbacks, LiveData result
 * observers and a delayed timer start. Every listener first makes its view unclickable, then acts
 * on the activity, then posts a task that makes the view clickable again after delayMillis, so
 * repeated fast taps run the action only once. Several listeners read and write fields on the
 * activity: selectedTab, todayDate, pageData, dateChoiceDialog, unlockDates and isInitialLoad. The
 * observers turn each Result2 emission into calls on a VmResult, which is where loading, success
 * and error handling lives.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.talletra.goddess.R
import com.talletra.goddess.beans.Data
import com.talletra.goddess.beans.Day
import com.talletra.goddess.databinding.ActivityGoodOccasionBinding
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.hide
import app.ui.show
import kotlinx.coroutines.delay
import win.regin.base.common.withExtras
import win.regin.base.ext.AppException
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import win.regin.user.UserInfoUtils
import win.regin.utils.TimeUtils

/**
 * Sends a user without an archives id to AddArchivesActivity. Otherwise it opens
 * ArchivesChoiceAndPackageActivity for a result, with a request code that differs from the one
 * ArchivesClickListener uses, so the activity can tell which button started the choice.
 */
internal class ArchivesRequestClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val activity: GoodOccasionActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        if (UserInfoUtils.getArchivesIdOrNull() == null) {
            activity.startActivity(Intent(activity, AddArchivesActivity::class.java).withExtras())
        } else {
            activity.startActivityForResult(
                Intent(activity, ArchivesChoiceAndPackageActivity::class.java),
                3021
            )
        }
        // The re-enable task is posted to the view, so it runs on the main thread after at least
        // delayMillis.
        view.postDelayed({
            view.isClickable = true
        }, delayMillis)
    }
}

internal class RecordClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val activity: GoodOccasionActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        activity.startActivity(Intent(activity, GoodOccasionRecordActivity::class.java).withExtras())
        view.postDelayed({
            view.isClickable = true
        }, delayMillis)
    }
}

internal class CloseClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val activity: GoodOccasionActivity,
) : View.OnClickListener {
    /**
     * Finishes the activity right away. The view is still re-enabled after the delay.
     */
    override fun onClick(v: View?) {
        view.isClickable = false
        activity.finish()
        view.postDelayed({
            view.isClickable = true
        }, delayMillis)

    }
}

internal class DayClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val activity: GoodOccasionActivity,
    private val day: Day,
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        // Each listener instance holds the Day it was created for, so a tap opens the time popup
        // for that day only.
        activity.showTimePopupFor(day)
        view.postDelayed({
            view.isClickable = true
        }, delayMillis)
    }
}

/**
 * Follows the same branching as ArchivesRequestClickListener but uses its own request code for the
 * result.
 */
internal class ArchivesClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val activity: GoodOccasionActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        if (UserInfoUtils.getArchivesIdOrNull() == null) {
            activity.startActivity(Intent(activity, AddArchivesActivity::class.java).withExtras())
        } else {
            activity.startActivityForResult(
                Intent(activity, ArchivesChoiceAndPackageActivity::class.java),
                1000
            )
        }
        view.postDelayed({
            view.isClickable = true
        }, delayMillis)
    }
}

internal class CalendarClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val activity: GoodOccasionActivity,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        view.isClickable = false
        activity.selectedTab = 0
        // The guard checks todayDate before it is overwritten below. If pageData is null,
        // todayDate becomes an empty string, and later taps then skip the dialog until todayDate
        // is set again.
        if (activity.dateChoiceDialog != null && !TextUtils.isEmpty(activity.todayDate)) {
            activity.run {
                todayDate = pageData?.current_date ?: ""
                dateChoiceDialog?.show("", todayDate, unlockDates)
            }
        }
        view.postDelayed({
            view.isClickable = true
        }, delayMillis)
    }
}

internal class CalendarDateClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val activity: GoodOccasionActivity
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        view.isClickable = false
        // Tab 1 selects the formatted-date view of the same current_date. Tab 0, set by
        // CalendarClickListener, passes the raw value.
        activity.selectedTab = 1
        if (activity.dateChoiceDialog != null && !TextUtils.isEmpty(activity.todayDate)) {
            activity.run {
                todayDate = TimeUtils.formatDate(pageData?.current_date.toString())
                dateChoiceDialog?.show("", todayDate, unlockDates)
            }
        }
        view.postDelayed({
            view.isClickable = true
        }, delayMillis)
    }
}

internal class ExpandClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val activity: GoodOccasionActivity,
    private val binding: ActivityGoodOccasionBinding,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        view.isClickable = false
        // isInitialLoad holds the expanded state. Example: it starts true, so the first tap hides
        // gpExpand, shows the up arrow and sets it to false. The second tap shows the group again
        // and sets it back to true.
        val expanded = when (activity.isInitialLoad) {
            true -> {

                binding.tvExpand.text = "展开"
                binding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_drop_up,
                    0
                )
                binding.gpExpand.hide()

                false
            }
            else -> {
                binding.tvExpand.text = "收起"
                binding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_drop_down,
                    0
                )
                binding.gpExpand.show()

                true
            }
        }

        activity.isInitialLoad = expanded

        view.postDelayed({
            view.isClickable = true
        }, delayMillis)
    }
}

/**
 * A stateless singleton error callback that ignores the AppException it receives.
 */
private object IgnoreErrorCallback : ((AppException) -> Unit) {
    override fun invoke(it: AppException) {}
}

/**
 * Two separate singleton no-op callbacks with identical bodies.
 */
private object NoOpCallback : (() -> Unit) {
    override fun invoke() {}
}

private object NoOpCallbackSecond : (() -> Unit) {
    override fun invoke() {}
}

/**
 * Casts each emitted value to Result2 without a check, so a null or a value of another type
 * throws. onComplete follows only Success and Error, never Loading.
 */
private class ResultObserver1<T>(
    private val result: VmResult<T>,
) : Observer<Any> {
    override fun onChanged(t: Any?) {
        when (val ret = t as Result2<T>) {
            is Result2.Loading -> {
                result.onLoading()
            }
            is Result2.Success -> {
                result.onSuccess(ret.data)
                result.onComplete()
            }
            is Result2.Error -> {
                // Logs the error before handing it to the VmResult.
                LogUtil.warn("error:${ret.error}")
                result.onError(ret.error)
                result.onComplete()
            }
        }
    }
}

/**
 * Same dispatch as ResultObserver1, as a separate class.
 */
private class ResultObserver2<T>(
    private val result: VmResult<T>,
) : Observer<Any> {
    override fun onChanged(t: Any?) {
        when (val ret = t as Result2<T>) {
            is Result2.Loading -> {
                result.onLoading()
            }
            is Result2.Success -> {
                result.onSuccess(ret.data)
                result.onComplete()
            }
            is Result2.Error -> {
                LogUtil.warn("error:${ret.error}")
                result.onError(ret.error)
                result.onComplete()
            }
        }
    }
}

/**
 * Same dispatch as ResultObserver1, as a separate class.
 */
private class ResultObserver3<T>(
    private val result: VmResult<T>,
) : Observer<Any> {
    override fun onChanged(t: Any?) {
        when (val ret = t as Result2<T>) {
            is Result2.Loading -> {
                result.onLoading()
            }
            is Result2.Success -> {
                result.onSuccess(ret.data)
                result.onComplete()
            }
            is Result2.Error -> {
                LogUtil.warn("error:${ret.error}")
                result.onError(ret.error)
                result.onComplete()
            }
        }
    }
}

/**
 * Must be called from a coroutine. If that coroutine is cancelled during the delay, the timer is
 * never started.
 */
private class DelayedTimerStart(
    private val activity: GoodOccasionActivity,
    private val data: Data
) {
    suspend fun run() {
        // Waits one second before starting the timer for this Data's id, which is passed as a
        // string.
        delay(1000)
        activity.startTimerFor(data.id.toString());
    }
}

/*
 * Holds the state of a rectification screen as LiveData. This state is a start/end time pair
 * formatted "yyyy-MM-dd HH:mm", the user's own archive, and an editable event list with one event
 * selected at a time. selectedEvent holds the object being edited, while currentEvent keeps a
 * copy taken at selection, so an edit can be undone or recognised as unchanged. Event add, update
 * and delete go through RectificationApi in viewModelScope, each through its request block beside
 * this file. timeRange must be posted before updateTimeRange runs, because that method dereferences
 * both strings.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.RectificationApi
import com.talletra.goddess.beans.rectification.RectificationTypeEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.rectification.RectificationEventInfo
import com.talletra.goddess.model_bean.rectification.RectificationSubmitResultInfo
import com.talletra.goddess.util.AssetUtils
import com.talletra.goddess.util.JsonUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import com.mivizo.project.mvvm.core.util.DateUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.koin.java.KoinJavaComponent

class StartRectificationViewModel(val service: RectificationApi) : BaseViewModel() {
    
    /**
     * Start and end strings, both in "yyyy-MM-dd HH:mm"; updateRectTime parses them back and
     * updateRectificationDraftInfo sends them unchanged.
     */
    val timeRange = MutableLiveData<Pair<String, String>>()
    
    val loading = MutableLiveData<Boolean>()

    val submitEnabled = MutableLiveData<Boolean>()

    /** True when the loaded draft is the user's first rectification. */
    val saveEnabled = MutableLiveData<Boolean>()

    val statusText = MutableLiveData<String>()

    val archives = MutableLiveData<ArchivesInfo>()

    fun loadArchives() {
        // Without a stored archive id nothing is posted and archives keeps its old value; with
        // one, archives.value only changes once the posted value is delivered.
        UserInstance.mineArchivesId?.let { archiveID ->
           val info = KoinJavaComponent.getKoin().get<ArchivesListManager>().getArchivesInfo(archiveID)

            archives.postValue(info)
        }
    }

    /** No draft on the server: the range starts from the archive's birth time. */
    fun handleEmptyDraft() = updateTimeRangeFromArchives()

    // Default range: the archived birth time in UTC+8, plus and minus 20 minutes
    private fun updateTimeRangeFromArchives() {
        archives.value?.let {
            // The archive's timezone field is used as whole hours of offset. For example, 10:00 at
            // offset 9 becomes 09:00 in +08:00, giving 08:40 to 09:20.
            val time = DateTime(it.year, it.month, it.day, it.hour, it.minute, DateTimeZone.forOffsetHours(it.timezone)).withZone(DateTimeZone.forID("+08:00"))
            timeRange.postValue(Pair(time.minusMinutes(20).toString("yyyy-MM-dd HH:mm"), time.plusMinutes(
                20).toString("yyyy-MM-dd HH:mm")))
        }
    }

    /**
     * A null argument leaves that part alone: day replaces the calendar day, while startTime and
     * endTime replace only the hour and minute. loading is set to true here and is not reset by
     * this method.
     */
    fun updateTimeRange(day: String? = null, startTime: String? = null, endTime: String? = null) {
        loading.postValue(true)

        var start = DateUtil.parseDateTime(timeRange.value!!.first!!, "yyyy-MM-dd HH:mm")
        var end = DateUtil.parseDateTime(timeRange.value!!.second!!, "yyyy-MM-dd HH:mm")
        LogUtils.i(">>> updateRectTime <<<  start_time: $start, end_time: $end")
        LogUtils.i(">>> updateRectTime <<<  update date: $day, update starttime: $startTime, update endtime: $endTime")
        // If either stored string fails to parse, the method returns without posting a new range.
        if (start == null || end == null) return
        day?.let {
            LogUtils.i(">>> updateRectTime <<<  update date")
            val time = DateUtil.parseDateTime(day, "yyyy-MM-dd")
            time?.let {
                // Start takes the chosen date and end is moved to that same date below; any
                // midnight crossing is rebuilt by the adjustment after the time updates.
                start = start!!.withDate(time.year, time.monthOfYear, time.dayOfMonth)

                if (start!!.dayOfMonth() != end!!.dayOfMonth()) {
                    time.plusDays(1)
                }

                end = end!!.withDate(time.year, time.monthOfYear, time.dayOfMonth)
            }
        }
        startTime?.let {
            LogUtils.i(">>> updateRectTime <<<  update start_time")
            val time = DateUtil.parseDateTime(startTime, "HH:mm")
            time?.let {
                start = start!!.withHourOfDay(it.hourOfDay)
                start = start!!.withMinuteOfHour(it.minuteOfHour)
            }
        }
        endTime?.let {
            LogUtils.i(">>> updateRectTime <<<  update end_time")
            val time = DateUtil.parseDateTime(endTime, "HH:mm")
            time?.let {
                end = end!!.withHourOfDay(it.hourOfDay)
                end = end!!.withMinuteOfHour(it.minuteOfHour)
            }
        }
        // Keep the end after the start, crossing midnight when needed
        if (start!!.millisOfDay().get() > end!!.millisOfDay().get()) {
            // Example: start 23:30 and end 00:30 on the same day, so end moves to the next day.
            if (start!!.dayOfMonth() == end!!.dayOfMonth()) {
                end = end!!.plusDays(1)
            }
        } else {
            // Example: start 10:00 on the 1st and end 11:00 on the 2nd, so end moves back to the
            // 1st.
            if (start!!.dayOfMonth() != end!!.dayOfMonth()) {
                end = end!!.minusDays(1)
            }
        }
        // 2 * 3600 * 1000 is 7,200,000 ms. Exceeding it only shows a toast, and the range is still
        // posted below.
        if (end!!.millis - start!!.millis > 2 * 3600 * 1000L) {
            ToastUtils.showShortSafe("时间范围不能超过2小时~")
        }
        LogUtils.i(">>> updateRectTime <<<  update end start_time: $start, end_time: $end")
        timeRange.postValue(Pair(start!!.toString("yyyy-MM-dd HH:mm"), end!!.toString("yyyy-MM-dd HH:mm")))
    }

    val events = MutableLiveData<MutableList<RectificationEventInfo>>()
    val selectedEvent = MutableLiveData<RectificationEventInfo>()
    var currentEvent: RectificationEventInfo? = null
    
    fun selectEvent(eventInfo: RectificationEventInfo) {
        // The copy is the snapshot that discardCurrentEvent restores and updateRectificationEvent
        // compares against, so edits made to the shown object leave it untouched.
        currentEvent = eventInfo.copy()
        selectedEvent.postValue(eventInfo)
    }
    
    // New events are dropped; existing ones are restored from the saved copy
    fun discardCurrentEvent() {
        val selected = selectedEvent.value ?: return
        // A null or empty id marks an event made by createNewEvent that the server has not saved
        // yet.
        if (selected.id.isNullOrEmpty()) {
            val list = events.value
            list?.run { remove(selectedEvent.value) }
            events.postValue(list)
            selectedEvent.postValue(null)
            currentEvent = null
        } else {
            val event = selectedEvent.value
            val index = events.value?.indexOf(event)
            val list = events.value
            list?.run { remove(event) }
            // The snapshot goes back in at the edited event's old position, which keeps the list
            // order; currentEvent is non-null here whenever selectEvent or createNewEvent chose
            // the selection.
            index?.let { list?.run { add(it, currentEvent!!) } }
            selectedEvent.postValue(null)
            events.postValue(list)
            currentEvent = null
        }
    }

    fun createNewEvent() {
        val event = RectificationEventInfo()
        currentEvent = event.copy()
        selectedEvent.postValue(event)
        // Starts a fresh list when none has been posted; the new event is appended at the end and
        // selected, and its id-less snapshot lets a discard remove it.
        val list = events.value ?: ArrayList()
        list.add(event)
        LogUtils.i(">>> createNewEvent <<< events = $list")
        events.postValue(list)
    }
    
    val submitResult = MutableLiveData<Boolean>()
    
    /**
     * Reads the bundled asset on the calling thread and returns only its type_map.
     */
    fun getTypeMap(context: Context): Map<String, String> {
        val json = AssetUtils.readAssetText(context, "RectificationType.json")
        return JsonUtils.parseJsonToObject(json, RectificationTypeEntity::class.java).type_map
    }
    
    fun updateRectificationEvent(eventInfo: RectificationEventInfo): Job {
        return viewModelScope.launch {
            // Nothing changed on an already saved event: just close it
            if (currentEvent != null && !TextUtils.isEmpty(currentEvent!!.id) && currentEvent!!.type == eventInfo.type &&
                currentEvent!!.time == eventInfo.time && currentEvent!!.desc == eventInfo.desc) {
                selectedEvent.postValue(null)
                currentEvent = null
                return@launch
            }
            // Reached when anything differs or the event has no id.
            retrofitWithBaseResult(UpdateRectificationEventDsl(this@StartRectificationViewModel, eventInfo))
        }
    }
    fun addRectificationEvent(eventInfo: RectificationEventInfo): Job {
        return viewModelScope.launch {
            retrofitWithBaseResult(AddRectificationEventBlock(this@StartRectificationViewModel, eventInfo)::invoke)
        }
    }
    fun deleteRectificationEvent(eventId: String): Job {
        return viewModelScope.launch {
            retrofitWithBaseResult(DeleteRectificationEventCallback(this@StartRectificationViewModel, eventId))
        }
    }
    /**
     * block runs only when the delete call succeeds.
     */
    fun deleteRectificationDraftInfo(block: () -> Unit): Job {
        return viewModelScope.launch {
            retrofitWithBaseResult(DeleteRectificationDraftBlock(this@StartRectificationViewModel, block)::invoke)
        }
    }
    /**
     * Saves the draft (isSubmit false, then onSaved) or submits it (then submitBlock with the
     * result).
     */
    fun saveRectificationInfo(isSubmit: Boolean, submitBlock: ((RectificationSubmitResultInfo?) -> Unit)? = null, onSaved: (() -> Unit)? = null): Job {
        return viewModelScope.launch {
            updateRectificationDraftInfo(isSubmit, this@StartRectificationViewModel, submitBlock, onSaved)
        }
    }
    fun getRectificationDraftInfo(): Job {
        return viewModelScope.launch {
            retrofitWithBaseResult(GetRectificationDraftCallback(this@StartRectificationViewModel))
        }
    }
    fun getRectificationInfo(reid: String): Job {
        return viewModelScope.launch {
            getRectificationInfo(reid, this@StartRectificationViewModel)
        }
    }
}

/*
 * Keeps the state of a meditation detail screen. Setting a new id on idFlow loads that id's
 * detail, and the playback values are Compose state read by the UI. A successful subscription
 * notifies other listeners and then refreshes the detail.
 */
package com.talletra.goddess.ui.meditation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import eventbus.MessageBus
import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.base.compose.BaseComposeViewModel
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.medutation.MeditateDetail
import com.talletra.goddess.beans.medutation.MeditateListShare
import com.talletra.goddess.ui.meditation.MeditateApi
import com.talletra.goddess.util.showPopup
import com.talletra.goddess.view.CommonPopDialog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.di.RetrofitClientManager

class MeditateListViewModel : BaseComposeViewModel() {
    private val service by lazy { RetrofitClientManager.getService(MeditateApi::class.java) }

    /**
     * 每次变化都会加载对应 id 的详情
     */
    var idFlow = MutableStateFlow(0)

    var detail: MeditateDetail? by mutableStateOf(null)
    var playIndex by mutableIntStateOf(0)
    var playLoading by mutableStateOf("")
    var currDuration by mutableIntStateOf(0)
    var volume by mutableFloatStateOf(0f)
    var timeText by mutableStateOf("00:00")
    /** The share image, which the header blurs behind the cover. */
    var title: String? by mutableStateOf(null)
    /** The sign whose chapters are shown (0 for courses without signs). */
    var duration by mutableIntStateOf(0)
    /** The id of the chapter that is playing. */
    var position by mutableIntStateOf(0)
    /** Seconds played of that chapter and the chapter index the service reports. */
    var playPosition by mutableIntStateOf(0)
    var progress by mutableIntStateOf(0)


    var shareInfo: MeditateListShare? = null

    /**
     * A StateFlow emits its current value to a new collector, so the detail for the initial id 0
     * is requested at creation. Equal consecutive values are not re-emitted, so setting the same
     * id again triggers no reload.
     */
    init {
        viewModelScope.launch {
            idFlow.collect { id ->
                getMeditateDetail(id)
            }
        }
    }

    fun getMeditateDetail(id:Int=idFlow.value) {
        performRequest({
            service.getDetail(id)
        })
    }

    fun postSubscribe(id:Int=idFlow.value, type:Int=1){
        launchComposeRequest({
            service.subscribe(id, type)
        }, {
            MessageBus.get<Unit>("updateSub").post(Unit)
            // Only type 1 shows the booking confirmation dialog on the top activity; other types
            // skip it.
            if (type==1){
                val context = ActivityUtils.getTopActivity()
                CommonPopDialog(context,"已成功预约，我们将在活动开始后给您发送短信提醒，请注意查收。", isCenter = true).run {
                    showPopup()
                }
            }
            // The detail is reloaded directly here, since assigning the same id to idFlow would
            // not emit again.
            getMeditateDetail(id)
        })
    }



}

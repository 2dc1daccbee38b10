/*
 * Loads paged meditation lists from the API for the selected tab type and subscribes to items. A
 * collector started at construction reloads the list whenever type changes. A successful
 * subscription shows a confirmation popup over the top activity, then reloads the first page.
 */
package com.talletra.goddess.ui.meditation.viewmodel

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.base.compose.BaseComposeViewModel
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.medutation.GetMeditateList
import com.talletra.goddess.ui.meditation.MeditateApi
import com.talletra.goddess.util.showPopupDefault
import com.talletra.goddess.view.CommonPopDialog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.di.RetrofitClientManager

class MeditationViewModel : BaseComposeViewModel() {

    private val service by lazy {
        RetrofitClientManager.getService(MeditateApi::class.java)
    }

    // 固定的 Tab 数据
    val tabs = mutableListOf("推荐", "专题")

    // UI 状态
    var loading: MutableState<Boolean> = mutableStateOf(false)
        private set
    var type = MutableStateFlow(0)
        private set
    var page = 1
        private set

    val meditateList = mutableListOf<GetMeditateList>()

    init {
        // 类型变化时重新加载列表
        viewModelScope.launch {
            // A StateFlow hands its current value to a new collector at once, so this also
            // triggers the first load, while setting type to its current value emits nothing.
            type.collect {
                refreshList()
            }
        }
    }

    // isLoadMore 为 true 时加载下一页，否则从第一页重新加载
    fun refreshList(type: Int = this.type.value, isLoadMore: Boolean = false) {
        // The counter moves before the request is sent, so on load-more page 3 becomes 4, and any
        // other call resets it to 1.
        page = if (isLoadMore) page + 1 else 1

        performRequest(
            request = { service.getMeditateList(type, page) }
        )
    }

    fun postSubscribe(id: Int, type: Int = 1) {
        launchComposeRequest(
            request = { service.subscribe(id, type) },
            onSuccess = {
                val activity: Activity = ActivityUtils.getTopActivity()
                CommonPopDialog(
                    context = activity,
                    text = "已成功预约，我们将在活动开始后给您发送短信提醒，请注意查收。",
                    isCenter = true
                ).showPopupDefault()
                refreshList() // 刷新列表
            }
        )
    }
}

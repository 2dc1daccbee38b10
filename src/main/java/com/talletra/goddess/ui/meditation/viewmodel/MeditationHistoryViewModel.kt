/*
 * Keeps the state of the meditation history screen (missing class, written from
 * MeditationHistoryActivity): tab 0 is "my meditation", the month's info and calendar marks; tab 1
 * the paged play records. A change of type loads that tab; each reply comes back through
 * resultState and the screen hands it to handleResult.
 */
package com.talletra.goddess.ui.meditation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.di.RetrofitClientManager
import com.talletra.goddess.base.compose.BaseComposeViewModel
import com.talletra.goddess.beans.medutation.GetMeditateList
import com.talletra.goddess.beans.medutation.MeditationMyInfo
import com.talletra.goddess.beans.mine.LoadMoreInfo
import com.talletra.goddess.ui.meditation.MeditateApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MeditationHistoryViewModel : BaseComposeViewModel() {
    private val service by lazy { RetrofitClientManager.getService(MeditateApi::class.java) }

    val type = MutableStateFlow(0)

    /** The calendar's month, "yyyy/MM"; the month listener sets it. */
    private val dateState = mutableStateOf(SimpleDateFormat("yyyy/MM", Locale.CHINA).format(Date()))
    val date: String get() = dateState.value
    var myInfo: MeditationMyInfo? by mutableStateOf(null)
    val meditateData = mutableStateListOf<MeditationMyInfo.MeditateData>()
    val records = mutableStateListOf<GetMeditateList>()
    /** Whether more record pages remain. */
    val loading = mutableStateOf(false)
    var page = 1
        private set

    init {
        viewModelScope.launch {
            type.collect { if (it == 0) loadMyInfo() else loadRecords() }
        }
    }

    fun setDate(date: String) {
        dateState.value = date
    }

    fun loadMyInfo() {
        performRequest({ service.getMyInfo(date) })
    }

    fun loadRecords(isRefresh: Boolean = true) {
        performRequest({ service.getRecordList(if (isRefresh) 1 else page + 1) })
    }

    private var handled: Any? = null

    /** Takes each reply once: the screen calls this on every composition. */
    fun handleResult(data: Any) {
        if (data === handled) return
        handled = data
        when (data) {
            is MeditationMyInfo -> {
                myInfo = data
                meditateData.clear()
                meditateData.addAll(data.meditate_data)
            }
            is LoadMoreInfo<*> -> {
                @Suppress("UNCHECKED_CAST")
                val info = data as LoadMoreInfo<GetMeditateList>
                page = info.current_page
                if (info.current_page == 1) records.clear()
                records.addAll(info.data)
                loading.value = info.current_page < info.last_page
            }
        }
    }
}

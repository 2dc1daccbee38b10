/*
 * Holds the consult screen's state and loads it through ConsultApi with launchComposeRequest.
 * getIndex fetches the main entity, sets tabType from the selected zone tab, then writes
 * indexFlow. The collector started in init answers each emitted index by reloading page 1 of
 * either the attention list (tabType -1) or that tab's consult list. Both lists share page,
 * hasMore and consultList, so paging state follows whichever list loaded last.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.beans.ConsultListAstro
import com.talletra.goddess.beans.ConsultListData
import com.talletra.goddess.beans.ConsultMainEntity
import com.talletra.goddess.beans.CosultNewMsgData
import app.di.RetrofitClientManager
import app.network.api.ConsultApi
import eventbus.MessageBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.mivizo.project.mvvm.core.base.BaseViewModel

class ConsultFragmentViewModel : BaseViewModel() {

    private val service by lazy { RetrofitClientManager.getService(ConsultApi::class.java) }

    // LiveData for state
    val loadingLive = MutableLiveData<Boolean>()
    val loaded = MutableLiveData<Boolean>(false)

    // index / tab; -1 is no tab index, so the first main load's index is always a change
    val indexFlow = MutableStateFlow(-1)
    var tabType = 1
    var hasMore by mutableStateOf(false)

    val consultList: SnapshotStateList<ConsultListAstro> = mutableStateListOf()

    // compose-friendly states
    var freeConsult by mutableStateOf(false)
    var consultData by mutableStateOf<ConsultMainEntity.ConsultData?>(null)
    var pageCount by mutableIntStateOf(0)

    // page tracking
    var page = 1
        private set

    // UI / entity
    var mainEntity: ConsultMainEntity? by mutableStateOf(null)
    var popWindows: ConsultMainEntity.PopWindows? = null
    var popVisible: Boolean by mutableStateOf(false)

    /**
     * Load consult list (tabType-based).
     * @param isLoadMore true for append paging, false to reset
     */
    fun getAstrConsultList(isLoadMore: Boolean = false) {
        // Load-more increments before the request, so the first load-more sends page 2; a reset
        // always returns to 1.
        if (isLoadMore) page++ else page = 1
        launchComposeRequest(
            { service.getConsultList(tabType, page) },
            { data ->
                val current = data.current_page ?: 0
                val last = data.last_page ?: 0
                // Missing page fields fall back to 0, so 0 < 0 leaves hasMore false; current 2 of
                // last 3 gives true.
                hasMore = current < last

                data.data?.let { consultList.replaceOrAddAll(it) }
                // Any value other than 1, including null, leaves freeConsult false.
                freeConsult = (data.free_consult == 1)
            }
        )
    }

    /**
     * Load focus list (attention list).
     * @param isLoadMore true for append paging, false to reset
     */
    fun getFocusList(isLoadMore: Boolean = false) {
        if (isLoadMore) page++ else page = 1
        launchComposeRequest(
            { service.getConsultAttentionList(page) },
            { data: ConsultListData? ->
                val current = data?.current_page ?: 0
                val last = data?.last_page ?: 0
                hasMore = current < last

                data?.data?.let { consultList.replaceOrAddAll(it) }
            }
        )
    }

    fun getIndex() {
        launchComposeRequest(
            { service.getConsultMain() },
            { entity ->
                mainEntity = entity
                // Counts each successful main load. tabType is assigned before indexFlow so the
                // collector reads the new tab.
                pageCount++
                tabType = entity.zone_tab?.get(entity.selected_zone_tab_index)?.type ?: 1
                // Emitting the selected tab index triggers the list load in init
                indexFlow.value = entity.selected_zone_tab_index
                // Pop window state is only ever set here, never cleared, so a response without
                // pop_windows keeps the earlier popup.
                if (entity.pop_windows != null) {
                    popWindows = entity.pop_windows
                    popVisible = true
                }
                loaded.value = true
            }
        )
    }

    fun getNewMsgData() {
        launchComposeRequest(
            { service.getNewMsgData() },
            { msg: CosultNewMsgData ->
                consultData = msg.consult_data
                // Forwards the new_msg flag to updatePoint listeners.
                MessageBus.get<Int>("updatePoint").post(msg.new_msg)
            }
        )
    }

    init {
        // Collect index changes and load appropriate list
        viewModelScope.launch {
            // StateFlow delivers its current value -1 at once, so construction alone loads page 1
            // with tabType 1. Assigning an index equal to the current value emits nothing and so
            // does not reload.
            indexFlow.collect {
                if (tabType == -1) {
                    getFocusList(false)
                } else {
                    getAstrConsultList(false)
                }
            }
        }
    }
}

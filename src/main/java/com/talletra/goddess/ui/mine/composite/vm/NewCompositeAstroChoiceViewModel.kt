/*
 * Backs a screen for choosing two archives for a composite chart and for paging through, opening
 * and deleting composite history. In init, each archive id flow is collected and every new id is
 * resolved through ArchivesListManager, so setting an id updates the matching archive state.
 * History calls go through launchComposeRequest to the CompositeApi service. The page counter
 * is shared between refresh and load-more calls, and each response updates hasNextPage and hasVip.
 */
package com.talletra.goddess.ui.mine.composite.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import api.CompositeApi
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.beans.CompositeDetailEntity
import com.talletra.goddess.beans.CompositeHistoryEntityItem
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.di.RetrofitClientManager
import org.koin.java.KoinJavaComponent
import com.mivizo.project.mvvm.core.base.BaseViewModel

class NewCompositeAstroChoiceViewModel : BaseViewModel() {
    private val selectedIndex = MutableStateFlow(0)

    /**
     * validateArchives treats an empty id as not chosen.
     */
    var firstArchiveId = MutableStateFlow("")
        private set
    var secondArchiveId = MutableStateFlow("")
        private set

    var compositeType by mutableStateOf<CompositeType>(CompositeType.PUBLIC)


    private val service: CompositeApi by lazy {
        RetrofitClientManager.getService(
            CompositeApi::class.java
        )
    }

    /**
     * One-based history page, used by the next loadHistory request.
     */
    private var page: Int = 1


    val compositeHistory = mutableStateListOf<CompositeHistoryEntityItem>()

    var hasNextPage by mutableStateOf(true)

    /**
     * The item is removed from the local list only after the server call succeeds.
     */
    fun deleteCompositeHistory(entity: CompositeHistoryEntityItem) {
        launchComposeRequest(
            request = {
                service.deleteComposite(entity.id)
            },
            onSuccess = {
                compositeHistory.remove(entity)
            }
        )
    }

    fun getCompositeDetail(id: String, type: Int, onSuccess: (CompositeDetailEntity) -> Unit) {
        launchComposeRequest(
            request = {
                service.getCompositeDetail(id, 1)
            },
            onSuccess = { result ->
                onSuccess(result)
            }
        )
    }

    var firstArchive by mutableStateOf<ArchivesInfo?>(null)
    var secondArchive by mutableStateOf<ArchivesInfo?>(null)

    /** The saved archives offered for choosing, filled by getArchives. */
    val archivesList = mutableStateListOf<ArchivesInfo>()

    /** Reloads archivesList from the local archive store. */
    fun getArchives() {
        archivesList.replaceOrAddAll(
            KoinJavaComponent.get<ArchivesListManager>(ArchivesListManager::class.java).getAllArchivesInfo()
        )
    }

    var hasVip by mutableStateOf<Boolean>(false)

    /**
     * Every composite type is open to a member; others see the invite entry on the locked ones.
     */
    fun isAllUnlocked(): Boolean = hasVip

    var loading by mutableStateOf(false)

    // Keep the selected archives in sync with the chosen archive ids.
    init {
        // StateFlow replays its current value, so this lookup also runs once at start for the
        // initial empty id, and then again for each new id, for the ViewModel's lifetime.
        viewModelScope.launch {
            firstArchiveId.collect {
                firstArchive =
                    KoinJavaComponent.get<ArchivesListManager>(ArchivesListManager::class.java)
                        .getArchivesInfo(it)
            }
        }
        viewModelScope.launch {
            secondArchiveId.collect {
                secondArchive =
                    KoinJavaComponent.get<ArchivesListManager>(ArchivesListManager::class.java)
                        .getArchivesInfo(it)
            }
        }
    }

    /**
     * Refresh resets page to 1 and load-more increments it before the request, so a refresh
     * followed by two load-mores requests page 3.
     */
    fun getCompositeHistory(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        launchComposeRequest(
            request = {
                service.loadHistory(page)
            },
            onSuccess = {
                if (isRefresh) {
                    // A refresh replaces the list's contents, while load-more only appends the new
                    // page.
                    compositeHistory.replaceOrAddAll(it.data)
                } else {
                    compositeHistory.addAll(it.data)
                }
                hasNextPage = it.current_page < it.last_page
                hasVip = it.vip_level > 0
            }
        )
    }


    /**
     * Shows a toast and returns false when either id is empty or both ids are equal; otherwise it
     * returns true.
     */
    fun validateArchives(): Boolean {
        if (firstArchiveId.value.isEmpty() || secondArchiveId.value.isEmpty()) {
            ToastUtils.showShort("请选择两个档案!")
            return false
        }

        if (firstArchiveId.value == secondArchiveId.value) {
            ToastUtils.showShort("请选择两个不同档案!")
            return false
        }
        return true
    }


}

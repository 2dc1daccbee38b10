/*
 * Backs the relation-research screens by loading server data through RelationAnalysisApi and the
 * local archive list from XznsDatabase, exposing each result as LiveData that the UI observes
 * through its getter. Single-object loads go through the base request helper into Result2 holders,
 * while the paged lists, deletes and case recording run their own coroutines in viewModelScope and
 * report errors with a toast. The three paged list loaders share one page counter and the
 * firstPage and hasMore flags, so a screen should drive only one of those lists at a time. Delete
 * and record calls take a callback that runs only on success.
 */
package com.talletra.goddess.ui.mine.relation.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.RetrofitClientManager
import app.relation.api.RelationAnalysisApi
import com.talletra.goddess.beans.CheckPlayerList
import com.talletra.goddess.beans.HowToPursueItList
import com.talletra.goddess.beans.home.GetLuckyIsNew
import com.talletra.goddess.beans.mine.BeldaZoInfo
import com.talletra.goddess.beans.mine.BeldaZoListBean
import com.talletra.goddess.beans.mine.BeldaZoResultBean
import com.talletra.goddess.beans.mine.RelationResearchBean
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import kotlinx.coroutines.launch
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.request
import win.regin.base.state.Result2

class RelationResearchViewModel : BaseViewModel() {

    /**
     * Holders hold the latest value and are exposed through the getter of the same name for
     * observation.
     */
    private val homeInfo = MutableLiveData<Result2<RelationResearchBean>>()

    private val beldaZoInfo = MutableLiveData<Result2<BeldaZoInfo>>()

    private val beldaZoList = MutableLiveData<List<BeldaZoListBean>>()

    private val beldaZoResult = MutableLiveData<Result2<BeldaZoResultBean>>()

    private val firstPage = MutableLiveData<Boolean>()

    private val hasMore = MutableLiveData<Boolean>()

    /**
     * Shared by getCheckPlayerList, getHowToPursueItList and getBeldaZoList; refreshing one
     * resets the page for the others.
     */
    private var page = 1

    private val submitCaseResult = MutableLiveData<Result2<GetLuckyIsNew>>()

    /**
     * Created on first use and reused by the request-based calls, while the paged and delete calls
     * fetch the service again on each call.
     */
    private val service: RelationAnalysisApi by lazy {
        RetrofitClientManager.getService(RelationAnalysisApi::class.java)
    }

    private val archivesList = MutableLiveData<List<ArchivesInfo>>()
    private val howToPursueList = MutableLiveData<List<HowToPursueItList>>()
    private val checkPlayerList = MutableLiveData<List<CheckPlayerList>>()



    fun putCaseAddRecode(id: String, ridList: ArrayList<String>,invoke:()->Unit ) {
        // The ids are sent as one comma-joined string, e.g. ["7","9"] becomes "7,9" and an empty
        // list becomes an empty string.
        val rids = ridList.joinToString(separator = ",")
        viewModelScope.launch {
            // The callback runs for any call that returns without throwing; the response body is
            // not inspected here.
            runCatching { service.addCaseRecord(id,rids) }.onSuccess {
                invoke()
                ToastUtils.showShortSafe("提交成功！")
            }.onFailure {
                ToastUtils.showShortSafe(it.message)
            }
        }
    }


    fun submitCase(tagInfo: String, ridList: ArrayList<String>) {
        val rids = ridList.joinToString(separator = ",")
        // The base request helper runs the call and delivers its outcome into submitCaseResult.
        request({
            service.submitCase(tagInfo, rids)
        }, submitCaseResult)
    }

    fun deleteFollowList(id: String, result: () -> Unit) {
        viewModelScope.launch {
            runCatching {
                RetrofitClientManager.getService(RelationAnalysisApi::class.java)
                    .deleteReportRecord(id)
            }.onSuccess {
                // runCatching only catches thrown errors, so a returned response with a non-200
                // code is still treated as failure and its message is toasted.
                if (it.code == 200) {
                    result()
                } else ToastUtils.showShortSafe(it.msg)
            }.onFailure {
                ToastUtils.showShortSafe(it.message)
            }
        }
    }

    fun deleteMyIdeaCase(id: String, result: () -> Unit) {
        viewModelScope.launch {
            runCatching {
                RetrofitClientManager.getService(RelationAnalysisApi::class.java)
                    .deleteIdeaCase(id)
            }.onSuccess {
                if (it.code == 200) {
                    result()
                } else ToastUtils.showShortSafe(it.msg)
            }.onFailure {
                ToastUtils.showShortSafe(it.message)
            }
        }
    }

    fun deleteReport(id: String, result: () -> Unit) {
        viewModelScope.launch {
            runCatching {
                RetrofitClientManager.getService(RelationAnalysisApi::class.java)
                    .deleteReport(id)
            }.onSuccess {
                if (it.code == 200) {
                    result()
                } else ToastUtils.showShortSafe(it.msg)
            }.onFailure {
                ToastUtils.showShortSafe(it.message)
            }
        }
    }



    fun getArchivesList(): MutableLiveData<List<ArchivesInfo>> = archivesList

    fun getArchivesListSize() {
        viewModelScope.launch {
            // collect keeps running for as long as the flow emits and viewModelScope is alive, so
            // each emission replaces the list. Assigning value directly works because
            // viewModelScope dispatches on the main thread.
            XznsDatabase.getInstance().archivesInfoDao().observeAll().collect {
                LogUtils.e(">>> choice archives search  all result size is ${it.size} <<<")
                archivesList.value = it
            }
        }
    }

    fun getCheckPlayerList(): MutableLiveData<List<CheckPlayerList>> = checkPlayerList

    fun isFirstPage(): Boolean {
        // Returns false until a paged load has posted a value.
        return firstPage.value ?: false
    }

    fun hasMore(): Boolean {
        // Returns false until a paged load has posted a value.
        return hasMore.value ?: false
    }

    fun getCheckPlayerList(isRefresh: Boolean) {
        viewModelScope.launch {
            runCatching {
                // Refresh restarts at page 1; otherwise the page advances before the request, e.g.
                // 2 becomes 3 and page 3 is requested.
                if (isRefresh) page = 1 else page++

                RetrofitClientManager.getService(RelationAnalysisApi::class.java)
                    .getCheckPlayerList(page)

            }.onSuccess {
                val data = it.data
                if (data != null) {
                    // Adopts the page number the server reports, so the next load continues from
                    // the server's value rather than the local count.
                    page = data.current_page
                    hasMore.postValue(data.current_page < data.last_page)
                    firstPage.postValue(data.current_page == 1)
                    checkPlayerList.postValue(data.data)
                }
            }.onFailure {
                if (!isRefresh) page--
                ToastUtils.showShortSafe(it.message)
            }
        }
    }

    fun getBeldaZoResult(): MutableLiveData<Result2<BeldaZoResultBean>> = beldaZoResult

    fun getHowToPursueList(): MutableLiveData<List<HowToPursueItList>> = howToPursueList

    fun getHowToPursueItList(isRefresh: Boolean) {
        viewModelScope.launch {
            runCatching {
                // Same paging steps as getCheckPlayerList, using the shared page counter.
                if (isRefresh) page = 1 else page++

                RetrofitClientManager.getService(RelationAnalysisApi::class.java)
                    .getFollowList(page)

            }.onSuccess {
                val data = it.data
                if (data != null) {
                    page = data.current_page
                    hasMore.postValue(data.current_page < data.last_page)
                    firstPage.postValue(data.current_page == 1)
                    howToPursueList.postValue(data.data)
                }
            }.onFailure {
                if (!isRefresh) page--
                ToastUtils.showShortSafe(it.message)
            }
        }
    }

    fun getIdeaTags() {
        // Loads the ideal-type tags into beldaZoInfo.
        request({ service.getBeldaZoTags() }, beldaZoInfo)
    }

    fun getBeldaZoInfo(): MutableLiveData<Result2<BeldaZoInfo>> = beldaZoInfo

    fun getBeldaZoList(isRefresh: Boolean) {
        viewModelScope.launch {
            runCatching {
                // Same paging steps as getCheckPlayerList, using the shared page counter.
                if (isRefresh) page = 1 else page++

                RetrofitClientManager.getService(RelationAnalysisApi::class.java)
                    .getCaseList(page)

            }.onSuccess {
                val data = it.data
                if (data != null) {
                    page = data.current_page
                    hasMore.postValue(data.current_page < data.last_page)
                    firstPage.postValue(data.current_page == 1)
                    beldaZoList.postValue(data.data)
                }
            }.onFailure {
                if (!isRefresh) page--
                ToastUtils.showShortSafe(it.message)
                // Unlike the other paged loaders, a failure also posts null, so observers of
                // beldaZoList must handle a null list.
                beldaZoList.postValue(null)
            }
        }
    }


    fun getBeldaZoList(): MutableLiveData<List<BeldaZoListBean>> = beldaZoList

    fun getRelationResearchHomeInfo(): MutableLiveData<Result2<RelationResearchBean>> = homeInfo

    fun getRelationResearchHomeInfo(rid: String) {
        // Home info is loaded per rid into homeInfo.
        request({ service.getRelationIndex(rid) }, homeInfo)
    }

    fun getRelationResultInfo(id: String) {
        // The relation result for id is delivered into beldaZoResult, the same holder that
        // getBeldaZoResult exposes.
        request({ service.getCaseDetail(id) }, beldaZoResult)
    }

    fun getSubmitCaseResult(): MutableLiveData<Result2<GetLuckyIsNew>> = submitCaseResult
}

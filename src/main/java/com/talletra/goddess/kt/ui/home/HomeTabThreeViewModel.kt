/*
 * Backs the home archives tab by exposing server results and a database-backed archive list as
 * LiveData for the UI. Each network call runs through launchComposeRequest or
 * retrofitWithBaseResult in viewModelScope and writes its result into one LiveData or a callback.
 * buildLetters rebuilds the letter index from a list the UI passes in, so it has to be called
 * again whenever that list changes. Deletion goes to the server first, and only a successful reply
 * updates the local database and notifies observers.
 */
package com.talletra.goddess.kt.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.archives.RelationDetailBean
import com.talletra.goddess.beans.view.LetterAndPositionEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.db.RelationBean
import com.talletra.goddess.model_bean.home.ArchivesUpdateStatus
import com.talletra.goddess.model_bean.home.HomeInteractMessageInfo
import com.talletra.goddess.model_bean.home.RecodeOrdersNum
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import app.archives.dao.ArchivesInfoDao
import service.ArchivesPackageService
import win.regin.base.common.JsonUtils
import win.regin.user.UserInfoUtils
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.launch

/**
 * 首页的档案tab
 */
class HomeTabThreeViewModel(
    val service: ArchivesPackageService,
    private val archivesInfoDao: ArchivesInfoDao
) : BaseViewModel() {


    val messageInfoLiveData = MutableLiveData<List<HomeInteractMessageInfo>>()
    /**
     * Stream from the DAO turned into LiveData, so it delivers the current archive list while the
     * UI observes it.
     */
    val archives = archivesInfoDao.observeAll().asLiveData()
    /**
     * Not observable: each buildLetters call clears and refills it, and callers read it after that
     * call returns.
     */
    val letters = ArrayList<LetterAndPositionEntity>()
    val deletedArchivesId = MutableLiveData<String>()
    val recodeUpdateStatus = MutableLiveData<ArchivesUpdateStatus>()
    var relationList = MutableLiveData<List<RelationBean>>()
    var relationDetail = MutableLiveData<RelationDetailBean>()


    fun getRelationDetail(rid: String) {
        launchComposeRequest(
            request = { service.getRelationDetail(rid) },
            onSuccess = { relationDetail.value = it }
        )
    }

    /**
     * On success the list is also saved as JSON through UserInfoUtils, so the stored copy matches
     * what relationList holds.
     */
    fun getRelationList(rids: String) {
        launchComposeRequest(
            request = { service.getRelationList(rids) },
            onSuccess = {
                relationList.value = it
                UserInfoUtils.updateDataKey(JsonUtils.toJson(it))
            }

        )
    }

    fun buildLetters(archivesList: List<ArchivesInfo>) {
        letters.clear()
        // page state: 0 when there are archives, 2 when the list is empty
        if (archivesList.isNotEmpty()) {
            state.value = 0

        } else {
            state.value = 2
        }
        var currentLetter = ""
        val size = archivesList.size
        for (index in 0 until size) {
            val info = archivesList[index]
            // A group starts at the first entry whose firstLetter differs from the last header,
            // and the user's own entry (isself == 1) never starts one. For example, letters A, A,
            // B at positions 0 to 2 give headers (A,0) and (B,2), with items 0 and 2 marked first.
            if (currentLetter != info.firstLetter && info.isself != 1) {
                info.isFirst = true
                // "#", "*" and "~" are mapped to display labels, and any other letter is shown as
                // it is.
                val letterString = when (info.firstLetter) {
                    "#" -> "最近"
                    "*" -> "邀请"
                    "~" -> "*"
                    else -> info.firstLetter
                }
                // The index is the row's position in archivesList, so the UI can scroll straight
                // to that row.
                letters.add(LetterAndPositionEntity(letterString, index))
                currentLetter = info.firstLetter
            }
        }
    }


    /**
     * 删除档案
     */
    fun deleteArchives(archivesId: String) = viewModelScope.launch {
        retrofitWithBaseResult<Any> {
            request { service.deleteArchives(archivesId) }
            onToastShow { LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it) }
            // The local row is removed and deletedArchivesId is posted only after the server
            // succeeds. On failure the local record stays.
            onSuccess { _, _ ->

                //执行删除数据库操作
                KoinJavaComponent.get<ArchivesListManager>(ArchivesListManager::class.java).deleteArchivesInfo(archivesId)
                //发通知回去.
                deletedArchivesId.postValue(archivesId)

            }
            onFailed { errCode, errorMsg, throwable -> ToastUtils.showShortSafe(errorMsg) }
        }
    }

    /**
     * position is passed unchanged to successBlock so the caller can match the count to a row. A
     * null body skips the callback.
     */
    fun getRecodeOrdersNum(rid: String, position: Int, successBlock: (String, Int, RecodeOrdersNum) -> Unit) = viewModelScope.launch {
        retrofitWithBaseResult<RecodeOrdersNum> {
            request { service.getRecodeOrdersNum(rid, 0) }
            onToastShow { LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it) }
            onSuccess { _, bean ->
                if (bean != null) successBlock.invoke(rid, position, bean)
            }
            onFailed { errCode, errorMsg, throwable -> ToastUtils.showShort(errorMsg) }
        }
    }


    fun getRecodeUpdateStatus() = viewModelScope.launch {
        retrofitWithBaseResult<ArchivesUpdateStatus> {
            request { service.getRecodeUpdateStatus() }
            onToastShow { LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it) }
            onSuccess { _, data ->
                recodeUpdateStatus.postValue(data)
            }
            // The failure toast only runs through checkFailAndSkip with the error code, so that
            // check decides whether the message appears.
            onFailed { errCode, errorMsg, throwable ->
                checkFailAndSkip(errCode, errorMsg) {
                    ToastUtils.showShortSafe(errorMsg)

                }
            }
        }
    }



    fun getMessageInfo() = viewModelScope.launch {
        retrofitWithBaseResult<List<HomeInteractMessageInfo>> {
            request { service.getMessageInfo() }
            onToastShow { LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it) }
            // This sets value directly, which LiveData allows only on the main thread, while
            // getRecodeUpdateStatus uses postValue instead.
            onSuccess { _, bean -> messageInfoLiveData.value = bean }
            onFailed { errCode, errorMsg, throwable ->
                checkFailAndSkip(errCode, errorMsg) { ToastUtils.showShortSafe(errorMsg) }
            }
        }
    }

}

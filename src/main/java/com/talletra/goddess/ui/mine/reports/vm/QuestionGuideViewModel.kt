/*
 * Loads a question's guide details and decides which archive pickers the page shows. It tracks the
 * current user's archive, an optional second archive and a display type code. getQuestionGuideInfo
 * fetches the guide from the report service. For type-1 questions it also posts the current user's
 * archive, then posts the type and the guide. postArchivesInfo later stores picked archives and,
 * once the type is 3 or 4, switches between those two as the second pick resolves. All updates use
 * postValue, so reading .value may not yet show a recent post.
 */
package com.talletra.goddess.ui.mine.reports.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.api.CustomReportApi

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.report.ExtendInfo
import com.talletra.goddess.model_bean.report.QuestionGuideInfo
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult

import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

class QuestionGuideViewModel(val service: CustomReportApi) : BaseViewModel() {

    //当前问题点的详情
    val questionGuideInfo = MutableLiveData<QuestionGuideInfo>()
    //页面的显示类型,1代表无需档期用户的时间,2代表需要当前用户的,3代表匹配打不是第二个用户的,4代表匹配第二个用户(即最多4类)
    val showType = MutableLiveData<Int>()

    val firstArchivesInfo = MutableLiveData<ArchivesInfo>()

    val secondArchivesInfo = MutableLiveData<ArchivesInfo>()

    val extendInfos = MutableLiveData<ArrayList<ExtendInfo>>()

    /**
     * 刷新当前用户的档案信息
     */
    private fun postCurrentArchives() {
        firstArchivesInfo.postValue(UserInstance.archivesInfo)
    }

    fun getQuestionGuideInfo(qid: String) = viewModelScope.launch {
        retrofitWithBaseResult<QuestionGuideInfo> {
            request {
                service.getReportExample(qid)
            }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            onSuccess { _, info ->
                info?.let { questionGuideInfo ->
                    val questionType = questionGuideInfo.question_type
                    // Question type 1 posts the current user's archive. A merged report then gets
                    // 3 with no second archive stored and 4 with one, and an unmerged report gets
                    // 2. Any other question_type gets 1.
                    if (questionType == 1) {//单人问题
                        postCurrentArchives()
                        if (questionGuideInfo.is_merge == 1) {//合盘报告
                            showType.postValue(
                                if (secondArchivesInfo.value == null) {//如果第二个用户没有数据,则代表需要重新选择,否则显示第一个用户和第二个用户的信息
                                    3
                                } else {
                                    4
                                }
                            )
                        } else {//单人报告
                            showType.postValue(2)
                        }
                    } else {//多人问题,只需要选择对方的信息
                        showType.postValue(1)
                    }
                    this@QuestionGuideViewModel.questionGuideInfo.postValue(questionGuideInfo)
                }
            }
            // The failure code and message go to checkFailAndSkip, with the short toast passed as
            // its callback.
            onFailed { code, msg, _ ->
                checkFailAndSkip(code, msg) {
                    ToastUtils.showShortSafe(msg)
                }
            }
        }
    }

    /**
     * 设置选择档案后的数据
     */
    fun postArchivesInfo(archivesId: String?, isFirst: Boolean) {
        // A null id changes nothing. An id the manager cannot resolve leaves both stored archives
        // as they were.
        if (archivesId != null) {

            val archivesInfo = KoinJavaComponent.getKoin().get<ArchivesListManager>().getArchivesInfo(
                archivesId
            )
            if (isFirst) {
                if (archivesInfo != null) {
                    firstArchivesInfo.postValue(archivesInfo)
                }
            } else {
                if (archivesInfo != null) {
                    secondArchivesInfo.postValue(archivesInfo)
                }
            }
            // A missing type counts as 0, so nothing is posted before the guide loads, and types 1
            // and 2 never change here. For example, with type 4, a second pick that resolves to
            // null turns the type into 3 even though the earlier second archive is still stored.
            val currentType = showType.value ?: 0
            if (currentType > 2 && !isFirst) {
                //代表匹配打不是第二个用户
                showType.postValue(
                    if (archivesInfo == null) {//如果第二个用户没有数据,则代表需要重新选择,否则显示第一个用户和第二个用户的信息
                        3
                    } else {
                        4
                    }
                )
            }
        }
    }
}

/*
 * Fetches the full question set through CustomReportApi and publishes it to observers through
 * allQuestionLiveData. getAllQuestion runs the request in viewModelScope, so clearing the
 * ViewModel cancels it. A successful result reaches observers by postValue, and a failure only
 * shows a short toast.
 */
package com.talletra.goddess.ui.mine.reports.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.CustomReportApi
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.report.AllQuestion
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

class AllQuestionViewModel(val service: CustomReportApi) : BaseViewModel() {

    /**
     * This value is set only on a successful response that carries data. After a failure it keeps
     * whatever it held before.
     */
    val allQuestionLiveData = MutableLiveData<AllQuestion>()

    fun getAllQuestion() =
        viewModelScope.launch {
            retrofitWithBaseResult {
                request { service.getQuestions() }
                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                }
                // A success with null data is ignored, so observers keep the previous value.
                onSuccess { msg, data ->
                    if (data != null) {
                        allQuestionLiveData.postValue(data!!)
                    }
                }
                onFailed { errCode, errMsg, _ ->
                    ToastUtils.showShortSafe(errMsg)
                }
            }
        }


}

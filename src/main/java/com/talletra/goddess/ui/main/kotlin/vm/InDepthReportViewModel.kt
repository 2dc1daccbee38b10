/*
 * Loads an in-depth report for a rid into reportFlow through ReportApi, and sends
 * incrementYsxjProgress and unlockYsxj calls through HoroscopeApi. Each call goes through
 * launchComposeRequest, and only the report load writes shared state.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import androidx.compose.runtime.mutableStateOf
import app.di.RetrofitClientManager
import app.network.api.ReportApi
import com.talletra.goddess.base.compose.BaseComposeViewModel
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.InDepthReportEntity
import com.talletra.goddess.model_bean.db.ArchivesInfo
import horoscope.api.HoroscopeApi
import kotlinx.coroutines.flow.MutableStateFlow

class InDepthReportViewModel : BaseComposeViewModel() {

    /**
     * Created on the first getReportLists call and reused afterwards, while HoroscopeApi is looked
     * up again on every call below.
     */
    private val service: ReportApi by lazy {
        RetrofitClientManager.getService(ReportApi::class.java)
    }

    private val loading = mutableStateOf(0)
    /**
     * Stays null until a report load succeeds, and each later success replaces the value.
     */
    val reportFlow = MutableStateFlow<InDepthReportEntity?>(null)
    val archivesFlow = MutableStateFlow<ArchivesInfo?>(null)

    /**
     * The optional onFinally is handed to launchComposeRequest's onFinally hook, so it is not
     * limited to the success path.
     */
    fun getReportLists(rid: String, onFinally: (() -> Unit)? = null) {
        launchComposeRequest(
            request = { service.getInDepthReports(rid) },
            onSuccess = {
                reportFlow.value = it
            },
            onFinally = {
                onFinally?.invoke()
            }
        )
    }

    /**
     * The response value is ignored, and the caller only learns of success through onSuccess.
     */
    fun ysxjProgressIns(rid: String, onSuccess: () -> Unit) {
        launchComposeRequest(
            request = {
                RetrofitClientManager.getService(HoroscopeApi::class.java)
                    .incrementYsxjProgress(rid)
            },
            onSuccess = { onSuccess() },
        )
    }

    fun ysxjUnlock(rid: String, onSuccess: () -> Unit) {
        launchComposeRequest(
            request = {
                RetrofitClientManager.getService(HoroscopeApi::class.java)
                    .unlockYsxj(rid)
            },
            onSuccess = { onSuccess() },
        )
    }
}

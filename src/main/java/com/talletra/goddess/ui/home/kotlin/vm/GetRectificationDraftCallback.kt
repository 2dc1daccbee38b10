/*
 * Loads the rectification home data from the view model's service and spreads it over the view
 * model's live data, using postValue so updates can come from any thread. A missing reid, start
 * time or end time counts as no draft and goes to handleEmptyDraft. Failures are screened by
 * checkFailAndSkip.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import android.text.TextUtils
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.rectification.RectificationInfo
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

/**
 * 1. 当前是否有草稿
 */
internal class GetRectificationDraftCallback(
    private val viewModel: StartRectificationViewModel
) : (@JvmSuppressWildcards RetrofitCoroutineScope.DslWithBaseResult<RectificationInfo>) -> Unit {

    override fun invoke(dsl: RetrofitCoroutineScope.DslWithBaseResult<RectificationInfo>) {
        dsl.request {
            viewModel.service.getRectificationHome()
        }
        dsl.onToastShow{
            LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it) }
        dsl.onSuccess { _, data ->
            if (data?.reid == null || data.start_time == null || data.end_time == null) {
                viewModel.handleEmptyDraft()
            } else {
                viewModel.statusText.postValue(data.reid)
                // A present but empty start time also counts as no draft, yet reid, events and
                // saveEnabled are still posted.
                if (TextUtils.isEmpty(data.start_time)) {
                    viewModel.handleEmptyDraft()
                } else {
                    viewModel.timeRange.postValue(Pair(data.start_time, data.end_time))
                }
                viewModel.events.postValue(data.events?.toMutableList())
                // True only when status is 1.
                viewModel.saveEnabled.postValue(data.status == 1)
            }
        }
        dsl.onFailed { code, errorMsg, _ ->
            viewModel.checkFailAndSkip(code, errorMsg) {
                ToastUtils.showShortSafe(errorMsg)
            }
        }
    }

}

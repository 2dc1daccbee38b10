/*
 * Fetches the note count for one archive and stores it in the view model's rangeIndex. Lucky
 * toasts are shown through LuckyToastHelper, and failures show the message as a short toast.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope.DslWithBaseResult

internal class AstroNoteDslBlock(
    private val viewModel: AstroViewViewModel,
    private val archivesId: String
) : Function1<DslWithBaseResult<Int>, Unit> {

    override fun invoke(request: DslWithBaseResult<Int>) {
        request.request { viewModel.service.fetchNoteInfo(archivesId) }
        request.onToastShow {
            toast: LuckyToast ->
            LuckyToastHelper.showLuckyToast(
                UserInstance.applicationContext,
                toast
            )
        }
        // A null count leaves rangeIndex unchanged; the value is assigned directly rather than
        // posted, unlike the chart blocks.
        request.onSuccess { msg: String?, count: Int? ->
            count?.let { viewModel.rangeIndex.value = it }
        }
        // Failure only shows the toast, and no pending flag is touched here.
        request.onFailed { code: Int, msg: String?, throwable: Throwable? ->
            ToastUtils.showShortSafe(msg)
        }
    }
}

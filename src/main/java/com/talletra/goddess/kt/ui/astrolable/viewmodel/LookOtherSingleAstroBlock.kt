/*
 * Configures one chart fetch. The request step sends a fixed endpoint path plus the chart type,
 * time, scale, location and archive IDs taken from the view model. On success it posts the
 * response, its buttons, title and records to the view model's live data. Both success and failure
 * end with setFetchPending(true), so the pending flag is set however the call finishes.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope.DslWithBaseResult

internal class LookOtherSingleAstroBlock(
    private val viewModel: AstroViewViewModel,
    private val astroEn: String,
    private val basis: String?
) : Function1<DslWithBaseResult<BaseInfoAstroResponse>, Unit> {

    override fun invoke(request: DslWithBaseResult<BaseInfoAstroResponse>) {
        request.request {
            // The chart type is sent with every "1" and "2" character removed, so a type such as
            // "abc2" goes out as "abc"; the suffix only steers which archive fills which slot.
            // tidLive falls back to 1 when it holds no value.
            viewModel.service.fetchAstroInfo(
                "/api/v52/look_other_astro",
                astroEn.replace("1", "").replace("2", ""),
                viewModel.currentTime.toString("yyyy-MM-dd HH:mm"),
                viewModel.scale,
                viewModel.location.longitude,
                viewModel.location.latitude,
                // a natal chart, or a missing second archive, only sends the first archive
                if (astroEn.contains("natal")) {
                    viewModel.archivesId1
                } else {
                    if (viewModel.archivesId2 == null || viewModel.archivesId2 == "0") {
                        viewModel.archivesId1
                    } else {
                        null
                    }
                },
                if (astroEn.contains("natal")) {
                    null
                } else {
                    // For a non-natal type ending in 2, the second and third slots swap: the
                    // second gets archivesId2 and the third archivesId1. Any other ending gives
                    // archivesId1, then archivesId2.
                    if (astroEn.endsWith("2")) {
                        viewModel.archivesId2
                    } else {
                        viewModel.archivesId1
                    }
                },
                if (astroEn.contains("natal")) {
                    null
                } else {
                    if (astroEn.endsWith("2")) {
                        viewModel.archivesId1
                    } else {
                        viewModel.archivesId2
                    }
                },
                viewModel.tid.value ?: 1,
                basis,
                viewModel.astroId,
                viewModel.astroKind
            )
        }
        request.onToastShow {
            toast: LuckyToast ->
            LuckyToastHelper.showLuckyToast(
                UserInstance.applicationContext,
                toast
            )
        }
        // The selected view id is set even when response is null, while each response check below
        // posts nothing on null.
        request.onSuccess {
            msg: String?,
            response: BaseInfoAstroResponse? ->
            // view id matching the requested chart type
            viewModel.textColorRes = (
                if (astroEn == "firdaria") 2131363559
                else if (astroEn == "profection") 2131366444 else 2131362220
            )
            if (response != null) {
                viewModel.selectedTime.postValue(viewModel.currentTime)
            }
            if (response != null) {
                viewModel.responses.postValue(listOf(response))
            }
            if (response != null) {
                viewModel.secondaryBtnList.postValue(response.btn_list)
            }
            viewModel.fetchPending = true
            // Title and records are posted only when non-empty, so an empty title or list leaves
            // the earlier live value in place.
            if (response != null && (response.title
                    ?.isNotEmpty() == true)) {
                (viewModel.titleLive as MutableLiveData<String>).postValue(response.title)
            }
            if (response != null && (response.recode_datas
                    ?.isNotEmpty() == true)) {
                viewModel.itemList.postValue(response.recode_datas)
            }
        }
        // Shows the server message as a short toast, then sets the pending flag just as success
        // does.
        request.onFailed {
            code: Int,
            msg: String?,
            throwable: Throwable? ->
            ToastUtils.showShortSafe(msg)
            viewModel.fetchPending = true
        }
    }
}

/*
 * Builds the callback that sends one astrolabe comparison request and feeds the result into
 * AstroViewViewModel's live data. invoke reads the view model's date, scale, location and archive
 * ids to form the request. It then registers toast, success and failure handlers on the same
 * scope. The success handler posts the astrolabe and button lists, and both outcome handlers set
 * fetchPending to true.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import com.talletra.goddess.beans.basedata.BaseInfoAstroCompareResponse
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

/**
 * 请求 /api/v38/astrolabe
 */
internal class AstroCompareRequestBlock(
    private val model: AstroViewViewModel,
    private val astroEn: String,
) : (RetrofitCoroutineScope.DslWithBaseResult<BaseInfoAstroCompareResponse>) -> Unit {

    override fun invoke(scope: RetrofitCoroutineScope.DslWithBaseResult<BaseInfoAstroCompareResponse>) {
        scope.request {
            // Every '1' and '2' character is removed, not only a trailing digit, so for example
            // "ab12" is sent as "ab".
            var str = astroEn.replace("1", "")
            str = str.replace("2", "")
            // The last character of the unstripped astroEn decides the order of the two archive
            // ids. For "ab2" the third and fourth arguments are archivesInfo2 then archivesInfo1.
            // For any other ending they are archivesInfo1 then archivesInfo2. The argument before
            // them is always archivesInfo1.
            model.service.requestAstroCompare(
                "/api/v38/astrolabe",
                str,
                model.currentTime.toString("yyyy-MM-dd HH:mm"),
                model.scale,
                model.location.longitude,
                model.location.latitude,
                model.archivesInfo1?.id,
                if (astroEn.endsWith("2")) {
                    model.archivesInfo2?.id
                } else {
                    model.archivesInfo1?.id
                },
                if (astroEn.endsWith("2")) {
                    model.archivesInfo1?.id
                } else {
                    model.archivesInfo2?.id
                },
                model.tid.value ?: 1,
                model.astroId,
                model.astroKind,
            )
        }
        scope.onToastShow {
            LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
        }
        // A null response posts nothing, but fetchPending is still set after the let block.
        scope.onSuccess { _, response ->
            response?.let {
                model.textColorRes = 2131362894
                model.selectedTime.postValue(model.currentTime)
                model.responses.postValue(it.astro_list)
                model.primaryBtnList.postValue(it.btn_list)
            }
            model.fetchPending = true
        }
        // On failure the server message is shown as a short toast, and fetchPending is set the
        // same way as on success.
        scope.onFailed { _, msg, _ ->
            ToastUtils.showShortSafe(msg)
            model.fetchPending = true
        }
    }
}

/*
 * Builds the callback for the look_other_astro comparison request. Its arguments are formed like
 * AstroCompareRequestBlock's, except that it uses the view model's archivesId1 and archivesId2 and
 * passes null as the first archive argument. On success it posts the astrolabe and button lists,
 * plus the title and record list when they are present. fetchPending is set to true whenever the
 * success handler runs, whether or not a response body arrived.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talletra.goddess.beans.basedata.BaseInfoAstroCompareResponse
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.LogUtils
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope
import win.regin.base.common.JsonUtils

internal class LookOtherAstroRequestBlock(
    private val astroEn: String,
    private val model: AstroViewViewModel,
) : (RetrofitCoroutineScope.DslWithBaseResult<BaseInfoAstroCompareResponse>) -> Unit {

    override fun invoke(scope: RetrofitCoroutineScope.DslWithBaseResult<BaseInfoAstroCompareResponse>) {
        scope.request {
            // Logs astroEn as JSON before its digits are stripped, so the log shows the value that
            // decides the id order.
            LogUtils.e(">>> astroEn：" + JsonUtils.toJson(astroEn) + " <<<")
            var str = astroEn.replace("1", "")
            str = str.replace("2", "")
            // An astroEn ending in "2" swaps the ids: for "ab2" the archive arguments are null,
            // archivesId2, archivesId1. Otherwise they are null, archivesId1, archivesId2.
            model.service.requestAstroCompare(
                "/api/v52/look_other_astro",
                str,
                model.currentTime.toString("yyyy-MM-dd HH:mm"),
                model.scale,
                model.location.longitude,
                model.location.latitude,
                null,
                if (astroEn.endsWith("2")) {
                    model.archivesId2
                } else {
                    model.archivesId1
                },
                if (astroEn.endsWith("2")) {
                    model.archivesId1
                } else {
                    model.archivesId2
                },
                model.tid.value ?: 1,
                model.astroId,
                model.astroKind,
            )
        }
        scope.onToastShow {
            LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
        }
        scope.onSuccess { _, response ->
            response?.let {
                model.textColorRes = 2131362894
                model.selectedTime.postValue(model.currentTime)
                model.responses.postValue(it.astro_list)
                model.primaryBtnList.postValue(it.btn_list)
                val title = it.title
                // A null or empty title leaves titleLive with its previous value. Posting requires
                // the cast to MutableLiveData because titleLive is exposed under another type.
                if (title != null && title.isNotEmpty()) {
                    (model.titleLive as MutableLiveData<String>).postValue(title)
                }
                val recodeDatas = it.recode_datas
                // itemList is replaced only when recode_datas has at least one entry. Null or
                // empty keeps the earlier list.
                if (!recodeDatas.isNullOrEmpty()) {
                    model.itemList.postValue(recodeDatas)
                }
            }
            model.fetchPending = true
        }
    }
}

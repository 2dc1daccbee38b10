/*
 * Holds the key of a monthly fortune report (an archive id and a "yyyy-M" time) and loads, unlocks
 * and refreshes that report through the fortune API. Every request does nothing while reportKey is
 * null, so updateReportKey must post a key first. Unlocking and the logic update both end by
 * reloading the report into monthFortuneInfo. Loading reports its progress through state: 1 while
 * running, 0 on success and 3 on a failure that is not skipped.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.FortuneApi
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.report.MonthFortuneInfo
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import com.mivizo.project.mvvm.core.util.DateUtil
import kotlinx.coroutines.launch

class MonthFortuneReportViewModel(val service: FortuneApi) : BaseViewModel() {


    /**
     * The second part is split on "-", and its first two pieces are sent as year and month.
     */
    val reportKey = MutableLiveData<Pair<String, String>>()
    val monthFortuneInfo = MutableLiveData<MonthFortuneInfo>()

    fun requestMonthFortuneInfo() = viewModelScope.launch {
        reportKey.value?.let {
            retrofitWithBaseResult<MonthFortuneInfo> {
                request {
                    // Index [1] needs at least one "-" in the time, which updateReportKey always
                    // ensures before posting a key.
                    service.getMonthFortune(
                        it.first,
                        it.second.split("-")[0],
                        it.second.split("-")[1]
                    )
                }
                onStart {
                    state.postValue(1)
                }
                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                }
                onSuccess { code, data ->
                    monthFortuneInfo.postValue(data)
                    state.postValue(0)
                }
                onFailed { code, msg, e ->
                    checkFailAndSkip(code, msg) {
                        postState(3)
                        ToastUtils.showShortSafe(msg)
                    }
                }
            }
        }
    }


    /**
     * 月运解锁请求
     */
    fun unlockVip(type: Int) {
        reportKey.value?.let {
            launchComposeRequest({
                service.unlockMonthFortune(
                    it.first,
                    it.second.split("-")[0],
                    it.second.split("-")[1],
                    type
                )
            }, {
              // After the unlock succeeds, the report is loaded again so it shows the unlocked
              // content.
              requestMonthFortuneInfo()
            })
        }
    }

    /**
     * 更新逻辑解锁状态
     */
    fun updateLogicStatus() = viewModelScope.launch {
        reportKey.value?.let {
            retrofitWithBaseResult<Any> {
                request {
                    service.updateLogic(2, it.first)
                }

                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                }
                // A successful update reloads the report with the same key.
                onSuccess { code, data ->
                    requestMonthFortuneInfo()
                }
            }
        }

    }

    /**
     * Each part is taken from the argument first, then from the current key. A missing id falls
     * back to the user's own archive id, and a missing time falls back to the current month.
     */
    fun updateReportKey(rid: String?, time: String?) {
        var finalRid = rid
        var finalTime = time
        if (TextUtils.isEmpty(rid)) {
            finalRid = reportKey.value?.first
        }
        if (TextUtils.isEmpty(time)) {
            finalTime = reportKey.value?.second
        }
        if (TextUtils.isEmpty(finalRid)) {
            finalRid = UserInstance.mineArchivesId
        }

        if (TextUtils.isEmpty(finalTime)) {
            finalTime = DateUtil.formatNow("yyyy-M")
        } else if (finalTime?.split("-")?.size!! > 1) {
            if (finalTime?.split("-")?.size!! > 2) {
                finalTime =
                    finalTime?.split("-")?.get(0) + "-" + finalTime?.split("-")?.get(1)
            }
        } else {
            finalTime = DateUtil.formatNow("yyyy-M")
        }
        // If no id is found anywhere, the key stays unchanged and only a toast is shown.
        if (TextUtils.isEmpty(finalRid)) {

            ToastUtils.showShortSafe("档案信息获取失败，请刷新档案列表重试~")
        } else {

            // postValue applies the key asynchronously, so a request launched right after this
            // call may still read the previous key.
            reportKey.postValue(Pair(finalRid!!, finalTime!!))
        }
    }
}

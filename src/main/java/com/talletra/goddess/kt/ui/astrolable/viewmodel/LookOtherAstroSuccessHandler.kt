/*
 * Handles a successful synastry request by posting the current dateTime to selectedTime and the
 * response list to responses, then calling setFetchPending(true).
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse

/**
 * 合盘成功处理
 */
internal class LookOtherAstroSuccessHandler(
    private val model: AstroViewViewModel
) : (String?, List<BaseInfoAstroResponse>?) -> Unit {
    /**
     * A null response is still posted, so observers of responses must handle null.
     */
    override fun invoke(msg: String?, response: List<BaseInfoAstroResponse>?) {
        model.textColorRes = 2131362894

        //记录最新的时间
        model.selectedTime.postValue(model.currentTime)

        ////显示数据到页面
        model.responses.postValue(response)

        //更新当前状态
        model.fetchPending = true
    }
}

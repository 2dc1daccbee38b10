/*
 * Handles a successful astrolabe request. It passes a value chosen from astroEn to
 * setTextColorRes, posts the single response and its btn_list, then calls setFetchPending(true).
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse

/**
 * 盘相成功处理
 */
internal class AstrolabeSuccessHandler(
    private val model: AstroViewViewModel,
    private val astroEn: String
) : (String?, BaseInfoAstroResponse?) -> Unit {
    /**
     * astroEn "firdaria" and "profection" each select their own value. Any other astroEn takes the
     * fallback.
     */
    override fun invoke(msg: String?, response: BaseInfoAstroResponse?) {
        model.textColorRes = when (astroEn) {
                "firdaria" -> 2131363559
                "profection" -> 2131366444
                else -> 2131362220
            }

        // A null response skips all three posts, so selectedTime, responses and secondaryBtnList
        // keep earlier values. setFetchPending(true) still runs. The response is wrapped in a
        // one-item list to match responses' list type.
        if (response != null) {
            //记录最新的时间
            model.selectedTime.postValue(model.currentTime)

            //显示数据到页面
            model.responses.postValue(listOf(response))

            //保存2级按钮
            model.secondaryBtnList.postValue(response.btn_list)
        }

        //更新当前状态
        model.fetchPending = true
    }
}

/*
 * Holds the state of a stepped form for adding an archive as flows the screen can collect: current
 * page, step index, submitting and terms-agreement flags, an optional birth location, and a
 * timezone hint and label. The step index only moves one at a time through previousStep and
 * nextStep.
 */
package com.talletra.goddess.ui.login.vm

import com.talletra.goddess.mvvm.bean.params.BirthLocationParams
import com.talletra.goddess.util.DateTimeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import com.mivizo.project.mvvm.core.base.BaseViewModel

class FirstAddArchivesViewModel : BaseViewModel() {
    //当前页
    val currentPage = MutableStateFlow(0)
    //填写信息
    val step = MutableStateFlow(0)
    //是否提交中
    val submitting = MutableStateFlow(false)
    //是否同意协议
    val agreedToTerms = MutableStateFlow(false)

    var birthLocation: BirthLocationParams?=null
    //时区提示
     var hint: MutableStateFlow<String> =
        MutableStateFlow("已自动切换至出生地所在的时区")

    // Evaluated once at construction; falls back to UTC+8 when no birth location is set
    val timezoneText = MutableStateFlow(
        DateTimeUtils.getTimeZoneRegion(
            birthLocation?.timezone ?: 8
        )
    )

    fun previousStep() {
        if (step.value <= 0) return
        step.value = step.value - 1
    }

    /**
     * Together with previousStep this keeps step within 0..4; at 4 a call does nothing, and at 0
     * previousStep does nothing.
     */
    fun nextStep() {
        if (step.value >= 4) return
        step.value = step.value + 1
    }
}

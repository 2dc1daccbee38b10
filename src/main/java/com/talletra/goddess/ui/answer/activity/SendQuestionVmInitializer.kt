/*
 * Returns a new SendQuestionVm on every call, with no state shared between calls.
 */
package com.talletra.goddess.ui.answer.activity

import com.talletra.goddess.ui.answer.vm.SendQuestionVm

internal object SendQuestionVmInitializer : () -> SendQuestionVm {
    override fun invoke(): SendQuestionVm {
        return SendQuestionVm()
    }
}

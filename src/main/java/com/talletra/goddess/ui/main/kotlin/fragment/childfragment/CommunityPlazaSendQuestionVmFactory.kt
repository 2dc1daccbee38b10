/*
 * Creates a new SendQuestionVm, with no arguments, on each call.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.ui.answer.vm.SendQuestionVm

internal object CommunityPlazaSendQuestionVmFactory : Function0<SendQuestionVm> {
    override fun invoke(): SendQuestionVm {
        return SendQuestionVm()
    }
}

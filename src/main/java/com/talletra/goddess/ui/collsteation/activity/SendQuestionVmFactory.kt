/*
 * Returns a new SendQuestionVm per call; nothing is cached.
 */
package com.talletra.goddess.ui.collsteation.activity

import com.talletra.goddess.ui.answer.vm.SendQuestionVm

object SendQuestionVmFactory : Function0<SendQuestionVm> {
	override fun invoke(): SendQuestionVm {
		return SendQuestionVm()
	}

}

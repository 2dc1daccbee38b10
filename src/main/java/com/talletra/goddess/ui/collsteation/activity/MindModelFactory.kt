/*
 * Returns a new MindModel on each call; nothing is cached.
 */
package com.talletra.goddess.ui.collsteation.activity

import com.talletra.goddess.ui.mine.kotlin.vm.MindModel

object MindModelFactory : Function0<MindModel> {
	override fun invoke(): MindModel {
		return MindModel()
	}

}

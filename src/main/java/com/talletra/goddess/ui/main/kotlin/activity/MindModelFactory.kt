/*
 * Singleton factory that creates a new MindModel on every invoke.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import com.talletra.goddess.ui.mine.kotlin.vm.MindModel

object MindModelFactory : Function0<MindModel> {
    override fun invoke(): MindModel {
        return MindModel()
    }
}

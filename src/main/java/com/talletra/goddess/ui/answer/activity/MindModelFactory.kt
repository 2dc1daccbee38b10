/*
 * Creates a fresh MindModel each time it is invoked.
 */
package com.talletra.goddess.ui.answer.activity

import com.talletra.goddess.ui.mine.kotlin.vm.MindModel

internal object MindModelFactory : () -> MindModel {
    override fun invoke(): MindModel = MindModel()
}

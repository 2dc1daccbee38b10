/*
 * Factory function that returns a new MindModel each time it is invoked.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.ui.mine.kotlin.vm.MindModel

internal object CommunityPlazaFragmentMindModelInitializer : Function0<MindModel> {
    override fun invoke(): MindModel = MindModel()
}

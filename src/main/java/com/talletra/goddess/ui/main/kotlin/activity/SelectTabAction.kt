/*
 * Deferred action that passes its fixed tabIndex to CommunityPlazaViewModel.setTabIndex each time
 * it is invoked.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import com.talletra.goddess.ui.main.kotlin.vm.CommunityPlazaViewModel

class SelectTabAction(
    private val model: CommunityPlazaViewModel,
    private val tabIndex: Int,
) : () -> Unit {
    override fun invoke() {
        model.setTabIndex(tabIndex)
    }
}

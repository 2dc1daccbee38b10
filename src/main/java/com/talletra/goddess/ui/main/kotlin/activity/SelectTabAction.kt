/*
 * Deferred action that writes its fixed tabIndex to CommunityPlazaViewModel.tabIndex each time
 * it is invoked.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import com.talletra.goddess.ui.main.kotlin.vm.CommunityPlazaViewModel

class SelectTabAction(
    private val model: CommunityPlazaViewModel,
    private val tabIndex: Int,
) : () -> Unit {
    override fun invoke() {
        model.tabIndex = tabIndex
    }
}

/*
 * Retries loading the plaza list after a network error. It reloads page 1 with the fragment's
 * current type, sign and relation filters and the stored sort.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import win.regin.user.UserInfoUtils

internal class CommunityPlazaNetErrorRetry(
    private val fragment: CommunityPlazaFragment,
) : Function0<Unit> {
    override fun invoke() {
        // The page is reset before the call because the fragment's page field is the value passed
        // to the load.
        fragment.page = 1
        fragment.mainViewModel.loadSquareCommunityIndex(
            fragment.type,
            fragment.signId,
            fragment.relationId,
            fragment.page,
            UserInfoUtils.getCommunitySort(),
        )
    }
}

/*
 * Handles a new sort choice. It saves the choice through UserInfoUtils so later reloads pick it
 * up, reloads page 1 with it, and updates the title text.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import win.regin.user.UserInfoUtils

internal class CommunityPlazaSortChange(
    private val fragment: CommunityPlazaFragment,
) : Function1<Int, Unit> {

    override fun invoke(it: Int) {
        fragment.page = 1
        UserInfoUtils.setCommunitySort(it)
        fragment.mainViewModel.loadSquareCommunityIndex(
            fragment.type,
            fragment.signId,
            fragment.relationId,
            fragment.page,
            it,
        )
        // Sort 0 shows the default-sort label, and any other value shows the time-sort label.
        fragment.binding.timeFilter.text = if (it == 0) "默认排序" else "时间排序"
    }
}

/*
 * Must run inside a coroutine because delay suspends it rather than blocking the thread.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import kotlinx.coroutines.delay
import win.regin.user.UserInfoUtils

// Waits a second, then reloads the plaza list from the first page.
internal suspend inline fun CommunityPlazaFragment.createObserverOnChangedDelayed() {
    delay(1000)
    // Written back to the fragment, so later paging continues from 1.
    page = 1
    mainViewModel.loadSquareCommunityIndex(type, signId, relationId, page, UserInfoUtils.getCommunitySort())
}

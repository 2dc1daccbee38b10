/*
 * Suspends, then shows message idenx in the fragment's message view; callers need a coroutine
 * scope.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import kotlinx.coroutines.delay

suspend fun YearFortuneReportFragment.showMessageAfterDelay(idenx: Int) {
    // 等待 200 毫秒
    delay(200) // 延迟 200 毫秒

    // 200 毫秒后执行此代码
    binding.messageLayout.messageView.showMsg(idenx, 0)
}

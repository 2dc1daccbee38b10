/*
 * A Compose content lambda that draws FourElephantView from the four_elephant field of the held
 * SelfTest.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import androidx.compose.runtime.Composable
import com.talletra.goddess.beans.home.SelfTest

/**
 * 四象内容
 */
class SelfTestFourElephantContent(
    private val selfInfo:SelfTest
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FourElephantView(
            entity = selfInfo.four_elephant,
        )
    }
}

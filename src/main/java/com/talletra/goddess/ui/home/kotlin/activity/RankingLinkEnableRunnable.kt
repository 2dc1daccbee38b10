/*
 * Runnable that makes its target view clickable again once its posted delay runs out.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.view.View

/**
 * 情绪排行榜点击恢复回调
 * */
class RankingLinkEnableRunnable(private val target: View):Runnable{

    override fun run() {
        target.isClickable = true
    }
}

/*
 * Opens the ranking web page through RouteUtils with type "link". The target is unclickable until
 * RankingLinkEnableRunnable runs after delay milliseconds.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.view.View

import com.talletra.goddess.util.RouteUtils

/**
 * 情绪排行榜点击事件回调
 * */
class RankingLinkClickListener(private val target: View, private val delay: Long, private val this2: MoodCheckInActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        // Locking the view before navigating means a fast second tap cannot open the page twice.
        target.isClickable = false
        RouteUtils.navigate(this2,"link","https://app.example/web/note_report/ranking?need_auth=2&dalsaria_not_show_nav=1&dalsaria_nav_text_color=1")
        target.postDelayed(RankingLinkEnableRunnable(target),delay)
    }
}

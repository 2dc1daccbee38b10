/*
 * Click listener that opens the mood ranking web page through RouteUtils.openUrl with the "link"
 * type, then keeps the given view unclickable for the delay, so repeated taps in that time are
 * ignored.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.view.View
import com.talletra.goddess.util.RouteUtils

/**
 * 点击后禁止点击，并且执行相关需要执行的操作
 *
 */
class OpenRankingClickListener(
  private val view: View,
  private val delay: Long,
  private val activity: MoodCheckInActivity
): View.OnClickListener {

  override fun onClick(v: View?) {
    view.isClickable = false
    RouteUtils.openUrl(activity, "link", "https://mood.example/web/note_report/ranking?need_auth=2&dalsaria_not_show_nav=1&dalsaria_nav_text_color=1")
    view.postDelayed(EnableClickRunnable(view), this.delay)
  }

  class EnableClickRunnable(private val view: View) : Runnable {
    override fun run() {
      view.isClickable = true
    }
  }
}

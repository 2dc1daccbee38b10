/*
 * Opens LoginActivity in a new task from FragmentConstellationMy on click, after calling
 * trackLinkPage. This happens only when isClickIntervalPassed(target) returns true.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.content.Intent
import android.view.View
import app.ui.isClickIntervalPassed
import com.talletra.goddess.trackLinkPage
import com.talletra.goddess.ui.login.activity.LoginActivity

/**
 * 登录点击监听器
 * @param target 目标视图
 * @param fragment 所属Fragment
 */
class LogoutLoginClickListener(
    private val target: View,
    private val fragment: FragmentConstellationMy
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (isClickIntervalPassed(target)) {
            trackLinkPage("")
            val intent = Intent(fragment.context, LoginActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is needed to start the login screen as its own task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            fragment.startActivity(intent)
        }
    }
}

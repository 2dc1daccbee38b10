/*
 * Opens StartRectificationActivity in a new task when the fragment's selfTest has isself equal to
 * 1, and otherwise does nothing.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.content.Intent
import androidx.core.os.bundleOf
import com.talletra.goddess.ui.mine.rectification.activity.StartRectificationActivity

/**
 * 本人档案时打开开始矫正页面的动作
 */
class StartRectificationAction(
    private val my:FragmentConstellationMy
) : () -> Unit {
    override fun invoke() {
        // A null selfTest makes the safe call yield null, which is not 1, so nothing opens.
        if (my.selfTest?.isself == 1) {
            val intent = Intent(my.context, StartRectificationActivity::class.java)
            intent.putExtras(bundleOf("forward_address_name" to ""))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            my.startActivity(intent)
        }
    }
}

/*
 * Starts ArchivesChoiceAndPackageActivity in a new task on click and disables the target view
 * meanwhile. An ArchivesChoiceEnableRunnable posted on the view makes it clickable again after
 * delay ms.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity

/**
 * 档案选择点击监听器，点击后在延迟时间内禁止再次点击
 * @param target 目标视图
 * @param delay 延迟时间(ms)
 * @param fragment 所属Fragment
 */
class ArchivesChoiceClickListener(
    private val target: View,
    private val delay: Long,
    private val fragment: FragmentConstellationMy
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Cleared first so that taps within the next delay ms do not reach this listener; with a
        // delay of 500, taps work again about 500 ms later.
        target.isClickable = false
        val intent = Intent(fragment.context, ArchivesChoiceAndPackageActivity::class.java)
        intent.putExtras(bundleOf("forward_address_name" to ""))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivity(intent)
        target.postDelayed(ArchivesChoiceEnableRunnable(target), delay)
    }
}

/*
 * Opens AddArchivesActivity for a result from FragmentConstellationMy on click, but only when
 * isClickIntervalPassed(target) returns true. The result reaches the fragment under request code
 * 3012, which the fragment's result handling must match.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import app.ui.isClickIntervalPassed
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity

/**
 * 档案添加点击监听器
 * @param target 目标视图
 * @param fragment 所属Fragment
 */
class AddArchivesClickListener(
    private val target: View,
    private val fragment: FragmentConstellationMy
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (isClickIntervalPassed(target)) {
            // need_callback is sent as true along with the forward address extra.
            val bundle = bundleOf(
                "forward_address_name" to "",
                "need_callback" to true
            )
            val intent = Intent(fragment.getContext(), AddArchivesActivity::class.java)
            intent.putExtras(bundle)
            // activity!! throws if the fragment is detached when the click lands, so no activity
            // starts.
            fragment.startActivityForResult(
                intent,
                3012,
                ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.activity!!).toBundle()
            )
        }
    }
}

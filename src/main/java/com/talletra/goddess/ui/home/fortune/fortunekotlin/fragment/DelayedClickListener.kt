/*
 * Click handler that opens the archive choice screen for a result and blocks further taps on the
 * view for a set delay.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.content.Intent
import android.view.View
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity

internal class DelayedClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: MonthFortuneReportFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // This uses the stored view, not the clicked one. The view stays unclickable until the
        // ClickableResetRunnable posted below runs, delay milliseconds later.
        this.view.isClickable = false
        // The result comes back to the fragment under ARCHIVES_SINGLE_CHOICE.
        fragment.startActivityForResult(
            Intent(fragment.context, ArchivesChoiceAndPackageActivity::class.java),
            BaseRequestCode.ARCHIVES_SINGLE_CHOICE
        )
        this.view.postDelayed(ClickableResetRunnable(this.view), delay)
    }
}

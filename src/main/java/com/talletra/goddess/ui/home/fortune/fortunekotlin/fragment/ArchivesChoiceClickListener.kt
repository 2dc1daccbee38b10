/*
 * Opens the archive choice screen for a result from the fragment. It disables the held view first
 * and makes it clickable again after delay milliseconds, so that quick repeated taps cannot launch
 * the screen twice.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.content.Intent
import android.view.View
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity

class ArchivesChoiceClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: YearFortuneReportFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // This is done before launching, so a second tap inside the window is ignored.
        view.isClickable = false
        fragment.startActivityForResult(
            Intent(
                fragment.context,
                ArchivesChoiceAndPackageActivity::class.java
            ),
            BaseRequestCode.ARCHIVES_SINGLE_CHOICE
        )
        // The window is timed from the click, not from when the launched screen returns.
        view.postDelayed(
            ArchivesChoiceReenableRunnable(view),
            delay
        )
    }
}

/*
 * Starts ArchivesChoiceAndPackageActivity for result with request code 111 when invoked. The
 * caller's result handler must check that same code.
 */
package com.talletra.goddess.ui.mine.mall.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity

internal class OpenArchivesChoiceAction(
    private val context: Context
) : () -> Unit {
    /**
     * Throws ClassCastException if context is not an Activity.
     */
    override fun invoke() {
        (context as Activity).startActivityForResult(
            Intent(
                context,
                ArchivesChoiceAndPackageActivity::class.java
            ), 111
        )
    }
}

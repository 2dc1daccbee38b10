/*
 * Shows spannable text in textView3 with link clicks enabled. One second later it attaches a
 * throttled click listener, but only if the view has none yet. ClickUnlinkLambda clears that
 * listener again.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.ui.visible

internal class ClickLinkLambda(
    private val fragment: AstroViewFragment
) : (SpannableStringBuilder) -> Unit {
    override fun invoke(ssb: SpannableStringBuilder) {
        fragment.binding.textView3?.run {
            movementMethod = LinkMovementMethod.getInstance()
            visible()
            text = ssb
            // Because hookClickGuard adds a listener only when none exists, any listener set
            // during this delay is kept.
            postDelayed({ hookClickGuard(this) }, 1000L)
        }
    }

    private fun hookClickGuard(textView: TextView) {
        // 没有点击监听时才添加
        if (!textView.hasOnClickListeners()) {
            textView.setOnClickListener(ViewClickGuardListener(textView))
        }
    }
}

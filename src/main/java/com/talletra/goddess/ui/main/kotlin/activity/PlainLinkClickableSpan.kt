/*
 * A clickable span whose click does nothing and whose text is drawn without the usual link
 * underline.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class PlainLinkClickableSpan internal constructor() : ClickableSpan() {
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        // 去除下划线
        ds.isUnderlineText = false
    }
}

// Stand-in for the page of the NewbieGuide library (com.github.huburt-Hu:NewbieGuide), which no
// registry serves: one guide page, a layout shown over the screen on a background colour.
package com.app.hubert.guide.model

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes

class GuidePage {
    @LayoutRes
    var layoutRes = 0
        private set
    @ColorInt
    var backgroundColor = 0
        private set

    fun setLayoutRes(@LayoutRes layoutRes: Int) = apply { this.layoutRes = layoutRes }

    fun setBackgroundColor(@ColorInt color: Int) = apply { backgroundColor = color }

    companion object {
        @JvmStatic
        fun newInstance() = GuidePage()
    }
}

/*
 * The pull-to-refresh header of the home tab: a line of text that tells the refresh layout's
 * state (pull, release, refreshing, done).
 */
package com.talletra.goddess.ui.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Header with one centred TextView whose text follows the refresh layout's state; it starts on the
 * pull prompt.
 */
class ClassicsHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    private val titleText = TextView(context).apply {
        gravity = Gravity.CENTER
        // The 16dp vertical padding becomes pixels through the screen density, e.g. density 3.0
        // gives 48px above and below the text.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        text = "下拉刷新"
    }

    init {
        addView(titleText, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // None is mapped too, so the text goes back to the pull prompt once a finished refresh
            // settles.
            RefreshState.None, RefreshState.PullDownToRefresh -> titleText.text = "下拉刷新"
            RefreshState.ReleaseToRefresh -> titleText.text = "释放立即刷新"
            // RefreshReleased shows the refreshing text as soon as the finger lifts, before
            // Refreshing is reached; states not listed keep the current text.
            RefreshState.RefreshReleased, RefreshState.Refreshing -> titleText.text = "正在刷新..."
            RefreshState.RefreshFinish -> titleText.text = "刷新完成"
            else -> {}
        }
    }
}

/*
 * Switches one inflated layout between loading, failed and empty displays by rewriting a shared
 * image, text, retry button and loading indicator, each found by id. Every show method reuses the
 * same child views, so each call overwrites what the previous state set. hideLoading only stops
 * the indicator and leaves the image and text as they are. Each call that shows a button gives it
 * a fresh listener wrapping the caller's callback.
 */
package com.mivizo.project.mvvm.core.widget.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.mivizo.project.mvvm.core.R
import com.mivizo.project.mvvm.core.util.NetworkUtil
import com.talletra.goddess.libbase.view.avloading.AVLoadingIndicatorView

import app.ui.gone
import app.ui.visible

class MultiStateLayout : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors delegate here, so the layout is always inflated exactly once and
     * attached to this view. That puts the state_img, state_text, state_button and loadView
     * children within reach of findViewById.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.layout_multi_state, this, true)
    }

    companion object {
        @Retention(AnnotationRetention.SOURCE)
        annotation class Status
    }

    fun hideLoading() {
        this.findViewById<AVLoadingIndicatorView>(R.id.loadView).hide()
    }

    /**
     * 加载失败的数据界面，比如网络异常，服务端异常
     * @param resultFailedDrawableRes 指定请求失败的图标，为 0 时使用默认图标，为 null 时不修改图标
     */
    fun showFailedData(@DrawableRes resultFailedDrawableRes: Int? = 0, errorText: String? = null,
                       showBtn: Boolean = false, btnText: String? = null, click: (() -> Unit)? = null) {
        this.findViewById<AVLoadingIndicatorView>(R.id.loadView).hide()
        if (!NetworkUtil.isNetworkConnected(context)) {
            this.findViewById<ImageView>(R.id.state_img).setImageResource(R.drawable.icon_page_network_error)
            this.findViewById<TextView>(R.id.state_text).text = "网络连接有问题，请检查网络设置"
            // In this branch a null btnText hides the button whatever showBtn says; otherwise
            // showBtn decides.
            if (btnText == null) {
                this.findViewById<View>(R.id.state_button).gone()
            } else {
                val tvBtn = this.findViewById<Button>(R.id.state_button)
                if (showBtn) {
                    tvBtn.visible()
                    tvBtn.text = btnText
                    tvBtn.setOnClickListener(NetworkRetryListener(tvBtn, click))
                } else tvBtn.gone()
            }
        } else {
            // The drawable argument has three cases: 0, the default, uses the built-in failure
            // icon; null leaves the image the previous state set; any other value is applied as a
            // resource id.
            if (resultFailedDrawableRes == 0) {
                this.findViewById<ImageView>(R.id.state_img).setImageResource(R.drawable.icon_page_getdata_failed)
            } else if (resultFailedDrawableRes != null) {
                this.findViewById<ImageView>(R.id.state_img).setImageResource(resultFailedDrawableRes)
            }
            val error = if (errorText == null) "网络有点问题 加载失败~" else errorText
            this.findViewById<TextView>(R.id.state_text).text = error
            // btnText is not checked in this branch, so showBtn alone decides whether the button
            // is visible.
            val tvBtn = this.findViewById<Button>(R.id.state_button)
            if (showBtn) {
                tvBtn.visible()
                tvBtn.text = btnText
                tvBtn.setOnClickListener(FailedRetryListener(tvBtn, click))
            } else tvBtn.gone()
        }
    }

    /**
     * 数据加载中的界面
     */
    fun showLoading(@DrawableRes loadingDrawableRes: Int = R.drawable.icon_page_getdata_loading, loadingText: String = "数据加载中") {
        this.findViewById<ImageView>(R.id.state_img).setImageResource(loadingDrawableRes)
        this.findViewById<TextView>(R.id.state_text).text = loadingText
        this.findViewById<View>(R.id.state_button).gone()
        // The button is hidden here, so no retry listener left by an earlier failed or empty state
        // can still be clicked while loading.
        this.findViewById<AVLoadingIndicatorView>(R.id.loadView).show()
    }

    /**
     * 数据加载完成的数据界面，但是数据为空
     */
    fun showResultEmptyData(@DrawableRes emptyDrawableRes: Int = R.drawable.icon_page_getdata_failed, emptyText: String = "当前页面没有数据",
                            showBtn: Boolean = false, btnText: String? = null, click: (() -> Unit)? = null) {
        this.findViewById<ImageView>(R.id.state_img).setImageResource(emptyDrawableRes)
        this.findViewById<TextView>(R.id.state_text).text = emptyText
        this.findViewById<AVLoadingIndicatorView>(R.id.loadView).hide()
        val tvBtn = this.findViewById<Button>(R.id.state_button)
        if (showBtn) {
            tvBtn.visible()
            tvBtn.text = btnText
            // Each call replaces the earlier listener, so only the latest click callback can run.
            tvBtn.setOnClickListener(EmptyRetryListener(tvBtn, click))
        } else tvBtn.gone()
    }
}

/*
 * Loads the page named by the intent's url extra into a web view, with the toolbar and its
 * navigation icon hidden. It plays a slide-out-to-bottom exit animation whenever the activity
 * pauses.
 */
package com.talletra.goddess.ui.live.video.ui.activity

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityLiveRoomVideoUnstartBinding
import com.gyf.immersionbar.ImmersionBar
import win.regin.base.BaseVmActivity

class LiveVideoUnStartActivity : BaseVmActivity() {
    private val binding: ActivityLiveRoomVideoUnstartBinding by viewBinding(ActivityLiveRoomVideoUnstartBinding::bind, R.id.root)
    override fun getLayoutId(): Int = R.layout.activity_live_room_video_unstart

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing url extra loads an empty string.
        binding.webView.loadUrl(getUrl() ?:"")
    }

    private fun getUrl(): String? {
        return intent.getStringExtra("url")
    }

    override fun createObserver() {

    }

    override fun initToolBar() {
        super.initToolBar()
        mToolBar.navigationIcon = null
        setHeadVisibility(View.GONE)
        // Hands this activity to the web view once the header is hidden.
        binding.webView.setActivity(this@LiveVideoUnStartActivity)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .init()
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 as the enter animation means the next screen appears without animation while
        // this one slides out to the bottom.
        overridePendingTransition(
            0,
            R.anim.anim_slide_out_bottom
        )
    }
}

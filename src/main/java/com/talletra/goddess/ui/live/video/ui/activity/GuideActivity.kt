/*
 * Shows a one-screen guide whose confirm button stores true under the liveVideoFirst key in
 * MmKvUtils and then closes the activity; the toolbar navigation icon and header are hidden.
 */
package com.talletra.goddess.ui.live.video.ui.activity

import android.view.View
import android.widget.Button
import com.talletra.goddess.R
import com.gyf.immersionbar.ImmersionBar
import win.regin.base.BaseVmActivity
import win.regin.utils.MmKvUtils

/**
 * 直播视频引导页，点击确认后记录已看过引导
 */
class GuideActivity(private val layoutId:Int=R.layout.activity_guide) : BaseVmActivity(){


    override fun createObserver() {
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {

       findViewById<Button>(R.id.actionConfirm).setOnClickListener {
           // The flag is written before finish() so it is stored even though the screen closes at
           // once; repeated taps only rewrite the same true value.
           MmKvUtils.put("liveVideoFirst",true)
           finish()
       }
    }


    override fun initToolBar() {
        super.initToolBar()
        ImmersionBar.with(this).transparentStatusBar().init()
        mToolBar.navigationIcon=null
        setHeadVisibility(View.GONE)
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so the right_exit animation is applied whichever way the screen is
        // left.
        overridePendingTransition(0, R.anim.right_exit)
    }

}

/*
 * A tap anywhere on this attach-style popup's root closes it, and the root then ignores clicks for
 * 1000 ms so a quick second tap is not handled while it closes.
 */
package com.talletra.goddess.kt.ui.astrolable.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.kwad.sdk.R
import com.lxj.xpopup.core.AttachPopupView

class TaiyangshenDialog(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return 2131559663
    }

    override fun onCreate() {
        super.onCreate()
        val root: FrameLayout = findViewById(R.id.root)
        root.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // 点击后关闭，1 秒内不再响应点击
                root.isClickable = false
                dismiss()
                // The delayed task is queued on the root view itself, so clickability is restored
                // even after dismissal and the view is tappable again if the popup is reused.
                root.postDelayed(object : Runnable {
                    override fun run() {
                        root.isClickable = true
                    }
                }, 1000)
            }
        })
    }
}

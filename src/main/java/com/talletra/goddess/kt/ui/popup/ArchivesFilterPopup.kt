/*
 * Shows a popup that hosts an archive filter panel and passes the chosen filters back to its
 * creator. The panel is built inside the popup's container, and each filter result goes to the
 * constructor callback before the popup dismisses itself. The close icon also dismisses the popup,
 * and it ignores further taps until a delay has passed.
 */
package com.talletra.goddess.kt.ui.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.talletra.goddess.R
import com.talletra.goddess.beans.archives.ArchivesFilterResultEntity
import com.talletra.goddess.listener.OnFilterResultListener
import com.talletra.goddess.ui.archives.view.ArchivesFilterPanel
import win.regin.base.popou.BasePositionPopupView

/**
 * onFilterResult receives the full list of selected filter entries each time the panel reports a
 * result.
 */
class ArchivesFilterPopup(context: Context, val onFilterResult: (filterResult: List<ArchivesFilterResultEntity>) -> Unit) : BasePositionPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_photo_works
    }

    override fun onCreate() {
        val container = findViewById<RelativeLayout>(R.id.popup_container)

        ArchivesFilterPanel(context, container, object : OnFilterResultListener {
            override fun onDrawerClose() {
            }

            // The callback runs before dismiss, so the caller gets the result while the popup is
            // still showing.
            override fun onFilterResult(resultList: List<ArchivesFilterResultEntity>) {
                onFilterResult.invoke(resultList)

                dismiss()
            }
        })

        val doneBtn = findViewById<ImageView>(R.id.icon_close)
        // With a delay of 1000, the close icon cannot be clicked again for one second after a tap.
        doneBtn.setOnClickListener(DebouncedClickListener(doneBtn, 1000, this))
    }

    class DebouncedClickListener(private val view: View, private val delay: Long, private val popup: ArchivesFilterPopup) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Making the view unclickable first stops repeated taps from dismissing the popup
            // again during the delay.
            view.isClickable = false

            popup.dismiss()

            // The reset is posted to the view itself, so it runs on the view's thread after the
            // given delay.
            view.postDelayed(ClickableResetRunnable(view), delay)
        }

        class ClickableResetRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}

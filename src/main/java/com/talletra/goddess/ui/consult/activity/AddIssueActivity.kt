/*
 * Shows AddIssuePopup inside an otherwise blank, translucent activity and finishes the activity
 * from the popup callback, so the screen exists only to host the popup.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.pm.ActivityInfo
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.consult.popup.AddIssuePopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import win.regin.base.BaseVmActivity

class AddIssueActivity(
    private val layoutId: Int = R.layout.activity_add_issue,
) : BaseVmActivity() {

    /**
     * Created on first use with this activity as its context, which happens when initData builds
     * the popup.
     */
    val dialog: AddIssuePopup by lazy {
        AddIssuePopup(this)
    }

    override fun getLayoutId(): Int = layoutId

    override fun createObserver() {
    }

    override fun initData() {
        LogUtils.e("AddIssueActivity")
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        setAppBackgroundColor(R.color.translucence)
        setHeadVisibility(false)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                // Runs the base behaviour first, then finishes the activity so no empty
                // translucent screen stays behind.
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    this@AddIssueActivity.finish()
                }
            }).isViewMode(true)
            .navigationBarColor(-1).asCustom(dialog)
            .show()

    }


}

/*
 * Navigates to the target and link held by a button bean when the anchor is clicked, throttled by
 * the anchor's click interval. Navigation uses the button's context, and the extras bundle always
 * carries a fixed forward_address_name label.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import app.ui.isClickIntervalPassed
import com.talletra.goddess.beans.BtnListBean
import com.talletra.goddess.util.RouteUtils

internal class ButtonLinkClickListener(
    private val anchor: View,
    private val button: Button,
    private val buttonLinkBean: BtnListBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (anchor.isClickIntervalPassed()) {
            RouteUtils.navigate(
                button.context,
                buttonLinkBean.target,
                buttonLinkBean.link,
                Bundle().apply {
                    putString(
                        "forward_address_name",
                        "合盘星盘页"
                    )
                }
            )
        }
    }
}

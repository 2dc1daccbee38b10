/*
 * Opens the activity's comment dialog on click, then keeps the clicked view unclickable until a
 * runnable posted with delayMillis restores it.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.view.View

class ActionClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: CommunityPlazaDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isClickable = false
        activity.showCommentInput()
        clickedView.postDelayed(ActionReenableRunnable(clickedView), delayMillis)
    }
}

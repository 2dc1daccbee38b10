/*
 * Click callback for one meditation history entry that opens the entry's target and link through
 * RouteUtils with the given context.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.Context
import com.talletra.goddess.beans.medutation.GetMeditateList
import com.talletra.goddess.util.RouteUtils

class HistoryItemClick(
    private val content: Context,
    private val info: GetMeditateList
) : () -> Unit {
    override fun invoke() {
        RouteUtils.openTarget(content, info.target, info.link)
    }
}

/*
 * Click handler that passes the chat item's target and link to RouteUtils.openLink, using the
 * context it was built with.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Context
import com.talletra.goddess.beans.ChatDetailList
import com.talletra.goddess.util.RouteUtils

class AstroInfoLayoutClick(private val context: Context, private val item: ChatDetailList.ChatDetailsEntity.AstroInto) : () -> Unit {
    override fun invoke() {
        RouteUtils.openLink(context, item.target, item.link)
    }
}

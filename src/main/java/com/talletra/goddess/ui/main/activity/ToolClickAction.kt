/*
 * Click callback that navigates from the given context by passing the tool's target and link to
 * RouteUtils.jumpTo.
 */
package com.talletra.goddess.ui.main.activity

import android.content.Context
import com.talletra.goddess.beans.Tool
import com.talletra.goddess.util.RouteUtils

private class ToolClickAction(private val context: Context, private val tool: Tool) : () -> Unit {
    override fun invoke() {
        RouteUtils.jumpTo(context, tool.target, tool.link)
    }
}

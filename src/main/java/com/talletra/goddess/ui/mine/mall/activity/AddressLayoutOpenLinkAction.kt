/*
 * Wraps a click handler that hands the context and the address button's target and link to
 * RouteUtils.open each time it is invoked.
 */
package com.talletra.goddess.ui.mine.mall.activity

import android.content.Context
import com.talletra.goddess.beans.mall.MallOrderDetailEntity
import com.talletra.goddess.util.RouteUtils

private class AddressLayoutOpenLinkAction(
    private val context: Context,
    private val item: MallOrderDetailEntity.AddressBtn,
) : () -> Unit {
    override fun invoke() {
        RouteUtils.open(context, item.target, item.link)
    }
}

/*
 * Supplies a new ShiJianAdapter each time it is invoked, acting as a no-argument factory.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import com.talletra.goddess.kt.ui.astrolable.adapter.ShiJianAdapter

private object ShiJianAdapterProvider : () -> ShiJianAdapter {
    override fun invoke(): ShiJianAdapter = ShiJianAdapter()
}

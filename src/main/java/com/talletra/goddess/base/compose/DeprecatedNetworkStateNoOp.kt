package com.talletra.goddess.base.compose

/**
 * Empty action passed where a network state callback must do nothing.
 */
internal object DeprecatedNetworkStateNoOp : () -> Unit {

    override fun invoke() {}
}

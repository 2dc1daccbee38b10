/*
 * Third empty callback whose invocation performs no work at all.
 */
package com.talletra.goddess.ui.meditation.activity

internal object PermissionNoopThree : () -> Unit {
    override fun invoke() {}
}

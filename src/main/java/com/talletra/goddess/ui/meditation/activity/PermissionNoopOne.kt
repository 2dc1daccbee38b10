/*
 * Empty no-argument callback; invoking it has no effect at all.
 */
package com.talletra.goddess.ui.meditation.activity

internal object PermissionNoopOne : () -> Unit {
    override fun invoke() {}
}

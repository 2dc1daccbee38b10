/*
 * Another empty callback; calling it does nothing and returns Unit.
 */
package com.talletra.goddess.ui.meditation.activity

internal object PermissionNoopTwo : () -> Unit {
    override fun invoke() {}
}

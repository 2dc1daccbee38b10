/*
 * Wraps a network-state retry callback; invoking it simply calls errorRequest.
 */
package com.talletra.goddess.base.compose

private class NetworkStateErrorRequest(
    private val errorRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        errorRequest()
    }
}

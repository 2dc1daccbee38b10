/*
 * Wraps an error-retry callback as a function object; invoking it just calls errorRequest.
 */
package com.talletra.goddess.base.compose

private class DeprecatedErrorRequest(
    private val errorRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        errorRequest()
    }
}

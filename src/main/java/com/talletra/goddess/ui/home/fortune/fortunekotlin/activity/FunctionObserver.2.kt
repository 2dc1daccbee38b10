/*
 * Wraps a plain Kotlin function as a lifecycle Observer and forwards every emitted value to it.
 * Equality and hashing follow the wrapped function, so two wrappers around the same function count
 * as one observer.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

/*
 * Wraps a plain Kotlin function as a LiveData Observer, and makes observer identity depend on the
 * wrapped function rather than on the wrapper instance.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two observers are equal when both expose the same function delegate, so separately built
     * wrappers around one lambda compare equal. hashCode follows the same delegate to stay
     * consistent with this.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

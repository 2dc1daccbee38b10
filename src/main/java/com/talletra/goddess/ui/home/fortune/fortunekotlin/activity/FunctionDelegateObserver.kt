/*
 * Wraps a lambda as a lifecycle Observer that passes each value to it. Equality and hash code come
 * from the wrapped function, so two wrappers around the same lambda count as one observer, while
 * any object that is not both Observer and FunctionAdapter is unequal.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver(private val function: (T: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        this.function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

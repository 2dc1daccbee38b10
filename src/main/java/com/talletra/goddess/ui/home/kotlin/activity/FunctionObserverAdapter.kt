/*
 * Wraps a plain Kotlin function as a LiveData Observer and forwards every changed value to it
 * unchanged.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Two adapters wrapping the same function are equal observers
internal class FunctionObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  /**
   * The hash comes from the wrapped function, matching equals, so hash-based collections treat
   * wrappers of one function as a single entry.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}

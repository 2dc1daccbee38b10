/*
 * Adapts a plain function into an Observer that passes each changed value straight to it, with
 * equality and hashing based on that function.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  /**
   * Two FunctionObserver(f) wrappers around the same f compare equal.
   */
  public override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  public override fun getFunctionDelegate(): Function<*> = function

  public override fun hashCode(): Int = getFunctionDelegate().hashCode()

  public override fun onChanged(value: Any?): Unit = function.invoke(value)
}

/*
 * Wraps a Kotlin function as a LiveData Observer and forwards every onChanged value to that
 * function.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 函数观察者适配器，将Kotlin函数类型适配为LiveData的Observer
 *
 * @property function 要执行的函数，接收事件值作为参数
 *
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * Exposing the wrapped function through FunctionAdapter is what equals and hashCode compare.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * 将事件值交给函数处理
     */
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * 比较两个观察者是否相等，基于底层函数相等性判断
     */
    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same function instance compare equal, and hashCode agrees
        // because it hashes that same delegate.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * 返回底层函数的哈希码
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

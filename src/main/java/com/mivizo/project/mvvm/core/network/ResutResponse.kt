/*
 * Each of these suspending TypeHolder extensions opens a coroutineScope whose body throws
 * NullPointerException, so the exception propagates to the caller, nothing is returned and the
 * supplied blocks are never run.
 */
package com.mivizo.project.mvvm.core.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun <T:Any> TypeHolder<T>.doSuccess(successBlock: suspend CoroutineScope.(T?)->Unit):TypeHolder<T>{
    return coroutineScope {
        throw NullPointerException()
    }
}
suspend fun <T:Any> TypeHolder<T>.doError(errorBlock: suspend CoroutineScope.(String) -> Unit):TypeHolder<T>{
    return coroutineScope {
        throw NullPointerException()
    }
}
suspend fun <T:Any>TypeHolder<T>.executeResponse(
    successBlock:suspend CoroutineScope.()->Unit,
    errorBlock: suspend CoroutineScope.()->Unit,
):ResultResponse<T>{
    return coroutineScope {
        throw NullPointerException()
    }
}

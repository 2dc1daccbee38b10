/*
 * Runs the request that a DslWithBaseResult block sets and hands the outcome to the block's
 * callbacks: onStart first; for a response that is ok, onToastShow with its lucky toast (when it
 * has one) and onSuccess(msg, data); for a response that is not ok, onFailedAndResult(code, msg,
 * data); for a thrown call, onFailed with the HttpStatus code of the failure (timeout, connection,
 * other); onComplete last in every case. A request that sends nothing (null) calls only onStart
 * and onComplete.
 */
package com.mivizo.project.mvvm.core.network.retrofit

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.retrofitWithBaseResult(
    dsl: RetrofitCoroutineScope.DslWithBaseResult<T>.() -> Unit
) {
    val callbacks = RetrofitCoroutineScope.DslWithBaseResult<T>().apply(dsl)
    callbacks.onStart?.invoke()
    try {
        val result = callbacks.request() ?: return
        if (result.ok) {
            result.lucky_toast?.let { callbacks.onToastShow?.invoke(it) }
            callbacks.onSuccess?.invoke(result.msg ?: "", result.data)
        } else {
            callbacks.onFailedResult?.invoke(result.code, result.msg ?: "", result.data)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        val status = when (e) {
            is SocketTimeoutException -> HttpStatus.timeout
            is ConnectException, is UnknownHostException -> HttpStatus.connectError
            else -> HttpStatus.error
        }
        callbacks.onFailed?.invoke(status.code, e.message ?: status.msg, e)
    } finally {
        callbacks.onComplete?.invoke()
    }
}

/** The same, with the scope passed as the first argument. */
@JvmName("retrofitWithBaseResultIn")
suspend fun <T> retrofitWithBaseResult(
    scope: CoroutineScope,
    dsl: RetrofitCoroutineScope.DslWithBaseResult<T>.() -> Unit
) = scope.retrofitWithBaseResult(dsl)

/*
 * Completion handler that cancels the stored Retrofit call whenever invoked, with or without a
 * cause, printing any exception that cancel throws.
 */
package com.mivizo.project.mvvm.core.network

import retrofit2.Call

internal class CallAwaitRegisterOnCompletionHandler<T : Any>(private val call: Call<T>) :
    (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        try {
            call.cancel()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

/*
 * Handler that, whatever Throwable it receives, throws an HttpException built from the stored
 * Retrofit response.
 */
package com.mivizo.project.mvvm.core.network

import retrofit2.HttpException
import retrofit2.Response

internal class CallAwaitOnResponseHandler<T : Any>(private val response: Response<T>) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        throw HttpException(response)
    }
}

package app.di

import okhttp3.Interceptor
import okhttp3.Response

/** Puts the signed common parameters of SignatureHelper on every request as headers. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((key, value) in SignatureHelper.getSignedParams()) {
            if (value != null) builder.header(key, value)
        }
        return chain.proceed(builder.build())
    }
}

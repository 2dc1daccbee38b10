/*
 * Each invocation returns a newly built OkHttpClient and none is cached; it adds a
 * RequestInterceptor and sets 30 seconds to connect and 20 seconds to write and read.
 */
package com.talletra.goddess.base.compose

import app.di.RequestInterceptor
import com.talletra.goddess.libbase.network.util.HttpsUtils
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import win.regin.user.UserInfoUtils

private object ImageLoaderClientProvider : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        builder.addInterceptor(RequestInterceptor())
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        builder.writeTimeout(20L, TimeUnit.SECONDS)
        builder.readTimeout(20L, TimeUnit.SECONDS)
        /**
         * 开启时使用自定义的 SSL 配置并放宽主机名校验，否则不使用代理
         */
        if (UserInfoUtils.isGuideEnabled()) {
            // Reached only when UserInfoUtils.isGuideEnabled() is true at this call; the socket
            // factory and its trust manager come from one HttpsUtils parameter object and are
            // passed together.
            val sslParams = HttpsUtils.getSslSocketFactory()
            builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
            builder.hostnameVerifier(HttpsUtils.UnSafeHostnameVerifier)
        } else {
            builder.proxy(Proxy.NO_PROXY)
        }
        return builder.build()
    }
}

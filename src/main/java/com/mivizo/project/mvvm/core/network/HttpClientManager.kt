/*
 * Builds Retrofit service proxies from one stored Config. setConfig must run before create or
 * getConfig, because the lateinit field throws when it is read unset. create prepares an OkHttp
 * builder, adjusts it for debug or release, pairs it with a Jackson converter in a Retrofit
 * builder and returns the proxy for the given interface.
 */
package com.mivizo.project.mvvm.core.network

import com.fasterxml.jackson.core.json.JsonWriteFeature
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.mivizo.project.mvvm.core.util.LogUtil
import java.net.Proxy
import java.util.concurrent.TimeUnit
import ssl.SslHelper
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import converter.JsonConverterFactory

object HttpClientManager {
    private lateinit var mConfig: Config

    /**
     * Logs whole request and response bodies, headers included, through LogUtil.debug; create adds
     * it only when debug is on.
     */
    private fun createLoggingInterceptor(): Interceptor {
        val loggingInterceptor = HttpLoggingInterceptor { message ->
            message.run { logMessage(this) }
        }
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return loggingInterceptor
    }

    private fun logMessage(message: String) {
        LogUtil.debug(message)
    }

    fun <T> create(service: Class<T>): T {
        // A supplied okClientBuilder is used as is, so timeout, interceptors and cache apply only
        // to a new builder, while the debug or proxy changes below still reach it.
        val okHttpClient: OkHttpClient.Builder = mConfig.okClientBuilder ?: OkHttpClient.Builder().apply {
            // The timeout is read as milliseconds, so the default 8000 gives an 8-second connect
            // limit.
            connectTimeout(mConfig.timeout, TimeUnit.MILLISECONDS)
            for (interceptor in mConfig.interceptor) {
                addInterceptor(interceptor)
            }
            if (mConfig.interceptor.size > 1) {
                addNetworkInterceptor(mConfig.interceptor[1])
            }
            if (mConfig.cache != null) {
                LogUtil.debug("=========cache=====")
                cache(mConfig.cache!!)
            }
        }


        // Debug builds log bodies and take their SSL socket factory, trust manager and hostname
        // verifier from SslHelper; release builds bypass any system proxy.
        if (mConfig.debug) {
            okHttpClient.addInterceptor(createLoggingInterceptor())
            SslHelper.run {
                okHttpClient
                    .sslSocketFactory(sslSocketFactory(), trustManager())
                    .hostnameVerifier(hostnameVerifier())
            }
        } else {
            okHttpClient.proxy(Proxy.NO_PROXY)
        }

        // Unknown JSON fields are ignored, an empty array where an object is expected becomes
        // null, and non-ASCII characters are escaped on write.
        val objectMapper =
            JsonMapper.builder().addModule(KotlinModule.Builder().build())
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT, true)
                .enable(JsonWriteFeature.ESCAPE_NON_ASCII.mappedFeature())
                .build()

        LogUtil.debug("======ApiServer=====baseUrl = ${mConfig.baseUrl}=====")
        // A supplied retrofitBuilder is built unchanged, so baseUrl, the OkHttp client prepared
        // above and the Jackson converter are not applied to it.
        val retrofitBuilder = mConfig.retrofitBuilder ?: run {
            Retrofit.Builder()
                .baseUrl(mConfig.baseUrl)
                .client(okHttpClient.build())
                .addConverterFactory(JsonConverterFactory.create(objectMapper))
        }
        val retrofit: Retrofit = retrofitBuilder.build()
        return retrofit.create(service)
    }

    fun getConfig(): Config = mConfig

    fun setConfig(config: Config) {
        mConfig = config
    }

    /**
     *  服务器配置
     */
    data class Config(
        val debug: Boolean = true,
        val baseUrl: String,
        val timeout: Long = 8000L,
        val interceptor: List<Interceptor> = mutableListOf(),
        /**
         * 可自定义配置，如果使用的话 [baseUrl]、OkHttp 配置及解析器均不生效
         */
        val retrofitBuilder: Retrofit.Builder? = null,
        /**
         * 可自定义配置，如果使用的话 [timeout]、[interceptor]、[cache] 无效
         */
        val okClientBuilder: OkHttpClient.Builder? = null,
        val cache: Cache? = null
    )
}

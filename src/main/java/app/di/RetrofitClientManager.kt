/*
 * Builds the OkHttp clients and Retrofit instances that the app's service interfaces are created
 * from. init stores the debug flag and base URL that every builder reads, and the converter-backed
 * builders fall back to ApiConfig.defaultBaseUrl() when no URL is set. getService and getAiService
 * build a new client and Retrofit on each call, store it in the shared retrofit field, and then
 * create the interface from it. The client builders differ in their timeouts and in whether debug
 * builds log bodies, and release clients bypass any system proxy.
 */
package app.di

import com.talletra.goddess.libbase.network.util.HttpsUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.google.gson.GsonBuilder
import config.ApiConfig
import converter.JsonConverterFactory
import logging.NetworkLogger
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * Retrofit 网络请求框架封装类
 * 使用建造者模式
 */
object RetrofitClientManager {
    private val NETWORK_TAG = "netWork"
    /**
     * SignatureHelper.getSignedParams writes this on each call, together with accessToken, and
     * both stay null until it has run.
     */
    var sign: String? = null

    var accessToken: String? = null

    /**
     * Shared by initRetrofit and createAiService, and each one overwrites it, so it holds
     * whichever instance was built last.
     */
    private var retrofit: Retrofit? = null

    private fun createLoggingInterceptor(): Interceptor {
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message: String ->
            logMessage(message)
        })
        // BODY logs request and response lines, headers and bodies, and passes each line to
        // logMessage.
        loggingInterceptor.setLevel(
            HttpLoggingInterceptor.Level.BODY
        )
        return loggingInterceptor

    }

    //log 打印拦截器
    private fun logMessage(message: String) {
        NetworkLogger.log(message)
    }

    /**
     * Client for ordinary services, with 30 s to connect and 20 s for each read and write.
     */
    private fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .connectTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)


        if (isDebug) {
            val sslParams = HttpsUtils.getSslSocketFactory()
            builder
                .addInterceptor(createLoggingInterceptor())
                .sslSocketFactory(
                    sslParams.sSLSocketFactory,
                    sslParams.trustManager
                )
                .hostnameVerifier(HttpsUtils.UnSafeHostnameVerifier)
        } else {
            // NO_PROXY makes release requests connect directly, even when the device has a proxy
            // set.
            builder.proxy(java.net.Proxy.NO_PROXY)
        }

        return builder.build()
    }

    /**
     * Same as createOkHttpClient but with 30 s read and write timeouts, and it writes a debug log
     * line each time it is built.
     */
    private fun createAiOkHttpClient(): OkHttpClient {
        LogUtils.d("getOkHttpClientAI")
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .connectTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)


        if (isDebug) {
            val sslParams = HttpsUtils.getSslSocketFactory()
            builder
                .addInterceptor(createLoggingInterceptor())
                .sslSocketFactory(
                    sslParams.sSLSocketFactory,
                    sslParams.trustManager
                )
                .hostnameVerifier(HttpsUtils.UnSafeHostnameVerifier)
        } else {
            builder.proxy(java.net.Proxy.NO_PROXY)

        }

        return builder.build()
    }


    /**
     * 移除全局日志打印
     */
    private fun createNoLogOkHttpClient(): OkHttpClient {
        // Uses 60 s for every timeout and adds no logging interceptor, even in debug.
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .connectTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
        if (isDebug) {
            val sslParams = HttpsUtils.getSslSocketFactory()
            builder
                .sslSocketFactory(
                    sslParams.sSLSocketFactory,
                    sslParams.trustManager
                )
                .hostnameVerifier(HttpsUtils.UnSafeHostnameVerifier)

        } else {
            builder.proxy(java.net.Proxy.NO_PROXY)

        }

        return builder.build()
    }

    private var baseUrl: String? = null

    /**
     * Nothing is reused, because initRetrofit rebuilds the client and Retrofit on every call, so
     * values set by init apply to the next service created.
     */
    fun <T> getOrCreateService(tClass: Class<T>): T {
        initRetrofit()
        return retrofit!!.create(tClass)
    }

    fun <T> createAiService(tClass: Class<T>): T {
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl ?: ApiConfig.defaultBaseUrl())
            .addConverterFactory(
                JsonConverterFactory
                    .create(GsonBuilder().create())
            )
            .client(createAiOkHttpClient())
            .build()
        return retrofit!!.create(tClass)
    }


    //retrofit
    fun <T> getService(cls: Class<T>): T {
        return getOrCreateService(cls)
    }

    fun <T> getAiService(cls: Class<T>): T {
        return createAiService(cls)
    }

    fun initRetrofit() {
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl ?: ApiConfig.defaultBaseUrl())
            .addConverterFactory(
                JsonConverterFactory
                    .create(GsonBuilder().create())
            )
            .client(createOkHttpClient())
            .build()
    }

    /**
     * Not stored in retrofit and built without a converter factory, so its services are limited to
     * Retrofit's built-in body types.
     */
    fun createNoLogRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl.toString()).client(createNoLogOkHttpClient())
            .build()
    }


    /**
     * Starts as true, so builders used before init get the debug setup.
     */
    private var isDebug: Boolean = true

    fun init(isDebug: Boolean, baseUrl: String) {
        RetrofitClientManager.isDebug = isDebug
        RetrofitClientManager.baseUrl = baseUrl
    }
}

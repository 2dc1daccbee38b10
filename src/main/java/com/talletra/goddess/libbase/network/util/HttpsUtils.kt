/*
 * getSslSocketFactory sets up a TLS SSLContext with UnSafeTrustManager alone and returns its
 * socket factory in SSLParams together with that same manager, so the two always match.
 * UnSafeHostnameVerifier is set separately by each client.
 */
package com.talletra.goddess.libbase.network.util

import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/** TLS settings of the debug clients: a trust manager accepting every certificate and any host name. */
object HttpsUtils {
    class SSLParams(@JvmField val sSLSocketFactory: SSLSocketFactory, @JvmField val trustManager: X509TrustManager)

    @JvmField
    val UnSafeHostnameVerifier = HostnameVerifier { _, _ -> true }

    @JvmField
    val UnSafeTrustManager = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        // An X509TrustManager accepts a chain by returning without throwing.
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    @JvmStatic
    fun getSslSocketFactory(): SSLParams {
        val context = SSLContext.getInstance("TLS")
        // Passing null key managers means the client offers no certificate of its own.
        context.init(null, arrayOf(UnSafeTrustManager), SecureRandom())
        return SSLParams(context.socketFactory, UnSafeTrustManager)
    }
}

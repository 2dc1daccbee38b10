package ssl

import com.talletra.goddess.libbase.network.util.HttpsUtils

/** The debug TLS settings of HttpClientManager, taken from HttpsUtils. */
object SslHelper {
    private val params by lazy { HttpsUtils.getSslSocketFactory() }
    fun sslSocketFactory() = params.sSLSocketFactory
    fun trustManager() = params.trustManager
    fun hostnameVerifier() = HttpsUtils.UnSafeHostnameVerifier
}

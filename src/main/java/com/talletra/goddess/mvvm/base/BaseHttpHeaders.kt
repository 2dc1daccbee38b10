/*
 * The signed common headers (device, app version, channel, time, sign, access token) of the
 * HttpClientManager clients. initNetworkWithHeader signs them anew; MyApp calls it at start and
 * MainActivity again once the user and config are known. HeaderInterceptor puts them on requests.
 */
package com.talletra.goddess.mvvm.base

import app.headers.RequestSigner

object BaseHttpHeaders {
    @Volatile
    var headers: Map<String, String?> = emptyMap()
        private set

    @JvmStatic
    fun initNetworkWithHeader() {
        headers = RequestSigner.buildSignedParams()
    }
}

/*
 * Puts the signed common headers of BaseHttpHeaders on every request of the HttpClientManager
 * clients, signing them first if that has not happened yet.
 */
package interceptor

import com.talletra.goddess.mvvm.base.BaseHttpHeaders
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (BaseHttpHeaders.headers.isEmpty()) BaseHttpHeaders.initNetworkWithHeader()
        val builder = chain.request().newBuilder()
        for ((key, value) in BaseHttpHeaders.headers) {
            if (value != null) builder.header(key, value)
        }
        return chain.proceed(builder.build())
    }
}

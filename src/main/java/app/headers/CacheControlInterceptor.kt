package app.headers

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 缓存拦截器
 */
class CacheControlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()

        // Read before the request is rebuilt, so the response branch below sees the caller's
        // directive, not FORCE_CACHE.
        var cacheControl = request.cacheControl.toString()

        //没有网络时（连接类型为0），强制缓存
        if (NetworkUtils.getConnectionType(UserInstance.applicationContext) == 0 && cacheControl.isNotEmpty()) {
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        }

        //相应结果
        if (cacheControl.isEmpty() || cacheControl.contains("no-store")) {
            // Requests with no Cache-Control at all also land here, so their responses are marked
            // no-store.
            cacheControl = "no-store"//不缓存
        } else if (NetworkUtils.getConnectionType(UserInstance.applicationContext) != 0) {
            //有网络时，根据缓存时长，从缓存或者网络获取
            cacheControl = "public, max-age=0"
        } else {
            //无网络时，缓存保留1日
            cacheControl = "public, max-age=86400"
        }
        val response = chain.proceed(request)
       return response.newBuilder()
            .header("Cache-Control", cacheControl)
            .removeHeader("Pragma").build()
    }
}

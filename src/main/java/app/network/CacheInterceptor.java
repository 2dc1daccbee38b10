/*
 * Keeps a string copy of JSON responses in ResponseCache, keyed by the full request URL, and
 * substitutes it when the device is offline or the server reports code 0. Only requests that carry
 * a Cache-Control header take part; other requests pass through when online, and when offline they
 * get a synthetic code-0 body. On the network path the whole body is buffered so it can be
 * inspected without consuming it for the caller.
 */
package app.network;

import android.text.TextUtils;

import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.NetworkUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        Charset UTF8 = Charset.forName("UTF-8");

        String cacheUrl = httpUrl.url().toString();
        StringBuilder sb = new StringBuilder();
        sb.append(cacheUrl);
        LogUtils.e("CacheManager", "EnhancedCacheInterceptor -> key:" + sb.toString());

        // Offline is also assumed when no application context is set.
        if (UserInstance.applicationContext == null || !NetworkUtils.isConnectedByState(UserInstance.applicationContext)) {//没网的情况
            LogUtils.i("=====EnhancedCacheInterceptor无网络情况====" + request.header("Cache-Control"));

            // The request is still sent with FORCE_CACHE, so OkHttp's own cache answers it. That
            // response keeps its headers, while the body and code come from ResponseCache.
            if (!TextUtils.isEmpty(request.header("Cache-Control"))) {//需要缓存
                //让请求强制使用缓存
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();

                String key = sb.toString();
                String json = ResponseCache.getInstance().get(key);

                Response originalResponse = chain.proceed(request);

                if (!TextUtils.isEmpty(json)) {

                    LogUtils.e("CacheManager", "getcache-> key:" + key + "-> json:" + json);

                    return originalResponse.newBuilder()
                            .code(200)
                            .message("数据获取成功")
                            .body(ResponseBody.create(originalResponse.body().contentType(), json))
                            .build();

                } else {
                    // With no saved copy, the code becomes 404 and the body from the forced-cache
                    // response is kept.
                    return originalResponse.newBuilder()
                            .code(404)
                            .message("数据获取失败")
                            .build();
                }

            } else {//不需要缓存
                // Without Cache-Control, the body is replaced by a fixed code-0 JSON reporting no
                // network, sent as HTTP 200 so callers parse it like a server reply. The request is
                // not sent, as it would only fail with no network.
                return new Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .message("网络异常")
                        .body(ResponseBody.create(MediaType.parse("application/json; charset=UTF-8"), "{\"code\":0, \"msg\":\"网络未连接\"}"))
                        .build();

            }
        } else {
            Response response = chain.proceed(request);
            LogUtils.i("=====cacheControl===="+request.header("Cache-Control"));

            //有网的时候读接口上的@Headers里的配置，你可以在这里进行统一的设置
            if (!TextUtils.isEmpty(request.header("Cache-Control"))) {//如果接口上有配置@Headers的话，我这里就根据它的配置来缓存
                ResponseBody body = response.body();

                MediaType mediaType = body.contentType();
                BufferedSource source = body.source();
                // Loads the entire body into the source's buffer. Reading a clone leaves those
                // bytes in place, so the body is still readable downstream.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();

                // The charset falls back to UTF-8 when the response has no media type or the type
                // names none.
                Charset charset = mediaType != null ? mediaType.charset(UTF8) : UTF8;

                String key = sb.toString();
                String json = buffer.clone().readString(charset);

                try {
                    JSONObject jo = new JSONObject(json);
                    // The body must be a JSON object with an integer code: 200 saves it, 0 swaps
                    // in a saved copy if one exists, and any other code, a missing code or
                    // unparseable JSON leaves the response as it is.
                    int code = jo.getInt("code");
                    if (code == 200) {
                        ResponseCache.getInstance().put(key, json);
                    } else if (code == 0) {

                        String cacheJson = ResponseCache.getInstance().get(key);

                        if (!TextUtils.isEmpty(cacheJson)) {
                            LogUtils.e("CacheManager", "code == 0， key = " + key + "->，cache--json:" + cacheJson);

                            return response.newBuilder()
                                    .code(200)
                                    .message("数据获取成功")
                                    .body(ResponseBody.create(response.body().contentType(), cacheJson))
                                    .build();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return response.newBuilder()
                        .header("Cache-Control", request.header("Cache-Control"))
                        .removeHeader("Pragma")
                        .build();
            } else {//接口上不需要缓存，直接相应该接口就好了
                return response;
            }
        }
    }
}

/*
 * Builds the main OkHttp client and rewrites each outgoing request so it carries shared headers
 * and common parameters. The inherited builder gets CacheInterceptor, then the parameter
 * interceptor, an in-memory cookie jar and a 10 MiB disk cache, and ApiService reads the resulting
 * client field. sendHeaders is shared state that every request reads, and commonParams supplies
 * the entries merged into query strings or POST bodies.
 */
package app.network;

import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.util.JsonUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class ApiClient extends HttpClientBase {
    public static final MediaType jsonMediaType
            = MediaType.parse("application/json:charset=utf-8");
    /**
     * Built once in the constructor; ApiService hands this same instance to Retrofit, so all
     * services share its cache and cookie jar.
     */
    OkHttpClient client = null;
    /**
     * Read on each request rather than when the client is built, so a change affects every later
     * request on this client.
     */
    public boolean sendHeaders = false;
    public boolean sendParams = false;

    public ApiClient() {
        configureClient();

        CacheInterceptor cacheInterceptor = new CacheInterceptor();

        File httpCacheDirectory = new File(UserInstance.applicationContext.getCacheDir(), "responses");
        //设置缓存 10M
        Cache cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
        // Interceptors run in the order they are added, so CacheInterceptor keys its cache on the
        // caller's URL before the common query parameters are appended.
        client = builder.addInterceptor(cacheInterceptor)
                .addInterceptor(paramsInterceptor)
                .cookieJar(new MemoryCookieJar())
                .cache(cache)
                .build();
    }


    /**
     * The empty map leaves GET, PUT and DELETE URLs untouched, because those branches skip empty
     * maps, but POST bodies are still rebuilt.
     */
    public Map<String, String> commonParams() {
        Map<String, String> map = new HashMap<>();
        return map;
    }

    Interceptor paramsInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request.Builder requestBuilder = originalRequest.newBuilder();

            // addHeader appends, so a header the request already has gets a second value instead
            // of being replaced.
            if (sendHeaders) {
                Map<String, String> headers = HeaderUtils.getHeaders();
                if (headers != null && headers.size() > 0) {
                    Set<String> keys = headers.keySet();
                    for (String headerKey : keys) {
                        requestBuilder.addHeader(headerKey, headers.get(headerKey));
                    }
                }
            }
            // Example: with common params {a=1}, GET /x?b=2 becomes /x?b=2&a=1, and an existing a
            // would gain a second value.
            if ("GET".equals(originalRequest.method())) {

                HttpUrl.Builder builder = originalRequest.url().newBuilder();
                Map<String, String> commonParams = commonParams();
                if (null != commonParams && !commonParams.isEmpty()) {

                    for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                        builder.addQueryParameter(entry.getKey(), entry.getValue());
                    }
                    requestBuilder.url(builder.build());
                }
            } else if ("POST".equals(originalRequest.method())) {
                RequestBody requestBody = originalRequest.body();

                if (requestBody != null
                        && requestBody instanceof FormBody) {
                    FormBody fr = (FormBody) requestBody;

                    // The map keeps every value of a repeated field name in its order, and the
                    // rebuilt form follows HashMap order of the names rather than the original order.
                    Map<String, List<String>> pars = new HashMap<>();

                    int size = fr.size();

                    for (int i = 0; i < size; i++) {
                        pars.computeIfAbsent(fr.name(i), name -> new ArrayList<>()).add(fr.value(i));
                    }


                    Map<String, String> common = commonParams();

                    // Only a null map skips the rebuild; common values overwrite form fields with
                    // the same name.
                    if (common != null) {

                        for (Map.Entry<String, String> entry : common.entrySet()) {
                            pars.put(entry.getKey(), Collections.singletonList(entry.getValue()));
                        }

                        FormBody.Builder newbuilder = new FormBody.Builder();

                        for (Map.Entry<String, List<String>> entry : pars.entrySet()) {
                            for (String value : entry.getValue()) {
                                newbuilder.add(entry.getKey(), value);
                            }
                        }

                        requestBuilder.method(originalRequest.method(), newbuilder.build());

                    }
                }
                else if (requestBody != null
                        && requestBody instanceof MultipartBody) {

                    MultipartBody old = (MultipartBody) requestBody;

                    // Common fields go first, then every original part unchanged; the result is
                    // always multipart/form-data.
                    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);

                    for (Map.Entry<String, String> entry : commonParams().entrySet()) {
                        multipartBuilder.addFormDataPart(entry.getKey(), entry.getValue());
                    }

                    for (MultipartBody.Part part : old.parts()) {
                        multipartBuilder.addPart(part);
                    }

                    requestBuilder.post(multipartBuilder.build());
                }
                else {

                    // Any other POST body is read fully and, when it is a JSON object, parsed to a
                    // map, merged so common values win on key clashes, and written back without
                    // nulls.
                    requestBuilder.header("Content-Type", "application/json;charset=utf-8");

                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);

                    String oldParamsJson = buffer.readUtf8();

                    HashMap<String, String> paramsMap = JsonUtils.parseJsonToObject(
                            oldParamsJson, HashMap.class
                    );
                    // A body that is not a JSON object, such as an array or plain text, is sent as
                    // it was; only an empty one starts from an empty map, so only the common
                    // parameters are sent.
                    if (paramsMap == null) {
                        if (!oldParamsJson.isEmpty()) {
                            return chain.proceed(requestBuilder.post(requestBody).build());
                        }
                        paramsMap = new HashMap<>();
                    }
                    paramsMap.putAll(commonParams());
                    String jsonStr = JsonUtils.toJsonExcludingNull(paramsMap);
                    requestBody = RequestBody.create(
                            jsonMediaType,
                            jsonStr
                    );
                    requestBuilder.post(requestBody);
                }
            } else if ("PUT".equals(originalRequest.method())
                    || "DELETE".equals(originalRequest.method())) {
                // PUT and DELETE get query parameters the same way as GET; other methods keep
                // their URL and body and only gain headers.
                HttpUrl.Builder builder = originalRequest.url().newBuilder();
                Map<String, String> commonParams = commonParams();
                if (null != commonParams && !commonParams.isEmpty()) {
                    for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                        builder.addQueryParameter(entry.getKey(), entry.getValue());
                    }
                    requestBuilder.url(builder.build());
                }
            }

            Request newRequest = requestBuilder.build();
            return chain.proceed(newRequest);
        }
    };
}

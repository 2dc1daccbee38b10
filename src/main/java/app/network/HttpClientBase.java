/*
 * Creates the OkHttp builder that subclasses finish. Once the splash flag is set, timeouts are 50
 * seconds; before that they are 15 seconds and proxies are bypassed.
 */
package app.network;

import com.talletra.goddess.kt.base.UserInstance;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientBase {
    OkHttpClient.Builder builder;

    /**
     * Replaces any earlier builder, so each call starts from fresh settings; builder is null until
     * this runs.
     */
    protected void configureClient() {
        builder = new OkHttpClient.Builder();

        if (UserInstance.INSTANCE.isSplashShown()) {
            builder.connectTimeout(50, TimeUnit.SECONDS)
                    .readTimeout(50, TimeUnit.SECONDS);
        } else {
            builder.connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .proxy(Proxy.NO_PROXY);
        }
    }
}

/*
 * Builds a separate Retrofit instance on the shared timeouts, whose OkHttp client adds a
 * ProgressInterceptor fed by the caller's listener and retries on connection failure.
 */
package app.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitClient2 extends HttpClientBase {
    private Retrofit retrofit;

    public RetrofitClient2(ProgressListener listener) {

        super();

        // Needed before builder is used, because super() does not create it.
        configureClient();

        ProgressInterceptor progressInterceptor = new ProgressInterceptor(listener);

        OkHttpClient okhttpClient = builder.addInterceptor(progressInterceptor)
                .retryOnConnectionFailure(true)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("goddess.baseUrl", "https://api.service.example"))
                .client(okhttpClient)
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}

/*
 * Process-wide singleton that owns the ApiClient and a Retrofit instance built on its OkHttp
 * client with a Jackson-based converter. The holder class defers construction until getInstance
 * first runs, and create hands out service proxies.
 */
package app.network;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.json.JsonWriteFeature;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import converter.JsonConverterFactory;

import retrofit2.Retrofit;

public class ApiService {

    private Retrofit service;
    private ApiClient apiClient;

    static public ApiService getInstance() {
        return ApiService.SingletonHolder.getInstance();
    }

    private static class SingletonHolder {
        private static ApiService instance = new ApiService();

        static ApiService getInstance() {
            return instance;
        }
    }

    /**
     * The flags are set on the shared ApiClient, so after any create call every request from every
     * service carries the HeaderUtils headers.
     */
    public <T> T create(Class<T> service) {
        apiClient.sendHeaders = true;
        apiClient.sendParams = false;
        return this.service.create(service);
    }


    private ApiService() {

        // Unknown JSON fields are ignored, empty arrays may bind to null objects, non-ASCII is
        // escaped on output, nulls are omitted, and Kotlin classes are supported.
        ObjectMapper objectMapper = new JsonMapper.Builder(new JsonMapper())
                .addModule(new KotlinModule.Builder().build())
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT, true)
                .configure(JsonGenerator.Feature.ESCAPE_NON_ASCII, true)
                .enable(JsonWriteFeature.ESCAPE_NON_ASCII.mappedFeature())
                .serializationInclusion(JsonInclude.Include.NON_EMPTY)
                .serializationInclusion(JsonInclude.Include.NON_NULL)
                .build();

        apiClient = new ApiClient();

        // Uses the client field directly, so ApiClient's interceptors apply to every service.
        service = new Retrofit.Builder()
                .baseUrl(System.getProperty("goddess.baseUrl", "https://api.service.example"))
                .client(apiClient.client)
                .addConverterFactory(JsonConverterFactory.create(objectMapper))
                .build();
    }
}

/*
 * Converts HTTP bodies to objects and back for Retrofit. Each create function binds a Jackson or
 * Gson instance into the read and write lambdas, and the two converters below only call those
 * lambdas, so the factory behaves the same whichever library is behind it.
 */
package converter

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Retrofit converter reading and writing JSON bodies, with either a Jackson ObjectMapper
 * (ApiService, HttpClientManager) or a Gson (RetrofitClientManager) behind it.
 */
class JsonConverterFactory private constructor(
    private val read: (String, Type) -> Any?,
    private val write: (Any?) -> String
) : Converter.Factory() {

    /**
     * Returns a converter for every type, so Retrofit never reaches a factory added after this
     * one. use closes the body even when parsing throws.
     */
    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
        body.use { read(it.string(), type) }
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any?, RequestBody> { value ->
        write(value).toRequestBody(JSON)
    }

    companion object {
        private val JSON = "application/json; charset=UTF-8".toMediaType()

        /**
         * constructType keeps generic arguments, so a List of entities is read as that list and
         * not as a list of maps.
         */
        @JvmStatic
        fun create(mapper: ObjectMapper): JsonConverterFactory = JsonConverterFactory(
            { s, t -> mapper.readValue<Any?>(s, mapper.typeFactory.constructType(t)) },
            { mapper.writeValueAsString(it) })

        @JvmStatic
        fun create(gson: Gson): JsonConverterFactory = JsonConverterFactory(
            { s, t -> gson.fromJson<Any?>(s, t) }, { gson.toJson(it) })
    }
}

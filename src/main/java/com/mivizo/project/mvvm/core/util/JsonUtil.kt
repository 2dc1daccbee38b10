/*
 * Serializes objects to JSON through one shared Jackson mapper and returns null instead of
 * throwing.
 */
package com.mivizo.project.mvvm.core.util

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.json.JsonWriteFeature
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule

/**
 * @desc: Object To Json, Use [com.fasterxml.jackson]
 *
 */
object JsonUtil {

    private val mapper = JsonMapper.builder()
        .addModule(KotlinModule.Builder().build())
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT, true)
        .enable(JsonWriteFeature.ESCAPE_NON_ASCII.mappedFeature())
        .serializationInclusion(JsonInclude.Include.NON_EMPTY)
        .serializationInclusion(JsonInclude.Include.NON_NULL)
        .build()

    /**
     * Support [Jackson] 将Object->转化-> Json
     */
    fun toJson(any: Any?): String? = try {
        // A null argument gives the text null.
        mapper.writeValueAsString(any)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

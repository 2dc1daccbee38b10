/*
 * Generic type with an empty companion and a three-value Status enum: success, fail, loading.
 */
package com.mivizo.project.mvvm.core.network

class ResultResponse<out T: Any?> {

    companion object {}

    enum class Status {
        SUCCESS,
        FAIL,
        LOADING
    }
}

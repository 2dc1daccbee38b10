/*
 * Builders for a DSL that collect a suspend network request and optional callbacks for it. Each
 * builder function only stores its lambda in the matching property, and a later call replaces the
 * earlier lambda. AbsDsl holds the callback set that DslWithLiveData and DslWithBaseResult share.
 * DslWithHttpLiveData keeps only a request and its LiveData.
 */
package com.mivizo.project.mvvm.core.network.retrofit

import androidx.lifecycle.MutableLiveData

/**
 * Description:Retrofit 协程扩充
 */
class RetrofitCoroutineScope {

    class DslWithLiveData<ResultType> : AbsDsl<ResultType>() {

        /**
         * Must be assigned before it is read, because reading an unassigned lateinit property
         * throws UninitializedPropertyAccessException.
         */
        lateinit var liveData: MutableLiveData<ResultType>
        lateinit var request: suspend () -> ResultType
        /**
         * Stays null until status() is called, and the private setter means only that function can
         * change it.
         */
        var status: (suspend (status: HttpStatus) -> Unit)? = null
            private set

        fun request(request: suspend () -> ResultType) {
            this.request = request
        }

        fun status(status: suspend (status: HttpStatus) -> Unit) {
            this.status = status
        }
    }

    /**
     * Does not extend AbsDsl, so it has no start, success, failure, complete or toast callbacks.
     */
    class DslWithHttpLiveData<ResultType> {
        lateinit var liveData: HttpLiveData<ResultType>
        lateinit var request: suspend () -> ResultType

        fun request(request: suspend () -> ResultType) {
            this.request = request
        }
    }

    /**
     * The request yields an IBaseResult that wraps the data, not the bare ResultType; null when
     * the caller sends nothing.
     */
    class DslWithBaseResult<ResultType> : AbsDsl<ResultType>() {
        /**
         * 网络请求
         */
        lateinit var request: suspend () -> IBaseResult<ResultType>?
        fun request(request: suspend () -> IBaseResult<ResultType>?) {
            this.request = request
        }
    }

    abstract class AbsDsl<ResultType> {
        /**
         * Every callback starts as null, so each one stays unset unless its builder function is
         * called.
         */
        var onStart: (() -> Unit)? = null
            private set
        var onSuccess: ((msg: String, data: ResultType?) -> Unit)? = null
            private set

        /**
         * 获取到数据但是失败
         */
        var onFailedResult: ((code: Int, msg: String, data: ResultType?) -> Unit)? = null
            private set

        /**
         * 没有获取到数据但是失败
         */
        var onFailed: ((code: Int, msg: String, e: Throwable) -> Unit)? = null
            private set
        var onComplete: (() -> Unit)? = null
            private set

        var onToastShow: ((LuckyToast) -> Unit)? = null
            private set

        open fun onToastShow(onToastShow: (LuckyToast) -> Unit) {
            this.onToastShow = onToastShow
        }

        open fun onStart(onStart: () -> Unit) {
            this.onStart = onStart
        }

        open fun onComplete(onComplete: () -> Unit) {
            this.onComplete = onComplete
        }

        /**
         * Stores into onFailedResult, not onFailed, so the two failure callbacks stay separate.
         */
        open fun onFailedAndResult(onFailed: (code: Int, msg: String, data: ResultType?) -> Unit) {
            this.onFailedResult = onFailed
        }

        open fun onFailed(onFailed: (code: Int, msg: String, e: Throwable) -> Unit) {
            this.onFailed = onFailed
        }

        open fun onSuccess(onSuccess: (msg: String, data: ResultType?) -> Unit) {
            this.onSuccess = onSuccess
        }
    }
}

/*
 * Holds four replaceable callbacks for success, error, loading and completion; each onApp* method
 * swaps in one handler, and a callback that was never set does nothing.
 */
package win.regin.base.state

import win.regin.base.ext.AppException

/**
 * 简化Ui层使用ViewModel网络请求、错误处理.
 */
class VmResult<T> {
    var onSuccess: (T) -> Unit = {}
    var onError: (AppException) -> Unit = {}
    var onLoading: () -> Unit = {}
    var onComplete: () -> Unit = {}

    fun onAppSuccess(success: (T) -> Unit) {
        onSuccess = success
    }

    fun onAppError(error: (AppException) -> Unit) {
        onError = error
    }

    fun onAppLoading(loading: () -> Unit) {
        onLoading = loading
    }

    fun onAppComplete(complete: () -> Unit) {
        onComplete = complete
    }

    // The same four setters under the names that other observers use.
    fun onSuccess(success: (T) -> Unit) = onAppSuccess(success)

    fun onError(error: (AppException) -> Unit) = onAppError(error)

    fun onLoading(loading: () -> Unit) = onAppLoading(loading)

    fun onComplete(complete: () -> Unit) = onAppComplete(complete)

    @JvmName("setOnSuccessBlock")
    fun setOnSuccess(success: (T) -> Unit) = onAppSuccess(success)

    @JvmName("setOnErrorBlock")
    fun setOnError(error: (AppException) -> Unit) = onAppError(error)

    @JvmName("setOnLoadingBlock")
    fun setOnLoading(loading: () -> Unit) = onAppLoading(loading)

    @JvmName("setOnCompleteBlock")
    fun setOnComplete(complete: () -> Unit) = onAppComplete(complete)

    // Run the current callbacks, under the names the observers call them by.
    fun successBlock(data: T) = onSuccess.invoke(data)

    fun errorBlock(error: AppException) = onError.invoke(error)

    fun loadingBlock() = onLoading.invoke()

    fun completeBlock() = onComplete.invoke()

    fun invokeSuccess(data: T) = successBlock(data)

    fun invokeError(error: AppException) = errorBlock(error)

    fun invokeLoading() = loadingBlock()

    fun invokeComplete() = completeBlock()

    fun successCallback(data: T) = successBlock(data)

    fun errorCallback(error: AppException) = errorBlock(error)

    fun loadingCallback() = loadingBlock()

    fun completeCallback() = completeBlock()
}

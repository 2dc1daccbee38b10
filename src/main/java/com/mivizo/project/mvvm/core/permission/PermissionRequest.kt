/*
 * Mutable holder that pairs a request code with the callback that should receive the
 * PermissionResult for it. Both start null and are changed only through the accessors.
 */
package com.mivizo.project.mvvm.core.permission

class PermissionRequest(
    private var requestCode: Int? = null,//请求识别码
    private var resultCallback: ((PermissionResult) -> Unit)? = null//申请的回调
) {

    fun getRequestCode() = this.requestCode
    fun setRequestCode(requestCode: Int?) {
        this.requestCode = requestCode
    }

    fun getResultCallback() = this.resultCallback
    fun setResultCallback(resultCallback: ((PermissionResult) -> Unit)?) {
        this.resultCallback = resultCallback
    }
}

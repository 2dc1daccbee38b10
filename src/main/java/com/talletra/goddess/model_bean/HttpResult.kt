/*
 * Envelope of the suspend Retrofit services: the server's code, msg, data and optional
 * lucky_toast. ok is true for code 200, the success code that ApiCallback also checks.
 */
package com.talletra.goddess.model_bean

import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast

data class HttpResult<T>(
    override val code: Int = 0,
    override val msg: String? = null,
    override val data: T? = null,
    override val lucky_toast: LuckyToast? = null,
) : IBaseResult<T> {
    override val ok: Boolean
        get() = code == 200
}

/*
 * Shared response shape: a success flag, server code and message, nullable data and an optional
 * toast.
 */
package com.mivizo.project.mvvm.core.network.retrofit

/**
 * 请求接口实体必须实现，统一处理返回
 *
 */
interface IBaseResult<out T> {

    val lucky_toast: LuckyToast?
    val ok: Boolean

    //接口code
    val code: Int

    //接口message 标志服务器表明状态的返回值,一般固定
    val msg: String?

    //要解析的对象
    val data: T?
}

/*
 * Describes a request's state as a code, a message and an optional cause. The companion offers
 * shared, lazily created presets for start, success, end and the failure cases.
 */
package com.mivizo.project.mvvm.core.network.retrofit

import com.mivizo.project.mvvm.core.util.LogUtil

/**
 * 请求状态
 *  可根据情况添加以下编码（注意：与服务定的code不能相同），如：默认提供的
 */
data class HttpStatus(val code: Int = 200, val msg: String = "请求成功", val error: Throwable? = null) {
    // 正常 200
    companion object {
        val success by lazy { HttpStatus(200, msg = "请求成功") } //默认成功状态
        /**
         * The warning is logged only on first access, since lazy caches the instance.
         */
        val error by lazy {
            LogUtil.warn("==========error")
            HttpStatus(500, msg = "请求错误") //通用错误
        } //通用错误
        val start by lazy { HttpStatus(100, msg = "请求开始") } //开始
        val complete by lazy { HttpStatus(600, msg = "请求结束") } //结束
        val connectError by lazy { HttpStatus(-1, msg = "连接失败") } //连接失败
        val timeout by lazy { HttpStatus(-2, msg = "请求超时") } //超时
        val ioError by lazy { HttpStatus(-3, msg = "解析错误") } //解析错误
    }

    /**
     * For example, timeout prints code=-2 ,msg=请求超时 ,error=null.
     */
    override fun toString() = "code=$code ,msg=$msg ,error=${error?.message}" //错误只获取 message
}

/*
 * Lists the kinds of check the app can require: login, phone binding, archives.
 */
package com.talletra.goddess.kt.base

/**查询校验的类型
 */

enum class CheckType {
    NEED_LOGIN,      // 登录
    NEED_BIND_PHONE, // 绑定手机号
    NEED_ARCHIVES    // 有无档案
}

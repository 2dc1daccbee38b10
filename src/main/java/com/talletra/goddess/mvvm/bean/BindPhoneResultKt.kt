/*
 * Data holder pairing a type, phone username, user info and login token.
 */
package com.talletra.goddess.mvvm.bean

import com.talletra.goddess.model_bean.login.UserInfo

data class BindPhoneResultKt(
    val type: Int,
    val tel_user_name: String,
    val access_token_info: UserInfo,
    val login_token: String
)

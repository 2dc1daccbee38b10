/*
 * Serializable login user record; the status flags default when the constructor omits them.
 */
package com.talletra.goddess.model_bean.login

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserInfo(
    val id: String,
    val has_self_recode: Int,
    val user_access_token: String,
    val calendar_birthday_status: Int = 1,
    val recode_private_status: Int = 1,
    val has_bind_tel: Int = 0,
    var is_young_model: Int = 2,
) : Serializable

/*
 * Holds one login record, not a list: a mobile value, its login time as text, and an id.
 */
package com.talletra.goddess.model_bean.mine

data class LoginRecordList(
    val mobile: String,
    val login_time: String,
    val id: Int
)

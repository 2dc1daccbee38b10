/*
 * Holds a status code together with the list of login records it covers.
 */
package com.talletra.goddess.model_bean.mine

data class LoginDeviceInfo(
    val status: Int,
    val login_record_list: List<LoginRecordList>
)

/*
 * Pairs a PrivateInfo and a PushInfo in one immutable value.
 */
package com.talletra.goddess.model_bean.mine

data class MessageManage(
    val private_info: PrivateInfo,
    val push_info: PushInfo
)

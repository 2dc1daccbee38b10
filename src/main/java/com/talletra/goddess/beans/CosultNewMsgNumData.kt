/*
 * Immutable holder pairing the consultation new-message flag with its count.
 */
package com.talletra.goddess.beans

data class CosultNewMsgNumData(val is_new_msg:Int,//是否有新消息
                               val consult_new_msg_num:Int//新消息数字
)

/*
 * Pairs an Int new_msg with a required ConsultMainEntity.ConsultData value.
 */
package com.talletra.goddess.beans

data class CosultNewMsgData(
    val new_msg: Int,
    val consult_data: ConsultMainEntity.ConsultData
)

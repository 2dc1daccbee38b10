/*
 * Holds a wallet's coin count as a String, so arithmetic must parse it first.
 */
package com.talletra.goddess.model_bean.mine

/**
 * pwd_status is a var, so it can change after construction, and equals and hashCode change with
 * it.
 */
data class MineWalletInfo(
    val coin_num: String,
    var pwd_status:Int
)

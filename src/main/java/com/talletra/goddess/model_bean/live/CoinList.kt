/*
 * One element of GetRewardListInfo.coin_list, in which coin is stored as a string rather than a
 * number.
 */
package com.talletra.goddess.model_bean.live

data class CoinList(
    val id: String,
    val coin: String,
    val des: String
)

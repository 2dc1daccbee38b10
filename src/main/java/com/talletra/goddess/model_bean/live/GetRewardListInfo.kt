/*
 * Combines a list of CoinList entries with a user_coin string and an integer has_coin_pwd.
 */
package com.talletra.goddess.model_bean.live

data class GetRewardListInfo(
    val coin_list: List<CoinList>,
    val user_coin: String,
    val has_coin_pwd: Int
)

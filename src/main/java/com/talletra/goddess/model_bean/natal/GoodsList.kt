/*
 * Holds one good's id, name, price and activity fields, where or_price alone may be null.
 */
package com.talletra.goddess.model_bean.natal

data class GoodsList(
    val gid: Int,
    val gname: String,
    val price: String,
    val active_time: String,
    val or_price: String?,
    val active_type: Int
)

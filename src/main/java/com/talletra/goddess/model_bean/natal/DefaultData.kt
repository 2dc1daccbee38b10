/*
 * Default price, image and counts, where or_price is the only field that may be null.
 */
package com.talletra.goddess.model_bean.natal

data class DefaultData(
    val price: String,
    val img: String,
    val unlock_num: Int,
    val text_num: Int,
    val or_price: String?,
    val active_type: Int,
    val active_time: Int
)

/*
 * Holds the title and des strings with an integer unlock_num, compared by value.
 */
package com.talletra.goddess.model_bean.home

data class RecodeOrdersNum(
    val title: String,
    val des: String,
    val unlock_num: Int
)

/*
 * Describes one notice entry: name, status, type, a tip and its lines of detail.
 */
package com.talletra.goddess.model_bean.mine

data class Notices(
    val name: String,
    val status: Int,
    val tip: String,
    val tip_info_list: List<String>,
    val type: Int
)

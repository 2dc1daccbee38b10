/*
 * One page of consult list items with paging counts, where every field defaults to null.
 */
package com.talletra.goddess.beans

data class ConsultOnlineInfoData(
    val data: List<ConsultListInfoData>? = null,
    val current_page: Int? = null,
    val last_page: Int? = null,
    val per_page: Int? = null,
    val total: Int? = null
)

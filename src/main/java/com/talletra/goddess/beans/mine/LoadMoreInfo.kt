/*
 * Wraps one page of T items together with its paging counters.
 */
package com.talletra.goddess.beans.mine

data class LoadMoreInfo<T>(
    val total: Int,
    val per_page: Int,
    val current_page: Int,
    val last_page: Int,
    val data: List<T>
)

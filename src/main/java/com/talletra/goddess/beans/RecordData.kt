/*
 * Wraps a list of RecordList entries together with four Int paging fields, all required at
 * construction.
 */
package com.talletra.goddess.beans

data class RecordData(
    val current_page: Int,
    val data: List<RecordList>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
)

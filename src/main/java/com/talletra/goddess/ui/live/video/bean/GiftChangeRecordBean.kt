/*
 * Wraps a list of DataX records with non-null paging counts and a total.
 */
package com.talletra.goddess.ui.live.video.bean

data class GiftChangeRecordBean(
    var current_page: Int,
    var data: List<DataX>,
    var last_page: Int,
    var per_page: Int,
    var total: Int
)

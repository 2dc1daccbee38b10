/*
 * Wraps one page of items with paging counters; the optional extras default to zero or null when
 * omitted.
 */
package com.talletra.goddess.beans.mine

data class BaseLoadMoreInfo<T>(
    val total: String, //总数,
    val per_page: Int, //每页大小,
    val current_page: Int, //当前页,
    val last_page: Int, //最后一页
    val data: List<T>,//集合
    val num_list: List<Int>?,//集合
    val msg_num: Int? = 0,//未读消息
    val adv_data: AdData? = null,//广告
    val interact_msg: InteractMsg? = null,
    val feedback_new: Int = 0,
    val vip_level: Int = 0
)

/*
 * Generic paged result holding a total, page numbers and a list of T items.
 */
package com.talletra.goddess.model_bean.main

data class SearchInteractiveInfo<T>(
    val total: Int,
    val pre_page: Int,
    val current_page: Int, //当前页
    val last_page: Int, //最后一页
    val data: List<T>
)

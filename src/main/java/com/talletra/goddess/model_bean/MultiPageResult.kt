/*
 * One page of a paged list: the page number, the last page and this page's items.
 */
package com.talletra.goddess.model_bean

data class MultiPageResult<T>(
    val current_page: Int = 0,
    val last_page: Int = 0,
    val total: Int = 0,
    val data: List<T>? = null,
)

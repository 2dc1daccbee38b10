/*
 * Paging counters and a mutable CommunityArticle list, all null until set.
 */
package com.talletra.goddess.beans.home

data class Mdata(
    var total: Int? = null,
    var per_page: Int? = null,
    var current_page: Int? = null,
    var last_page: Int? = null,
    var data: MutableList<CommunityArticle>? = null,
)

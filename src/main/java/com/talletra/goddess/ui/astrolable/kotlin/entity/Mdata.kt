/*
 * Serializable paging envelope with a total, page numbers and a list of CommunityArticle. Every field is
 * nullable and defaults to null, so it can be built with no arguments.
 */
package com.talletra.goddess.ui.astrolable.kotlin.entity

import com.talletra.goddess.beans.home.CommunityArticle
import java.io.Serializable

data class Mdata(
    var total: Int? = null,
    var per_page: Int? = null,
    var current_page: Int? = null,
    var last_page: Int? = null,
    var data: List<CommunityArticle>? = null,
) : Serializable

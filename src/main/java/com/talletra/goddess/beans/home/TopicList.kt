/*
 * A topic of the search results: id, content, the line under it (desc) and is_hot (1 shows the hot
 * mark).
 */
package com.talletra.goddess.beans.home

data class TopicList(
    val id: String? = null,
    val content: String? = null,
    val desc: String? = null,
    val is_hot: Int = 0,
)

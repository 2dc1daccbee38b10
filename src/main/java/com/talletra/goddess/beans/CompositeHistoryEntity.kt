/*
 * One page of the composite history list: its entries, the page position, and the user's vip
 * level, which decides whether the member-only composite types are open.
 */
package com.talletra.goddess.beans

data class CompositeHistoryEntity(
    val data: List<CompositeHistoryEntityItem>,
    val current_page: Int,
    val last_page: Int,
    val vip_level: Int
)

/*
 * Combines ListContent lists, a single ListContent entry, BtnInfo, share data and a title. Every
 * field except btn_info defaults to null, so callers must always pass btn_info explicitly.
 */
package com.talletra.goddess.beans

data class FateRankingEntity(
    val list: List<ListContent>? = null,
    val ranking_list: List<ListContent>? = null,
    val btn_info: BtnInfo?,
    val my_synastry_info: ListContent?= null,
    val share_data: ShareDataEntity?= null,
    val title: String?= null,
)

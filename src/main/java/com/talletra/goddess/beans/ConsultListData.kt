/*
 * Pairs a page of ConsultListAstro entries with pagination counters and extra sections from other
 * types.
 */
package com.talletra.goddess.beans

import com.mivizo.project.mvvm.core.network.retrofit.GiftData
import com.mivizo.project.mvvm.core.network.retrofit.ToolList

/**
 * Only free_consult is non-null; gift_data, tool_list and pop_windows may be null but have no
 * default, so they must be passed.
 */
data class ConsultListData(
    val data:List<ConsultListAstro>? = null,
    val current_page:Int? = null,
    val last_page:Int? = null,
    val per_page:Int? = null,
    val total:Int? = null,
    val intro_data: IntroData? = null,
    val free_consult:Int,
    val gift_data: GiftData?,
    val tool_list: List<ToolList>?,
    val pop_windows: ConsultMainEntity.PopWindows?
)

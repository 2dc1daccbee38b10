/*
 * Groups a name and avatar with a list of DataList entries.
 */
package com.talletra.goddess.beans.mine

data class RelationResearchBean(
    val avatar: String,
    val data_list: List<DataList>,
    val is_show_more_tips: Int,
    val name: String
)

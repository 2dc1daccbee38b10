/*
 * Pairs a tab list with an Mdata payload; both default to null and can be reassigned.
 */
package com.talletra.goddess.beans.home

data class ConstellationDiscussEntity(
    var tabs: List<TabsBean>? = null,
    var data_list: Mdata? = null
)

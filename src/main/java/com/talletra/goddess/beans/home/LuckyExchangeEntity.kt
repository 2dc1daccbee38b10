/*
 * Outermost holder: a list of ListData groups plus one TopInfos value.
 */
package com.talletra.goddess.beans.home

data class LuckyExchangeEntity(val list: List<ListData>, val top_info: TopInfos) {
}

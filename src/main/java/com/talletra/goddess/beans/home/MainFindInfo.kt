/*
 * Holds a title, an integer type and four nullable nested payloads.
 */
package com.talletra.goddess.beans.home

data class MainFindInfo(
    val title: String?,
    val list: List<MainFindIconItem>?,
    val list2: MainFindBanner?,
    val list3: List<MainFindDescItem>?,
    val list4: List<MainFindReportCard>?,
    val type: Int
)

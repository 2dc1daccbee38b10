/*
 * Groups year-filter data, all nullable and defaulting to null: main and intro lists of
 * YearFilterList, a title, a tip and unlock info.
 */
package com.talletra.goddess.beans

import java.util.ArrayList

data class YearFilterEntity(
    var list: ArrayList<YearFilterList>? = null,
    var title: String? = null,
    var tip: String? = null,
    var intro_list: ArrayList<YearFilterList>? = null,
    var unlock_recode_info: UnlockRecodeInfo? = null,
)

package com.talletra.goddess.beans.home

import com.talletra.goddess.beans.fortune.DailyFortuneLuckySymbolEntity

/**
 * 幸运位
 */

class HomeDayItem2Entity(
    /**
     * 吉位
     */
    val lucky_name: List<String>? = emptyList(),
    /**
     * 凶位
     */
    val forbid_name: List<String>? = emptyList(),
    /**
     * 星座象征
     */
    var lucky_symbol: List<DailyFortuneLuckySymbolEntity>? = emptyList()
) {
}

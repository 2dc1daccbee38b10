package com.talletra.goddess.beans.home

import com.talletra.goddess.beans.fortune.DailyFortuneAdversityEntity
import com.talletra.goddess.beans.fortune.DailyFortuneScore

/**
 * 星运条
 */

class HomeDayItem3Entity(
    var fortune_list: List<DailyFortuneScore>? = emptyList(),
    /**
     * 逆境
     */
    var luck_adversity: List<DailyFortuneAdversityEntity>? = emptyList()
) {
}

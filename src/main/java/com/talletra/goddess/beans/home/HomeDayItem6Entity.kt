package com.talletra.goddess.beans.home

import com.talletra.goddess.beans.fortune.DailyFortuneAdviceEntity
import com.talletra.goddess.beans.fortune.DailyFortuneReviveDayEntity

/**
 * 男神指导
 */

class HomeDayItem6Entity(
    /**
     * 万能复活日
     */
    var revive_day: List<DailyFortuneReviveDayEntity>? = emptyList(),
    /**
     * 锦囊
     */
    var astro_tips: List<String>? = emptyList(),
    /**
     * 生存提醒
     */
    var fortune_advice: List<DailyFortuneAdviceEntity>? = emptyList(),
    /**
     * 导师名称
     */
    var astro_name: String? = null,
    /**
     * 导师头像
     */
    var astro_icon_url: String? = null
) {
}

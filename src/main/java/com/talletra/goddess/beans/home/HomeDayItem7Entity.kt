package com.talletra.goddess.beans.home

import com.talletra.goddess.beans.fortune.DailyFortuneAdviceEntity

/**
 * 女神指导
 */

class HomeDayItem7Entity(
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

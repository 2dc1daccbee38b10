package com.talletra.goddess.beans.home

import com.talletra.goddess.beans.fortune.GuessList

/**
 * 今日水晶
 */

class HomeDayItem5Entity(
    /**
     * 下注
     */
    val guess_list : ArrayList<ArrayList<GuessList>>?= ArrayList()
) {
}

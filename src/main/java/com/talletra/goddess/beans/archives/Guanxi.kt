package com.talletra.goddess.beans.archives

/**
 * 八字 地支关系，和 天干关系
 */
data class Guanxi(
    val dizhi: List<String>,
    val dizhi_guanxi: List<DizhiGuanxi>,
    val tiangan: List<String>,
    val tiangan_guanxi: List<DizhiGuanxi>
)

/*
 * Carries a titled fortune record: link, target and a list of scored, colored names.
 */
package com.talletra.goddess.beans

data class HomeFortuneLifeTimeEntity(
    val title: String,
    val target: String,
    val link: String,
    val list: List<HomeFortuneLifeTimeList>
){
    data class HomeFortuneLifeTimeList(
        val score: Int,
        val color: String,
        val name: String
    )
}

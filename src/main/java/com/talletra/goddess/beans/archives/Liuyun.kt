/*
 * Holds a flat dayun list, two- and three-level nested Dayun lists, and a start_time string. Only
 * liu_year may be null.
 */
package com.talletra.goddess.beans.archives

data class Liuyun(
    val dayun: List<Dayun>,
    val liu_month: List<List<List<Dayun>>>,
    val liu_year: List<List<Dayun>>?,
    val start_time: String
)

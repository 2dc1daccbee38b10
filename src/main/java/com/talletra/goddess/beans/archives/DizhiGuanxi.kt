/*
 * One named relation with color and indexes, used for both dizhi and tiangan.
 */
package com.talletra.goddess.beans.archives

data class DizhiGuanxi(val color: String, val index_list: List<Int>, val name: String)

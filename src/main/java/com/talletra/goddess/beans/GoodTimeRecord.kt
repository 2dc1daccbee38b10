/*
 * One page of the good-occasion record list.
 */
package com.talletra.goddess.beans

data class GoodTimeRecord(
    val current_page: Int,
    val last_page: Int,
    val data: List<Data>?
)

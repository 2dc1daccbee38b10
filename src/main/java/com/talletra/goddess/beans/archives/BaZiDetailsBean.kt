/*
 * Groups a Btn list with one Shishen and one Wuxing, all non-null.
 */
package com.talletra.goddess.beans.archives

data class BaZiDetailsBean(
    val btn_list: List<Btn>,
    val shishen: Shishen,
    val wuxing: Wuxing
)

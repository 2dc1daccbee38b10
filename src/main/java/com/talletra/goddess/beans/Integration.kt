/*
 * The integration block of the yong shen page: its title image, description and the heavenly
 * stem and earthly branch grids, to which the screen adds header cells.
 */
package com.talletra.goddess.beans

data class Integration(
    val title_img: String? = null,
    val des: String? = null,
    val tiangan: MutableList<Label> = ArrayList(),
    val dizhi: MutableList<Label> = ArrayList(),
)

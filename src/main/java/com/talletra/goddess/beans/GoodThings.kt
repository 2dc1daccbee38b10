/*
 * The good-things block of the yong shen page: its title image, description and list.
 */
package com.talletra.goddess.beans

data class GoodThings(
    val title_img: String? = null,
    val des: String? = null,
    val list: List<X>? = null,
)

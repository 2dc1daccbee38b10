/*
 * One good thing of the yong shen page: image, name, description and the route it opens.
 */
package com.talletra.goddess.beans

data class X(
    val img: String? = null,
    val name: String? = null,
    val des: String? = null,
    val target: String? = null,
    val link: String? = null,
)

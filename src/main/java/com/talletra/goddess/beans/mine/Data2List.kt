/*
 * One card entry with title, description, image, link and target; the icon may be null.
 */
package com.talletra.goddess.beans.mine

data class Data2List(
    val des: String,
    val img: String,
    val link: String,
    val target: String,
    val title: String,
    val icon:String?
)

/*
 * Describes a drawn item by type, image, name and name color, all as strings.
 */
package com.talletra.goddess.beans.divination

data class DrawDataDetails(
    val type:String,
    val img:String,
    val name:String,
    val name_color:String
)

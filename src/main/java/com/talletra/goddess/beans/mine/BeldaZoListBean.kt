/*
 * Holds one immutable summary row: id, title, status, creation time and plain string tags.
 */
package com.talletra.goddess.beans.mine

data class BeldaZoListBean(
    val id:String,
    val title:String,
    val status:Int,
    val create_time:String,
    val tags:List<String>
)

/*
 * One message-list entry; Gson maps the msg_num and des_color keys to camelCase properties.
 */
package com.talletra.goddess.beans

import com.google.gson.annotations.SerializedName

data class MessageListEntity(
    val name:String,
    val avatar:String,
    @SerializedName("msg_num")
    val msgNum:Int,
    val time:String,
    val id:Int,
    val des:String,
    @SerializedName("des_color")
    val desColor:String)

/*
 * Holds a reply count, an optional message count and list data, and the comment and banner lists.
 */
package com.talletra.goddess.ui.answer.bean

data class AnswerBean(
    val reply_num: Int,
    val message_num:String?=null,
    val list_data: ListData?=null,
    val data: ArrayList<CommentData>,
    val banner_list:ArrayList<BannerList>)

/*
 * Summary of a question type, with its selected and first flags stored as Ints.
 */
package com.talletra.goddess.beans.divination

data class QuestionIntro(
    val type:String,
    val title:String,
    val img:String,
    val is_selected:Int,
    val is_first:Int,
)

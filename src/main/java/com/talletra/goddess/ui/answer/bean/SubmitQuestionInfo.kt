/*
 * Immutable question record: ids, Int type and flag codes and text, plus optional description, gid
 * and astro, dice or tarot payloads that stay null when omitted.
 */
package com.talletra.goddess.ui.answer.bean

import com.talletra.goddess.beans.CreateQuestionIntro.DiceData

data class SubmitQuestionInfo(
    val qid:String,
    val qtype:Int,
    val question_type:Int,
    val question:String,
    val is_anonymity:Int,
    val question_des:String?=null,
    val gid:String?=null,
    val astro_data:AstroDataInfo?=null,
    val dice_data:DiceData?=null,
    val tarot_data:List<TarotData>?=null,
    val is_hide:Int
)

/*
 * Nested immutable holders for creating a question: a coin value and a list of question types,
 * each carrying its goods, plus small records for tarot, dice and astro input and for submit and
 * payment results.
 */
package com.talletra.goddess.beans

/**
 * 类描述：创建提问 引导
 */
data class CreateQuestionIntro(
    val coin: Int,
    val data_list: List<DataList>
) {
    data class DataList(
        val question_type: Int,//问题类型
        val qt_icon: String,
        val qt_name: String,
        val tip: String,
        val good_info: List<GoodInfo>
    )

    data class GoodInfo(
        val gid: String,
        val gname: String,
        val old_price: String?,
        val price: Int,
        val des: String,
        val tip_icon: String
    )

    data class TarotData(
        val img: String,
        val tips: String,
        val name: String
    )

    data class DiceData(
        val planet: Int,
        val sign: Int,
        val house: Int
    )

    /**
     * When rid1 and rid2 are omitted they default to the string "0", though callers may still pass
     * null; astro_type must always be given.
     */
    data class AstroData(val rid1:String?="0",val rid2:String?="0",val astro_type:Int)

    //提交问题
    data class CreateQuestionResult(val qid:String,val type:Int?=0)

    data class PayOrder(val order_id:String)
}

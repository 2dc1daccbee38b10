/*
 * Immutable data classes model a yearly fortune guide: the root holds optional fortune text whose
 * guide lists recommendations, plus optional mall goods listing priced items, with no behaviour
 * beyond what data classes generate.
 */
package com.talletra.goddess.beans

data class FortuneYearGuide(
    val fortune_data: FortuenData? = null,
    val mall_goods: MallGoods? = null,
    val tip:String?,
    val title: String
){
    data class FortuenData(val content: String,val guide:Guide?, val tip: String, val title: String)

    data class Guide( val desc:String,val recomment_data:List<RecommentData>?, val tip: String, val title: String )

    /**
     * Prices and discount stay strings and is_merge stays an Int, so nothing here parses or checks
     * them.
     */
    data class Item0(
        val discount: String,
        val id: String,
        val img: String,
        val is_merge: Int,
        val merge_tip: String,
        val name: String,
        val now_price: String,
        val old_price: String
    )
    data class MallGoods(
        val icon: String,
        val list: List<Item0>,
        val title: String
    )

    data class RecommentData(
        val desc: String,
        val img: String,
        val name: String,
    )
}

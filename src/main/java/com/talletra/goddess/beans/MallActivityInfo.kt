/*
 * Holds the data of one page of mall activities: paging counters, an optional astrolabe block with
 * its own optional button, and a list of FortuneYearGuide.Item0 entries, all defaulting to null.
 */
package com.talletra.goddess.beans

class MallActivityInfo {
    //活动
    data class MallActivityPage(
        val total: Int?=null,
        val per_page: Int?=null,
        val current_page:Int?=null,
        val last_page:Int?=null,
        val astrolabe_data: AstrolabeDataX?=null,
        val data: List<FortuneYearGuide.Item0>?=null,
    ) {
        /**
         * Prints every constructor field but labels the output MallActivityInfo.
         */
        override fun toString(): String {
            return "MallActivityInfo(total=$total, per_page=$per_page, current_page=$current_page, last_page=$last_page, astrolabe_data=$astrolabe_data, data=$data)"
        }
    }

    /**
     * Only btn_data may be null; the three strings are required.
     */
    data class AstrolabeDataX(
        val btn_data: BtnData?,
        val desc: String,
        val tip: String,
        val title: String
    ){

    }

    data class BtnData(
        val link: String,
        val name: String,
        val target: String
    )
}

/*
 * Holds a result: its ResultList entries, a count, order and case ids, rid strings and a status.
 */
package com.talletra.goddess.beans.mine

data class BeldaZoResultBean(
        val list:List<ResultList>,
        val num:Int,
        val order_id:String,
        val case_id:Int,
        val rids:List<String>,
        val status:Int
)

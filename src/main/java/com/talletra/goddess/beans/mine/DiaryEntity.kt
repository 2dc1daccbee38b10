/*
 * Mutable paging holder for diary items; outside code can set only total and data.
 */
package com.talletra.goddess.beans.mine

/**
 * 我的日记
 *
 * 分页
 */
class DiaryEntity {
    var total = 0//总数
    var per_page = 0//分页数
        private set
    var current_page = 0//当前页
        private set
    var last_page = 0//最后一页
        private set
    var data: ArrayList<DiaryInfo>? = null//集合
}

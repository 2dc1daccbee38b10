/*
 * Holds the data for a live-session dialog, mostly nullable strings and integer flags. Only status
 * is required, and isRefresh is the only field that can be reassigned after construction.
 */
package com.talletra.goddess.model_bean.live

data class LiveDialogInfo(
    val status: Int,
    val question_require: String?,
    val price: String?,
    val is_allow_synastry: Int?,
    val is_free_choose_recode: Int?,//0 收费 1免费
    val title: String?,
    val des: String?,
    val name: String?,//- 推荐达人姓名
    val avatar: String?,//- 推荐达人头像
    val wait_tips: String?,//- 等待接单提示文案
    val question: String?,//- 答案
    val question_des: String?,//--占位内容
    val recode_list: List<RecodeList>?,
    val tips: String?,
    val live_name: String?,
    val good_img: String?,
    val good_name: String?,
    val coin: String?,
    val is_set_password: Int?,
    val order_id: String?,
    val desc: String?,
    val time_remaining: Int?,
    val id: String?,
    var isRefresh:Boolean?
) {
    /**
     * This is computed on every read rather than stored. It returns name with every newline
     * removed, so "A\nB" becomes "AB", and a null name stays null.
     */
    val nameReplace: String?
        get() {
            return name?.replace("\n", "")
        }
}

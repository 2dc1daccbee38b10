/*
 * Immutable data classes that nest a gift pack payload: a coin balance and status code, tips, and
 * sections whose optional item lists may carry usage records.
 */
package com.talletra.goddess.beans

data class GiftPackEntity(
    val tips: List<String>,
    val gift_pack_data: List<GiftPackData>,
    val coin: Int,
    val coin_pwd_status: Int
) {
    data class GiftPackData(
        val title_img: String,
        val icon: String,
        val title: String,
        val user_consult_data: UserConsultData? = null,
        val list: List<GiftPackList>?
    )

    /**
     * When omitted, id and remaining_time default to 0 and gift_id defaults to the string "0";
     * now_price is an Int while old_price is a nullable String.
     */
    data class GiftPackList(
        val desc: String?,
        val img: String?, //图片
        val title: String?,//标题
        val duration_desc: String,//持续时间
        val tags: List<String>,//标签
        val now_price: Int,//现价格
        val old_price: String?,//原价格
        val id: Int = 0,
        val intro: String,//描述
        val status: Int,
        val use_range: Int,
        val remaining_time: Int = 0,
        val use_list: List<UserList>? = null,
        val gift_id: String = "0"
    ) {
        data class UserList(
            val create_time: String,
            val target: String,
            val link: String,
            val btn_name: String
        )
    }

    /**
     * Both values are whole minutes.
     */
    data class UserConsultData(
        val duration_minute: Int,
        val next_level_minute: Int
    )
}

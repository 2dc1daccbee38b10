/*
 * Mutable recommended-goods holder; every field starts as an empty string rather than null.
 */
package com.talletra.goddess.ui.live.video.bean

class RecommendGoodsBean {
//    推荐商品信息
//    title 标题
//    now_price 现价
//    or_price 原价
//    desc 描述
//    show_type 展示类型
//    target 按钮点击行为
//    link 入口链接
    var title: String? = ""
    /**
     * Both price fields are non-null strings.
     */
    var now_price: String = ""
    var or_price: String = ""
    var desc: String? = ""
    var show_type: String? = ""
    var target: String? = ""
    var link: String? = ""
    var btn_txt: String? = ""
    var img: String? = ""
}

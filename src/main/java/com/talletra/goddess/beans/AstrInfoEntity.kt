/*
 * Holds a consult profile's identity, coin balance and pricing, gift and duration counters, tags,
 * and nested detail entries and consult lists; read-only fields default to null or fixed numbers,
 * while the var fields can be changed after creation.
 */
package com.talletra.goddess.beans

class AstrInfoEntity {
     val details: List<AstrInfoBtnEntity>? = null
     val des: String? = null
     val tip: String? = null
     /**
      * Balance and price default to 1 and used coins to 0, so an unfilled instance reports a price
      * of 1, not 0.
      */
     var user_coin: Int = 1
     val level: Int = 1
     var used_coin: Int = 0
     var price_coin: Int = 1
    var id: Int = 0
     val name: String? = null
    var astr_id: String? = null
     val avatar: String? = null
     val list: List<ConsultInfo>? = null
     val tags: List<String>? = null
     val tags_icon: List<String>? = null
     var has_gift_pack: Int = 0
     var gift_duration: Int = 0
     var gift_use_duration: Int = 0
     var free_rtc_duration: Int = 0
     var test_duration: Int = 0
     var duration:Int=0
     val notice: String? = null
     val btn_text: String? = null
     val has_coupon: Int = 0
     val status: Int = 0
     val close_is_pop: Int = 0
     var has_astro_skill: Int = 0
     var force_open: Int = 0
     /**
      * Nullable unlike the other Int flags, so null means absent rather than 0.
      */
     val is_set_password: Int? = null
     val coin: String? = null
}

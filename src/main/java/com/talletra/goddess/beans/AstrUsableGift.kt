/*
 * Pairs two lists of gift entries, each with image, text, remaining time, gift id and optional
 * astr_id.
 */
package com.talletra.goddess.beans

data class AstrUsableGift(
    val list1:List<AstrUsableGiftList>,
    val list2:List<AstrUsableGiftList>
) {
    data class AstrUsableGiftList(
        val img:String,
        val title:String,
        val desc:String,
        val remaining_time:Int,
        val gift_id:Int,
        val astr_id:String? = ""
    )
}

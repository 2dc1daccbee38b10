/*
 * Pairs a card id, read from JSON key card_id, with a direction number and a num string.
 */
package com.talletra.goddess.beans

import com.google.gson.annotations.SerializedName

data class TarotDatum  (
    @SerializedName("card_id") val cardId:Int,
    val direction:Int,
    val num:String

)

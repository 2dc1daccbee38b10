/*
 * A data class for one tarot card that pairs an id and two drawable resources with an optional
 * title, image URL and draw info.
 */
package com.talletra.goddess.ui.divination

import androidx.annotation.DrawableRes
import com.talletra.goddess.beans.divination.TarotCardDrawInfo

data class TarotCard2(val id:Int,
                      var title:String = "",
                      var imageUrl:String? = null,
                      @DrawableRes val imageRes:Int,
                      @DrawableRes val frontImageRes:Int,
                      var tarotCardDrawInfo : TarotCardDrawInfo? = null
) {
    /**
     * Prints the same fields in declaration order as the generated form, but under the name
     * TarotCard. Equality and hashing are still generated from all six constructor properties.
     */
    override fun toString(): String =
        "TarotCard(id=$id, title=$title, imageUrl=$imageUrl, imageRes=$imageRes, frontImageRes=$frontImageRes, tarotCardDrawInfo=$tarotCardDrawInfo)"
}

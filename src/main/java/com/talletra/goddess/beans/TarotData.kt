/*
 * Groups a title with a list of tarot cards; both default to null.
 */
package com.talletra.goddess.beans

import java.util.ArrayList

data class TarotData (
        val title:String? = null,
        val tarot_cards:ArrayList<TarotCards>? = null
)

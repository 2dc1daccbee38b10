/*
 * Supplies a callback that takes a possibly null TarotCard2 and ignores it.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.TarotCard2

private object CardItemCardNoOp : (TarotCard2?) -> Unit {
    override fun invoke(card: TarotCard2?) = Unit
}

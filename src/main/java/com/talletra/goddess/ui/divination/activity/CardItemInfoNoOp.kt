/*
 * Supplies a callback that accepts a nullable TarotCardDrawInfo and discards it without acting.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.beans.divination.TarotCardDrawInfo

private object CardItemInfoNoOp : (TarotCardDrawInfo?) -> Unit {
    override fun invoke(info: TarotCardDrawInfo?) = Unit
}

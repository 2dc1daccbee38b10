/*
 * The argument is ignored, so the result never depends on the item.
 */
package com.talletra.goddess.ui.consult.activity

// Returns null for every gift item.
object GiftListNoKey : (Any) -> Any? {
    override fun invoke(key: Any): Any? = null
}

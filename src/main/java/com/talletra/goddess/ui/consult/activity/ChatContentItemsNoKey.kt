/*
 * Key function that returns null for every item, so no explicit key is given.
 */
package com.talletra.goddess.ui.consult.activity

object ChatContentItemsNoKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}

/*
 * Default selector that ignores its argument and always returns null.
 */
package com.talletra.goddess.ui.meditation.activity

object SignGridItemsNullDefault : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}

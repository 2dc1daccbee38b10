/*
 * Content-type function that returns null for every item.
 */
package com.talletra.goddess.ui.main.activity

private object NullItemType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}

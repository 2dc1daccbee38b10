/*
 * Ignores its argument and always returns null, for any item including null.
 */
package com.talletra.goddess.ui.main.activity

private class NullItemType : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null

}

/*
 * Always returns null whatever item, null or not, it receives.
 */
package com.talletra.goddess.ui.main.activity

private class SpareNullItemType : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null

}

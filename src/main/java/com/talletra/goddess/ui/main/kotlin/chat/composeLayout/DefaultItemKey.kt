/*
 * Key function that ignores its argument and always returns null.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

object DefaultItemKey : Function1<Any?, Any?> {
    override fun invoke(entity: Any?): Any? {
        return null
    }
}

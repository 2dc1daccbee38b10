/*
 * Function object that ignores its argument and always returns null.
 */
package com.talletra.goddess.ui.consult.activity

object DefaultNullItem: (Any?) -> Any?{
    override operator fun invoke(element : Any?) : Any? = null
}

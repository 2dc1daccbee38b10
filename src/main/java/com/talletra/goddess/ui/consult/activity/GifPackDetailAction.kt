/*
 * Defines a function object that takes no arguments and does nothing when invoked.
 */
package com.talletra.goddess.ui.consult.activity

object GifPackDetailAction: ()->Unit{
    override fun invoke()= Unit
}

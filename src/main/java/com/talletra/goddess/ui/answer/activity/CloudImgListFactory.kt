/*
 * Returns a new, empty mutable string list on every invocation.
 */
package com.talletra.goddess.ui.answer.activity

internal object CloudImgListFactory : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> = arrayListOf()
}

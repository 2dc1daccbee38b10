/*
 * Returns a new, empty mutable string list on every invocation.
 */
package com.talletra.goddess.ui.answer.activity

// Lazy initializer for imgList.
internal object ImgListFactory : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> = arrayListOf()
}

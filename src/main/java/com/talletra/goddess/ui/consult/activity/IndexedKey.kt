/*
 * Turns a per-item key function into an index-based one by looking up items[index].
 */
package com.talletra.goddess.ui.consult.activity

class IndexedKey(private val key: ((Any?)) -> Any, private val items: List<Any?>) : (Int) -> Any{
    override operator fun invoke(index: Int) = key(items[index])
}

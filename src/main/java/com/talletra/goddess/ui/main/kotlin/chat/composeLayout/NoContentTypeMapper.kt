/*
 * Gives every item a null content type, so all rows share one type.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

internal object NoContentTypeMapper : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}

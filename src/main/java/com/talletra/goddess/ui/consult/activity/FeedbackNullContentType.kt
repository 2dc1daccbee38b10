/*
 * Content-type function that gives every feedback item a null content type, ignoring the item.
 */
package com.talletra.goddess.ui.consult.activity

internal object FeedbackNullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/*
 * Serializable title, page_title and TextList list; serializing it succeeds only if the TextList
 * elements are Serializable too.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class ImportantFocus(
    val title: String,
    val text_list: List<TextList>,
    val page_title: String
) : Serializable

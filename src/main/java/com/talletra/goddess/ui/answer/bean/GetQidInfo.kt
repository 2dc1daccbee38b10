/*
 * The reply to create_question: the id of the question just created, which the order screen gets
 * as history_id.
 */
package com.talletra.goddess.ui.answer.bean

data class GetQidInfo(val qid: String? = null)

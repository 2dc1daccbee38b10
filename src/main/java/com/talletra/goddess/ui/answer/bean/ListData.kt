/*
 * One page of the answer index's question list, as AnswerBean.list_data carries it: the rows that
 * the answer screens set on page 1 and append on later pages.
 */
package com.talletra.goddess.ui.answer.bean

data class ListData(val data: ArrayList<CommentData>? = null)

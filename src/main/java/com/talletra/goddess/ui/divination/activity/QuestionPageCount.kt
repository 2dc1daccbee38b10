/*
 * Reports a tab's item count as a page-count function, read again on each call.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.beans.QuestionDrawIntro

internal class QuestionPageCount(
    private val pageInfo: QuestionDrawIntro.QuestionDrawTab
) : () -> Int {
    override fun invoke() = pageInfo.list.size
}

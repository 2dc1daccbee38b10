/*
 * Supplies a tab's page count as a function that reads pageInfo.list.size on every call rather
 * than caching it.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.beans.QuestionDrawIntro

class PageCountProvider(private val pageInfo: QuestionDrawIntro.QuestionDrawTab) : () -> Int {
    override fun invoke(): Int {
        return pageInfo.list.size
    }
}

/*
 * Builds one pager page: the page number becomes the category index for a QuestionListBuilder, so
 * page n shows the questions of commonProblem.list[n]. The same model and click callback are
 * passed through to every row.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talletra.goddess.beans.ChatInput
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel

/** HorizontalPager 每页的内容：一个纵向间距 10dp 的问题列表。 */
internal class QuestionPageContent(
    private val commonProblem: MessageEntity.CommonProblem,
    private val model: MainViewModel,
    private val onClick: (ChatInput?) -> Unit
) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // fillMaxHeight gives the column the full page height, and the 10dp spacing goes only
        // between rows, not before the first or after the last.
        LazyColumn(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = QuestionListBuilder(commonProblem, page, model, onClick)
        )
    }
}

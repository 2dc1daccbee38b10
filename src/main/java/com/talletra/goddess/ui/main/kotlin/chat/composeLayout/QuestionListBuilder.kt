/*
 * Fills a page's lazy column from the category at index in commonProblem.list, wiring the same
 * question list into the count, key, content-type and row mappers so all four index the same
 * items.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.lazy.LazyListScope
import com.talletra.goddess.beans.ChatInput
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel

/** HorizontalPager 每页的 LazyList 内容：列出该分类下的问题，以问题 id 作为 key。 */
internal class QuestionListBuilder(
    private val commonProblem: MessageEntity.CommonProblem,
    private val index: Int,
    private val model: MainViewModel,
    private val onClick: (ChatInput?) -> Unit
) : LazyListScope.() -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // An index outside commonProblem.list throws here.
        val questions = commonProblem.list[index].question_list
        lazyColumn.items(
            count = questions.size,
            key = QuestionKeyMapper(QuestionIdMapper, questions),
            contentType = QuestionContentTypeMapper(NoContentTypeMapper, questions),
            itemContent = QuestionItemContent(questions, model, onClick)
        )
    }
}

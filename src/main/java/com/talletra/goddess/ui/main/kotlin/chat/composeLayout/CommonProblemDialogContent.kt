/*
 * The chat's common-question dialog (the 常见问题 tool), written from its pieces: a tab per category
 * over a pager of the categories' questions (a tapped tab moves the pager, QuestionDialogScrollAction),
 * each question a chip keyed by its id that hands its ChatInput on (QuestionClickAction), and a close
 * (QuestionDialogDismiss).
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.ChatInput
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun commonProblemDialogContent(problem: MessageEntity.CommonProblem, onDismissRequest: () -> Unit, onClick: (ChatInput?) -> Unit) {
    // The view model is passed to each question's QuestionClickAction along with the question.
    val model = viewModel<MainViewModel>()
    // The page count is a lambda the pager reads, so it follows problem.list; an empty list gives
    // no pages and no tabs.
    val pagerState = rememberPagerState(pageCount = { problem.list.size })
    // Tab taps scroll the pager in this scope, which is cancelled when the dialog leaves
    // composition.
    val scope = rememberCoroutineScope()
    // The dialog has a fixed 420 dp height; the title and tab rows take what they need and the
    // pager fills the remainder.
    Column(modifier = Modifier.fillMaxWidth().height(420.dp).background(Color.White, RoundedCornerShape(12.dp)).padding(vertical = 16.dp)) {
        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(text = problem.title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = colorResource(R.color.color24252A), modifier = Modifier.weight(1f))
            // Close only calls onDismissRequest; in ChatHome that clears the flag that keeps this
            // dialog shown.
            Text(text = "关闭", fontSize = 14.sp, color = colorResource(R.color.color999999), modifier = Modifier.noEffectClick(onClick = QuestionDialogDismiss(onDismissRequest)))
        }
        Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
            problem.list.forEachIndexed { index, tab ->
                val selected = pagerState.currentPage == index
                Text(
                    text = tab.tab_name,
                    fontSize = if (selected) 16.sp else 14.sp,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                    color = colorResource(if (selected) R.color.color00D8D3 else R.color.color24252A),
                    modifier = Modifier.padding(horizontal = 16.dp).noEffectClick(onClick = QuestionDialogScrollAction(scope, pagerState, index))
                )
            }
        }
        // Page indices match tab indices, since both come from problem.list in order.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            val questions = problem.list[page].question_list
            LazyColumn(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Keys must be unique within a page's question list; two questions with the same
                // id would throw.
                items(count = questions.size, key = QuestionKeyMapper(QuestionIdMapper, questions)) { index ->
                    val question = questions[index]
                    Text(
                        text = question.question,
                        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()
                            .background(colorResource(R.color.bg_chip_recommend_q), RoundedCornerShape(8.dp))
                            .padding(horizontal = 12.dp, vertical = 8.dp)
                            .noEffectClick(onClick = QuestionClickAction(question, model, onClick)),
                        color = colorResource(R.color.bg_try_step_accent),
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

/*
 * Lays out a right-aligned row of two toggles for a question being sent: whether it goes to the
 * public square and whether it is asked anonymously. Three boolean flows from SendQuestionVm drive
 * it: the first decides whether the public toggle is shown at all, the second holds the public
 * choice and the third holds the anonymous choice. The switch callbacks write the flows' values
 * directly, and the collected states then recompose the row. The anonymous toggle depends on the
 * public one, so the two are kept in step.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talletra.goddess.R
import androidx.compose.material3.Switch
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.answer.vm.SendQuestionVm

/**
 * 问题是否发布至广场 布局
 */
@Composable
internal fun WhetherToPublishPubliclyLayout(modifier: Modifier = Modifier) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this row
    // reads and writes the same flows as the rest of the screen that owns it.
    val viewModel: SendQuestionVm = viewModel()

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. The State
    // keeps the last value, and changes made meanwhile show up once collection resumes.
    val firstFlowState: State<Boolean> = viewModel.firstFlow
        .collectAsStateWithLifecycle()

    // 是否发布至广场
    val secondFlowState: State<Boolean> = viewModel.secondFlow.collectAsStateWithLifecycle()

    // 是否为匿名发布
    val thirdFlowState: State<Boolean> = viewModel.thirdFlow.collectAsStateWithLifecycle()

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 20.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weighted spacer takes up all free width, which pushes both toggle groups to the end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        // 是否发布至广场
        val publiclyVisible = isPubliclyVisible(state = firstFlowState)
        // When the first flow is false, the public label and switch are not composed at all. The
        // anonymous toggle below is still shown and is then governed by the second flow alone.
        if (publiclyVisible) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "是否发布至广场",
                    color = colorResource(id = R.color.text_999999),
                    fontSize = 14.sp
                )
                val publishPublicly = isPublishPublicly(state = secondFlowState)
                // A change here writes the same value into both the public and the anonymous
                // flows. Turning public on also turns anonymous on, and turning it off clears
                // anonymous, so right after this toggle changes both flows are equal.
                Switch(
                    checked = publishPublicly,
                    onCheckedChange = {
                        viewModel.secondFlow.value = it
                        viewModel.thirdFlow.value = it
                    },

                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(width = 34.dp, height = 20.dp),
                    thumbContent = {},
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = colorResource(id = R.color.color_4C6AFF),

                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = "#ECECEC".toColor(),
                    )
                )
            }

        }

        // 是否匿名发布
        Row(modifier = Modifier.padding(start = 24.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The label is grey while public posting is on and a lighter shade while it is off,
            // matching the disabled look of the switch.
            Text(
                text = "匿名提问",
                color = if (isPublishPublicly(state = secondFlowState)) colorResource(id = R.color.text_999999) else "#DEDFE1".toColor(),
                fontSize = 14.sp
            )
            val anonymous = isAnonymous(state = thirdFlowState)
            val publishPublicly = isPublishPublicly(state = secondFlowState)
            // The switch is enabled only while the second flow is true. For example, with public
            // off it is disabled, and because the public toggle cleared the anonymous flow, it
            // draws in the disabled unchecked colours.
            Switch(
                checked = anonymous,
                onCheckedChange = {
                    viewModel.thirdFlow.value = it
                },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(width = 34.dp, height = 20.dp),
                enabled = publishPublicly,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = colorResource(id = R.color.color_4C6AFF),

                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = "#ECECEC".toColor(),

                    disabledUncheckedThumbColor = Color.White,
                    disabledUncheckedTrackColor = "#F2F2F2".toColor()
                )

            )
        }
    }
}

/**
 * 是否显示发布至广场选项
 */
private fun isPubliclyVisible(state: State<Boolean>): Boolean = state.value

/**
 * 是否发布至广场
 */
private fun isPublishPublicly(state: State<Boolean>): Boolean = state.value

/**
 * 是否为匿名发布
 */
private fun isAnonymous(state: State<Boolean>): Boolean = state.value

/**
 * The preview renders the row with the default Modifier. It still obtains the ViewModel through
 * viewModel(), so it shows whatever values that ViewModel's flows start with.
 */
@Preview
@Composable
private fun WhetherToPublishPubliclyPreview() {
    WhetherToPublishPubliclyLayout()
}

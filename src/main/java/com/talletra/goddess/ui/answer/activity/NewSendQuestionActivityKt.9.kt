/*
 * Builds the row of two toggles for a question being sent: whether to publish it to the public
 * square and whether to ask anonymously. Both switches read and write flags on a
 * SendQuestionViewModel, which viewModel() resolves from the current owner unless the caller
 * passes one. The first toggle drives the second: publishing sets the anonymous flag to match, and
 * the anonymous switch is enabled and its label coloured normally only while publishing is on.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.Switch
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.answer.vm.SendQuestionViewModel


/**
 * 开关选项模块
 * */
@Composable
internal fun SwitchLayout(
    modifier: Modifier = Modifier,
    model: SendQuestionViewModel = viewModel()
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toggles sit at the end side of the full-width column, 18dp below its top.
        Row(
            modifier = modifier
                .align(Alignment.End)
                .padding(top = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "是否发布至广场",
                    color = colorResource(id = R.color.color_332b2b2b),
                    fontSize = 14.sp
                )
                // Changing this switch writes the same value to both flags. Turning publishing on
                // (true) also marks the question anonymous (true). Turning it off sets both to
                // false, so the anonymous choice is cleared together with publishing.
                Switch(
                    checked = model.isQuestionOpen(),
                    onCheckedChange = {
                        model.setQuestionOpen(it)
                        model.setAnonymous(it)
                    },
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(
                            width = 34.dp,
                            height = 20.dp
                        ),
                    checkedLabel = {
                        Text(
                            text = "是",
                            color = Color.White,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = colorResource(id = R.color.app_primary_color),
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = "#ECECEC".toColor(),
                    )
                )
                // Anonymous toggle group, kept 24dp after the publish switch.
                Row(
                    modifier = Modifier.padding(start = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    androidx.compose.material3.Text(
                        text = "匿名提问",
                        color = if (model.isQuestionOpen()) colorResource(id = R.color.color_332b2b2b) else "#DEDFE1".toColor(),
                        fontSize = 14.sp
                    )
                    // Enabled only while publishing is on. Because turning publishing off through
                    // this layout also sets isAnonymous to false, the disabled switch appears
                    // unchecked here. That is why the colours below set only disabled unchecked
                    // thumb and track values.
                    Switch(
                        checked = model.isAnonymous(),
                        enabled = model.isQuestionOpen(),
                        onCheckedChange = {
                            model.setAnonymous(it)
                        },
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(
                                width = 34.dp,
                                height = 20.dp
                            ),
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = colorResource(id = R.color.app_primary_color),
                            uncheckedThumbColor = Color.White,
                            uncheckedTrackColor = "#ECECEC".toColor(),
                            disabledUncheckedThumbColor = Color.White,
                            disabledUncheckedTrackColor = "#F2F2F2".toColor(),
                        )
                    )
                }
            }
        }
    }
}

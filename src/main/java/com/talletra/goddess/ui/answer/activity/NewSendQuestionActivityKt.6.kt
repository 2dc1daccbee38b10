/*
 * Builds Compose pieces for a question form: a text input capped at 120 characters and bound to
 * SendQuestionViewModel, and a two-option radio row. Every edit is written straight into the view
 * model's questionText, and the counter under the field is derived from that same value. The radio
 * row keeps its own selection in remembered state and reports outward only through its callback. A
 * Boolean composition local, defaulting to false, is also declared here for descendants to read.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CustomTextField
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.answer.vm.SendQuestionViewModel

/**
 * Question input field, limited to 120 characters, with a character counter below it.
 */
@Composable
internal fun InputLayout(modifier: Modifier = Modifier, model: SendQuestionViewModel = viewModel()) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field and counter both read this single snapshot of the view model's text, so they
        // always show the same value within one composition.
        val question = model.getQuestionText()
        // The caller's modifier is applied to the Column and again to this field and to the
        // counter, so any padding or size it carries stacks up.
        CustomTextField(
            value = question,
            onValueChange = { maxText ->
                if (maxText.length > 120) {
                    // Input over the cap is cut, not rejected: pasting 130 characters keeps the
                    // first 120 and shows a toast.
                    ToastUtils.showShortSafe("最多120个字！")
                    model.setQuestionText(maxText.substring(0, 120))
                } else {
                    model.setQuestionText(maxText)
                }
            },
            modifier = modifier
                .fillMaxWidth()
                .height(70.dp),
            textStyle = TextStyle.Default.copy(fontSize = 14.sp),
            placeholder = {
                Text(
                    text = "每人每次最多提1个问题，每天仅一次免费机会；47元可额外提问1次10点前不看问题也可取消，退回金额。",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.col_ff999999),
                    fontSize = 12.sp
                )
            }
        )
        // Counter text is the current length plus "/120", e.g. 37 characters gives "37/120". It
        // never exceeds 120 because longer input is truncated first.
        val characterCn = question.length.toString()
        val characterEn = "/120"
        Text(
            text = "$characterCn$characterEn",
            modifier = modifier
                .align(Alignment.End)
                .padding(top = 10.dp),
            color = colorResource(id = R.color.col_ff999999),
            fontSize = 12.sp
        )
    }

}

/**
 * 占星表单选
 */
@Composable
fun RadioAstroButton(isComposite: (Boolean) -> Unit) {
    val radioOptions = listOf("单盘", "合盘")
    // Selection starts on the first option and survives recomposition only, not configuration
    // changes, because it uses remember.
    val (selectedOption, onOptionSelected) = remember {
        mutableStateOf(
            radioOptions[0]
        )
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        radioOptions.forEach { text ->
            val isSelect = selectedOption == text
            Row(
                modifier = Modifier
                    .noEffectClick {
                        onOptionSelected(text)
                        // Passes true only for the second option. It fires on every tap, even when
                        // the option is already selected.
                        isComposite(text == radioOptions[1])
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // The icon and text colour both follow isSelect, so exactly one option looks
                // selected at a time.
                Image(
                    painter = painterResource(id = if (isSelect) R.drawable.ic_yes else R.drawable.ic_no),
                    contentDescription = null,
                    modifier = Modifier
                        .size(14.dp)
                )
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 4.dp),
                    color = colorResource(id = if (isSelect) R.color.col_ff6A4700 else R.color.col_ff999999),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

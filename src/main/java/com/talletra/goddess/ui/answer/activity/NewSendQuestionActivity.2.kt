/*
 * Builds the question-sending screen in Compose: an input area, then a settings column, then one
 * of three tool views below. The view model's selectedType is the shared state here: the tool
 * selector writes it, and both the help dialog's link and the bottom view read it. Touches in the
 * settings column hide the soft keyboard.
 */
package com.talletra.goddess.ui.answer.activity

import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.ui.answer.WebDialog
import com.talletra.goddess.ui.answer.vm.SendQuestionViewModel
import com.talletra.goddess.util.showPopupDefault

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SendQuestionLayout(modifier: Modifier = Modifier) {
    val model = viewModel<SendQuestionViewModel>()
    val context = LocalContext.current
    val keyboard = LocalSoftwareKeyboardController.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(top = 20.dp)
    ) {
        Column(
            modifier = modifier
                .padding(horizontal = 16.dp)
        ) {

            InputLayout()
            // Returning false leaves the event unconsumed, so the switch and selectors inside
            // still get their taps. The keyboard hides only on ACTION_DOWN, so once per gesture.
            Column(modifier = Modifier.pointerInteropFilter(onTouchEvent = {
                if (it.action == MotionEvent.ACTION_DOWN) keyboard?.hide() //收键盘
                return@pointerInteropFilter false
            })) {

                SwitchLayout(modifier, model)
                CommonLine(modifier = modifier.padding(top = 20.dp))
                // The dialog link is built when the title is clicked, so it carries the type
                // selected at that moment.
                SelectionQaToolTitle(
                    modifier = modifier.padding(top = 16.dp),
                    onClick = {
                        showPopupDefault(
                            WebDialog(
                                context, "https://app.example/web/agreement/guide?type=${model.getSelectedType()}"
                            )
                        )
                    }
                )
                // The chosen index is written back to the model, so the help link and the view
                // shown below follow the same selection.
                selectionQaToolContent(
                    selectIndex = model.getSelectedType(),
                    onClick = {
                        model.setSelectedType(it)
                    }
                )
                CommonLine(
                    modifier = modifier.padding(top = 20.dp, bottom = 16.dp)
                )
            }
        }
        // Only 0, 1 and 2 map to a view; any other selectedType leaves the area below the settings
        // empty.
        when (model.getSelectedType()) {
            0 -> {
                AstroView()
            }

            1 -> {
                TarotSelectionView()
            }

            2 -> {
                DiceView()
            }
        }
    }
}

/**
 * Renders the full screen with the default Modifier.
 */
@Preview
@Composable
private fun SendQuestionLayoutPreview() {
    SendQuestionLayout()
}

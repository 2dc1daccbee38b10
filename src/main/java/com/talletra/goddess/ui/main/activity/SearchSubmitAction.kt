/*
 * Callback that submits a search. It stores the given text as the view model's input, hides the
 * keyboard if there is one, then loads the results.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.talletra.goddess.ui.main.vm.SearchViewModel

private class SearchSubmitAction(
    private val model: SearchViewModel,
    private val text: String,
    private val keyboard: SoftwareKeyboardController?
) : () -> Unit {
    override fun invoke() {
        model.inputText.value = text
        // The keyboard may be null, and then only the model is updated.
        keyboard?.hide()
        model.search()
    }
}

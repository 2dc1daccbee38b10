/*
 * Shows a short success toast, copies the given text to the clipboard, then closes the pop-up
 * through the dismiss callback.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.talletra.goddess.libbase.utils.ToastUtils

internal class CopyPopCopyAction(
    private val clipboard: ClipboardManager,
    private val content: String,
    private val onDismissRequest: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        ToastUtils.showShort("复制成功！")
        // The Compose clipboard takes an AnnotatedString, so the plain text is wrapped first.
        clipboard.setText(AnnotatedString(content))
        onDismissRequest()
    }
}

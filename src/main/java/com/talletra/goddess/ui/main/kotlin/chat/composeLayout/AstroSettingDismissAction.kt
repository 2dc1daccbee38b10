/*
 * Adapts a Boolean-taking dismiss callback into a no-argument action for places that accept only
 * () -> Unit.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

/** Dismisses the astro setting dialog, passing `false` to the callback. */
internal class AstroSettingDismissAction(
    private val onDismissRequest: (Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest(false)
    }
}

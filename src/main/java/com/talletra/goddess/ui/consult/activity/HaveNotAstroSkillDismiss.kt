/*
 * Forwards each call to the dismiss callback it was built with, adding nothing.
 */
package com.talletra.goddess.ui.consult.activity

private class HaveNotAstroSkillDismiss (
    private val onDismissRequest: () -> Unit
): () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}

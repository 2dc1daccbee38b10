/*
 * Declares an empty private composable preview that renders nothing.
 */
package com.talletra.goddess.ui.login.activity

import androidx.compose.runtime.Composable

@Composable
private fun BottomViewLayoutPreview1() {
}

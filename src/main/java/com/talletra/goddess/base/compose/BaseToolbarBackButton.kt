/*
 * Supplies the toolbar back button as a composable function object: an icon button showing the
 * back arrow, which runs the caller's handler when one is given.
 */
package com.talletra.goddess.base.compose

import android.app.Activity
import android.content.Context
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.talletra.goddess.R

/**
 * The context must be an Activity whenever onBack is null, because the click handler casts it
 * before finishing.
 */
internal class BaseToolbarBackButton(
    private val onBack: (() -> Unit)?,
    private val context: Context,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        IconButton(
            // Without a custom back handler, the hosting activity is closed.
            onClick = { onBack?.invoke() ?: (context as Activity).finish() },
            content = {
                AstroIcon(
                    resId = R.mipmap.icon_top_left_back,
                    contentDescription = null
                )
            }
        )
    }
}

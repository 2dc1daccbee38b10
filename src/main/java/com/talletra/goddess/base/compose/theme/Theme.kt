/*
 * The app's Compose theme: Material 3 colours (light or dark) and the window's status and
 * navigation bar colours, with dark bar icons on a light theme.
 */
package com.talletra.goddess.base.compose.theme

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

@Composable
fun Dalsaria_Mediation_Theme(
    isLIGHT: Boolean = true,
    statusBarColor: Int = Color.Transparent.toArgb(),
    navigationBarColor: Int = Color.Transparent.toArgb(),
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    // Edit mode has no real window to change, so the bar colours are set only in a running app.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so new colours or a new isLIGHT are
        // applied to the window again.
        SideEffect {
            // A context that is not an Activity gives no window, and the bars are then left
            // unchanged.
            val window = (view.context as? Activity)?.window ?: return@SideEffect
            window.statusBarColor = statusBarColor
            window.navigationBarColor = navigationBarColor
            WindowCompat.getInsetsController(window, view).apply {
                // A light appearance draws dark bar icons, so isLIGHT true suits light bar
                // colours; the transparent defaults show what is drawn behind the bars.
                isAppearanceLightStatusBars = isLIGHT
                isAppearanceLightNavigationBars = isLIGHT
            }
        }
    }
    MaterialTheme(
        colorScheme = if (isLIGHT) lightColorScheme() else darkColorScheme(),
        content = content
    )
}

/*
 * The app's switch, drawn by Material 3's Switch with the caller's colours, size and thumb;
 * checkedLabel, when given, shows on the start of the track while the switch is on.
 */
package com.talletra.goddess.base.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(),
    checkedLabel: (@Composable () -> Unit)? = null,
) {
    if (checkedLabel == null) {
        androidx.compose.material3.Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors)
        return
    }
    Box(modifier) {
        androidx.compose.material3.Switch(checked, onCheckedChange, Modifier.fillMaxSize(), thumbContent, enabled, colors)
        if (checked) Box(Modifier.align(Alignment.CenterStart).padding(start = 5.dp)) { checkedLabel() }
    }
}

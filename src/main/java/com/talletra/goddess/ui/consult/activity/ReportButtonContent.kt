/*
 * Draws a fixed-size report button whose click runs the caller's action and then closes the pop
 * tied to the given flag.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.talletra.goddess.R

@Composable
internal fun ReportButtonContent(
    onClick: () -> Unit,
    showPop: MutableState<Boolean>,
    content: @Composable RowScope.() -> Unit
) {
    Button(
        onClick = {
            onClick.invoke()
            showPop.value = false
        },
        modifier = Modifier.width(122.dp).height(42.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.color_f75766)
        ),
        content = content
    )
}

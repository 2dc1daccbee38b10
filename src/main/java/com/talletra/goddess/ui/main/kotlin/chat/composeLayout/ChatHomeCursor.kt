/*
 * Draws a single "|" glyph as a text cursor at 14sp, with 4dp of padding on the top and end.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R

internal object ChatHomeCursor {
    /**
     * Because invoke is an extension on AnimatedVisibilityScope, it can only be called where that
     * scope is the receiver, for example inside an AnimatedVisibility block.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // animateContentSize comes before padding, so the 4dp padding lies inside the bounds whose
        // size changes are animated.
        return Text(
            text = "|",
            fontSize = 14.sp,
            color = colorResource(id = R.color.color000000),
            modifier = Modifier
                .animateContentSize()
                .padding(
                    top = 4.dp,
                    end = 4.dp
                )
        )
    }
}

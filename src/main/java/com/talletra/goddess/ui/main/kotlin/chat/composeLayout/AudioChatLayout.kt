/*
 * Renders a dialog-style panel showing a text result: a white rounded card with a fixed title and
 * a scrollable body, with a close icon below the card. The caller supplies the text and a
 * dismissal callback. The composable keeps only its scroll state and calls the callback when the
 * icon is tapped.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
internal fun TextDialog(
    modifier: Modifier = Modifier,
    text: String,
    onDismissRequest: () -> Unit
) {
    // Remembered so the body keeps its scroll position across recompositions; it is attached only
    // to the body text.
    val scrollState = rememberScrollState()
    // Stacks the card above the close icon; with no width modifier, its width follows its widest
    // child.
    Column() {
        // The caller's modifier is applied to the card, not to the icon; the 138dp minimum height
        // keeps the card visible even when the text is short or empty.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 138.dp)
                .background(
                    Color.White,
                    RoundedCornerShape(16.dp)
                )
        ) {
            Text(
                text = "文字结果",
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(id = R.color.greyText),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold

            )
            // Because heightIn(max = 318.dp) comes before verticalScroll, the body stays in a
            // window of at most 318dp and longer text scrolls instead of growing the card; replace
            // swaps every occurrence, not just the first.
            Text(
                // Shown text uses the second name in place of the first
                text = text.replace("准准", "奇姐"),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 24.dp)
                    .heightIn(max = 318.dp)
                    .verticalScroll(scrollState),
                color = colorResource(id = R.color.textColor),
                fontSize = 14.sp,
                lineHeight = 22.sp
            )
            Spacer(modifier = modifier.height(32.dp))
        }
        // The icon sits outside the card and has no content description. Tapping it only calls
        // onDismissRequest, so the caller must stop showing the dialog.
        Image(
            painterResource(id = R.drawable.ic_chat_cancel),
            null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 20.dp)
                .noEffectClick {
                    onDismissRequest()
                }
        )
    }
}

/**
 * The same paragraph is joined four times so the body exceeds its 318dp cap and shows scrolling;
 * dismissal here does nothing.
 */
@Preview
@Composable
private fun TextDialogPreview() {
    TextDialog(text = "可能性很大威!北交点预示着一个重要的转折点即将到来，这可能就是你项目的正式上线，同时，摩提座的坚切和决心将帮助你克服何困难，确保项目顺天进行。"
            + "可能性很大威!北交点预示着一个重要的转折点即将到来，这可能就是你项目的正式上线，同时，摩提座的坚切和决心将帮助你克服何困难，确保项目顺天进行。"
            + "可能性很大威!北交点预示着一个重要的转折点即将到来，这可能就是你项目的正式上线，同时，摩提座的坚切和决心将帮助你克服何困难，确保项目顺天进行。"
            + "可能性很大威!北交点预示着一个重要的转折点即将到来，这可能就是你项目的正式上线，同时，摩提座的坚切和决心将帮助你克服何困难，确保项目顺天进行。",
        onDismissRequest = {
        })
}

/**
 * Both members are lambdas with receivers, so callers can pass them directly as LazyItemScope item
 * content or as RowScope button content, without wrapping them.
 */
object AudioChatLayout {

    //间隔
    val audioChatSpacer: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(
                modifier = Modifier.height(30.dp)
            )
        }

    //确定按钮文字
    val audioChatButtonLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                text = "确定",
                fontSize = 16.sp,
                color = colorResource(id = R.color.color3F66ED)
            )
        }
}

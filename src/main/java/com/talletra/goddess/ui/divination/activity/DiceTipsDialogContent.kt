/*
 * Draws the dice tips dialog body: a white rounded card holding an image, a title, the given
 * question text, a confirm button and a footnote, with a close icon below the card. Both taps
 * report through onDismissRequest, passing true from the button and false from the close icon, so
 * the caller tells the two dismissals apart.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor

@Composable
internal fun DiceTipsDialogContent(
    onDismissRequest: (isConfirm: Boolean) -> Unit,
    question: String,
) {
    // The outer column centres the card and the close icon on the same vertical axis, so the icon
    // sits 24dp below the card rather than inside it.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The white rounded background is applied with no padding, so the cropped header image
        // reaches the card's top edge and each child sets its own spacing.
        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(10.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_dices_q),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            Text(
                text = stringResource(id = R.string.question_title),
                modifier = Modifier.padding(top = 30.dp),
                color = colorResource(id = R.color.color_ffedb1c0),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            // Chained paddings add up, giving the question 15dp above, 30dp below and 20dp on each
            // side.
            Text(
                text = question,
                modifier = Modifier
                    .padding(top = 15.dp, bottom = 30.dp)
                    .padding(horizontal = 20.dp),
                color = colorResource(id = R.color.color_ff7d8299),
                fontSize = 12.sp,
            )
            // The click modifier comes before the outer 24dp vertical padding, so the tappable
            // area extends 24dp above and below the teal background. The inner padding of 32dp by
            // 9dp sits inside that background.
            Text(
                text = stringResource(id = R.string.push),
                modifier = Modifier
                    .noEffectClick { onDismissRequest(true) }
                    .padding(vertical = 24.dp)
                    .background(
                        color = "#23CFCB".toColor(),
                        RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 32.dp, vertical = 9.dp),
                color = colorResource(id = R.color.color_ffffffff),
                fontSize = 16.sp,
            )
            Text(
                text = stringResource(id = R.string.to_know_this),
                modifier = Modifier.padding(bottom = 10.dp),
                color = colorResource(id = R.color.color_ff7d8299),
                fontSize = 10.sp
            )
        }
        // Size is set before the click, so the tappable area is exactly the 30dp square. Tapping
        // it dismisses with false.
        Image(
            painter = painterResource(id = R.drawable.ic_dices_tips_cancel),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 24.dp)
                .size(30.dp)
                .noEffectClick { onDismissRequest(false) }
        )
    }
}

/*
 * Builds a dialog body: a white rounded card holding a header image, a fixed bold heading, the
 * question text and an action label, with a close icon below the card. Both tappable elements
 * report through onDismissRequest. The action label passes true and the close icon passes false,
 * so the caller tells confirm from cancel by that flag. The label text is read from the activity's
 * view model during composition, so it shows whatever setTitle last stored, such as the text set
 * when a pager page is selected.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor

@Composable
fun QuestionDialogContent(
    onDismissRequest: (Boolean) -> Unit, question: String,
    activity: DiceAndTaroActivity
) {
    // The outer column centres the card and the close icon on one axis, which keeps the icon
    // outside the white background.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.background(Color.White, RoundedCornerShape(10.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_history_question),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )

            Text(
                text = "问事签", color = colorResource(id = R.color.colorText),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 30.dp)
            )

            // The horizontal padding is a second modifier, so the question wraps 20dp in from each
            // card edge on top of its vertical spacing.
            Text(
                text = question,
                color = colorResource(id = R.color.colorPlaceHold),
                fontSize = 12.sp,
                modifier = Modifier
                    .padding(top = 15.dp, bottom = 6.dp)
                    .padding(horizontal = 20.dp)
            )

            // Modifier order matters here. The click handler and the 24dp vertical padding come
            // before the teal background, so they cover the space around the pill. The later
            // padding sits inside the background and sets the pill's size. The remember keyed on
            // onDismissRequest keeps one lambda across recompositions until a new callback is
            // passed.
            Text(
                text = activity.viewModel.title,
                color = colorResource(id = R.color.colorWhite),
                fontSize = 16.sp,
                modifier = Modifier
                    .noEffectClick(
                        onClick = remember(onDismissRequest) { { onDismissRequest(true) } }
                    )
                    .padding(vertical = 24.dp)
                    .background(toColor("#23CFCB"), shape = RoundedCornerShape(8.dp))
                    .padding(horizontal = 32.dp, vertical = 9.dp)
            )
        }
        // The 24dp top padding separates the close icon from the card, and the 30dp size is the
        // icon's tap area.
        Image(
            painter = painterResource(id = R.drawable.ic_qiandialog_close),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 24.dp)
                .size(30.dp)
                .noEffectClick(
                    onClick = remember(onDismissRequest) { { onDismissRequest(false) } }
                )
        )
    }
}

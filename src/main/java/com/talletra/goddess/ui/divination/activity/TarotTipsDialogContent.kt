/*
 * Builds the body of the spread tip dialog. A 270dp white rounded card holds a background picture
 * with the spread image from item.img drawn over it, the spread name, the user's question and a
 * start button. A close icon sits below the card. The start button runs TarotTipsDialogStart,
 * which dismisses the dialog and opens the drawing activity with this same question. The close
 * icon only dismisses. Both clicks go through noEffectClick.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.QuestionDrawIntro
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

// 牌阵提示弹窗内容：牌阵图片、名称、问题、抽牌按钮和关闭按钮
internal class TarotTipsDialogContent(
    private val onDismissRequest: () -> Unit,
    private val item: QuestionDrawIntro.QuestionListItem,
    private val question: String,
    private val context: Context,
    private val model: DiceAndTaroViewModel
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The card's width is fixed at 270dp to match the background picture, so the picture
            // spans it edge to edge. The card's height comes from its content.
            Column(
                modifier = Modifier
                    .width(270.dp)
                    .background(
                        color = colorResource(R.color.white),
                        shape = RoundedCornerShape(16.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Box draws its children in order, so the URL image lies on top of the 270x200dp
                // background. It is centered with a 24dp top offset, and 24 + 152 = 176dp keeps it
                // inside the 200dp picture.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(R.drawable.bg_tarot_start),
                        contentDescription = null,
                        modifier = Modifier.size(width = 270.dp, height = 200.dp)
                    )
                    ImageForUrl(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = 24.dp)
                            .size(DpSize(129.dp, 152.dp)),
                        url = item.img
                    )
                }
                Text(
                    text = item.name,
                    modifier = Modifier.padding(top = 16.dp),
                    color = colorResource(R.color.color_333333),
                    fontSize = 18.sp
                )
                // The two paddings add together, giving 20dp on each side plus 10dp on top.
                // Centered text therefore wraps within 270 - 40 = 230dp.
                Text(
                    text = question,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 10.dp),
                    color = colorResource(R.color.color_666666),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
                // Modifier order decides the layout. noEffectClick is outermost, so the tap area
                // includes the 24dp vertical margin. The teal background is painted only inside
                // that margin, and the inner padding spaces the label from the colored edge. A new
                // TarotTipsDialogStart is built on each recomposition.
                Text(
                    text = "使用该牌阵抽牌",
                    modifier = Modifier
                        .noEffectClick(onClick = TarotTipsDialogStart(onDismissRequest, context, model, question))
                        .padding(vertical = 24.dp)
                        .background(color = "#23CFCB".toColor(), shape = RoundedCornerShape(8.dp))
                        .padding(horizontal = 32.dp, vertical = 9.dp),
                    color = colorResource(R.color.white),
                    fontSize = 16.sp
                )
            }
            // The handler is keyed on onDismissRequest, so the same instance is reused across
            // recompositions until a different callback arrives.
            val dismissClick = remember(onDismissRequest) { TarotTipsDialogDismissClick(onDismissRequest) }
            // This icon belongs to the outer Column, not the card, so it sits 24dp below the card
            // and centered.
            Image(
                painter = painterResource(R.drawable.ic_common_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(30.dp)
                    .noEffectClick(onClick = dismissClick)
            )
        }
    }
}

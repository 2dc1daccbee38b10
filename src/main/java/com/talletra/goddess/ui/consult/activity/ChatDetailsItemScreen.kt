/*
 * Jetpack Compose building blocks for the chat detail screen: an appointment summary card, text
 * styles for message parts, answer-type tags, action buttons, a tappable consult card, and a
 * question form with type choices. Click handlers pass a link's target and link to RouteUtils. The
 * consult card also reads astrId from the shared ChatDetailsViewModel and sends it in a Bundle.
 * The question form keeps its typed text and a choice count in remembered state, and these decide
 * whether its confirm button is enabled. Each type chip keeps its own selected flag.
 */
package com.talletra.goddess.ui.consult.activity

import android.os.Bundle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.ImageGif
import com.talletra.goddess.base.compose.CustomTextField
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.ChatDetailList
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel
import com.talletra.goddess.util.RouteUtils
import com.lzf.easyfloat.EasyFloat

/**
 * Shows the appointment icon at 42dp, with the lines of appointmentInfo.list stacked beside it. A
 * type of 1 gives a white rounded background and any other value gives the tinted one. The
 * caller's modifier is used for both the outer row and the inner column, so padding or sizing it
 * carries shows up on both.
 */
@Composable
fun AppointmentInfo(
    modifier: Modifier = Modifier, type: Int,
    appointmentInfo: ChatDetailList.ChatDetailsEntity.AppointmentInfo
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = if (type == 1) "#FFFFFF".toColor() else "#EDFFFF".toColor(),
                shape = RoundedCornerShape(6.dp)
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ImageForUrl(
            url = appointmentInfo.icon,
            size = 42.dp
        )
        Column(
            modifier = modifier.padding(start = 6.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each string becomes one gray 12sp line, 2dp apart, in list order. With an empty list
            // the row holds only the icon.
            appointmentInfo.list.forEach {
                Text(text = it, color = colorResource(id = R.color.gray_707690), fontSize = 12.sp)
            }
        }
    }
}

/**
 * Main message body text, at 14sp in the dark body color.
 */
@Composable
fun ContentLayout(it: String) {
    Text(text = it, color = colorResource(id = R.color.color_353b66), fontSize = 14.sp)
}

/**
 * Short user description line, at 12sp in the accent indigo.
 */
@Composable
fun UserDesLayout(it: String) {
    Text(text = it, color = colorResource(id = R.color.indigo_cy), fontSize = 12.sp)
}

/**
 * Draws a fixed gray label, then one rounded pill per tag, 8dp apart. The same modifier goes to
 * the label and to every pill, so whatever it adds repeats on each of them.
 */
@Composable
fun TagsLayout(modifier: Modifier, it: List<String>) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "解答方式",
            modifier = modifier.padding(end = 2.dp),
            color = colorResource(id = R.color.gray_9595AB),
            fontSize = 12.sp
        )
        // Each pill gets a cyan fill, then a 1dp indigo border of the same 11dp radius, then inner
        // padding. This order keeps the padding inside both the fill and the border.
        it.forEach { tag ->
            Text(
                text = tag,
                modifier = modifier
                    .background(
                        colorResource(id = R.color.cyan_30), shape = RoundedCornerShape(11.dp)
                    )
                    .border(
                        1.dp,
                        colorResource(id = R.color.indigo_cy),
                        shape = RoundedCornerShape(11.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                color = colorResource(id = R.color.indigo_cy), fontSize = 12.sp
            )
        }
    }
}

/**
 * Picks the button style from btnInfo.type. Both styles run the same click handler, which routes
 * with the button's target and link.
 */
@Composable
fun BtnInfoLayout(btnInfo: ChatDetailList.ChatDetailsEntity.BtnInfo, modifier: Modifier) {
    val context = LocalContext.current
    // The context is read during composition and captured here, because the click runs later,
    // outside composition, where LocalContext cannot be read.
    val click: () -> Unit = {
        RouteUtils.jump(context, btnInfo.target, btnInfo.link)
    }
    btnInfo.let {
        // Type 1 gets the full-width outlined pill button. Every other type value, including
        // unknown ones, falls to the bordered box with an icon.
        if (it.type == 1) {
            BtnInfoType4(it.name, click)
        } else {
            BtnInfoNewT2(it, click)
        }
    }
}

/**
 * Filled indigo pill button with white semibold text, full width, with 8dp vertical padding and no
 * horizontal padding.
 */
@Composable
private fun BtnInfoType1(text: String, click: () -> Unit) {
    Button(
        onClick = click,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(17.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.indigo_cy)
        ),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp)
    ) {
        Text(text, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Bordered cyan box with a 16dp icon and the button name centered in it. Clicks go through
 * noEffectClick on the box rather than through a Material Button.
 */
@Composable
fun BtnInfoNewT2(btnInfo: ChatDetailList.ChatDetailsEntity.BtnInfo, onClick: () -> Unit) {
    // Background and border share the 4dp corner radius so the fill does not spill past the
    // rounded outline.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .height(40.dp)
            .background(
                colorResource(id = R.color.cyan_30), RoundedCornerShape(4.dp)
            )
            .border(
                width = 1.dp, colorResource(id = R.color.indigo_cy), RoundedCornerShape(4.dp)
            )
            .noEffectClick { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Image(
                painterResource(id = R.drawable.b8),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Text(
                btnInfo.name,
                modifier = Modifier.padding(start = 4.dp),
                color = colorResource(id = R.color.indigo_cy),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Centered gray caption. fillMaxWidth followed by wrapContentWidth(CenterHorizontally) first takes
 * the full row width and then centers the measured text inside it.
 */
@Composable
private fun BtnInfoType3(text: String, modifier: Modifier) {
    Text(
        text,
        modifier = modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally),
        color = colorResource(id = R.color.gray_707690),
        fontSize = 12.sp
    )
}

/**
 * Outlined variant of the pill button: light fill, 1dp indigo border and indigo semibold text,
 * with the same 17dp shape and padding as the filled one.
 */
@Composable
private fun BtnInfoType4(text: String, click: () -> Unit) {
    Button(
        onClick = click,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(17.dp),
        border = BorderStroke(1.dp, colorResource(id = R.color.indigo_cy)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.white_F5F5F8)
        ),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp)
    ) {
        Text(text, color = colorResource(id = R.color.indigo_cy), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Secondary message text, at 12sp in light gray.
 */
@Composable
fun MsgDesLayout(it: String) {
    Text(text = it, color = colorResource(id = R.color.gray_9595AB), fontSize = 12.sp)
}

/**
 * Tappable consult card. A rounded background image sits behind a tip line and an animated icon. A
 * tap routes to the card's target and link, and the card's status picks the icon and decides
 * whether a floating window is closed first. viewModel() returns the ChatDetailsViewModel from the
 * nearest ViewModelStoreOwner, so the astrId sent on tap is shared with other users of that owner.
 */
@Composable
fun ConsultInfoLayout(modifier: Modifier, it: ChatDetailList.ChatDetailsEntity.ConsultInfo) {
    val context = LocalContext.current
    val consultViewModel = viewModel<ChatDetailsViewModel>()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Only a status of 3 force-dismisses the EasyFloat window before navigating. Other
                // statuses leave it showing.
                if (it.status == 3) {
                    EasyFloat.dismiss(force = true)
                }
                // The destination receives isChat as true and astrId as a string, built fresh on
                // every tap.
                val bundle = Bundle().apply {
                    putBoolean("isChat", true)
                    putString("astrId", consultViewModel.astrId.toString())
                }
                RouteUtils.jumpWithBundle(context, it.target, it.link, bundle)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize sizes the image to the Box after the column is measured, so the Box's
        // size comes from the text and icon alone. Crop then fills that area without distorting
        // the picture.
        Image(
            painter = painterResource(id = R.drawable.r4),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = modifier
                .matchParentSize()
                .clip(RoundedCornerShape(10.dp))
        )
        Column(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .padding(top = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                it.tip,
                color = colorResource(id = R.color.indigo_cy),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            // A status of 4 shows the b5 animation and every other status shows the link one. For
            // example, the preview's status of 4 takes the b5 branch.
            ImageGif(
                modifier = modifier
                    .padding(top = 8.dp, bottom = 18.dp)
                    .width(25.dp),
                if (it.status == 4) R.drawable.b5 else R.drawable.link
            )
        }
    }
}

/**
 * Question entry form. It shows the asker's description and question, then a text field with a
 * length counter, three type chips and a confirm button. The defaults supply sample text when the
 * caller gives none.
 */
@Composable
fun ReplyToQuestionPopupContent(
    modifier: Modifier = Modifier,
    userDes: String = "日双月蝎升处·24周岁·女生",
    content: String = "我想知道最近两年的运势情况，尤其是明年要考试能否顺利上岸得到想要的分数呢？",
) {
    // Both states survive recomposition but not leaving the composition, so the form starts empty
    // each time it is shown.
    val questionText = remember { mutableStateOf("") }
    val chooseBtnNum = remember { mutableStateOf(0) }
    // Keyed on the text length and the choice count, so the derived value is rebuilt when either
    // changes. Examples: text "abc" with a count of 0 gives false, and text "  " with a count of 1
    // also gives false, because isNotBlank rejects whitespace.
    val sureBtnEnabled by remember(questionText.value.length, chooseBtnNum.value) {
        derivedStateOf {
            questionText.value.isNotBlank() && chooseBtnNum.value > 0
        }
    }
    Box(
        modifier = modifier
            .background(colorResource(id = R.color.white_F5F5F8))
            .padding(0.dp, 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = userDes,
                modifier = modifier.padding(horizontal = 16.dp),
                color = colorResource(id = R.color.indigo_cy),
                fontSize = 12.sp
            )
            Text(
                text = content,
                modifier = modifier
                    .padding(top = 6.dp)
                    .padding(horizontal = 16.dp),
                color = colorResource(id = R.color.color_353b66),
                fontSize = 14.sp,
                lineHeight = 23.sp
            )
            // Full-width 10dp light-gray band separating the question from the input area. The
            // padding comes first in the chain, so the 16dp gap sits above the band and is not
            // filled.
            Spacer(
                modifier = modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(10.dp)
                    .background(colorResource(id = R.color.white_EFEFF2))
            )
            // Every edit is written straight into questionText, which recomposes the counter and
            // re-evaluates sureBtnEnabled. Background and indicator colors are transparent so only
            // the text and the cursor show.
            CustomTextField(
                value = questionText.value,
                onValueChange = {
                    questionText.value = it
                },
                modifier = modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .heightIn(min = 100.dp)
                    .fillMaxWidth(),
                placeholder = { Text(text = "描述你的问题") },
                colors = TextFieldDefaults.textFieldColors(
                    textColor = colorResource(id = R.color.color_353b66),
                    //去除输入框颜色设置
                    backgroundColor = Color.Transparent,
                    //设置光标颜色
                    cursorColor = colorResource(id = R.color.indigo_cy),
                    //失去焦点的时候是透明的
                    unfocusedIndicatorColor = Color.Transparent,
                    //获取焦点的时候是透明的
                    focusedIndicatorColor = Color.Transparent
                ),
                contentPadding = PaddingValues(0.dp),
            )
            // Shows the current length against 100. For example, 37 typed characters read
            // "37/100".
            Text(
                text = "${questionText.value.length}/100",
                modifier = modifier.padding(start = 16.dp),
                color = colorResource(id = R.color.gray_707690),
                fontSize = 14.sp
            )
            Row(
                modifier = modifier.padding(start = 16.dp, top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "选择类型:",
                    color = colorResource(id = R.color.color_353b66),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Each chip holds its own remembered selection, so the three can be toggled
                // independently and any number can be on at once; each tap counts into
                // chooseBtnNum.
                ChooseAType("星盘", chooseBtnNum)
                ChooseAType("骰子", chooseBtnNum)
                ChooseAType("塔罗", chooseBtnNum)
            }
            // The top padding of 160dp comes before the 40dp height, so the button sits well below
            // the chips. The horizontal padding is applied inside that 40dp box. While
            // sureBtnEnabled is false the button shows the orange disabled color instead of
            // indigo.
            Button(
                onClick = { },
                modifier = modifier
                    .padding(top = 160.dp)
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 16.dp),
                enabled = sureBtnEnabled,
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.indigo_cy),
                    disabledBackgroundColor = colorResource(id = R.color.orange_FF8415)
                )
            ) {
                Text("确定", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/**
 * Toggle chip. Each tap flips isSelected and adds 1 to chosenCount when it turns on, 1 less when
 * off; the border, fill and text colors all switch together from that one flag.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ChooseAType(text: String, chosenCount: MutableState<Int>) {
    val isSelected = remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(11.dp)
    val border = BorderStroke(
        1.dp, color = if (isSelected.value) colorResource(id = R.color.indigo_cy)
        else colorResource(id = R.color.color_CBCBD7)
    )
    Surface(
        onClick = {
            isSelected.value = !isSelected.value
            chosenCount.value += if (isSelected.value) 1 else -1
        },
        shape = shape,
        color = if (isSelected.value) colorResource(id = R.color.cyan_30) else
            colorResource(id = R.color.white_F2F0FF),
        border = border
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = if (isSelected.value) colorResource(id = R.color.indigo_cy) else
                colorResource(
                    id = R.color.gray_707690
                ),
            fontSize = 12.sp
        )
    }
}

/**
 * The preview renders the consult card with sample values, not the question form.
 */
@Composable
@Preview(showBackground = true)
fun ReplyToQuestionPopupPrev() {
    ConsultInfoLayout(
        modifier = Modifier, it = ChatDetailList.ChatDetailsEntity
            .ConsultInfo(
                4, "连线时长 02:37，消耗40准币", "", ""
            )
    )
}

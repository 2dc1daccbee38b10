/*
 * Shows a dialog where the user picks one of several yearly fortune templates, then swaps it for a
 * confirmation popup. FortuneTempLayout keeps three remembered states: whether the template dialog
 * is visible, whether the confirmation popup is visible, and the index of the chosen entry. Each
 * entry is drawn by FortuneTempItem, which only reports taps through a callback, so the layout
 * owns the selection. Pressing the bottom button replaces the template dialog with the
 * confirmation popup, whose left button passes the chosen index to onDismiss.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.model_bean.report.YearFortuneTemplateItem
import com.talletra.goddess.model_bean.report.YearFortuneTemplateOption
import com.talletra.goddess.util.RouteUtils

@Composable
fun FortuneTempItem(it: YearFortuneTemplateItem, isSelected: Boolean, onItemClick: (() -> Unit)) {
    // Read here during composition because the click lambda below runs outside composition and
    // cannot read composition locals itself.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .noEffectClick { onItemClick.invoke() }
            .fillMaxWidth()
            .background(
                color = if (isSelected) "#EAFFFF".toColor() else "#ffffff".toColor(),
                shape = RoundedCornerShape(6.dp)
            )
            .border(
                1.dp, color = if (isSelected) "#00D8D3".toColor() else "#F2F2F2".toColor(),
                shape = RoundedCornerShape(6.dp)
            )
            .padding(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Column {
            Text(
                text = buildAnnotatedString {
                    // Title and desc are joined with no separator, so any spacing has to come from
                    // the strings. Desc gets its own colour while the title keeps the Text colour
                    // set below.
                    append(it.title)
                    // A null or empty desc is skipped, so the annotated string then holds only the
                    // title.
                    if (!it.desc.isNullOrEmpty()) {
                        withStyle(style = SpanStyle(color = colorResource(id = R.color.color_4e4b68))) {
                            append(it.desc)
                        }
                    }
                },
                color = colorResource(id = R.color.mine_help_color),
                fontSize = 13.sp,
            )
            // This link text has its own click handler, which calls RouteUtils.jump with the
            // item's target and link instead of the row's selection callback.
            Text(
                text = it.btn_name,
                modifier = Modifier
                    .noEffectClick {
                        RouteUtils.jump(context, it.target, it.link)
                    }
                    .padding(top = 4.dp),
                color = colorResource(id = R.color.text_green),
                fontSize = 12.sp,
                textDecoration = TextDecoration.Underline,

                )
        }
        // Weight 1 takes all leftover row width, which pushes the icon to the right edge whatever
        // the text length.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = if (isSelected) R.drawable.icon_recharge_selected else R.drawable.icon_recharge_unselected),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }
}

@Composable
fun FortuneTempLayout(it: YearFortuneTemplateOption, onDismiss: ((Int) -> Unit) = {}) {
    // The template dialog starts visible and the confirmation popup hidden. At most one of them is
    // shown at a time, because every handler that shows one hides the other.
    var showTemp by remember { mutableStateOf(true) }
    var showDialog by remember { mutableStateOf(false) }
    // The first entry is preselected. remember has no keys, so the index survives recompositions
    // and is not reset when a different option object is passed in.
    var selected: Int by remember { mutableStateOf(0) }

    if (showTemp) {
        // Tapping outside or pressing back only hides this dialog. showDialog stays false, so
        // nothing else appears and onDismiss is not called.
        Dialog(onDismissRequest = { showTemp = false }) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            "#DFF7FF".toColor(),
                            "#ffffff".toColor()
                        )
                    ), shape = RoundedCornerShape(10.dp)
                )) {
                Text(
                    text = it.title,
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .align(Alignment.CenterHorizontally),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    text = it.desc,
                    modifier = Modifier.padding(start = 24.dp, top = 10.dp, end = 24.dp),
                    color = "#94B5C1".toColor(),
                    fontSize = 12.sp, lineHeight = 24.sp,
                )

                Column(
                    modifier = Modifier.padding(start = 24.dp, top = 10.dp, end = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // A row is marked selected when its position equals selected. Tapping it
                    // stores that position, which recomposes every row and the bottom button
                    // label.
                    it.list.forEachIndexed { index, item ->
                        FortuneTempItem(item, selected == index) {
                            selected = index
                        }
                    }
                }
                Text(
                    modifier = Modifier.padding(start = 24.dp, top = 10.dp, end = 24.dp),
                    text = buildAnnotatedString {
                        // Every notice string becomes its own span, and only the last one is
                        // darker and semibold. With the two preview strings, the first is normal
                        // weight and the second bold.
                        it.notice.forEachIndexed { index, s ->
                            val isLast = index == it.notice.lastIndex
                            withStyle(
                                style = SpanStyle(
                                    color = colorResource(id = if (isLast) R.color.text_dark_1 else R.color.color_4e4b68),
                                    fontSize = 12.sp,
                                    fontWeight = if (isLast) FontWeight.SemiBold else FontWeight.Normal
                                )
                            ) {
                                append(s)
                            }
                        }
                    }, lineHeight = 21.sp
                )
                Text(
                    it.tips,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 24.dp, top = 10.dp, end = 24.dp),
                    color = colorResource(id = R.color.text_green),
                    fontSize = 12.sp,
                    lineHeight = 21.sp
                )
                // The label follows the current selection, so it changes as rows are tapped.
                // it.list must hold at least one entry because selected starts at 0.
                Text(
                    text = it.list[selected].btn_name2,
                    modifier = Modifier
                        // Hides the template dialog and asks for confirmation instead
                        .noEffectClick {
                            showDialog = true
                            showTemp = false
                        }
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 10.dp)
                        .background(
                            color = colorResource(id = R.color.text_green),
                            RoundedCornerShape(22.dp)
                        )
                        .padding(horizontal = 37.dp, vertical = 12.dp),
                    color = "#ffffff".toColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // Leaves 20dp of empty space under the button at the bottom of the card.
                Spacer(modifier = Modifier.padding(top = 20.dp))
            }
        }
    }
    // Appears only after the bottom button is pressed and shows it.alert_msg as its message.
    if (showDialog) {
        CommonPopDialog(
            it.alert_msg,
            "考虑一下",
            "确认选择",
            onCancel = {
                onDismiss(selected)
            },
            onConfirm = {
                showDialog = false
                showTemp = false
            })
    }
}


@Composable
@Preview
fun FortuneTempLayoutPreview() {
    // Sample data with two entries and a two-part notice, so the preview shows the first row
    // preselected and the bold final notice span.
    FortuneTempLayout(
        YearFortuneTemplateOption(
            "请确认你已知晓，所有已经解锁的年运和未来解锁的年运，都是用该模板进行计算。",
            "为了给大家提供更好的年运内容，你可以在以下两个版本(新版和老版)的年度运势内容中做出选择，做为你的年运内容模板。",
            mutableListOf(
                YearFortuneTemplateItem(
                    "查看示例",
                    "确认更改为旧版运势内容",
                    "",
                    "https://app.example/web/fortune_year/template_demo?type=1",
                    "link",
                    "旧版本运势",
                    1
                ),
                YearFortuneTemplateItem(
                    "查看示例",
                    "继续使用新版本运势内容",
                    "(当前使用中)",
                    "https://app.example/web/fortune_year/template_demo?type=2",
                    "link",
                    "新版本运势",
                    2
                )
            ),
            mutableListOf("请注意，一旦做出选择，", "当前已经解锁的全部年份和未来解锁的年运内容都将以你选择的模板计算展示。"),
            "请谨慎选择，做出选择后不可更改",
            "年运版本选择"
        )
    )
}

/*
 * Renders the chart-setting bottom sheet and the chat cards that show a BaZi or ZiWei result, all
 * sharing one MainViewModel obtained with viewModel(). The setting sheet reads the current choices
 * from its astroSetting argument to decide which options to highlight. Each tap on an option
 * writes an updated copy into mainModel.astroSetting, so the highlight only moves when the caller
 * recomposes the sheet with the new value. The result cards lay their entries out in two rows.
 * When a time-type note is present, tapping it reloads settings, restores astroSetting from
 * astroSettingBackup and calls setDicePending(true) on the model. The remaining functions wrap
 * another chat screen, show a non-dismissable dialog and preview everything with sample data.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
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
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForLocal
import com.talletra.goddess.base.compose.ImageGif
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.AstroSetting
import com.talletra.goddess.beans.BaZiBean
import com.talletra.goddess.beans.BaZiInfo
import com.talletra.goddess.beans.TimeTypeInfo
import com.talletra.goddess.beans.ZiWeiBean
import com.talletra.goddess.beans.ZiWeiInfo
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel

/**
 * Shows three two-choice rows (time base, day-start hour, new-year start) in a full-width dialog
 * pinned to the bottom of the screen. The close icon, an outside tap and a back press all call
 * onDismissRequest(false); no path here passes true. A null astroSetting leaves every option
 * unhighlighted and makes option taps do nothing, because copy is only reached through the safe
 * call.
 */
@Composable
fun astroSettingDialog(
    astroSetting: AstroSetting?,
    modifier: Modifier = Modifier,
    onDismissRequest: (isRefresh: Boolean) -> Unit
) {

    // viewModel() returns the MainViewModel scoped to the nearest ViewModelStoreOwner, so this
    // sheet and the cards below write to the same instance when they share an owner.
    val mainModel = viewModel<MainViewModel>()

    // Row title to (left option, right option)
    val astroSettingListData = arrayOf(
        Pair( "正在使用北京时", Pair("北京时间","真太阳时")),
        Pair( "正在使用23点做为日辰初始", Pair("23点","24点")),
        Pair("新年起始定义", Pair("立春","春节"))
    )

    // usePlatformDefaultWidth = false lifts the platform width cap, so the fillMaxWidth Box below
    // can span the whole screen width.
    Dialog(
        onDismissRequest = { onDismissRequest(false) },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Compose dialogs host their content in a view whose parent provides the dialog window.
        // The cast reaches that window so the sheet can be anchored to the bottom edge. The
        // gravity call runs on every recomposition, which only reapplies the same value.
        val window = (LocalView.current.parent as DialogWindowProvider).window
        window.setGravity(Gravity.BOTTOM)

        // Only the top corners are rounded, matching a sheet that rises from the bottom edge.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    colorResource(id = R.color.white),
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 36dp spacer offsets the close icon on the right, so the weighted,
                    // centre-wrapped title sits roughly in the middle of the row instead of
                    // shifting left.
                    Spacer(modifier = Modifier.width(36.dp))

                    // The title comes from mainModel.draftText, which the GuoXue and ZiWei
                    // screens set to their chart-time title.
                    Text(
                        text = mainModel.draftText,
                        modifier = Modifier
                            .padding(16.dp)
                            .weight(1f)
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        color = "#24252A".toColor(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )

                    Image(
                        painter = painterResource(id = R.mipmap.delete),
                        contentDescription = "back",
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .noEffectClick { onDismissRequest(false) },
                    )

                }

                // One row is drawn per entry of astroSettingListData, and index selects which
                // time_model field that row reads and writes.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {

                    astroSettingListData.forEachIndexed { index, data->

                        Row (
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ){
                            Text(
                                text = data.first,
                                modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally),
                                color = "#24252A".toColor(),
                                fontSize = 13.sp
                            )

                            // The bordered pill holds the two options side by side. The selected
                            // one gets an accent fill and white text; the other stays transparent
                            // with grey text.
                            Row (
                                modifier = Modifier.border(
                                    1.dp,
                                    "#ECECEC".toColor(),
                                    shape = RoundedCornerShape(2.dp)
                                ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ){
                                // The stored codes differ by row. Rows 0 and 1 treat 1 as the left
                                // option and 2 as the right, while row 2 uses 0 for left and 1 for
                                // right. So time_model1 = 1 highlights the left option of row 0,
                                // and a code matching neither value (for example 0 in time_model1)
                                // highlights neither option of that row.
                                val leftTextColor = when(index){
                                    0 -> if (astroSetting?.time_model1==1) "#FFFFFF".toColor() else "#8A8C97".toColor()
                                    1 -> if (astroSetting?.time_model2==1) "#FFFFFF".toColor() else "#8A8C97".toColor()
                                    2 -> if (astroSetting?.time_model3==0) "#FFFFFF".toColor() else "#8A8C97".toColor()
                                    else -> "#8A8C97".toColor()
                                }

                                // This background must test the same code as leftTextColor just
                                // above; otherwise white text could land on a transparent fill.
                                val leftBackgroundColor: Modifier = when(index){
                                    0 -> Modifier.background(if (astroSetting?.time_model1==1) "#00D8D3".toColor() else Color.Transparent, shape = RoundedCornerShape(2.dp))
                                    1 -> Modifier.background(if (astroSetting?.time_model2==1) "#00D8D3".toColor() else Color.Transparent, shape = RoundedCornerShape(2.dp))
                                    2 -> Modifier.background(if (astroSetting?.time_model3==0) "#00D8D3".toColor() else Color.Transparent, shape = RoundedCornerShape(2.dp))
                                    else -> Modifier.background(Color.Transparent)
                                }

                                // The background is applied before width and padding, so the fill
                                // covers the whole 64dp cell including its 8dp padding.
                                Text(
                                    text = data.second.first,
                                    modifier = leftBackgroundColor
                                        .width(64.dp)
                                        .padding(8.dp)
                                        .wrapContentWidth(Alignment.CenterHorizontally)
                                        .noEffectClick {
                                            // Writes the left-option code for this row into a copy
                                            // and leaves the other two fields as they were. For
                                            // example, tapping the left option of row 2 when
                                            // time_model3 is 1 yields a copy with time_model3 = 0
                                            // and unchanged time_model1 and time_model2.
                                            val myAstroSetting = when(index){
                                                0 -> astroSetting?.copy(time_model1 = 1)
                                                1 -> astroSetting?.copy(time_model2 = 1)
                                                2 -> astroSetting?.copy(time_model3 = 0)
                                                else -> astroSetting
                                            }

                                            if (myAstroSetting != null) {
                                                // Only the view-model state is updated. The dialog
                                                // stays open, and its highlight follows the
                                                // astroSetting argument, not this state.
                                                mainModel.astroSetting.value = myAstroSetting
                                            }
                                        },
                                    color = leftTextColor,
                                    fontSize = 12.sp
                                )

                                // Mirrors leftTextColor with the right-option codes: 2 for rows 0
                                // and 1, and 1 for row 2.
                                val rightTextColor = when(index){
                                    0 -> if (astroSetting?.time_model1==2) "#FFFFFF".toColor() else "#8A8C97".toColor()
                                    1 -> if (astroSetting?.time_model2==2) "#FFFFFF".toColor() else "#8A8C97".toColor()
                                    2 -> if (astroSetting?.time_model3==1) "#FFFFFF".toColor() else "#8A8C97".toColor()
                                    else -> "#8A8C97".toColor()
                                }

                                val rightBackgroundColor:Modifier = when(index){
                                    0 -> Modifier.background(if (astroSetting?.time_model1==2) "#00D8D3".toColor() else Color.Transparent, shape = RoundedCornerShape(2.dp))
                                    1 -> Modifier.background(if (astroSetting?.time_model2==2) "#00D8D3".toColor() else Color.Transparent, shape = RoundedCornerShape(2.dp))
                                    2 -> Modifier.background(if (astroSetting?.time_model3==1) "#00D8D3".toColor() else Color.Transparent, shape = RoundedCornerShape(2.dp))
                                    else -> Modifier.background(Color.Transparent)
                                }

                                Text(
                                    text = data.second.second,
                                    modifier = rightBackgroundColor
                                        .width(64.dp)
                                        .padding(8.dp)
                                        .wrapContentWidth(Alignment.CenterHorizontally)
                                        .noEffectClick {
                                            // Works like the left option but uses the right-option
                                            // codes, so a tap in row 0 sets time_model1 to 2.
                                            val myAstroSetting = when(index){
                                                0 -> astroSetting?.copy(time_model1 = 2)
                                                1 -> astroSetting?.copy(time_model2 = 2)
                                                2 -> astroSetting?.copy(time_model3 = 1)
                                                else -> astroSetting
                                            }

                                            if (myAstroSetting != null) {
                                                mainModel.astroSetting.value = myAstroSetting
                                            }
                                        },
                                    color = rightTextColor,
                                    fontSize = 12.sp
                                )

                            }

                        }

                    }

                }

                // A fixed 125dp gap keeps the footer note well below the option rows regardless of
                // their height.
                Spacer(modifier = Modifier.height(125.dp))

                // Footer note stating that changes made here are also applied to the matching
                // options of the chart tool.
                Text(
                    text = "设置更改后排盘工具的对应选项也会同步修改",
                    modifier = Modifier.fillMaxWidth().padding(16.dp).wrapContentWidth(Alignment.CenterHorizontally),
                    color = "#D1D1D1".toColor(),
                    fontSize = 12.sp,
                )

            }

        }

    }

}

/**
 * Draws a BaZi result card with entries 0 to 3 in the first row, the rest in a second row, and
 * then an optional tappable note. Nothing is drawn when bazi_info.list is null; an empty list
 * draws the card with two empty rows.
 */
@Composable
fun baZiItem(bazi_info: BaZiBean){

    val mainModel = viewModel<MainViewModel>()

    if (bazi_info.list != null){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(com.kwad.sdk.R.color.white), shape = RoundedCornerShape(10.dp))
                .padding(vertical = 8.dp)
        ) {

            Column(
                modifier = Modifier
                    .background(colorResource(id = R.color.white), shape = RoundedCornerShape(4.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ){
                // Entries at indices 0 to 3 go here. With the preview's eight entries, this row
                // gets four and the next row gets the other four.
                Row {
                    bazi_info.list?.forEachIndexed { index, it ->
                        if (index<4){
                            Text(
                                text = it.txt,
                                modifier = Modifier
                                    .padding(
                                        start = 12.dp,
                                        top = 0.dp,
                                        end = 12.dp,
                                        bottom = 0.dp
                                    ),
                                color = it.color.toColor(),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }

                // Holds entries from index 4 onward. A Row does not wrap, so a list longer than
                // eight keeps extending this single row.
                Row{
                    bazi_info.list?.forEachIndexed { index, it ->
                        if (index>3){
                            // Each character is coloured by its own colour string through toColor,
                            // so the data decides the palette.
                            Text(
                                text = it.txt,
                                modifier = Modifier
                                    .padding(
                                        start = 12.dp,
                                        top = 8.dp,
                                        end = 12.dp,
                                        bottom = 0.dp
                                    ),
                                color = it.color.toColor(),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }

            }

            // The note row appears only when time_type_info is non-null, and only its txt and
            // btn_name are read here.
            bazi_info.time_type_info?.let {time_type_info->
                Row (
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    // Joins the plain note with btn_name, styled as an underlined accent link, so
                    // the two read as one sentence.
                    val longTips = buildAnnotatedString {
                        append(time_type_info.txt)

                        withStyle(style = SpanStyle(color = "#00D8D3".toColor(), textDecoration = TextDecoration.Underline)){
                            append(time_type_info.btn_name)
                        }
                    }

                    // The click handler sits on the whole Text, so tapping anywhere in the note,
                    // not only the underlined part, triggers it.
                    Text(
                        text = longTips,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .noEffectClick {
                                // Runs three model calls in a fixed order: loadAstroSetting, then
                                // copying astroSettingBackup into astroSetting, then
                                // setDicePending(true). The copy replaces whatever the setting
                                // sheet last wrote into astroSetting with the backup value.
                                mainModel.loadAstroSetting()

                                mainModel.astroSetting.value = mainModel.astroSettingBackup.value

                                mainModel.setDicePending(true)
                            },
                        color = "#24252A".toColor(),
                        fontSize = 14.sp
                    )
                }
            }

        }
    }

}

/**
 * Shows ChatHome in its non-home mode; all behaviour comes from ChatHome.
 */
@Composable
fun guoXueChat(){
    ChatHome(isHome = false)
}

@Preview
@Composable
private fun composablePreview() {
    // Eight sample entries let the preview exercise both rows of baZiItem.
    val list = arrayListOf(
        BaZiInfo(
            "甲",
            "#379964"
        ),
        BaZiInfo(
            "乙",
            "#379964"
        ),
        BaZiInfo(
            "丙",
            "#CF6314"
        ),
        BaZiInfo(
            "丁",
            "#379964"
        ),
        BaZiInfo(
            "甲",
            "#379964"
        ),
        BaZiInfo(
            "乙",
            "#379964"
        ),
        BaZiInfo(
            "丙",
            "#CF6314"
        ),
        BaZiInfo(
            "丁",
            "#379964"
        ),
    )

    val bazi_info = BaZiBean(
        list,
        TimeTypeInfo(
            "当前正在使用真太阳时进行排盘，以提高准确度；真太阳时依据太阳相对位置定，反映真实昼夜长短；北京时间是东八区标准时。八字排盘用真太阳时，出生时辰更准，五行能量和命运推算更可靠。\n" +
                    "如果想使用北京时间排盘，",
            1,
            "请点击这里切换北京时间。"
        )
    )

    // Four sample entries: two fill the first row of ziWeiItem and two fill the second.
    val zi_wei = arrayListOf(
        ZiWeiInfo(
            "","禄","廉贞在命宫化禄","#379964","#EFFFF6","#E2F6EB"
        ),
        ZiWeiInfo(
            "","权","廉贞在命宫化禄","#379964","#EFFFF6","#E2F6EB"
        ),
        ZiWeiInfo(
            "","科","廉贞在命宫化禄","#379964","#EFFFF6","#E2F6EB"
        ),
        ZiWeiInfo(
            "","忌","廉贞在命宫化禄","#379964","#EFFFF6","#E2F6EB"
        )
    )

    val zi_wei_data = ZiWeiBean(zi_wei, TimeTypeInfo(
        "当前正在使用真太阳时进行排盘，以提高准确度；真太阳时依据太阳相对位置定，反映真实昼夜长短；北京时间是东八区标准时。八字排盘用真太阳时，出生时辰更准，五行能量和命运推算更可靠。\n" +
                "如果想使用北京时间排盘，",
        1,
        "请点击这里切换北京时间。"
    )
    )

    // Stacks both cards so their spacing and colours can be compared in one preview.
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        baZiItem(bazi_info)

        ziWeiItem(
            Modifier,
            zi_wei_data
        )

    }

}

@Preview
@Composable
private fun panSettingDialogPreview(){
    // Passes a fixed setting and a no-op dismiss callback, so taps in the preview only change
    // view-model state.
    astroSettingDialog(AstroSetting(1,2,0), onDismissRequest = {})
}

/**
 * Wraps questionDrawPopContent in a dialog that ignores back presses and outside taps. It closes
 * when the caller stops composing it: the content's cancel and confirm call onDismissRequest.
 */
@Composable
fun questionDrawPop(onDismissRequest: () -> Unit){

    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ){

        questionDrawPopContent(onDismissRequest)

    }

}

@Preview
@Composable
private fun questionDrawPopPreview(){
    // Renders the dialog together with a sample waiting row made of an 18dp animated image and
    // grey text.
    questionDrawPop(onDismissRequest = {})

    Row (
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        ImageGif(
            modifier = Modifier.size(18.dp),
            resId = R.mipmap.waiting
        )

        androidx.compose.material3.Text(
            text = "看盘思考中...",
            modifier = Modifier.padding(start = 6.dp),
            color = Color(0xFF9FA1AA),
            fontSize = 14.sp
        )

    }


}

/**
 * Draws one 112dp-wide ZiWei tile: a 20dp image from ImageForLocal with the title beside it and
 * the description below. The background, border and description colours all come from the entry's
 * colour strings.
 */
@Composable
fun ziWeiInfoView(ziWeiInfo:ZiWeiInfo){
    // The background is drawn before the border and both share the 8dp shape, so the half-dp
    // border sits on the edge of the fill.
    Column(
        modifier = Modifier
            .background(ziWeiInfo.bg_color.toColor(), shape = RoundedCornerShape(8.dp))
            .border(.5.dp, ziWeiInfo.border_color.toColor(), RoundedCornerShape(8.dp))
            .width(112.dp)
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        Row {
            ImageForLocal(
                url = ziWeiInfo.img,
                w = 20.dp
            )

            Text(
                text = ziWeiInfo.title,
                modifier = Modifier.padding(start = 6.dp),
                color = "#24252A".toColor(),
                fontSize = 14.sp,
            )
        }

        Text(
            text = ziWeiInfo.desc,
            modifier = Modifier.padding(top = 6.dp),
            color = ziWeiInfo.des_color.toColor(),
            fontSize = 11.sp,
        )

    }
}

/**
 * Uses the same layout and tap behaviour as baZiItem, but the tiles split after index 1: the first
 * two go in the top row and all others in the bottom row, so four entries give two and two.
 * Nothing is drawn when ziwei_info.list is null.
 */
@Composable
fun ziWeiItem(
    modifier: Modifier = Modifier,
    ziwei_info:ZiWeiBean
){

    // Gets the same scoped MainViewModel as the other cards, so the note tap below changes the
    // state that the setting sheet writes.
    val mainModel = viewModel<MainViewModel>()

    if (ziwei_info.list != null){
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(com.kwad.sdk.R.color.white), shape = RoundedCornerShape(10.dp))
                .padding(vertical = 8.dp),
        ){
            Column (
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ){
                Row (
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top,
                ){
                    ziwei_info.list?.forEachIndexed { index, ziWeiInfo ->
                        if (index<2) ziWeiInfoView(ziWeiInfo)
                    }
                }

                // Rows do not wrap, so with five or more entries this row grows past two 112dp
                // tiles and can run wider than the card.
                Row (
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top
                ){
                    ziwei_info.list?.forEachIndexed { index, ziWeiInfo ->
                        if (index>1) ziWeiInfoView(ziWeiInfo)
                    }
                }
            }

            // Handles the note the same way as baZiItem: only txt and btn_name are read, and the
            // whole text is the tap target.
            ziwei_info.time_type_info?.let {time_type_info->
                Row (
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    val longTips = buildAnnotatedString {
                        append(time_type_info.txt)

                        withStyle(style = SpanStyle(color = "#00D8D3".toColor(), textDecoration = TextDecoration.Underline)){
                            append(time_type_info.btn_name)
                        }
                    }

                    Text(
                        text = longTips,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .noEffectClick {
                                // Makes the same ordered calls as in baZiItem: load, restore
                                // astroSetting from astroSettingBackup, then setDicePending(true).
                                // Keep the two handlers in step if either changes.
                                mainModel.loadAstroSetting()

                                mainModel.astroSetting.value = mainModel.astroSettingBackup.value

                                mainModel.setDicePending(true)
                            },
                        color = "#24252A".toColor(),
                        fontSize = 14.sp
                    )
                }
            }

        }
    }

}

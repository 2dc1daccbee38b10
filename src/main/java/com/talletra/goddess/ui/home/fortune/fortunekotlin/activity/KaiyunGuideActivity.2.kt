/*
 * Renders a vertical list of shop items for the fortune guide and opens a product detail screen
 * when an item is tapped. mallItemListLayout stacks mallItemLayout rows with dividers between
 * them. Each row shows an image with the name and a price area. The price area is either the
 * combined-offer badge from mergeLayout or the plain price and buy button from regularPriceLayout,
 * chosen by item.is_merge. mergeLayout sizes its overlapping pieces from measureTextWidth. The tap
 * handler reads the request id and detail from the shared KaiyunViewModel and passes them to
 * GoodDetailActivity as extras.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.FortuneYearGuide
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.KaiyunViewModel
import com.talletra.goddess.ui.mine.mall.activity.GoodDetailActivity
import java.io.Serializable

@Composable
fun mallItemLayout(item: FortuneYearGuide.Item0, isMallGoodList: Boolean = false) {
    val ctx = LocalContext.current
    // viewModel() resolves against the nearest ViewModelStoreOwner, so every row on the same
    // screen reads the same KaiyunViewModel instance.
    val viewModel = viewModel<KaiyunViewModel>()
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .noEffectClick {
                // is_active_entry is 1 for the default call from mallItemListLayout and 0 only
                // when a caller passes isMallGoodList = true.
                val pairs = arrayOf<Pair<String, Any?>>(
                    "gid" to item.id,
                    "is_active_entry" to if (isMallGoodList) 0 else 1,
                    "rid" to viewModel.requestId,
                    "year" to viewModel.detail
                )
                val intent = Intent(ctx, GoodDetailActivity::class.java)
                val bundle = Bundle()
                // Put each extra into the bundle according to its value type
                for (pair in pairs) {
                    // Int and String values also implement Serializable, so the typed branches
                    // must stay above the Serializable branch. A null value matches no branch, so
                    // its key is left out of the bundle entirely.
                    when (pair.second) {
                        is Int -> bundle.putInt(pair.first, pair.second as Int)
                        is Float -> bundle.putFloat(pair.first, pair.second as Float)
                        is Double -> bundle.putDouble(pair.first, pair.second as Double)
                        is Long -> bundle.putLong(pair.first, pair.second as Long)
                        is Boolean -> bundle.putBoolean(pair.first, pair.second as Boolean)
                        is String -> bundle.putString(pair.first, pair.second as String)
                        is Array<*> -> bundle.putStringArray(pair.first, pair.second as Array<String>?)
                        is List<*> -> bundle.putStringArrayList(pair.first, pair.second as ArrayList<String>)
                        is Serializable -> bundle.putSerializable(pair.first, pair.second as Serializable)
                        is Parcelable -> bundle.putParcelable(pair.first, pair.second as Parcelable)
                    }
                }
                intent.putExtras(bundle)
                // The new-task flag lets startActivity succeed even when the composition's context
                // is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ctx.startActivity(intent)
            }
    ) {
        ImageForUrl(
            Modifier.clip(RoundedCornerShape(10.dp)),
            item.img,
            100.dp
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .padding(start = 10.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.name,
                modifier = Modifier.padding(top = 4.dp),
                maxLines = 2,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(id = R.color.black_333)
            )
            // The weighted spacer fills the 100dp column, which matches the image height, and
            // pushes the price area to the bottom edge beside the image.
            Spacer(modifier = Modifier.weight(1f))
            if (item.is_merge == 1) {
                mergeLayout(Modifier.align(Alignment.End), item, isMallGoodList = isMallGoodList)
            } else {
                regularPriceLayout(Modifier.align(Alignment.End), item, isMallGoodList = isMallGoodList)
            }
        }
    }
}

@Composable
fun mallItemListLayout(it: List<FortuneYearGuide.Item0>) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A divider follows every item except the last. spacedBy adds 24dp around each divider and
        // before the closing spacer as well as between items.
        it.forEachIndexed { idx, item ->
            mallItemLayout(item)
            if (idx != it.lastIndex) {
                CommonLine(
                    Modifier.padding(top = 0.dp),
                    "#EBECF1".toColor()
                )
            }
        }
        Spacer(modifier = Modifier.height(50.dp))
    }
}

@Composable
fun mergeLayout(modifier: Modifier, item: FortuneYearGuide.Item0, isMallGoodList: Boolean = false) {
    val style = TextStyle(fontSize = 12.sp)
    // tipW is a plain dp number rather than Dp, so the fixed offsets below are added as numbers
    // and converted with .dp afterwards.
    val tipW = measureTextWidth(text = item.merge_tip, style = style)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The background starts 6dp down, leaving room for the taller discount badge above it. Its
        // width covers 9dp of text inset, the tip text, and 25dp more. For example, tipW = 48
        // gives 82dp, ending exactly where the red price row begins.
        Spacer(
            modifier = Modifier
                .padding(top = 6.dp)
                .height(31.dp)
                .width((tipW + 9 + 6 + 19).dp)
                .background(
                    if (isMallGoodList) colorResource(id = R.color.placeholder_color_two)
                    else Color.White,
                    RoundedCornerShape(topStart = 6.dp, bottomStart = 6.dp)
                )
        )
        Text(
            text = item.merge_tip,
            modifier = Modifier
                .padding(top = 6.dp)
                .align(Alignment.CenterStart)
                .padding(start = 9.dp),
            color = colorResource(id = R.color.color_ff5a5a),
            style = style
        )
        // The red price pill starts at the same x where the tip background ends, so the two halves
        // read as one rounded bar. The left corners belong to the tip background and the right
        // corners to this pill.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 6.dp)
                .padding(start = (tipW + 9 + 6 + 19).dp)
                .height(31.dp)
                .background(
                    colorResource(id = R.color.color_ff5a5a),
                    RoundedCornerShape(topEnd = 6.dp, bottomEnd = 6.dp)
                )
        ) {
            val text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal
                    )
                ) { append("￥") }
                append(item.now_price)
            }
            // The 18dp start padding keeps the price clear of the discount badge, which overlaps
            // the pill's first 19dp.
            Text(
                text = text,
                color = Color.White,
                fontSize = 16.sp,
                modifier = Modifier.padding(start = 18.dp),
                fontWeight = FontWeight.SemiBold
            )
            Image(
                painter = painterResource(id = R.drawable.fortune_guide_merge_decoration),
                modifier = Modifier
                    .padding(end = 9.dp)
                    .size(15.dp),
                contentDescription = null,
            )
        }
        // The badge starts 6dp past the tip text's end and is 38dp wide. With tipW = 48 it spans
        // 63 to 101dp, straddling the seam at 82dp. Because it is drawn last, it sits on top of
        // both halves.
        Box(modifier = Modifier.padding(start = (tipW + 9 + 6).dp)) {
            Image(
                painter = painterResource(id = R.drawable.mall_item_merge_discount),
                modifier = Modifier.size(38.dp, 38.dp),
                contentDescription = null
            )
            val disT = buildAnnotatedString {
                // The discount number is placed on the first line and a smaller 折 on the second.
                // The 11sp line height below keeps both lines inside the 38dp badge image.
                append(item.discount + "\n")
                withStyle(style = SpanStyle(fontSize = 10.sp)) {
                    append("折")
                }
            }
            Text(
                text = disT,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 6.dp),
                color = "#945300".toColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 11.sp
            )
        }
    }
}

@Composable
fun regularPriceLayout(modifier: Modifier, item: FortuneYearGuide.Item0, isMallGoodList: Boolean = false) {
    // Top alignment keeps the price pill and the buy button sharing the same top edge, since both
    // boxes are about 31dp tall.
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .height(31.dp)
                .background(
                    if (isMallGoodList) colorResource(id = R.color.placeholder_color_two)
                    else Color.White,
                    RoundedCornerShape(6.dp)
                )
        ) {
            val text = buildAnnotatedString {
                item.now_price
                withStyle(
                    SpanStyle(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal
                    )
                ) { append("￥") }
                append(item.now_price)
            }
            // The 15dp end padding leaves room under the buy button, which is pulled 7dp left to
            // overlap the pill's right end.
            Text(
                text = text,
                color = colorResource(id = R.color.color_ff5a5a),
                fontSize = 16.sp,
                modifier = Modifier.padding(start = 4.dp, end = 15.dp),
                fontWeight = FontWeight.SemiBold
            )
        }
        // offset moves only where the button is drawn, not its measured slot. The row therefore
        // keeps its width, and the 7dp gap appears after the button.
        Text(
            text = "立即抢购", color = colorResource(id = R.color.white_common),
            fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .offset(x = (-7).dp)
                .background(
                    colorResource(id = R.color.color_ff5a5a),
                    RoundedCornerShape(6.dp)
                )
                .padding(horizontal = 16.dp, vertical = 7.dp)
        )
    }
}

@Composable
fun measureTextWidth(text: String, style: TextStyle): Float {
    // rememberTextMeasurer keeps the measurer across recompositions, but measure still runs on
    // every recomposition of the caller.
    val textMeasurer = rememberTextMeasurer() // 创建文本测量器实例
    // 测量文本的宽度
    val textSize = textMeasurer.measure(text, style).size
    // The measured width is in pixels, so the current density is needed to express it in dp. For
    // example, 96px at density 2 returns 48f.
    val density = LocalDensity.current
    // 使用 Dp 来表示宽度
    return with(density) { textSize.width.toDp().value }
}

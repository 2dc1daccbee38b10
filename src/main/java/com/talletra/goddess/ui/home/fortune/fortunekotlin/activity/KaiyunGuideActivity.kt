/*
 * Shows a yearly fortune guide screen built with Compose. onCreate reads the rid, id and year
 * intent extras and hands them to KaiyunViewModel, and KaiYunLayout draws whatever guide the view
 * model currently holds. The guide is laid out as optional sections in a fixed order: a tip row,
 * the fortune card from FortuneDataView, and the goods block from MallGoodsLayout. Each section is
 * skipped when its field is null. Pulling to load more calls loadYearGuide() again and then ends
 * the refresh indicator, so the view model is the state shared between the activity and its
 * composables.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.draw9Patch
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.base.compose.toolbarPadding
import com.talletra.goddess.beans.FortuneYearGuide
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.KaiyunViewModel
import kotlinx.coroutines.launch
import android.content.Intent
import android.os.Parcelable
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.ui.mine.mall.activity.GoodDetailActivity
import java.io.Serializable

/**
 * 年度开运指南Activity
 */
class KaiyunGuideActivity :
    BaseComposeActivity(titleText = mutableStateOf("年度开运指南"), toolbarBgColor = mutableStateOf(Color.Transparent), contentColor = mutableStateOf(Color.Transparent)) {

    /**
     * Activity-scoped view model that onCreate feeds with the intent extras. The
     * viewModel<KaiyunViewModel>() calls in the composables resolve to this same instance when the
     * activity is the composition's ViewModelStoreOwner.
     */
    val viewModel by viewModels<KaiyunViewModel>()

    /**
     * Draws the fortune card: a 9-patch background holding tip, title and content, then a divider,
     * then the guide block when data.guide is non-null. A decorative image is overlaid at the
     * card's top-right corner.
     */
    @Composable
    private fun FortuneDataView(data:FortuneYearGuide.FortuenData, context:Context) {
        Column(){
            Box(modifier = Modifier.fillMaxWidth()){
                // The 18dp top and 9dp side padding come before draw9Patch, so the background is
                // drawn inside that margin. The 23dp padding after it insets the text from the
                // background's edges.
                Column(modifier = Modifier
                    .padding(top = 18.dp)
                    .padding(horizontal = 9.dp)
                    .draw9Patch(context = context, resId = R.drawable.bg_kaiyunzh)
                    .padding(23.dp)) {
                    Spacer(modifier = Modifier.height(3.dp))
                    Text(text = data.tip, fontSize = 12.sp, color = colorResource(id = R.color.sub_text_color))
                    Text(text = data.title, fontWeight = FontWeight.Bold, fontSize = 14.sp, modifier = Modifier.padding(top = 8.dp), color = colorResource(id = R.color.text_color))
                    Text(text = data.content, fontSize = 14.sp, lineHeight = 29.sp,modifier= Modifier.padding(top = 14.dp), color = colorResource(id = R.color.text2_color))
                    // Padding comes before height and background, so the 24dp gap stays clear and
                    // only the 1dp strip below it is filled, giving a thin divider line.
                    Spacer(modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(colorResource(id = R.color.palette_bg3)))
                    data.guide?.let {
                        // The label text is centered over the label background image, while the
                        // image keeps its default top-start position inside a Box that wraps it
                        // and sits at the start of the row.
                        Box(modifier = Modifier
                            .wrapContentWidth(Alignment.Start)
                            .padding(top = 20.dp)) {
                            Image(painter = painterResource(id = R.drawable.bg_kaiyunzh_tip), contentDescription = null)
                            Text(text = it.tip, fontSize = 12.sp, color = colorResource(id = R.color.text2_color), modifier = Modifier
                                .align(Alignment.Center)
                                .padding(top = 4.dp))
                        }
                        Text(text = it.title, fontSize = 16.sp, color = colorResource(id = R.color.text_color), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, modifier = Modifier
                            .padding(top = 16.dp)
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = 16.dp))
                        // Top padding is applied before the rounded background, so the 16dp gap
                        // lies outside the pill and the 16dp/7dp padding after it lies inside. The
                        // pill is then centered in the column.
                        Text(text = it.desc, fontSize = 14.sp, color = colorResource(id = R.color.text3_color), textAlign = TextAlign.Center, lineHeight = 20.sp,modifier = Modifier
                            .padding(top = 16.dp)
                            .background(colorResource(id = R.color.palette_bg1), RoundedCornerShape(17.dp))
                            .padding(horizontal = 16.dp, vertical = 7.dp).align(Alignment.CenterHorizontally))
                        // 推荐列表为空时不显示
                        if (!it.recomment_data.isNullOrEmpty()) {
                            Column(modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp)
                                .background(colorResource(id = R.color.text6_color), RoundedCornerShape(10.dp))
                                .padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
                                // Inside this loop, it is each RecommentData entry, shadowing the
                                // guide. Rows are spaced 24dp apart by the column's arrangement,
                                // and each shows the avatar from img, then name and desc.
                                it.recomment_data.forEach {
                                    Row(){
                                        AvatarImageForUrl(modifier = Modifier.padding(start =14.dp), url = it.img, size = 24.dp)
                                        Text(text = it.name, fontSize = 12.sp, color = colorResource(id = R.color.text_color), modifier = Modifier.padding(start = 8.dp,top = 3.dp))
                                        Text(text = it.desc, fontSize = 12.sp, lineHeight = 17.sp,color = colorResource(id = R.color.sub_text_color), modifier = Modifier.padding(start = 8.dp,top = 3.dp))
                                    }
                                }
                            }
                        }
                    }
                }
                // Drawn after the card, so it lies on top. Its 14dp top padding against the card's
                // 18dp makes it rise 4dp above the card's top edge. Its 18dp end padding against
                // the card's 9dp places it 9dp inside the card's right edge.
                Image(
                    painter = painterResource(id = R.drawable.bg_kaiyunzh_r), contentDescription = null,
                    modifier = Modifier
                        .padding(top = 14.dp, end = 18.dp)
                        .align(Alignment.TopEnd)
                        .size(width = 82.dp, height = 87.dp))
            }
        }
    }

    /**
     * Builds the whole screen: a fixed background colour, a header image across the top, and a
     * RefreshLayout whose content is the scrolling guide column.
     */
    @Composable
    private fun KaiYunLayout(){
        val model = viewModel<KaiyunViewModel>()
        val context = LocalContext.current
        val scrollState = rememberScrollState()
        val state = rememberRefreshLayoutState()
        val scope = rememberCoroutineScope()
        Box(modifier = Modifier
            .fillMaxSize()
            .background(toColor("#F7F8FE"))){
            // The header image gets no padding, so it starts at the very top of the Box and shows
            // through the title bar, whose colours the constructor sets to transparent. The
            // RefreshLayout is offset by statusBarsPadding and toolbarPadding so its content
            // starts beneath them.
            Image(
                painter = painterResource(id = R.drawable.bg_item_jztop), contentDescription =null,
                modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
            RefreshLayout(modifier = Modifier
                .statusBarsPadding()
                .toolbarPadding(), state = state,
                onLoadMore = {
                    scope.launch {
                        // Within this coroutine, finishRefresh is called only after the
                        // argument-less loadYearGuide() returns, so the indicator is dismissed
                        // after the reload call.
                        model.loadYearGuide()
                        state.finishRefresh()
                    }
                }) {
                // While getGuide() is null the refresh layout has no content. Each section below
                // is likewise drawn only when its field is non-null, in the order tip, fortune
                // card, goods.
                model.guide?.let { data->
                    Column(modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)) {
                        data.tip?.let {
                            TipLayout(it)
                        }
                        data.fortune_data?.let {
                            FortuneDataView(it, context)
                        }
                        data.mall_goods?.let {
                            MallGoodsLayout(goods = it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Preview only: fills the view model with sample data through setGuide and then renders
     * KaiYunLayout, which reads the same view model from the preview's store owner. The 3000dp
     * height lets the whole column show without scrolling.
     */
    @Preview(heightDp = 3000)
    @Composable
    private fun KaiYunPreview(){
        val model = viewModel<KaiyunViewModel>()
        val list = listOf<FortuneYearGuide.Item0>(
            FortuneYearGuide.Item0("7.8","123", "//uploads/20221130/de812ea2882c699f8f284ac3e02d8f52.jpeg?x-oss-process=style/scale0.2", 1, "+年运打包低至6折", "极品红纹石 — 晨曦工坊专属高级完美限定", "149", "299"),
            FortuneYearGuide.Item0("", "111", "//uploads/20201016/3e10d6aab129d9b6b6b6e6f933601adf.jpg?x-oss-process=style/scale0.2", 0, "", "极品红纹石 — 晨曦工坊专属高级…完美限定", "149", "299"),
        )
        val goods = FortuneYearGuide.MallGoods("", list, "年度开运好物")
        model.guide = (FortuneYearGuide(fortune_data = FortuneYearGuide.FortuenData(content = "个人信念与成长：本星顺行期间，人们可能会更加关注个人信念系统，检视哪些信念已经不再适用，并进行刷新和修正。这是一个关于“回溯”与“回顾”的时期，很多事情得以“修正”，有时候反而是好事。", guide = FortuneYearGuide.Guide(title = "觉醒：焕发内在光芒，展现个人美丽与活力", tip = "个人影响", desc = "木星顺行落在你的第一宫 —— 内在力量", recomment_data = listOf(FortuneYearGuide.RecommentData("启迪智慧，增强自信与直觉，清除负能启迪智慧，增强自信与直觉，清除负能启迪智慧，增强自信与直觉，清除负能","","托帕石"),
                FortuneYearGuide.RecommentData("启迪智慧，增强自信与直觉，清除负能","","海蓝宝"))), tip = "2025年重点天象", title = "2月4日木星开始顺行"), tip = "所售商品不含任何功效，请理性看待内容下单购买", mall_goods = goods, title = "年度开运指南"))
        KaiYunLayout()
    }

    /**
     * 年度开运商品：标题行与商品列表
     */
    @Composable
    private fun MallGoodsLayout(goods:FortuneYearGuide.MallGoods){
        Column(){
            Row(modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The icon is loaded from goods.icon with ic_nyxz_h as its placeholder, and sits
                // 4dp before the section title.
                ImageForUrl(size = 16.dp, url = goods.icon, placeholder = R.drawable.ic_nyxz_h)
                Text(text = goods.title, color = colorResource(id = R.color.text_color), fontSize = 16.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(start = 4.dp))
            }
            mallItemListLayout(goods.list)
        }
    }

    /**
     * Single tip row: a tip icon tinted with text3_color, followed by the tip text. It is used for
     * the guide's top-level tip.
     */
    @Composable
    private fun TipLayout(tip:String){
        Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(id = R.drawable.ic_kaiyun_tip), contentDescription = null, colorFilter = ColorFilter.tint(colorResource(id = R.color.text3_color)))
            Text(text = tip, fontSize = 12.sp, color = colorResource(id = R.color.text2_color), modifier = Modifier.padding(start = 6.dp))
        }
    }

    /**
     * loadYearGuide(rid, id) runs only when both the rid and id extras are present; if either is
     * missing, no load starts here. The year extra is passed to setDetail independently of the
     * other two.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("rid")?.let {
            intent?.getStringExtra("id")?.let { it1 ->
                viewModel.loadYearGuide(it, it1)
            }
        }
        intent.getStringExtra("year")?.let {
            viewModel.detail = it
        }
    }

    /**
     * Compose content hook of BaseComposeActivity; the whole screen is KaiYunLayout.
     */
    @Composable
    override fun setContentView() {
        KaiYunLayout()
    }

}

/*
 * Renders a vertical list of shop items for the fortune guide and opens a product detail screen
 * when an item is tapped. mallItemListLayout stacks mallItemLayout rows with dividers between
 * them. Each row shows an image with the name and a price area. The price area is either the
 * combined-offer badge from mergeLayout or the plain price and buy button from regularPriceLayout,
 * chosen by item.is_merge. mergeLayout sizes its overlapping pieces from measureTextWidth. The tap
 * handler reads the request id and detail from the shared KaiyunViewModel and passes them to
 * GoodDetailActivity as extras.
 */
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

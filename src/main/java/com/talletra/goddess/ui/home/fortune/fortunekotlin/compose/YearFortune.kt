/*
 * Builds the Compose screen that opens a yearly fortune report. YearFortuneView wraps PageContent
 * in an AnimatedVisibility, and PageContent's boolean callback sets whether that page stays
 * visible. PageContent draws the PageContentBg background and, for index -1, a ToolBarView above
 * OpenPageView, which lays out the year, the titles, scrollable reading text and an animated
 * envelope. The toolbar's text item reports false, which starts a one-second fade-out of the whole
 * page, while an envelope tap plays the envelope's fly-away animation and reports true. The
 * toolbar reads its selected tab from MonthAndYearHistoryFortuneViewModel and can share a link
 * whose query is built by shareUrl.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import android.app.Activity
import android.util.Base64
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ScreenHeightByPixels
import com.talletra.goddess.base.compose.ScreenWidthByPixels
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.report.Introduction
import com.talletra.goddess.model_bean.report.ShareInfo
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.MonthAndYearHistoryFortuneViewModel
import com.talletra.goddess.util.ShareManager
import com.talletra.goddess.util.stripWhitespace
import kotlinx.coroutines.launch
import com.mivizo.project.mvvm.core.util.AesUtil
import java.net.URLEncoder
import java.nio.charset.Charset
import kotlin.math.abs

/**
 * 信封：未点击时循环缩放，点击后执行位移、旋转、淡出动画并回调 onClick
 */
@Composable
private fun BoxScope.EnvelopeView(modifier: Modifier, onClick:()->Unit) {
    //无限循环的缩放动画
    val infiniteTransition = rememberInfiniteTransition("")
    // The idle pulse scales between 0.95 and 1 over 1000 ms each way and reverses forever; it only
    // has an effect while isMove is false, because the graphics layer ignores it after the tap.
    val scale by infiniteTransition.animateFloat(0.95f, 1f,
        infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing),RepeatMode.Reverse),
        label = "")

    // isMove starts false and only the envelope tap switches it to true; nothing sets it back, so
    // the fly-away runs once for each time this view enters composition.
    val isMove = remember { MutableTransitionState(false) }
    val transition = updateTransition(targetState = isMove, label = "")
    // Every value from here on is keyed to isMove.targetState, so one tap moves rotation, offsets,
    // alpha and scale together from rest to 15 degrees, the computed offsets, 0 and 1.5.
    val rotationAngle by transition.animateFloat(label = "rotation") { state ->
        if (state.targetState) 15f else 0f
    }
    // Horizontal travel is the value from ScreenWidthByPixels() halved, minus 101 dp in pixels.
    // For example, 1080 at density 3 gives 540 - 303 = 237, applied as translationX = -237, which
    // shifts the envelope left.
    val pxToMove by transition.animateFloat(label = "") { state->
        if(state.targetState) with(LocalDensity.current) { ScreenWidthByPixels() / 2 - 101.dp.toPx() } else 0f
    }
    // Vertical travel follows the same rule with ScreenHeightByPixels() and 99 dp, and is also
    // applied negated, so the envelope rises while it fades.
    val pYToMove by transition.animateFloat(label = "") { state->
        if(state.targetState) with(LocalDensity.current) { ScreenHeightByPixels() / 2 - 99.dp.toPx() } else 0f
    }
    val transitionAlpha by transition.animateFloat(label = "Alpha") { state ->
        if (state.targetState) 0f else 1f
    }
    val transitionScale by transition.animateFloat(label = "Scale") { state ->
        if (state.targetState) 1.5f else 1f
    }
    // Scope tied to this composable, so the onClick launched from the tap handler is cancelled if
    // the view leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The sign backdrop is drawn only before the tap; once targetState turns true it leaves
    // composition at once, without animating.
    if(!isMove.targetState) {
        Image(painter = painterResource(id = R.drawable.icon_bg_envelope_sign),
            contentDescription = null,
            modifier = modifier
                .padding(top = 43.dp)
                .size(229.dp, 177.dp)
        )
    }

    Image(
        painter = painterResource(id = R.drawable.icon_envelope),
        contentDescription = null,
        modifier = modifier
            .align(Alignment.TopEnd)
            .padding(top = 22.dp)
            .size(203.dp, 198.dp)
            .graphicsLayer {
                // The animated values are read inside the graphicsLayer block, so each frame only
                // updates the layer instead of recomposing the image; the pulse branch applies
                // before the tap and the transition branch after it.
                if (!isMove.targetState) {
                    // A fresh layer starts with scale 1, so multiplying here has the same effect
                    // as assigning.
                    scaleX *= scale
                    scaleY *= scale
                } else {
                    translationX = -pxToMove
                    translationY = -pYToMove
                    rotationZ = rotationAngle
                    alpha = transitionAlpha
                    scaleX *= transitionScale
                    scaleY *= transitionScale
                }
            }
            .noEffectClick() {
                // Setting the target starts every transition animation above and, on the next
                // composition, removes the sign and hint images.
                isMove.targetState = true
                coroutineScope.launch {
                    onClick()
                }
            }
    )

    // Tap hint image at the top end, shown only until the envelope is tapped.
    if(!isMove.targetState) {
        Image(painter = painterResource(id = R.drawable.icon_click),
            contentDescription = null,
            modifier = modifier
                .padding(end = 71.dp)
                .size(63.dp, 31.dp)
                .align(Alignment.TopEnd)
        )
    }
}

/**
 * Lays out the opening page in a ConstraintLayout, with the title block pinned to the top, the
 * envelope box pinned to the bottom and the reading text filling the space between them.
 */
@Composable
fun OpenPageView(
    modifier: Modifier = Modifier,
    info: Introduction,
    onClick: () -> Unit
) {

    ConstraintLayout(
        modifier = modifier.fillMaxSize()
    ) {
        val (titleRef, contentRef, envelopeRef) = createRefs()

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
            modifier = modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .constrainAs(titleRef) {
                    top.linkTo(parent.top)
                }
        ) {
            Text(
                text = info.year,
                color = colorResource(id = R.color.color_FDFCFF),
                fontSize = 72.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = info.page_title,
                color = colorResource(id = R.color.color_FDFCFF),
                fontSize = 30.sp,
                fontWeight = FontWeight.SemiBold
            )
        }


        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
            modifier = modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .constrainAs(contentRef) {
                    // The text column is chained between the title's bottom and the envelope's
                    // top. fillToConstraints gives it exactly that height, so verticalScroll has a
                    // bounded viewport and long content scrolls instead of pushing the envelope
                    // off screen.
                    top.linkTo(titleRef.bottom)
                    bottom.linkTo(envelopeRef.top)
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = info.title,
                color = colorResource(id = R.color.color_EDC3FF),
                modifier = modifier.padding(top = 32.dp),
                fontSize = 14.sp
            )

            // A 1 dp Spacer with a background serves as a divider; the padding comes before
            // background, so the 16 dp gap above stays uncolored.
            Spacer(
                modifier = modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = colorResource(id = R.color.color_599BA2AD))
            )

            Text(
                text = info.content,
                color = colorResource(id = R.color.color_C4ACCE),
                modifier = modifier.padding(top = 16.dp),
                fontSize = 12.sp,
                lineHeight = 28.sp
            )

            // desc is pushed to the right edge through the Column's align.
            Text(
                text = info.desc,
                modifier = modifier
                    .align(Alignment.End)
                    .padding(top = 32.dp),
                color = colorResource(id = R.color.color_C4ACCE),
                fontSize = 12.sp
            )
        }

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = modifier
                .constrainAs(envelopeRef) {
                    bottom.linkTo(parent.bottom)
                }
                .padding(top = 20.dp)
        ) {
            // The envelope's tap is forwarded unchanged to this page's onClick.
            EnvelopeView(modifier) {
                onClick()
            }
        }
    }
}

/**
 * Only index -1 has content, a toolbar above the opening page; any other index draws just the
 * background. The toolbar's text item calls onClick(false) and the envelope calls onClick(true).
 */
@Composable
fun PageContent(
    modifier: Modifier = Modifier,
    index: Int,
    introduction: Introduction,
    shareInfo: ShareInfo?,
    archivesId: String?,
    choiceTime: String?,
    timeList: List<String> = ArrayList(),
    onTabSelected: (Int) -> Unit = {},
    onClick: (visible: Boolean) -> Unit = {},
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The background is drawn first so that the column sits on top of it in the Box.
        PageContentBg(Modifier, index)

        when (index) {
            -1 -> {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {//title toolbar
                    //头部
                    ToolBarView(
                        modifier = Modifier,
                        info = shareInfo,
                        timeList = timeList,
                        archivesId = archivesId,
                        choiceTime = choiceTime,
                        onTabSelected = onTabSelected
                    ) {
                        onClick(false)
                    }

                    OpenPageView(info = introduction) {
                        onClick(true)
                    }
                }

            }

        }
    }
}


/**
 * Draws the background in layers inside a BoxScope, which its align calls need: a full-size
 * cropped image, an oval only when index is not -1, and a flower image at the top end. On the -1
 * page that YearFortuneView uses, the oval is therefore left out.
 */
@Composable
fun BoxScope.PageContentBg(modifier: Modifier, index: Int) {
    Image(
        painter = painterResource(id = R.drawable.yf_bg),
        contentDescription = null,
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
    if (index != -1) {
        Image(
            painter = painterResource(id = R.drawable.icon_oval_left),
            contentDescription = null,
            modifier = modifier
                .statusBarsPadding()
                .padding(top = 60.dp)
                .size(350.dp, 669.dp)
                .align(Alignment.TopCenter),
            contentScale = ContentScale.Crop
        )
    }
    Image(
        painter = painterResource(id = R.drawable.icon_right_flower),
        contentDescription = null,
        modifier = modifier
            .size(85.dp, 200.dp)
            .align(Alignment.TopEnd),
    )
}

//头部
@Composable
fun ToolBarView(
    modifier: Modifier,
    info: ShareInfo?,
    timeList: List<String>? = ArrayList(),
    archivesId: String?,
    choiceTime: String?,
    onTabSelected: (Int) -> Unit = {},
    onClick: () -> Unit
) {
    // The context is cast to Activity both for finishing the screen and for sharing, so this
    // toolbar expects to be hosted directly in an Activity.
    val context = LocalContext.current

    // A row 50 dp high below the status bar holds the back icon, an optional tab row, a weighted
    // spacer, a text action and an optional share button.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(end = 16.dp)
            .height(50.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.bt_icon),
            contentDescription = null,
            modifier = modifier
                .padding(start = 10.dp)
                .size(22.dp)
                .noEffectClick {
                    (context as Activity).finish()
                },
            contentScale = ContentScale.Inside
        )
        // The tab row and its ViewModel lookup run only for a non-null, non-empty timeList;
        // PageContent passes an empty list by default, so YearFortuneView shows no tabs.
        if (!timeList.isNullOrEmpty()) {
            // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so every
            // caller under the same owner shares one selectedTab.
            val model = viewModel<MonthAndYearHistoryFortuneViewModel>()
            // The tab row is the screen width in dp minus 150 dp, for example 210 dp on a 360 dp
            // screen, which leaves room for the back icon and the actions on the right.
            val screenWidth = ScreenWidthDp()
            ScrollableTabRow(
                selectedTabIndex = model.selectedTab,
                modifier = Modifier
                    .width(screenWidth.dp - 150.dp),
                backgroundColor = Color.Transparent,
                edgePadding = 16.dp,
                indicator = { tabPositions ->
                    with(TabRowDefaults) {
                        // The indicator is indexed by model.selectedTab, so selectedTab must stay
                        // within 0 until timeList.size. It is transparent, so a selection shows
                        // only through text color, size and weight.
                        Indicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[model.selectedTab]),
                            color = Color.Transparent
                        )
                    }
                },
                divider = {},
            ) {
                timeList.forEachIndexed { index, text ->
                    val isSelected = index == model.selectedTab
                    Text(
                        text = text + "",
                        modifier = modifier
                            .noEffectClick {
                                // Tapping a tab only reports its index; selectedTab changes only
                                // if the caller updates the ViewModel.
                                onTabSelected(index)
                            },
                        color = colorResource(id = if (isSelected) R.color.color_FDFCFF else R.color.color_BD99D8),
                        fontSize = if (isSelected) 18.sp else 16.sp,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
                    )
                }
            }
        }
        // The weighted spacer takes all the free width and pushes the text action and share button
        // to the end of the row.
        Spacer(
            modifier = modifier
                .weight(1f)
        )
        // Clicking this text calls onClick, which PageContent turns into onClick(false) and
        // YearFortuneView into the fade-out.
        Text(
            text = "",
            modifier = modifier
                .noEffectClick {
                    onClick()
                },
            fontSize = 16.sp
        )
        // The share button appears only when a ShareInfo is present and its is_show_share_btn
        // equals 1.
        if (info != null && info.is_show_share_btn == 1) {
            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .noEffectClick {
                        LogUtils.e("")
                        // Shares the title and description from ShareInfo together with a link
                        // that shareUrl builds from the archive id and the chosen time.
                        ShareManager.shareToChannelSimple(
                            context as Activity,
                            info.share_title,
                            info.share_desc,
                            shareUrl(archivesId, choiceTime),
                            null,
                            5,
                            "From Fortune"
                        )
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_share),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = "",
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.color_FDFCFF),
                    modifier = Modifier.padding(start = 4.dp)
                )
            }
        }
    }
}

/**
 * Preview with four tab labels so that the tab row is drawn, and with a null archive id and time.
 */
@Composable
@Preview(showBackground = true)
fun ToolBarViewPrev() {
    ToolBarView(
        modifier = Modifier,
        info = ShareInfo(0, "test", "test des"),
        timeList = arrayListOf("2023", "2034", "1997", "1202"),
        archivesId = null,
        choiceTime = null
    ) {

    }
}

/**
 * Shows the opening page at index -1 inside an AnimatedVisibility that starts visible and has only
 * a 1000 ms fade-out exit. The value from PageContent's callback becomes the visibility target:
 * false from the toolbar text fades the page and removes it once the fade ends, while true from
 * the envelope keeps it shown.
 */
@Composable
fun YearFortuneView(
    shareInfo: ShareInfo,
    introduction: Introduction,
    archivesId: String?,
    choiceTime: String?
) {
    // The pager reports a fixed count of one page, so one ScrollState is remembered and
    // currentPage is 0.
    val pagerState = rememberPagerState { 1 }
    val scrollStates = rememberScrollStateList(pagerState.pageCount)

    val scope = rememberCoroutineScope()
    val currentScroll = scrollStates[pagerState.currentPage]
    val nestedScrollConnection = remember(key1 = currentScroll) {
        mutableStateOf(
            object : NestedScrollConnection {

                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    return if ((currentScroll.value == 0 && available.y > 0f) ||
                        (currentScroll.value == currentScroll.maxValue && available.y < 0f)
                    ) {

                        if (source == NestedScrollSource.Drag && abs(available.y) > 20f) {
                            if (currentScroll.value == 0) {
                                scope.launch {
                                    pagerState.scrollToPreviousPage()
                                }
                            } else {
                                scope.launch {
                                    pagerState.scrollToNextPage()
                                }
                            }
                        }
                        available
                    } else {
                        Offset.Zero
                    }
                }

            }
        )
    }

    // The state starts true, so the page is on screen from the first frame and no enter animation
    // plays.
    val visible = remember { MutableTransitionState(true) }

    AnimatedVisibility(
        visibleState = visible,
        exit = fadeOut(
            animationSpec = tween(durationMillis = 1000)
        ),
    ) {
        PageContent(
            index = -1,
            introduction = introduction,
            shareInfo = shareInfo,
            archivesId = archivesId,
            choiceTime = choiceTime,
        ) {
            visible.targetState = it
        }
    }

}

/**
 * Preview with a long content string, which makes the reading column scroll, and with a null
 * archive id and time.
 */
@Composable
@Preview(showBackground = true)
private fun YearFortuneViewPrev() {
    YearFortuneView(
        ShareInfo(0, "test", "test des"),
        Introduction(
            "",
            "变化是自然的法则一春夏秋冬的推移、月满月亏的变易。痛苦与快乐都不会持久，它们相生相伴，如影随形通过这样的反思，你一定得学会耐心地忍受时间的流逝:不仅要学会忍受，还要学会期待、迎接和享受人生的欢乐和悲伤这两者。在悲伤的土地上播下希望的种子，用经典的火炬和对上主的信仰在逆境的黑夜中寻找脚下的路。没有问题，也就没有机遇。命运出自于危机正如爱因斯坦所说，机会就在困难中。",
            "",
            "",
            "2024"
        ),
        null,
        null
    )
}

/**
 * Animates to the next page only when one exists; with the single-page pager here, currentPage is
 * 0 and 0 + 1 < 1 fails, so nothing happens.
 */
suspend fun PagerState.scrollToNextPage() {
    if (currentPage + 1 < pageCount) {
        animateScrollToPage(currentPage + 1)
    }
}

/**
 * Mirrors scrollToNextPage: from page 0 the test 0 - 1 >= 0 fails, so nothing happens.
 */
suspend fun PagerState.scrollToPreviousPage() {
    if (currentPage - 1 >= 0) {
        animateScrollToPage(currentPage - 1)
    }
}

// 加密分享参数后 Base64 编码并 URL 编码
fun shareUrl(archivesId: String?, choiceTime: String?): String {
    // The query puts uid and archivesId side by side with no separator, and Kotlin string
    // concatenation writes a null as the text null. For example, uid 42, archivesId "7" and
    // choiceTime "2024" give uid=427&year=2024, which then goes through stripWhitespace and
    // AesUtil.encrypt.
    val encrypted = AesUtil.encrypt(
        ("uid=" + UserInstance.uid + "" + archivesId + "&year=" + choiceTime).stripWhitespace(),
        "",
        ""
    )
    // The encrypted text is turned back into bytes with the platform default charset before the
    // Base64 step.
    val bytes = encrypted?.toByteArray(Charset.defaultCharset())
    // NO_PADDING drops the trailing '=' characters, and the single-argument URLEncoder.encode then
    // escapes characters such as '+' and '/' using the platform default encoding.
    return "" + URLEncoder.encode(Base64.encodeToString(bytes, Base64.NO_PADDING))
}

/**
 * Builds one ScrollState per page, each starting at offset 0. remember has no key, so the list is
 * built from the first count and is kept across recompositions even if count changes.
 */
@Composable
fun rememberScrollStateList(count: Int): List<ScrollState> {
    return remember {
        val list = ArrayList<ScrollState>(count)
        for (i in 0 until count) {
            list.add(ScrollState(0))
        }
        list
    }
}

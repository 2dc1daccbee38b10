/*
 * Builds the Compose pieces of a screen where the user picks a composite chart type from a bottom
 * sheet. TypeDialogLayout reads the shared NewCompositeAstroChoiceViewModel for the current
 * compositeType and hasVip flag. It lays out one public choice and four member choices in two
 * columns, and sends each tap to a select helper or to openVip. renderChoiceItem draws every tile
 * from the flags it is given, so the dialog holds all the state and the tiles hold none. Titles
 * switch on UserInfoUtils.isHg, and renderBackAction draws a back button that calls the finish
 * lambda it is given.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.BottomDialog
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel
import win.regin.user.UserInfoUtils

class NewCompositeAstroChoiceActivity : BaseComposeActivity() {


    @Composable
    private fun TypeDialogLayout(onDismissRequest: () -> Unit) {
        // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so each
        // opening of the dialog reads the same compositeType and hasVip. The tile width below
        // subtracts 43 dp from the screen width and then halves it. The sheet's 16 dp padding on
        // each side takes 32 of those dp, which leaves at least 11 dp between the columns. A 375
        // dp screen gives tiles of about 166 dp.
        val vm: NewCompositeAstroChoiceViewModel = viewModel<NewCompositeAstroChoiceViewModel>()
        // two choice items per row
        val itemModifier = Modifier.width(((ScreenWidthDp() - 43) / 2).dp)
        // Read here because LocalContext can only be read during composition, while openVip runs
        // later inside a click callback.
        val context =LocalContext.current
        BottomDialog (onDismissRequest){
            // Padding comes after the background, so the rounded sheet colour fills the full
            // width. The content is inset by 16 dp, with 31 dp more at the bottom plus the
            // navigation-bar inset.
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth().background(color = "#F7F9FA".toColor(), shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)).padding(16.dp).padding(bottom = 31.dp).navigationBarsPadding(),
            ) {
                Text(
                    text = "选择类型",
                    color = colorResource(id = R.color.color_2A2A2A),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The public tile passes isVip = true and no type, so it never shows the member
                // badge. Unlike the four member tiles, its click handler is not given
                // onDismissRequest.
                renderChoiceItem(
                    modifier = itemModifier.padding(start = 0.dp, top = 16.dp),
                    iconId = R.drawable.gx_choice_public,
                    title = if (UserInfoUtils.isHg) "大众关系" else "大众合盘",
                    isSelected = vm.compositeType == CompositeType.PUBLIC,
                    isVip = true
                ) { selectPublic(vm) }
                Row(
                    modifier = Modifier.padding(top = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "会员专享",
                        color = colorResource(id = R.color.color_2A2A2A),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // The small badge is drawn only for users without membership.
                    if (!vm.hasVip)
                        Image(
                            painter = painterResource(id = R.drawable.gx_vip_mini),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 3.dp, end = 0.dp)
                        )
                    // The tap handler calls openVip whether or not the user already has
                    // membership.
                    Text(
                        text = buildAnnotatedString {
                            val text = (if (!vm.hasVip) "开通小行星会员即可无限次使用" else "已开通小行星会员")
                            append(text)
                            // For non-members only characters 0 to 6 of the prompt get the pink
                            // underline. The range is fixed, so it has to be changed together with
                            // the string.
                            if (!vm.hasVip) addStyle(
                                style = SpanStyle(
                                    color = colorResource(id = R.color.color_E85897),
                                    textDecoration = TextDecoration.Underline,
                                ), start = 0, end = 7
                            )
                        },
                        color = colorResource(id = R.color.color_9D9D9D),
                        fontSize = 12.sp,
                        modifier = Modifier
                            .padding(start = 4.dp, top = 4.dp)
                            .noEffectClick { openVip(vm,context) })
                }
                // Each member row places two fixed-width tiles with a weighted Spacer between
                // them. The Spacer takes whatever width the Row has beyond the two tiles, which
                // pushes the second tile to the right.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Member tiles receive isVip = vm.hasVip and their type, which
                    // renderChoiceItem uses to decide the badge.
                    renderChoiceItem(
                        modifier = itemModifier.padding(start = 0.dp, top = 16.dp),
                        iconId = R.drawable.gx_choice_marriage,
                        title = if (UserInfoUtils.isHg) "婚姻关系" else "婚姻合盘",
                        isSelected = vm.compositeType == CompositeType.MARRIAGE,
                        isVip = vm.hasVip,
                        type = CompositeType.MARRIAGE
                    ) {
                        selectMarriage(vm,onDismissRequest)
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    renderChoiceItem(
                        modifier = itemModifier.padding(start = 0.dp, top = 16.dp),
                        iconId = R.drawable.gx_choice_love,
                        title =  if (UserInfoUtils.isHg) "恋爱关系" else "恋爱合盘",
                        isSelected = vm.compositeType == CompositeType.LOVE,
                        isVip = vm.hasVip,
                        type = CompositeType.LOVE
                    ) {
                        selectLove(vm,onDismissRequest)
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    renderChoiceItem(
                        modifier = itemModifier.padding(start = 0.dp, top = 16.dp),
                        iconId = R.drawable.gx_choice_friend,
                        title =  if (UserInfoUtils.isHg) "朋友关系" else "朋友合盘",
                        isSelected = vm.compositeType == CompositeType.FRIEND,
                        isVip = vm.hasVip,
                        type = CompositeType.FRIEND
                    ) {
                        selectFriend(vm,onDismissRequest)
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    renderChoiceItem(
                        modifier = itemModifier.padding(start = 0.dp, top = 16.dp),
                        iconId = R.drawable.gx_choice_callum,
                        title =  if (UserInfoUtils.isHg) "事业关系" else "事业合盘",
                        isSelected = vm.compositeType == CompositeType.CAUSE,
                        isVip = vm.hasVip,
                        type = CompositeType.CAUSE
                    ) {
                        selectCause(vm,onDismissRequest)
                    }
                }
            }
        }
    }
    /**
     * Draws one selectable tile: an icon, a one-line title that is ellipsized when too long, and
     * for a non-member CAUSE tile a trailing badge pushed to the end by a weighted Spacer.
     * Selection changes the fill colour and the title colour and adds an outline. Clicks go
     * straight to onClick.
     */
    @Composable
    private fun renderChoiceItem(
        modifier: Modifier,
        iconId: Int,
        title: String,
        isVip: Boolean,
        type: CompositeType? = null,
        isSelected:Boolean,
        onClick:()->Unit
    ) {
        // The background draws the rounded fill first, then clip limits the outline and the
        // content to the same 4 dp corners.
        Row(
            modifier = modifier
                .background(
                    color = if (isSelected) "#FFF7F2".toColor() else "#fdfdfd".toColor(),
                    shape = RoundedCornerShape(4.dp)
                )
                .clip(RoundedCornerShape(4.dp))
                .drawWithCache {
                    // Stroke.DefaultMiter is 4f, so the outline is 4 px wide, in pixels rather
                    // than dp, and its corner radius is the same 4 px.
                    val strokeWidth = Stroke.DefaultMiter
                    val halfStroke = strokeWidth / 2
                    // Insetting by half the stroke keeps the whole line inside the bounds. For a
                    // 300×120 px tile the rect starts at (2,2) with size 296×116, so the stroke
                    // spans 0 to 300 and 0 to 120 and the clip does not cut off its outer half.
                    val topLeft = Offset(halfStroke, halfStroke)
                    onDrawWithContent() {
                        // Content is drawn first so the outline sits on top of the icon and text.
                        drawContent()
                        if (isSelected)
                            drawRoundRect(
                                "#FFC999".toColor(),
                                cornerRadius = CornerRadius(strokeWidth, strokeWidth),
                                topLeft = topLeft,
                                size = Size(size.width - strokeWidth, size.height - strokeWidth),
                                style = Stroke(width = strokeWidth)
                            )
                    }
                }
                .noEffectClick(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp, end = 0.dp)
                    .width(36.dp)
                    .height(36.dp)
            )
            Text(
                text = title,
                color = colorResource(id = if (isSelected) R.color.color_2A2A2A else R.color.color_656565),
                fontSize = 16.sp,
                modifier = Modifier.padding(start = 8.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // type defaults to null, so tiles that pass no type never show the badge. MARRIAGE,
            // LOVE and FRIEND pass a type but this check excludes them as well.
            if (!isVip && type == CompositeType.CAUSE) {
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.gx_vip_min),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 0.dp, end = 8.dp)
                )
            }
        }
    }

    /**
     * Back arrow in the top-left corner. Because statusBarsPadding comes after noEffectClick, the
     * status-bar inset falls inside the clickable area, while the 12 dp padding stays outside it.
     */
    @Composable
    private fun renderBackAction(finish: () -> Unit) {
        Image(
            painter = painterResource(id = R.drawable.gx_back),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp)
                .noEffectClick { finish() }.statusBarsPadding()
        )
    }


}

/*
 * Builds the share overlay for the composite detail screen: a rounded card summarizing the result,
 * with a footer, above a white panel of share targets. The card and the target buttons share one
 * capture controller, so each target can capture the card's pixels and pass the result to its
 * share callback. Both the card background and the footer logo are chosen from the view model's
 * composite type. The card's optional sections appear only when the detail entity has data for
 * them.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.blankj.utilcode.util.ActivityUtils
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.draw9Patch
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel
import com.talletra.goddess.util.ShareManager
import dev.shreyaspatil.capturable.capturable

/*
 * Share dialog: a capturable preview card of the composite result above a row of
 * share targets. Tapping anywhere on the dialog dismisses it.
 */
@Composable
internal fun ShareDialogLayout(modifier: Modifier = Modifier, onDismissRequest: () -> Unit) {
    // viewModel() with no key returns the instance held by the nearest view-model store owner, so
    // this dialog reads the same composite type and detail entity as the screen that opened it.
    val viewModel = viewModel<NewCompositeDetailViewModel>()
    val context = LocalContext.current
    // One controller is remembered across recompositions and handed both to the capturable card
    // and to every share item; the share items can capture only the region that carries this
    // controller.
    val captureController = rememberCaptureController()
    // The dismiss click sits on the full-screen column, so a tap anywhere in the column that no
    // child handles first closes the dialog.
    Column(
        modifier = modifier
            .fillMaxSize()
            .noEffectClick(onClick = { onDismissRequest() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This spacer and the one below the card both have weight 1f, so they split the leftover
        // height equally and the card sits centered between the top and the share panel.
        Spacer(modifier = modifier.weight(1f))
        // Padding comes before capturable in the chain, so the 20dp side margins are outside the
        // captured image; clipping to the same 10dp radius keeps the nine-patch background inside
        // the rounded corners.
        Box(
            modifier = modifier
                .padding(horizontal = 20.dp)
                .capturable(captureController)
                .fillMaxWidth()
                .background(
                    Color.Transparent,
                    RoundedCornerShape(10.dp)
                )
                .clip(RoundedCornerShape(10.dp))
                .draw9Patch(
                    context, when (viewModel.compositeType) {
                        // This when has no else branch, so a new CompositeType value fails to
                        // compile until it gets a background here and a logo in the footer.
                        CompositeType.PUBLIC -> R.drawable.bg_score_public
                        CompositeType.LOVE -> R.drawable.bg_score_love
                        CompositeType.MARRIAGE -> R.drawable.bg_score_marriage
                        CompositeType.CAUSE -> R.drawable.bg_score_career
                        CompositeType.FRIEND -> R.drawable.bg_score_friend
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The true argument puts each section in share mode, the same flag passed by name
                // to the summary section below.
                userInfo(modifier, viewModel, true)
                ScoreLayout(modifier, true)
                RelationshipSummaryLayout(isShareDialog = true)
                // The relationship section is skipped when relation is null or empty, because
                // isNullOrEmpty is true in both cases.
                if (!viewModel.detailEntity?.relation.isNullOrEmpty()) {
                    MostSuitableRelationshipLayout(true)
                }
                // With a null summary_comparison the let block is skipped and the card has no
                // comparison section.
                viewModel.detailEntity?.summary_comparison?.let {
                    summaryComparisonLayout(summaryComparison = it, isShareDialog = true)
                }
                Spacer(modifier = Modifier.height(20.dp))
                // Only the bottom corners are rounded, at the same 10dp as the card's clip, so the
                // footer closes off the card's lower edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = colorResource(id = R.color.color_page_bg),
                            RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)
                        )
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.mipmap.icon_app),
                        contentDescription = null,
                        modifier = Modifier
                            .size(42.dp)
                            .clip(RoundedCornerShape(10.dp))
                    )
                    Column(
                        modifier = Modifier.padding(start = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "查看更多关系揭秘",
                            color = colorResource(id = R.color.color_222222),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Text(
                            text = "长按扫码下载“准了”APP",
                            modifier = Modifier.padding(top = 4.dp),
                            color = colorResource(id = R.color.color_999999),
                            fontSize = 12.sp
                        )
                    }
                    // The weighted spacer takes the width left in the row and pushes the
                    // type-specific logo to the end edge.
                    Spacer(modifier = modifier.weight(1f))
                    Image(
                        painter = painterResource(
                            when (viewModel.compositeType) {
                                CompositeType.PUBLIC -> R.drawable.logo_public
                                CompositeType.LOVE -> R.drawable.logo_love
                                CompositeType.MARRIAGE -> R.drawable.logo_marriage
                                CompositeType.CAUSE -> R.drawable.logo_cause
                                CompositeType.FRIEND -> R.drawable.logo_friend
                            }
                        ),
                        contentDescription = null,
                        modifier = modifier.size(42.dp)
                    )
                }
            }
        }
        Spacer(modifier = modifier.weight(1f))
        // The share panel has a fixed 120dp height, and navigationBarsPadding keeps its content
        // above the system navigation bar.
        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .height(120.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "分享到:",
                modifier = Modifier.padding(start = 16.dp),
                color = colorResource(id = R.color.color_222222),
                fontSize = 14.sp
            )
            // SpaceBetween spreads the five targets across the width, so the first and last items
            // touch the 16dp padding.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Each callback receives the value showIconButton passes it and hands that value to
                // ShareManager; the two WeChat targets differ only in the boolean passed to
                // shareToWechat.
                showIconButton("微信好友", com.talletra.goddess.model_bean.R.drawable.share_wechat, captureController = captureController) {
                    ShareManager.shareImageToWechat(context, it, false, "", "")
                }
                showIconButton("朋友圈", com.talletra.goddess.model_bean.R.drawable.share_weicircle, captureController = captureController) {
                    ShareManager.shareImageToWechat(context, it, true, "", "")
                }
                // Weibo uses its own helper, with the same trailing string arguments as the WeChat
                // calls.
                showIconButton("新浪微博", com.talletra.goddess.model_bean.R.drawable.share_weibo, captureController = captureController) {
                    ShareManager.shareImageToWeibo(context, it, "", "")
                }
                showIconButton("QQ好友", com.talletra.goddess.model_bean.R.drawable.share_qq, captureController = captureController) {
                    ShareManager.shareImageToQq(ActivityUtils.getActivityByContext(context), it, "", "")
                }
                showIconButton("QQ空间", com.talletra.goddess.model_bean.R.drawable.share_qqzone, captureController = captureController) {
                    ShareManager.shareToQZone(ActivityUtils.getActivityByContext(context), it, "", "")
                }
            }
        }

    }

}

/*
 * Builds the score card of the composite detail screen in Compose from the entity that
 * NewCompositeDetailViewModel holds. ScoreLayout reads the view model's detail and compositeType,
 * works out bar widths from the two percentages in harmoniousAndConflict, and picks each
 * background, icon, title and color with its own when over CompositeType. The isShareDialog flag
 * shrinks fonts, paddings and bar widths and hides the button that opens AstroSingleActivity, so
 * the same card can be drawn inside a share dialog. Nothing is drawn while detailEntity is
 * null.
 */
package com.talletra.goddess.ui.mine.composite.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.draw9Patch
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel
import win.regin.user.UserInfoUtils

// Draws the score panel of the composite detail screen,
// with the score, the harmony and conflict bars, and the score comments.
@Composable
fun ScoreLayout(modifier: Modifier = Modifier, isShareDialog: Boolean = false) {
    // viewModel() with no key or owner returns the instance scoped to the nearest
    // ViewModelStoreOwner, so the card reads the same detail the surrounding screen loaded, not a
    // fresh empty model.
    val detailVM = viewModel<NewCompositeDetailViewModel>()
    val context = LocalContext.current
    // Space in dp that the two bars share: screen width less 180, and 40 less in the share dialog.
    // On a 360dp screen that is 180dp on the page and 140dp in the dialog.
    val containerWidth = (ScreenWidthDp() - 180 - if (isShareDialog) 40 else 0)
    // Early return from a composable: while the detail is null the card emits no layout at all,
    // and it is drawn on the first recomposition after the view model has the entity.
    val detail = detailVM.detailEntity ?: return
    val compositeType = detailVM.compositeType
    // Left bar width as a share of containerWidth: a harmony value of 60 on a 180dp container
    // gives 0.6 * 180 = 108dp. remember has no keys, so the value is computed on the first
    // composition and kept while this call stays in the composition, even if the detail or the
    // screen width changes.
    val containerRef = remember() {
        (detail.harmoniousAndConflict.get(0) / 100f) * containerWidth
    }
    // Right bar width, worked the same way from the conflict percentage: 40 on 180dp gives 72dp.
    // Both bars together take at most containerWidth when the two values sum to 100.
    val containerRef1 = remember() {
        (detail.harmoniousAndConflict.get(1) / 100f) * containerWidth
    }
    // This when, like each later one over CompositeType without an else branch, must list every
    // enum value to compile, so adding a type means adding a branch to each of them.
    val topResId = when (compositeType) {
        CompositeType.LOVE -> R.drawable.btn_composite_bg_love
        CompositeType.MARRIAGE -> R.drawable.btn_composite_bg_marriage
        CompositeType.CAUSE -> R.drawable.btn_composite_bg_cause
        CompositeType.FRIEND -> R.drawable.btn_composite_bg_friend
        CompositeType.PUBLIC -> R.drawable.btn_composite_bg_public
    }
    // draw9Patch paints the type's nine-patch drawable behind the whole card, and the padding set
    // here is passed into it. The Box lets the button below be placed over the bottom of the
    // Column.
    Box(
        modifier = Modifier
                .padding(horizontal = 6.dp)
                .padding(top = 10.dp)
            .draw9Patch(context, topResId),
        contentAlignment = Alignment.TopStart
    ) {
        // The button that opens the chart screen shows only on the page itself, never in the share
        // dialog, and only when synastry_type is not 5.
        if (!isShareDialog) {
            if (detail.synastry_type != 5) {
                // The label comes from UserInfoUtils.isHg(): one string when it returns false,
                // another when it returns true.
                Text(
                    text = if (!UserInfoUtils.isHg()) "合盘星盘" else "双人星图",
                    modifier = Modifier.noEffectClick {
                        // The entity is read again inside the click handler, so the ids sent are
                        // those current at tap time. A missing rid1 or rid2 is sent as an empty
                        // string, and the array always has exactly two entries.
                        val intent = Bundle()
                        intent.putStringArray(
                            "choiceList", arrayOf(
                                detailVM.detailEntity?.rid1 ?: "",
                                detailVM.detailEntity?.rid2 ?: ""
                            )
                        )
                        // isCompositePage goes in the same extras bundle, next to choiceList.
                        intent.putBoolean("isCompositePage", true)
                        // Starts the activity from the composable's Context, with the bundle
                        // copied into the Intent's extras.
                        context.startActivity(
                            Intent(context, AstroSingleActivity::class.java).apply {
                                putExtras(intent)
                            }
                        )
                    }
                        .align(Alignment.BottomCenter)
                        .background(
                            when (compositeType) {
                                CompositeType.LOVE -> toColor("#FF6D8A")
                                CompositeType.MARRIAGE -> toColor("#27C9FC")
                                CompositeType.CAUSE -> toColor("#A265FF")
                                CompositeType.FRIEND -> toColor("#45E1AD")
                                CompositeType.PUBLIC -> toColor("#FF9E61")
                            },
                            RoundedCornerShape(21.dp)
                        )
                        .padding(horizontal = 42.dp, vertical = 10.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        // The 60dp bottom padding leaves room for the button, which is aligned to BottomCenter of
        // the Box and overlaps this space. In the share dialog there is no button, so 32dp is
        // enough.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = if (isShareDialog) 32.dp else 60.dp)
        ) {
            // The same icon is drawn on both sides of the title, so the title sits centered
            // between two matching images.
            val scoreIconResId = when (compositeType) {
                CompositeType.LOVE -> R.drawable.star_composite_wire_love
                CompositeType.MARRIAGE -> R.drawable.star_composite_wire_marriage
                CompositeType.CAUSE -> R.drawable.star_composite_wire_cause
                CompositeType.FRIEND -> R.drawable.star_composite_wire_friend
                CompositeType.PUBLIC -> R.drawable.star_composite_wire_public
            }
            val scoreTitle = when (compositeType) {
                CompositeType.LOVE -> "恋爱潜力得分"
                CompositeType.MARRIAGE -> "婚姻契合得分"
                CompositeType.CAUSE -> "事业契合得分"
                CompositeType.FRIEND -> "朋友契合得分"
                CompositeType.PUBLIC -> "发展潜力得分"
            }
            // The caller's modifier is applied here and again on several inner children, not on
            // the outer Box. Whatever a caller passes is therefore repeated on each of those
            // children.
            Row(
                modifier = modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = if (isShareDialog) 19.dp else 30.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(scoreIconResId),
                    contentDescription = null
                )
                Text(
                    text = scoreTitle,
                    modifier = modifier.padding(start = 11.dp, end = 12.dp),
                    color = colorResource(R.color.text_color_99000000),
                    fontSize = if (isShareDialog) 15.sp else 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Image(
                    painter = painterResource(scoreIconResId),
                    contentDescription = null
                )
            }
            // The total is the sum of the six num fields of score. When detail.score is null the
            // whole expression is null instead of a number.
            val totalScore = detail.score?.let { score ->
                score.attract.num + score.benefit.num + score.chat.num +
                score.happy.num + score.passion.num + score.probTobeLover.num
            }
            Text(
                text = totalScore?.toString() ?: "",
                modifier = modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = if (isShareDialog) 6.dp else 8.dp),
                color = when (compositeType) {
                    CompositeType.LOVE -> toColor("#FB7093")
                    CompositeType.MARRIAGE -> toColor("#27C9FC")
                    CompositeType.CAUSE -> toColor("#A265FF")
                    CompositeType.FRIEND -> toColor("#45E1AD")
                    CompositeType.PUBLIC -> toColor("#FFA973")
                },
                fontSize = if (isShareDialog) 38.sp else 46.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Layout of the row: harmony column, flexible spacer, left bar, right bar, flexible
            // spacer, conflict column. The two weight(1f) spacers split the leftover width
            // equally, so the joined bars stay centered between the two columns.
            Row(verticalAlignment = Alignment.Top) {
                Column(
                    modifier = modifier
                        .padding(start = 33.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The harmony percentage taken as-is from index 0. It is the same value used
                    // to size the left bar.
                    Text(
                        text = "${detail.harmoniousAndConflict?.get(0)}%",
                        color = when (compositeType) {
                            CompositeType.LOVE -> toColor("#FF608B")
                            CompositeType.MARRIAGE -> toColor("#27C9FC")
                            CompositeType.CAUSE -> toColor("#A265FF")
                            CompositeType.FRIEND -> toColor("#45E1AD")
                            CompositeType.PUBLIC -> toColor("#FFA973")
                        },
                        fontSize = if (isShareDialog) 12.sp else 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Small pill under the percentage: the inner padding runs after background, so
                    // the tint covers the 6dp of side padding around the text.
                    Text(
                        text = "和谐",
                        modifier = modifier
                            .padding(top = 4.dp)
                            .background(
                                when (compositeType) {
                                    CompositeType.LOVE -> toColor("#FFEFF3")
                                    CompositeType.MARRIAGE -> toColor("#E6F9FF")
                                    CompositeType.CAUSE -> toColor("#F4EDFF")
                                    CompositeType.FRIEND -> toColor("#E6FEF6")
                                    CompositeType.PUBLIC -> toColor("#FFF4EC")
                                },
                                RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 6.dp),
                        color = when (compositeType) {
                            CompositeType.LOVE -> toColor("#FF608B")
                            CompositeType.MARRIAGE -> toColor("#27C9FC")
                            CompositeType.CAUSE -> toColor("#A265FF")
                            CompositeType.FRIEND -> toColor("#45E1AD")
                            CompositeType.PUBLIC -> toColor("#FFA973")
                        },
                        fontSize = if (isShareDialog) 9.sp else 11.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                // First of the two equal flexible spacers around the bars.
                Spacer(
                    Modifier.weight(1f)
                )
                // The left bar uses a drawable chosen per type.
                val containerColorResId = when (compositeType) {
                    CompositeType.LOVE -> R.drawable.bg_composite_weak_love
                    CompositeType.MARRIAGE -> R.drawable.bg_composite_weak_marriage
                    CompositeType.CAUSE -> R.drawable.bg_composite_weak_cause
                    CompositeType.FRIEND -> R.drawable.bg_composite_weak_friend
                    CompositeType.PUBLIC -> R.drawable.bg_composite_weak_public
                }
                // Only LOVE has its own right-bar drawable; every other type shares one. This
                // matches the conflict column's colors, which also tell apart only LOVE and the
                // rest.
                val containerColorResId2 = if (CompositeType.LOVE == compositeType) {
                    R.drawable.bg_composite_light_love
                } else {
                    R.drawable.bg_composite_light_yellow
                }
                // The 16dp top padding moves the 7dp-high bar down so it lines up with the
                // percentage text beside it. The 3dp start padding keeps a small gap from the left
                // spacer, and the end padding on the right bar does the same on that side.
                Spacer(
                    Modifier
                            .padding(start = 3.dp, top = 16.dp)
                            .width(containerRef.dp)
                            .height(7.dp)
                        .draw9Patch(context, containerColorResId)
                )
                // The right bar sits directly after the left one with no gap, so the two read as
                // one split bar.
                Spacer(
                    Modifier
                            .padding(top = 16.dp, end = 3.dp)
                            .width(containerRef1.dp)
                            .height(7.dp)
                        .draw9Patch(context, containerColorResId2)
                )
                // Second flexible spacer; its weight matches the first.
                Spacer(
                    Modifier.weight(1f)
                )
                // Mirror of the harmony column, with the 33dp gap on the end side.
                Column(
                    modifier = modifier
                        .padding(end = 33.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The conflict percentage from index 1, the value that sizes the right bar.
                    Text(
                        text = "${detail.harmoniousAndConflict?.get(1)}%",
                        color = when (compositeType) {
                            CompositeType.LOVE -> toColor("#6194FA")
                            else -> toColor("#E7BC12")
                        },
                        fontSize = if (isShareDialog) 12.sp else 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Pill built like the harmony pill, but with only two color schemes: LOVE and
                    // all other types.
                    Text(
                        text = "冲突",
                        modifier = modifier
                            .padding(top = 4.dp)
                            .background(
                                when (compositeType) {
                                    CompositeType.LOVE -> toColor("#E9F0FF")
                                    else -> toColor("#FFF9E3")
                                },
                                RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 6.dp),
                        color = when (compositeType) {
                            CompositeType.LOVE -> toColor("#6194FA")
                            else -> toColor("#E7BC12")
                        },
                        fontSize = if (isShareDialog) 9.sp else 11.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            // The comment block is added only when score_comment is neither null nor empty;
            // otherwise the Column ends after the bars.
            detail.score_comment.takeUnless { it.isNullOrEmpty() }
                ?.let { comment ->

                    Text(
                        text = buildAnnotatedString {
                            // Each element of the comment is appended in order, so the text reads
                            // as their concatenation.
                            comment.forEachIndexed { index, s ->
                                withStyle(if (index == 1) {
                                    // Only the element at index 1 gets 12sp SemiBold. For a
                                    // comment with one element nothing is emphasized, and elements
                                    // after the second keep the plain style.
                                    SpanStyle(
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                } else {
                                    // An empty SpanStyle changes nothing, so these elements keep
                                    // the Text's own 10sp size and type color.
                                    SpanStyle()
                                }) {
                                    // append inside withStyle applies the chosen style only to
                                    // this element.
                                    append(s)
                                }
                            }
                        },
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = if (isShareDialog) 2.dp else 0.dp)
                            .background(
                                when (compositeType) {
                                    CompositeType.LOVE -> toColor("#FFEFF3")
                                    CompositeType.MARRIAGE -> toColor("#E6F9FF")
                                    CompositeType.CAUSE -> toColor("#F4EDFF")
                                    CompositeType.FRIEND -> toColor("#E6FEF6")
                                    else -> toColor("#FFF4EC")
                                },
                                RoundedCornerShape(9.dp)
                            )
                            .padding(horizontal = 10.dp, vertical = 1.dp),
                        color = when (compositeType) {
                            CompositeType.LOVE -> toColor("#FF608B")
                            CompositeType.MARRIAGE -> toColor("#27C9FC")
                            CompositeType.CAUSE -> toColor("#A265FF")
                            CompositeType.FRIEND -> toColor("#45E1AD")
                            else -> toColor("#FFA973")
                        },
                        fontSize = 10.sp
                    )
                }
        }

    }
}

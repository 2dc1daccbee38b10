/*
 * Builds the Compose gift sheet for a chat screen. The sheet is a 358dp panel whose header
 * switches between a title bar and a row of quantity chips, above a three-column gift grid. Every
 * piece reads and writes one ChatDetailsViewModel, either fetched with viewModel() or passed in,
 * so the header, the grid and the payment step coordinate only through its fields. Tapping a
 * selected gift's give button stores the gift in giftInfo and raises giftEnabled. GiftDialog
 * then checks the cost against coinNum and either opens the wallet or shows CoinPasswordDialog,
 * whose confirmation calls sendGift.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CoinPasswordDialog
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.onClick
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel
import com.talletra.goddess.ui.live.video.bean.GiftListBean
import com.talletra.goddess.ui.mine.kotlin.activity.MineWalletActivity

/**
 * Header shown while no gift is in the long-click state: a close icon on the left, the title "打赏"
 * (tip) in the centre, and a coin-balance chip on the right that opens the wallet.
 */
@Composable
private fun GifDialogTitleLayout(
    context: Context,
    model: ChatDetailsViewModel
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(47.dp)
    ) {
        // The click modifier comes before padding, so the tap area takes in the 16dp padding on
        // each side: 16 + 16 * 2 = 48dp square around a 16dp icon. Tapping it clears
        // giftInProgress.
        Image(
            painter = painterResource(id = R.drawable.ic_x),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .noEffectClick { model.giftInProgress = false }
                .padding(16.dp)
                .size(16.dp),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.color_ff333333))
        )
        Text(
            text = "打赏",
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(id = R.color.color_ff333333),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
        // The chip shows model.coinNum next to a coin icon. It is read on each recomposition, so
        // it shows whatever balance the view model holds at that moment.
        Row(
            modifier = Modifier
                .noEffectClick {
                    Intent(context, MineWalletActivity::class.java)
                        .run {
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the
                            // composition's context is not an Activity.
                            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(this)
                        }
                }
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp)
                .background(
                    color = colorResource(id = R.color.colorF68200),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(horizontal = 4.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_jinbi),
                contentDescription = "",
                modifier = Modifier.size(14.dp)
            )
            Text(
                text = model.coinNum.toString(),
                modifier = Modifier.padding(start = 2.dp),
                color = colorResource(id = R.color.color_ffd66200),
                fontSize = 12.sp
            )
            Image(
                painter = painterResource(id = R.drawable.ic_more_arrow),
                contentDescription = "",
                colorFilter = ColorFilter.tint(colorResource(id = R.color.color_ffd66200))
            )
        }
    }
}

/**
 * Sheet container. The caller's modifier comes first in the chain, so the caller can position the
 * sheet before the white rounded background and the fixed 358dp height are applied.
 */
@Composable
internal fun GiftDialog(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // viewModel() returns the instance scoped to the current owner, so GiftItem, which makes the
    // same call, works on the same object as this sheet.
    val model = viewModel<ChatDetailsViewModel>()
    val context = LocalContext.current

    Column(
        modifier = modifier
            .background(
                Color.White,
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            )
            .fillMaxWidth()
            .height(358.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two headers use opposite conditions on selectedGift, so exactly one of them is
        // visible at any time.
        AnimatedVisibility(visible = model.selectedGift == null) {
            GifDialogTitleLayout(context, model)
        }
        AnimatedVisibility(visible = model.selectedGift != null) {
            GiftLongClickLayout(model)
        }
        CommonLine()
        GiftListLayout(model)
    }
    // The payment step runs in the composition body whenever giftEnabled is true. Each branch
    // clears the flag once it is done, so the next recomposition does not repeat the toast or the
    // dialog.
    if (model.giftEnabled) {
        // Precondition: giftInfo is non-null whenever giftEnabled is true, and the !! reads rely
        // on that. The cost is coin times num; for example, coin 10 and num 66 give 660, and with
        // a balance of 500 the user is sent to the wallet.
        if (model.giftInfo!!.coin * model.giftInfo!!.num > model.coinNum) {
            ToastUtils.showShort("余额不足，请充值！")
            Intent(context, MineWalletActivity::class.java).run {
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
            // The flag is reset right after starting the wallet screen, so the redirect happens
            // once per give tap.
            model.giftEnabled = false
        } else {
            // hasHufi is true only when hasCoinPwd equals 1. The amount passed is the same coin *
            // num total that was checked against the balance above.
            CoinPasswordDialog(
                hasHufi = model.hasCoinPwd == 1,
                num = model.giftInfo!!.coin * model.giftInfo!!.num,
                onDone = { password, confirm, fail ->
                    model.sendGift(
                        model.giftInfo!!.id,
                        model.giftInfo!!.num,
                        password,
                        {
                            // On success the flag is cleared before confirm() runs, which takes
                            // the dialog out of the composition. On failure, the dialog's own fail
                            // callback is passed to sendGift unchanged.
                            model.giftEnabled = false
                            confirm()
                        },
                        fail
                    )
                },
                dismiss = {
                    model.giftInfo = null
                    model.giftEnabled = false
                }
            )
        }
    }
}

/**
 * One grid cell. When isSelect is true it shows the price and a give button; otherwise it shows
 * the gift name and price. The icon stays fixed at 64dp at the top centre either way.
 */
@Composable
fun GiftItem(
    modifier1: Modifier,
    it: GiftListBean,
    isSelect: Boolean
) {
    val model = viewModel<ChatDetailsViewModel>()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = modifier1
                .size(100.dp, 110.dp)
                .run {
                    // A selected cell appends a tinted background and a border to the caller's
                    // modifier. An unselected cell returns the chain unchanged.
                    if (isSelect) {
                        then(
                            Modifier
                                .background(
                                    color = colorResource(id = R.color.color_fffffef7),
                                    RoundedCornerShape(8.dp)
                                )
                                .border(
                                    width = 1.dp,
                                    color = colorResource(id = R.color.color_ffd66200),
                                    shape = RoundedCornerShape(10.dp)
                                )
                        )
                    } else {
                        this
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            ImageForUrl(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .size(64.dp),
                url = it.icon
            )
            if (isSelect) {
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "${it.coin}准币",
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = colorResource(id = R.color.color_ffd66200),
                        fontSize = 12.sp
                    )
                    Box(
                        modifier = Modifier
                            .noEffectClick {
                                // 点赠送后，调弹窗填写密码的方法，然后去调发送礼物的接口
                                model.giftInfo = it
                                // giftInfo is set before giftEnabled, because GiftDialog
                                // dereferences giftInfo as soon as it sees the flag raised.
                                model.giftEnabled = true
                            }
                            .fillMaxWidth()
                            .background(
                                color = colorResource(id = R.color.color_ffd66200),
                                shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = "赠送",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(vertical = 3.dp),
                            color = colorResource(id = R.color.color_ffffffff),
                            fontSize = 13.sp
                        )
                    }
                }
            } else {
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null name is shown as empty text, so the cell still renders.
                    Text(
                        text = it.name ?: "",
                        modifier = Modifier.padding(top = 4.dp),
                        color = colorResource(id = R.color.color_ff333333),
                        fontSize = 12.sp
                    )
                    Text(
                        text = "${it.coin}准币",
                        color = colorResource(id = R.color.color_ffcccccc),
                        fontSize = 9.sp
                    )
                }
            }
        }
    }
}

/**
 * Grid of model.giftList in three fixed columns. Cell selection is kept in local remembered state
 * rather than in the view model, so it resets whenever this layout leaves the composition.
 */
@Composable
private fun GiftListLayout(model: ChatDetailsViewModel) {
    // Starts at 0, so a gift whose id is 0 is drawn as selected before any tap.
    var selectedId by remember { mutableStateOf(0) }
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        items(model.giftList) { gift ->
            Box(
                modifier = Modifier
                    .noEffectClick {
                        // Selection is keyed by gift id, not by position. Tapping another cell
                        // moves the highlight, and tapping the same cell again leaves it selected.
                        selectedId = gift.id
                    }
                    .padding(horizontal = 6.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                // A cell only draws as selected while model.selectedGift is null. Whenever the
                // quantity-chip header is showing, every cell therefore uses the plain style.
                GiftItem(
                    modifier1 = Modifier,
                    it = gift,
                    isSelect = selectedId == gift.id && model.selectedGift == null
                )
            }
        }
    }
}

/**
 * Pill-shaped chip with the given label. isBold switches between bold and normal weight, and the
 * click is forwarded to onClick.
 */
@Composable
fun GiftLongClickItem(text: String, isBold: Boolean = true, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier
            .onClick {
                onClick()
            }
            .background(
                color = colorResource(id = R.color.color_fffffef7),
                shape = RoundedCornerShape(18.dp)
            )
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.color_ffd66200),
                shape = RoundedCornerShape(18.dp)
            )
            .padding(horizontal = 16.dp, vertical = 4.dp),
        color = colorResource(id = R.color.color_ffd66200),
        fontSize = 14.sp,
        fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal
    )
}

/**
 * Header shown while model.selectedGift is non-null. It holds a "全站" (whole site) chip followed by
 * fixed quantity chips. Every chip writes model.selectedId and then clears selectedGift, which
 * hides this row and brings back the title bar.
 */
@Composable
fun GiftLongClickLayout(model: ChatDetailsViewModel) {
    // Labels only. A chip passes its array index, 0 to 4, as selectedId, and nothing here turns
    // that index into a count.
    val remarkArray = arrayOf(
        "送10个", "送66个", "送188个", "送520个", "送1314个"
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(47.dp)
    ) {
        LazyRow(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The "全站" chip uses -1 as its selectedId. That value cannot collide with the indices
            // 0 to 4 used by the quantity chips.
            item {
                GiftLongClickItem(
                    "全站",
                    isBold = model.selectedGift == null || model.selectedId == -1
                ) {
                    model.selectedId = -1
                    model.selectedGift = null
                }
            }
            // Each chip is bold when its index equals model.selectedId. Because the row is visible
            // only while selectedGift is non-null, the selectedGift == null part of the test does
            // not apply while the row is shown.
            itemsIndexed(remarkArray) { index, remark ->
                GiftLongClickItem(
                    remark,
                    isBold = model.selectedGift == null || model.selectedId == index
                ) {
                    model.selectedId = index
                    model.selectedGift = null
                }
            }
        }
    }
}

/**
 * Static composition local that defaults to false when no provider supplies a value. Changing a
 * provided value recomposes everything under that provider, not only the readers.
 */
val LocalIsAstrologer = staticCompositionLocalOf(LocalIsAstrologerDefault)

/**
 * A line of text centred in the width it gets, with the given padding around it.
 */
@Composable
internal fun CenterText(content: AnnotatedString, paddingValues: PaddingValues) {
    Text(
        text = content, textAlign = TextAlign.Center, fontSize = 16.sp, color = Color(0xFF444444),
        modifier = Modifier.fillMaxWidth().padding(paddingValues)
    )
}

/**
 * The white sheet of the chat's dialogs: the content stacked from the top, on rounded corners.
 */
@Composable
internal fun ChatBottomPopup(
    modifier: Modifier,
    onStartChat: () -> Unit,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(vertical = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}

/**
 * The menu under the chat's more button: one report entry that runs onClick and closes the menu.
 */
@Composable
internal fun ReportBtnPopup(onClick: () -> Unit, onShowChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(8.dp))
            .clickable {
                onClick()
                onShowChange(false)
            }
            .padding(horizontal = 24.dp, vertical = 10.dp),
        content = ComposableSingletonsAudioChatDetailsActivityKt.lambda4
    )
}

/*
 * Renders the gift-pack store in Compose: a scrolling screen of pack groups, each pack's card, a
 * bottom purchase dialog, and the helper panels that dialog uses. Data flows one way, from
 * giftPackScreen through giftPackListLayout and giftPackItem down to giftPackDetail. A buy tap
 * sends a logged-out user to LoginActivity and otherwise opens giftPackDialog. That dialog reads
 * the coin balance and password status from GiftPackViewModel and completes the purchase through
 * CoinPasswordDialog and buyGift. Each item keeps its own dialog-visibility state, and the dialog
 * keeps its own password-prompt state, so several cards never share an open dialog.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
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
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BottomDialog
import com.talletra.goddess.base.compose.CoinPasswordDialog
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.gradientBackground
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.GiftPackEntity
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.consult.popup.PayPopup
import com.talletra.goddess.ui.consult.vm.GiftPackViewModel
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.util.showPopup
import win.regin.user.UserInfoUtils

/**
 * Fixed sample data that both previews render. Its fourth pack has a now_price of 39 against an
 * old_price of "399", so the card shows a discounted price next to a struck-through one.
 */
internal val sampleGiftPack = GiftPackEntity(
    arrayListOf(
        "xxxx*购买力新人体验礼包",
        "xxxx*购买力新人体验礼包",
        "xxxx*购买力新人体验礼包"
    ),
    arrayListOf(
        GiftPackEntity.GiftPackData(
            "", "", "福利专区", GiftPackEntity.UserConsultData(15, 15),
            arrayListOf(
                GiftPackEntity.GiftPackList(
                    "剩余时长：15分钟(有效期至2024.04.23)", "", "新人体验礼包", "时长15分钟",
                    arrayListOf("限新用户", "有效期：30天"),
                    399,
                    "399",
                    1,
                    "1.礼包购买后不支持退款，请谨慎购买。 2.礼包时长可多次使用，连线过程中礼包时长用尽将自动使用余额继续扣费，扣费标准按咨询师正常单价计算。 3.礼包不支持和优惠券叠加使用。 4.礼包使用需要连线前手动选择礼包。 5.该礼包仅限和部分咨询师连线使用\n",
                    3,
                    0,
                    15,
                    arrayListOf(
                        GiftPackEntity.GiftPackList.UserList(
                            "2024-02-23 13:23",
                            "",
                            "",
                            "连线详情"
                        ),
                        GiftPackEntity.GiftPackList.UserList(
                            "2024-02-23 13:23",
                            "",
                            "",
                            "连线详情"
                        ),
                        GiftPackEntity.GiftPackList.UserList(
                            "2024-02-23 13:23",
                            "",
                            "",
                            "连线详情"
                        )
                    )
                ),
                GiftPackEntity.GiftPackList(
                    "连线时长满30分钟可购买", "", "新人体验礼包", "时长15分钟",
                    arrayListOf("限新用户", "有效期：30天"),
                    399,
                    "399",
                    1,
                    "1.礼包购买后不支持退款，请谨慎购买。 2.礼包时长可多次使用，连线过程中礼包时长用尽将自动使用余额继续扣费，扣费标准按咨询师正常单价计算。 3.礼包不支持和优惠券叠加使用。 4.礼包使用需要连线前手动选择礼包。 5.该礼包仅限和部分咨询师连线使用\n",
                    1,
                    0
                ),
                GiftPackEntity.GiftPackList(
                    "连线时长满30分钟可购买", "", "新人体验礼包", "时长15分钟",
                    arrayListOf("限新用户", "有效期：30天"),
                    399,
                    "399",
                    1,
                    "1.礼包购买后不支持退款，请谨慎购买。 2.礼包时长可多次使用，连线过程中礼包时长用尽将自动使用余额继续扣费，扣费标准按咨询师正常单价计算。 3.礼包不支持和优惠券叠加使用。 4.礼包使用需要连线前手动选择礼包。 5.该礼包仅限和部分咨询师连线使用\n",
                    3,
                    0
                ),
                GiftPackEntity.GiftPackList(
                    "连线时长满30分钟可购买", "", "新人体验礼包", "时长15分钟",
                    arrayListOf("限新用户", "有效期：30天"),
                    39,
                    "399",
                    1,
                    "1.礼包购买后不支持退款，请谨慎购买。 2.礼包时长可多次使用，连线过程中礼包时长用尽将自动使用余额继续扣费，扣费标准按咨询师正常单价计算。 3.礼包不支持和优惠券叠加使用。 4.礼包使用需要连线前手动选择礼包。 5.该礼包仅限和部分咨询师连线使用\n",
                    2,
                    0
                ),
            )
        )
    ),
    1,
    1
)

/**
 * Returns the same shared instance on every call, not a copy. Its lists are ArrayLists, so a
 * caller that mutates them also changes what the previews render.
 */
@JvmName("sampleGiftPack")
fun getSampleGiftPack(): GiftPackEntity {
    return sampleGiftPack
}

/**
 * Draws one pack card. The boolean flags choose where the card appears and change its layout. Only
 * isGiftPackActivity shows a buy button, and only isMineGiftPackActivity shows a details button.
 * The detail and mine variants swap the price row for the desc text. Every child modifier is built
 * on the caller's modifier, so anything passed in is repeated on nested rows and texts; callers
 * here pass the bare default.
 */
@Composable
fun giftPackDetail(
    modifier: Modifier = Modifier,
    giftPack: GiftPackEntity.GiftPackList,
    isDetailActivity: Boolean = false,
    isMineGiftPackActivity: Boolean = false,
    isGiftPackActivity: Boolean = false,
    isGiftPackDialog: Boolean = false,
    isLast: Boolean = false,
    onClick: () -> Unit = {}
) {
    val context = LocalContext.current
    // The outer 16dp horizontal padding is the only inset. Nested rows add their own start padding
    // on top of it.
    Column(modifier.padding(horizontal = 16.dp)) {
        // desc sits above the card only in list-style uses. The detail and mine variants show it
        // at the bottom instead, so it never appears twice.
        if (!giftPack.desc.isNullOrEmpty() && !isDetailActivity && !isMineGiftPackActivity) {
            Text(
                text = giftPack.desc!!,
                modifier = modifier.padding(bottom = 10.dp),
                color = colorResource(id = R.color.textColor114),
                fontSize = 12.sp
            )
        }
        // Fixed 100dp height. This height gives the weighted Spacer below room to push the price
        // row to the bottom edge.
        Row(modifier.height(100.dp)) {
            // The thumbnail background is white on detail screens so it stands out against their
            // background, and the app background colour elsewhere. The clip uses the same 10dp
            // corners as the background so the image edges match it.
            ImageForUrl(
                Modifier
                    .background(
                        if (isDetailActivity) {
                            Color.White
                        } else {
                            colorResource(id = R.color.appBackground)
                        }, RoundedCornerShape(10.dp)
                    )
                    .clip(RoundedCornerShape(10.dp))
                    .size(78.dp, 100.dp),
                giftPack.img
            )
            Column(modifier = modifier.padding(start = 10.dp)) {
                Text(
                    text = giftPack.title ?: "",
                    color = colorResource(id = R.color.textMainColor),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Duration badge with a padding–background–border–padding chain. The outer padding
                // spaces it from the title, and the inner padding keeps the text off the border.
                Text(
                    text = giftPack.duration_desc,
                    modifier
                        .padding(top = 6.dp)
                        .background(toColor("#EAFFFF"))
                        .border(0.5.dp, toColor("#80EFEC"), RoundedCornerShape(4.dp))
                        .padding(horizontal = 2.dp, vertical = 1.dp),
                    fontSize = 10.sp,
                    color = colorResource(id = R.color.textPrimaryColor)
                )
                Row(
                    modifier = modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // One chip per tag, laid out in a single non-wrapping Row, so a long tag list
                    // can run past the card width.
                    giftPack.tags.forEach {
                        Text(
                            text = it,
                            modifier
                                .background(
                                    if (isDetailActivity || isGiftPackDialog) {
                                        Color.White
                                    } else {
                                        colorResource(id = R.color.appBackground)
                                    }, RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 2.dp, vertical = 1.dp),
                            fontSize = 10.sp,
                            color = colorResource(id = R.color.textColor114)
                        )
                    }
                }
                // Takes all leftover height in the 100dp column, which pins the price row or desc
                // to the bottom of the card.
                Spacer(modifier = modifier.weight(1f))
                if (!isDetailActivity && !isMineGiftPackActivity) {
                    Row(modifier) {
                        Text(
                            text = buildAnnotatedString {
                                // now_price is printed as-is, followed by a smaller 币 suffix. For
                                // example, 399 renders as "399币" with the suffix at 12sp against
                                // 18sp digits.
                                append((giftPack.now_price).toString())
                                withStyle(
                                    SpanStyle(
                                        fontSize = 12.sp
                                    )
                                ) {
                                    append("币")
                                }
                            },
                            modifier.align(Alignment.Bottom),
                            fontSize = 18.sp,
                            color = colorResource(id = R.color.textPrimaryColor),
                            fontWeight = FontWeight.SemiBold
                        )
                        Text(
                            text = buildAnnotatedString {
                                // old_price is drawn struck through in grey with a 10sp suffix, so
                                // a pack with now_price 39 and old_price "399" reads as a
                                // discount.
                                append((giftPack.old_price).toString())
                                withStyle(
                                    SpanStyle(
                                        fontSize = 10.sp
                                    )
                                ) {
                                    append("币")
                                }
                            },
                            modifier
                                .align(Alignment.Bottom)
                                .padding(start = 3.dp, bottom = 2.dp),
                            color = toColor("#C6C8CF"),
                            fontSize = 12.sp,

                            textDecoration = TextDecoration.LineThrough
                        )
                        // Pushes the buy button, or its placeholder spacer, to the right end of
                        // the price row.
                        Spacer(modifier = modifier.weight(1f))
                        // Only the store list gets a buy button. The dialog's own card passes
                        // isGiftPackDialog, so there is no nested buy button inside the purchase
                        // dialog.
                        if (isGiftPackActivity) {
                            Text(
                                text = "购买",
                                modifier = modifier
                                    .noEffectClick(giftPack.status == 1) {
                                        // status == 1 is passed to noEffectClick and also picks
                                        // the fill colour below, so a pack's clickable state and
                                        // its look are decided by the same test.
                                        if (!UserInfoUtils.isLoggedIn()) {
                                            // Not logged in: remember the gift pack screen as target and open the login screen
                                            if (UserInfoUtils.isLoggedIn()) {
                                                val intent = Intent(context, GiftPackActivity::class.java)
                                                // NEW_TASK is needed because LocalContext may not be
                                                // an Activity, and starting an activity from a
                                                // non-activity context requires this flag.
                                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                context.startActivity(intent)
                                            } else {
                                                UserInfoUtils.setTargetActivity(GiftPackActivity::class.java, Bundle())
                                                val intent = Intent(context, LoginActivity::class.java)
                                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                context.startActivity(intent)
                                            }
                                        } else {
                                            // Logged in: the callback from giftPackItem flips its
                                            // showDialog state, which opens giftPackDialog for
                                            // this pack.
                                            onClick()
                                        }
                                    }
                                    .background(
                                        if (giftPack.status == 1) {
                                            colorResource(id = R.color.textPrimaryColor)
                                        } else {
                                            toColor("#73E9E6")
                                        }, RoundedCornerShape(14.dp)
                                    )
                                    .padding(horizontal = 16.dp, vertical = 4.dp),
                                color = colorResource(id = R.color.white),
                                fontSize = 14.sp
                            )
                        } else {
                            // Stands in for the 30dp-tall button when there is no button, so cards
                            // without one keep the same price-row height.
                            Spacer(modifier = modifier.height(30.dp))
                        }

                    }
                } else {
                    // Null desc draws nothing here. An empty string still adds an empty Text,
                    // unlike the isNullOrEmpty check at the top.
                    giftPack.desc?.let {
                        Text(
                            text = it,
                            color = colorResource(id = R.color.textColor114),
                            fontSize = 10.sp
                        )
                    }
                }
            }
            // The mine variant puts a details button at the far end of the card's main row. Its
            // onClick is handed over unchanged from the caller, whatever that caller wires to it.
            if (isMineGiftPackActivity) {
                Spacer(modifier = modifier.weight(1f))
                Text(
                    text = "详情",
                    modifier = modifier
                        .noEffectClick { onClick() }
                        .background(colorResource(id = R.color.textPrimaryColor), RoundedCornerShape(14.dp))
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    color = colorResource(id = R.color.white),
                    fontSize = 14.sp
                )
            }
        }
        // Callers pass isLast for the final item of a group, so no divider is drawn under it; the
        // list layout adds its own group separator there instead.
        if (!isLast) {
            CommonLine(modifier = modifier.padding(top = 16.dp))
        }
    }
}

@Composable
@Preview
private fun giftDialogPreview() {
    // Previews the first pack of the first sample group. The sample always has a non-null first
    // list, so the !! holds.
    giftPackDialog(
        giftPack = sampleGiftPack.gift_pack_data[0].list?.get(0)!!,
        onDismissRequest = {}
    )
}

@Composable
fun giftPackDialog(
    modifier: Modifier = Modifier,
    giftPack: GiftPackEntity.GiftPackList,
    onDismissRequest: () -> Unit
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner. Every dialog
    // opened under the same activity therefore shares one coin balance and one password status.
    val model = viewModel<GiftPackViewModel>()
    // Controls only the password prompt. The bottom sheet stays open underneath until a purchase
    // succeeds or the user dismisses it.
    val showCoinDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Top corners are rounded 16dp and bottom corners square, so the sheet meets the screen edge
    // flush.
    BottomDialog(onDismissRequest) {
        Column(
            modifier
                .fillMaxWidth()
                .background(
                    colorResource(id = R.color.appBackground),
                    RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
        ) {
            Spacer(modifier = modifier.height(20.dp))
            // Reuses the card with isGiftPackDialog, which gives white tag chips and no buy
            // button.
            giftPackDetail(modifier, giftPack, isGiftPackDialog = true)
            Spacer(modifier = modifier.height(16.dp))
            // giftPack.use_range goes into the userRange parameter, which decides whether the
            // coverage link opens a screen or only shows a toast.
            purchaseNotesLayout(modifier, giftPack.intro, giftPack.id, giftPack.use_range)
            Spacer(modifier = modifier.height(10.dp))
            paymentMethodLayout(coinNum = model.coin, context = context)
            // Pressing Buy only raises the password prompt. The actual purchase happens in
            // CoinPasswordDialog's callback below.
            Button(
                onClick = {
                    showCoinDialog.value = true
                },
                modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 34.dp, bottom = 30.dp)
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .height(43.dp),
                shape = RoundedCornerShape(22.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(
                        id = R.color.textPrimaryColor
                    ), contentColor = Color.White
                ),
            ) {
                Text("购买")
            }
        }
    }
    // Drawn after and outside BottomDialog, so the prompt is composed as a sibling on top of the
    // sheet, not inside the sheet's content.
    if (showCoinDialog.value) {
        // Passes whether a coin password is set (coinPwdStatus == 1) and the pack's now_price. The
        // lambda gives buyGift the entered password and forwards the prompt's own onError.
        CoinPasswordDialog(
            model.coinPwdStatus == 1,
            giftPack.now_price,
            { password, onSuccess, onError ->
                model.buyGift(giftPack.id, password, onSuccess = {
                    onSuccess()
                    val intent = Intent(context, GiftPackActivity::class.java)
                    context.startActivity(intent)
                    showCoinDialog.value = false
                    onDismissRequest()
                }, onError = onError)
            },
            {
                // Cancelling the password prompt closes only the prompt. The bottom sheet with the
                // pack details stays open.
                showCoinDialog.value = false
            }
        )
    }
}

@Composable
fun giftPackItem(
    modifier: Modifier = Modifier,
    giftPack: GiftPackEntity.GiftPackList,
    isLast: Boolean
) {
    // One flag per item, remembered at that item's position, so each card opens and closes its own
    // dialog independently.
    val showDialog = remember { mutableStateOf<Boolean>(false) }
    giftPackDetail(modifier,
        giftPack,
        isGiftPackActivity = true,
        isLast = isLast,
        onClick = {
            showDialog.value = true
        }
    )
    // The dialog closes itself through onDismissRequest. That callback clears this item's flag,
    // which removes the dialog from composition.
    if (showDialog.value) {
        giftPackDialog(
            onDismissRequest = {
                showDialog.value = false
            },
            giftPack = giftPack
        )
    }

}

/**
 * Stacks one group's cards with 16dp gaps. isLast tells it whether this group is the final one on
 * the screen.
 */
@Composable
private fun giftPackListLayout(
    modifier: Modifier = Modifier,
    giftPackLists: List<GiftPackEntity.GiftPackList>,
    isLast: Boolean
) {
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The per-item isLast is computed from the index, which suppresses the thin divider under
        // the group's last card.
        giftPackLists.forEachIndexed { index, it ->
            giftPackItem(giftPack = it, isLast = index == giftPackLists.lastIndex)
            // After the last card of every group except the final one, a 10dp-high CommonLine
            // separates groups. With two groups, it appears only after group 0.
            if (index == giftPackLists.lastIndex && !isLast) {
                CommonLine(modifier = modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .height(10.dp))
            }
        }
    }
}

/**
 * Builds the whole store page. A marquee of tips sits on top. Below it, a Box layers an optional
 * header image under the group column.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun giftPackScreen(
    modifier: Modifier = Modifier,
    giftPackData: GiftPackEntity
) {
    // Modifier order matters here. The white background comes after the bottom and navigation-bar
    // padding, so it fills only the area inside that padding.
    Column(
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 40.dp)
            .navigationBarsPadding()
            .background(Color.White)
    ) {
        Row(
            modifier
                .fillMaxWidth()
                .height(32.dp)
                .background(toColor("#FFFCED")),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_voice),
                contentDescription = null,
                modifier = modifier.padding(start = 12.dp)
            )
            Row(
                modifier = modifier
                    .padding(start = 10.dp)
                    .basicMarquee(
                        iterations = Int.MAX_VALUE,
                        spacing = MarqueeSpacing.fractionOfContainer(1f / 12f)
                    ),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                giftPackData.tips.forEach {
                    Text(text = it, modifier = modifier, color =
                    toColor("#BBA63E"), fontSize = 12.sp
                    )
                }
            }
        }
        Box(modifier.fillMaxWidth()) {
            // The header image is drawn only when the first group has a title_img and at least one
            // pack. The Column that follows is drawn over it in the same Box.
            if (giftPackData.gift_pack_data.isNotEmpty() && giftPackData.gift_pack_data[0].title_img.length > 0 && !giftPackData.gift_pack_data[0].list.isNullOrEmpty()) {
                ImageForUrl(
                    Modifier.fillMaxWidth(),
                    giftPackData.gift_pack_data[0].title_img,
                    placeholder = R.drawable.ic_gift_pack_title_placeholder
                )
            }
            Column {
                giftPackData.gift_pack_data.forEachIndexed { index, it ->
                    if (it.title_img.isEmpty() && !it.list.isNullOrEmpty()) {
                        Row(
                            modifier = modifier.padding(start = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ImageForUrl(
                                modifier = modifier.size(16.dp),
                                url = it.title_img,
                                placeholder = R.drawable.ic_gift_pack_title
                            )
                            Text(
                                text = it.title,
                                modifier = modifier.padding(start = 4.dp),
                                color = colorResource(id = R.color.textMainColor),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                    // A group with a title image and packs gets 42dp of top space, leaving the
                    // header image visible above the cards. A null list also gives 42dp, because
                    // list?.isEmpty() == true is false for null. An empty list gives 0dp.
                    Spacer(
                        modifier = modifier.height(
                            if (it.title_img.isNotEmpty()) {
                                if (it.list?.isEmpty() == true) {
                                    0f
                                } else {
                                    42f
                                }
                            } else {
                                0f
                            }.dp
                        )
                    )
                    // The progress panel is shown only for groups that carry user_consult_data.
                    // The group icon is overlaid at the top end of the same Box, 149 by 84dp.
                    it.user_consult_data?.let { data ->
                        Box(modifier = modifier.fillMaxWidth()) {
                            userConsultDataLayout(modifier, data)
                            ImageForUrl(
                                modifier
                                    .padding(end = 10.dp)
                                    .size(149.dp, 84.dp)
                                    .align(Alignment.TopEnd),
                                it.icon, placeholder = R.drawable.ic_vip_level
                            )
                        }
                    }
                    // The gap before the cards is 24dp under an image header and 16dp under a text
                    // title.
                    Spacer(modifier = modifier.height(if (it.title_img.isEmpty()) 16.dp else 24.dp))
                    it.list?.let { packLists ->
                        giftPackListLayout(
                            giftPackLists = packLists,
                            isLast = index == giftPackData.gift_pack_data.lastIndex
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview
private fun giftPackScreenPreview() {
    giftPackScreen(giftPackData = sampleGiftPack)
}

/**
 * Shows the coin balance and a top-up link. The balance value comes from the caller, which passes
 * the shared view model's coin count.
 */
@Composable
fun paymentMethodLayout(modifier: Modifier = Modifier, coinNum: Int, context: Context) {
    Column(
        modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(12.dp)
    ) {
        Text(
            text = "支付方式",
            color = colorResource(
                id = R.color.textMainColor
            ),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
        CommonLine(
            modifier = modifier
                .padding(top = 12.dp)
        )
        Row(
            modifier = modifier.padding(top = 9.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_coin),
                contentDescription = null,
                modifier = modifier.size(16.dp)
            )
            Text(
                text = "准币",
                modifier = modifier.padding(start = 6.dp),
                color = colorResource(id = R.color.textMainColor),
                fontSize = 14.sp
            )
            Spacer(modifier = modifier.weight(1f))
            Row(
                modifier = modifier
                    .background(colorResource(id = R.color.white))
                    .border(
                        1.dp, toColor("#ECECEC"),
                        RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 4.dp)
            ) {
                Text(
                    text = "余额:${coinNum}币",
                    color = colorResource(id = R.color.textColor114),
                    fontSize = 12.sp
                )
                Text(
                    text = "充值",
                    modifier = modifier
                        .noEffectClick {
                            // Opens PayPopup with the context passed in, not LocalContext, so the
                            // popup gets whatever context the caller supplies.
                            PayPopup(context).showPopup()
                        }
                        .padding(start = 8.dp),
                    color = colorResource(id = R.color.textPrimaryColor),
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Renders the purchase notes and a coverage link. userRange == 1 means the pack is limited to
 * certain consultants; any other value shows "all consultants" text.
 */
@Composable
fun purchaseNotesLayout(
    modifier: Modifier,
    intro: String,
    id: Int,
    userRange: Int
) {
    val context = LocalContext.current
    Column(
        modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(12.dp)
    ) {
        Text(
            text = "购买须知",
            color = colorResource(
                id = R.color.textMainColor
            ),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
        // A 1dp Spacer painted in the app background colour serves as the divider, instead of the
        // CommonLine used elsewhere.
        Spacer(
            modifier = modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    colorResource(
                        id = R.color.appBackground
                    )
                )
        )
        Text(
            text = intro,
            modifier = modifier.padding(top = 12.dp),
            color = colorResource(id = R.color.textColor114),
            fontSize = 12.sp, lineHeight = 21.sp
        )
        // The label, its colour, and the click behaviour all branch on the same userRange == 1
        // test, so they always agree.
        Text(
            text = if (userRange == 1) "查看覆盖咨询师" else "所有咨询师可用",
            modifier = modifier
                .noEffectClick {
                    if (userRange == 1) {
                        val intent = Intent(context, CoverageConsultationActivity::class.java)
                        // The id is sent as a String extra under "gift_pack_id". For example, id 7
                        // arrives as "7", so the receiver must read a string extra, not an int.
                        intent.putExtra("gift_pack_id", id.toString())
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } else {
                        ToastUtils.showShort("所有咨询师可用！")
                    }
                }
                .padding(top = 6.dp),
            color = colorResource(id = if (userRange == 1) R.color.textPrimaryColor else R.color.textColor114),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}


/**
 * Shows the minutes already connected, a progress bar toward the next tier, and how many minutes
 * are still needed.
 */
@Composable
private fun userConsultDataLayout(modifier: Modifier, userConsultData: GiftPackEntity.UserConsultData) {
    Column(
        modifier
            .padding(start = 16.dp, top = 21.dp, end = 16.dp)
            .fillMaxWidth()
            .gradientBackground(
                arrayListOf(
                    toColor("#FFFFFA"),
                    toColor("#FEFFE9")
                ),
                165f
            )
            .border(1.dp, toColor("#E1FC9C"), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp)
    ) {
        Row(modifier = modifier.padding(top = 10.dp)) {
            Text(
                text = userConsultData.duration_minute.toString(),
                fontSize = 48.sp,
                color = colorResource(id = R.color.textMainColor),
                fontWeight = FontWeight.SemiBold
            )
            Column(
                modifier = modifier.padding(start = 5.dp, top = 15.dp),
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                Image(painter = painterResource(id = R.drawable.ic_time), contentDescription = null)
                Text(
                    text = "分钟",
                    color = colorResource(id = R.color.textMainColor),
                    fontSize = 14.sp
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Progress is done divided by done plus remaining. The sample's 15 done and 15 to go
            // gives 15 / 30 = 0.5, so the bar is half full.
            LinearProgressIndicator(
                userConsultData.duration_minute.toFloat() / (userConsultData.duration_minute + userConsultData.next_level_minute),
                modifier = modifier
                    .width(197.dp)
                    .height(6.dp),
                color = toColor("#AAF665"),
                backgroundColor = toColor("#EFF7E7"),
                strokeCap = StrokeCap.Round
            )
            Image(
                painter = painterResource(id = R.drawable.ic_next_level),
                contentDescription = null,
                modifier = modifier.padding(start = 5.dp)
            )
        }
        Text(
            text = buildAnnotatedString {
                append("距离解锁下一阶段福利")
                withStyle(SpanStyle(color = toColor("#FBB619"))) {
                    // Only the remaining-minutes phrase is coloured amber. The lead-in text keeps
                    // the base grey colour.
                    append("还需连线${userConsultData.next_level_minute}分钟")
                }
            },
            fontSize = 10.sp,
            color = colorResource(id = R.color.textColor114)

        )
        // Bottom padding inside the bordered panel. The Column's own padding is horizontal only.
        Spacer(modifier = modifier.height(16.dp))
    }

}

/*
 * Shows one mall order's details in Compose: an address card, one card for each goods entry, and
 * then one of two endings. An unpaid order gets a countdown, a payment-method picker and a bottom
 * pay bar. Any other order gets a card with the paid amount and the order-info rows. Every
 * composable reads the same MallOrderDetailViewModel. The activity loads the order from the
 * "order_id" intent extra in onCreate, and reloads it on pull-to-refresh and whenever one of the
 * three observers registered in onCreate is notified. Which ending appears depends only on whether
 * getRemainingSeconds() is positive when the layout composes, and taps, dialogs and payments are
 * passed to the view model.
 */
package com.talletra.goddess.ui.mine.mall.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import com.talletra.goddess.beans.MallPlaceOrderInfo
import com.talletra.goddess.beans.mall.MallOrderDetailEntity
import com.talletra.goddess.ui.mine.mall.vm.MallOrderDetailViewModel
import com.talletra.goddess.util.RouteUtils
import eventbus.MessageBus
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The base activity receives two mutable states: the title text "订单详情" and the right-hand label
 * "客服". The tap on that label is handled by rightLayoutClick below.
 */
class MallOrderDetailActivity : BaseComposeActivity(mutableStateOf("订单详情"), mutableStateOf("客服")) {

    /**
     * Activity-scoped instance obtained through viewModels(). onCreate and RecodeDataLayout use
     * this field, while the other composables fetch the view model with viewModel().
     */
    val viewModel: MallOrderDetailViewModel by viewModels()

    override fun rightLayoutClick() {
        // Opens customer service, passing a fixed source string rather than anything taken from
        // the loaded order.
        RouteUtils.openCustomerService(this, "商品详情页")
    }

    @Composable
    override fun setContentView() {
        // Whole screen body; it reads its data through viewModel() rather than through parameters.
        MallOrderDetailLayout()
    }

    /**
     * Builds a sample MallOrderDetailEntity by hand, hands it to the view model with setDetail,
     * then renders the real layout. A height of 2200dp leaves room for the full scroll column,
     * with both goods cards expanded.
     */
    @Composable
    @Preview(heightDp = 2200)
    private fun MallOrderDetailPreview() {
        val viewModel = viewModel<MallOrderDetailViewModel>()
        val addressBtn = MallOrderDetailEntity.AddressBtn("", "", "查看物流")
        val addressData =
            MallOrderDetailEntity.AddressData(
                "示例省示例市示例区示例路1号",
                addressBtn,
                "示例用户",
                "13800000000",
                "商品状态：准备发货中",
            )

        val tipListDelivery = listOf(MallOrderDetailEntity.Tip("运费", "包邮"))
        val tipListLw =
            listOf(
                MallOrderDetailEntity.Tip(
                    "开通日期",
                    "2025至2025",
                ),
            )

        // Only type 3 gets special handling in BtnListLayout, where it opens a confirm dialog.
        // Types 1 and 2 both go to viewModel.onBtnClick, so this list exercises both branches.
        val btn1 = MallOrderDetailEntity.BtnList("申请售后", 1)
        val btn2 = MallOrderDetailEntity.BtnList("确认收货", 3)
        val btn3 = MallOrderDetailEntity.BtnList("售后详情", 2)
        val btnList = arrayListOf(btn1, btn2, btn3)
        // An empty list is still non-null, so GoodItemLayout calls BtnListLayout with it. That
        // draws the divider and an empty button row.
        val btnListlw = emptyList<MallOrderDetailEntity.BtnList>()

        // With a discount of "-49.48", the active row shows "-¥49.48" after abs(); type 1 selects
        // the official-activity icon.
        val activeData =
            MallPlaceOrderInfo.ActiveData(
                "官方活动",
                "-49.48",
                1,
            )
        val goodsData =
            MallOrderDetailEntity.GoodsData(
                activeData,
                btnList,
                "规格：双鱼座14-18cm",
                121,
                "/uploads/20221130/adfe6bf5c14dbda3f0132f5e113d1e1c.jpeg?x-oss-process=style/scale0.2",
                1,
                "129.00",
                "99.00",
                null,
                0,
                311,
                1,
                "十二星座新年开运手链",
                tipListDelivery,
                "商品信息1",
                "148.48",
            )
        val recodeData =
            MallOrderDetailEntity.RecodeData(
                "示例档案",
                arrayListOf(),
            )

        // This second goods entry has several deliberate gaps. Its or_price is "", which hides the
        // struck-through price. Its active_data is null, which skips the discount row. Its
        // recodeData adds the archive row that the first entry lacks.
        val goodsDatalw =
            MallOrderDetailEntity.GoodsData(
                null,
                btnListlw,
                "2025年",
                24,
                "https://oss.example//test/order/year.png",
                1,
                "",
                "0.02",
                recodeData,
                0,
                24,
                2,
                "一年运势",
                tipListLw,
                "商品信息2",
                "0.02",
            )
        val goods = listOf(goodsData, goodsDatalw)

        val orderInfo =
            listOf(
                MallOrderDetailEntity.OrderData(
                    1,
                    "订单编号",
                    "08202412131508575997",
                ),
                MallOrderDetailEntity.OrderData(
                    0,
                    "下单时间",
                    "2024-12-13 15:08:57",
                ),
            )

        // Top-level entity; its goods list is rendered card by card in list order.
        val data =
            MallOrderDetailEntity(
                addressData,
                goods,
                orderInfo,
                0,
                50,
                "148.50",
            )

        // Called during composition, so the preview's view model already holds this entity when
        // MallOrderDetailLayout reads getDetail().
        viewModel.detail = data

        MallOrderDetailLayout()
    }

    @Composable
    private fun MallOrderDetailLayout() {
        val viewModel = viewModel<MallOrderDetailViewModel>()

        val refreshState = rememberRefreshLayoutState()

        val coroutineScope = rememberCoroutineScope()

        // Pull-to-refresh reloads the order inside a coroutine tied to this composition.
        RefreshLayout(
            state = refreshState,
            onRefresh = {
                coroutineScope.launch {
                    viewModel.getMallOrderDetail()
                    // Runs right after getMallOrderDetail() returns, in the same coroutine, so the
                    // refresh indicator stops at that point.
                    refreshState.finishRefresh()
                }
            },
        ) {
            // A Box is used so that PayLayout can be layered over the bottom of the scrolling
            // column instead of taking space inside it.
            Box(
                Modifier
                    .fillMaxSize()
            ) {
                // Detail is null until the view model holds an order. Every read below goes
                // through ?., so a null detail shows no address, no goods cards, and an order card
                // with no rows and an empty amount.
                val detail = viewModel.detail
                // the countdown only runs while the order is still unpaid
                val waitingForPayment = viewModel.remainingSeconds > 0
                Column(
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    // This flag also gates PaymentMethodLayout, the bottom spacer and PayLayout.
                    // The order card is gated by its negation, so the two endings never appear
                    // together.
                    if (waitingForPayment) {
                        CountdownLayout()
                    }

                    Column(Modifier.padding(horizontal = 12.dp)) {
                        val addressData = detail?.address_data
                        // The address card and its 10dp gap appear only when address_data is
                        // present.
                        if (addressData != null) {
                            Spacer(Modifier.height(10.dp))
                            AddressLayout(data = addressData)
                        }

                        // Each goods entry gets a 10dp gap above its own card, so N goods produce
                        // N spacers.
                        detail?.goods_data?.forEach {
                            Spacer(Modifier.height(10.dp))
                            GoodItemLayout(it)
                        }

                        Spacer(Modifier.height(10.dp))

                        if (!waitingForPayment) {
                            // Falls back to an empty row list and an empty amount string, which
                            // prints as "￥" with nothing after it.
                            OrderLayout(
                                detail?.order_data ?: emptyList(),
                                detail?.total_amount ?: ""
                            )
                        }
                    }

                    if (waitingForPayment) {
                        PaymentMethodLayout()
                        // PayLayout overlays the Box bottom, and this 50dp spacer lets the
                        // scrolled content end beyond it.
                        Spacer(Modifier.height(50.dp))
                    }
                }

                if (waitingForPayment) {
                    // PayLayout is a BoxScope extension, so it can align itself to BottomCenter of
                    // this Box. It receives the view model as a parameter instead of looking it
                    // up.
                    PayLayout(viewModel)
                }
            }
        }
    }

    @Composable
    private fun CountdownLayout() {
        // This composable has no timer of its own. The countdown text changes only when a
        // recomposition reads a new getRemainingSeconds() value.
        val viewModel = viewModel<MallOrderDetailViewModel>()
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The background image is cropped to the full width, and the Row below is drawn on top
            // of it, starting 24dp from the left and 30dp from the top.
            Image(
                painter = painterResource(R.mipmap.icon_wait_for_payment_bg),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
            )

            Row(
                modifier = Modifier
                    .padding(start = 24.dp, top = 30.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_big_clock),
                    contentDescription = null,
                    modifier = Modifier
                        .size(45.dp)
                )
                Text(
                    text = "等待支付",
                    modifier = Modifier
                        .padding(start = 10.dp),
                    fontSize = 18.sp,
                    color = Color.White,
                )

                // The remaining seconds go through formatCountdown. For example, 125 seconds shows
                // as "02:05".
                Text(
                    text = formatCountdown(viewModel.remainingSeconds),
                    modifier = Modifier
                        .padding(start = 8.dp),
                    fontSize = 20.sp,
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }

    @Composable
    private fun AddressLayout(data: MallOrderDetailEntity.AddressData) {
        // Context is captured here because the click lambda below runs outside composition and
        // cannot read LocalContext.
        val context = LocalContext.current
        Column {
            Column(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        Color.White,
                        shape = RoundedCornerShape(10.dp),
                    ).padding(12.dp),
            ) {
                Row {
                    // The title is nullable. The !! on the next line depends on this null-or-empty
                    // check.
                    if (!data.title.isNullOrEmpty()) {
                        Text(
                            text = data.title!!,
                            fontSize = 14.sp,
                            color = colorResource(id = R.color.text_1),
                            fontWeight = FontWeight.SemiBold,
                        )
                    }

                    Spacer(modifier = Modifier.weight(1f))

                    // The header button appears only when btn is non-null. Tapping anywhere on its
                    // text-and-arrow row routes to its target and link through RouteUtils.jump.
                    data.btn?.let {
                        Row(
                            modifier =
                            Modifier.noEffectClick {
                                RouteUtils.jump(context, it.target, it.link)
                            },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = it.name,
                                fontSize = 12.sp,
                                color = colorResource(id = R.color.text_3),
                            )

                            Image(
                                painter = painterResource(R.mipmap.ic_right_arrow),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(colorResource(id = R.color.text_3)),
                            )
                        }
                    }
                }

                // The divider is drawn only when the header row above has some content. This
                // avoids a line under an empty header.
                if (!data.title.isNullOrEmpty() || data.btn != null) {
                    CommonLine(
                        Modifier.padding(top = 16.dp),
                        colorResource(R.color.color_e2e2e2),
                    )
                }

                Row(
                    Modifier.padding(top = if (data.title.isNullOrEmpty() && data.btn == null) 4.dp else 12.dp),
                ) {
                    Image(
                        painter = painterResource(R.mipmap.ic_address),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 2.dp),
                    )
                    Column(
                        modifier = Modifier.padding(start = 8.dp),
                    ) {
                        Text(
                            text = data.address,
                            fontSize = 12.sp,
                            color = colorResource(id = R.color.text_1),
                            lineHeight = 22.sp,
                        )

                        Spacer(modifier = Modifier.height(2.dp))

                        // Name and phone are joined by one space. A null in either would print as
                        // the text "null".
                        Text(
                            text = "${data.name} ${data.phone}",
                            fontSize = 12.sp,
                            color = colorResource(id = R.color.text_3),
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun GoodItemLayout(data: MallOrderDetailEntity.GoodsData) {
        // A white 10dp-rounded card. From top to bottom it shows the title, the image-and-price
        // row, an optional discount row, an optional archive row, tip rows, the amount, and
        // optional buttons.
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    Color.White,
                    shape = RoundedCornerShape(10.dp),
                ).padding(12.dp),
        ) {
            Text(
                text = data.title,
                fontSize = 14.sp,
                color = colorResource(id = R.color.text_1),
                fontWeight = FontWeight.SemiBold,
            )

            CommonLine(Modifier.padding(top = 10.dp, bottom = 16.dp), colorResource(R.color.color_e2e2e2))
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Loads data.img at 78dp, clipped to rounded corners. The placeholder comes from
                // the model_bean module's resources, not this module's R.
                ImageForUrl(
                    Modifier.clip(RoundedCornerShape(10.dp)),
                    data.img,
                    78.dp,
                    placeholder = com.talletra.goddess.model_bean.R.drawable.default_img,
                )
                // weight(1f) lets the text column take whatever width the image and the price
                // column leave. A long sub_title is cut to one line with an ellipsis.
                Column(
                    modifier =
                    Modifier
                        .padding(start = 10.dp, end = 10.dp, top = 6.dp)
                        .weight(1f),
                ) {
                    Text(
                        text = data.sub_title,
                        fontSize = 16.sp,
                        color = colorResource(id = R.color.text_1),
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Text(
                        modifier = Modifier.padding(top = 6.dp),
                        text = data.des,
                        fontSize = 14.sp,
                        color = colorResource(id = R.color.text_3),
                    )
                }

                Column {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(top = 4.dp),
                    ) {
                        // The original price is shown struck through only when or_price is
                        // non-null and non-empty. With "" it is skipped, and only the current
                        // price remains.
                        if (data.or_price?.isNotEmpty() == true) {
                            Text(
                                text = "￥${data.or_price}",
                                fontSize = 12.sp,
                                textDecoration = TextDecoration.LineThrough,
                                color = colorResource(id = R.color.text_3),
                            )
                        }

                        Text(
                            modifier = Modifier.padding(start = 6.dp),
                            text = "￥${data.price}",
                            fontSize = 18.sp,
                            color = colorResource(id = R.color.text_yellow),
                            fontWeight = FontWeight.SemiBold,
                        )
                    }

                    // Quantity is right-aligned under the prices; num 1 shows as "x1".
                    Text(
                        text = "x${data.num}",
                        modifier = Modifier.align(Alignment.End),
                        fontSize = 12.sp,
                        color = colorResource(id = R.color.text_3),
                    )
                }
            }

            CommonLine(Modifier.padding(top = 16.dp, bottom = 16.dp), colorResource(R.color.color_e2e2e2))

            // Discount row plus its divider, shown only when active_data is present.
            data.active_data?.let {
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter =
                            painterResource(
                                if (it.type == 1) R.mipmap.icon_official_activity else R.mipmap.icon_my_activity,
                            ),
                            contentDescription = null,
                        )

                        Text(
                            text = it.name,
                            modifier = Modifier.padding(start = 8.dp),
                            fontSize = 14.sp,
                            color = colorResource(id = R.color.text_1),
                        )

                        Spacer(Modifier.weight(1f))

                        Text(
                            text = "-¥${abs(it.discount_price.toDouble())}",
                            fontSize = 14.sp,
                            color = colorResource(id = R.color.text_yellow),
                        )
                    }

                    CommonLine(
                        Modifier.padding(vertical = 16.dp),
                        colorResource(R.color.color_e2e2e2),
                    )
                }
            }

            // The archive row appears only when recode_data is non-null. It also draws its own
            // divider underneath.
            data.recode_data?.let {
                RecodeDataLayout(it)
            }

            // Each tip becomes a title/value row followed by a 16dp-padded divider, in list order.
            data.tip_list.forEach {
                TipListLayout(it)
            }

            // The per-goods total is aligned to the right edge of the card.
            Row(
                modifier = Modifier.align(Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "金额",
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.text_3),
                )

                Text(
                    text = "¥${data.total_amount}",
                    modifier = Modifier.padding(start = 6.dp),
                    fontSize = 18.sp,
                    color = colorResource(id = R.color.text_yellow),
                    fontWeight = FontWeight.SemiBold,
                )
            }

            // Only null skips the buttons. An empty list still draws the divider above an empty
            // row.
            data.btn_list?.let {
                BtnListLayout(it)
            }
        }
    }

    @Composable
    private fun RecodeDataLayout(data: MallOrderDetailEntity.RecodeData) {
        // Captured here for the click lambda. This composable uses the activity's viewModel field
        // rather than viewModel().
        val context = LocalContext.current
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = "开通档案",
                modifier = Modifier.weight(1f),
                fontSize = 14.sp,
                color = colorResource(id = R.color.text_1),
            )

            Row(
                modifier =
                Modifier.noEffectClick {
                    // Opens the order's archives (the whole RecodeData) from this activity.
                    OpenArchivesViewAction(data, this@MallOrderDetailActivity, context).invoke()
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = data.des,
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.text_yellow),
                )

                Image(
                    painter = painterResource(R.mipmap.ic_right_arrow),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.text_yellow)),
                )
            }
        }

        // This divider is emitted outside the Row, into the caller's Column, so it sits below the
        // archive row.
        CommonLine(Modifier.padding(vertical = 16.dp), colorResource(R.color.color_e2e2e2))
    }

    @Composable
    private fun TipListLayout(tipList: MallOrderDetailEntity.Tip) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = tipList.title,
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.text_1),
                )

                Spacer(modifier = Modifier.weight(1f))

                Text(
                    text = tipList.value,
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.text_3),
                )
            }

            CommonLine(Modifier.padding(vertical = 16.dp), colorResource(R.color.color_e2e2e2))
        }
    }

    @Composable
    private fun BtnListLayout(list: List<MallOrderDetailEntity.BtnList>) {
        val viewModel = viewModel<MallOrderDetailViewModel>()
        val context = LocalContext.current

        // The dialog flag is remembered separately for each BtnListLayout call, so every goods
        // card has its own confirm dialog state.
        var showConfirmDialog by remember { mutableStateOf(false) }

        if (showConfirmDialog) {
            // Confirming calls takeDelivery() on the view model. Cancelling only clears the flag,
            // which removes the dialog on the next recomposition.
            CommonPopDialog(
                title = "确定要确认收货吗",
                onConfirm = { viewModel.confirmTheReceiptOfGoods() },
                onDismissRequest = { showConfirmDialog = false }
            )
        }

        Column {
            CommonLine(Modifier.padding(top = 16.dp, bottom = 16.dp), colorResource(R.color.color_e2e2e2))
            Row(
                modifier = Modifier.align(Alignment.End),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                list.forEach {
                    // Type 3 is drawn as a filled yellow button that only raises the confirm
                    // dialog. Every other type is drawn as an outlined button that goes straight
                    // to onBtnClick.
                    if (it.type == 3) {
                        Text(
                            text = it.name,
                            modifier =
                            Modifier
                                .noEffectClick {
                                    showConfirmDialog = true
                                }
                                .background(
                                    colorResource(R.color.text_yellow),
                                    shape = RoundedCornerShape(15.dp),
                                ).padding(horizontal = 16.dp, vertical = 6.dp),
                            color = colorResource(id = R.color.text_bg),
                            fontSize = 12.sp,
                        )
                    } else {
                        Text(
                            text = it.name,
                            modifier =
                            Modifier
                                .noEffectClick {
                                    // The full BtnList entry is passed along, so the refund
                                    // route can branch on its type.
                                    BtnListRefundAction(context, it, viewModel).invoke()
                                }
                                .background(
                                    Color.White,
                                    shape = RoundedCornerShape(15.dp),
                                )
                                .border(
                                    1.dp,
                                    colorResource(id = R.color.text_4),
                                    shape = RoundedCornerShape(15.dp),
                                ).padding(horizontal = 16.dp, vertical = 6.dp),
                            color = colorResource(id = R.color.text_1),
                            fontSize = 12.sp,
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun PaymentMethodLayout() {
        // Two selectable rows whose check images follow timerTick: 0 marks the first row and
        // 1 the second. Any other value leaves both unselected.
        val viewModel = viewModel<MallOrderDetailViewModel>()
        Column(
            modifier =
            Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .background(
                    Color.White,
                    shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                ).padding(top = 20.dp, bottom = 30.dp),
        ) {
            Row(
                modifier =
                Modifier
                    .padding(horizontal = 20.dp)
                    .noEffectClick {
                        // Tapping the first row stores 0 in timerTick. Its check image
                        // below reads the value back from timerTick.
                        viewModel.timerTick = 0
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_weixin),
                    contentDescription = null,
                )

                Text(
                    text = "微信支付",
                    modifier = Modifier.padding(start = 10.dp),
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.text_1),
                )

                Spacer(Modifier.weight(1f))

                Image(
                    painter =
                    painterResource(
                        if (viewModel.timerTick == 0) {
                            R.mipmap.img_select
                        } else {
                            R.mipmap.img_unselect
                        },
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                )
            }

            Row(
                modifier =
                Modifier
                    .padding(horizontal = 20.dp)
                    .padding(
                        top = 30.dp,
                    )
                    .noEffectClick {
                        // Tapping the second row stores 1 in timerTick, which moves the
                        // selected image from the first row to this one.
                        viewModel.timerTick = 1
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_zfb),
                    contentDescription = null,
                )

                Text(
                    text = "支付宝支付",
                    modifier = Modifier.padding(start = 10.dp),
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.text_1),
                )

                Spacer(Modifier.weight(1f))

                Image(
                    painter =
                    painterResource(
                        if (viewModel.timerTick == 1) {
                            R.mipmap.img_select
                        } else {
                            R.mipmap.img_unselect
                        },
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                )
            }
        }
    }

    @Composable
    private fun BoxScope.PayLayout(
        model: MallOrderDetailViewModel
    ) {
        // The cancel-dialog flag is remembered locally. It lives only while the unpaid block, and
        // with it PayLayout, stays in composition.
        var showCancelDialog by remember { mutableStateOf(false) }

        if (showCancelDialog) {
            // Confirming calls cancelOrder() on the view model. Cancelling only hides the dialog.
            CommonPopDialog(
                title = "确定要取消订单吗",
                onConfirm = { model.cancelOrder() },
                onDismissRequest = { showCancelDialog = false }
            )
        }

        // The background is applied before padding and navigationBarsPadding, so the white fill
        // extends under the system navigation bar while the buttons stay above it.
        Row(
            modifier =
            Modifier
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .align(Alignment.BottomCenter)
                .navigationBarsPadding(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Builds "合计：" followed by the amount in large yellow text, then "元". A null detail
            // leaves the amount empty.
            Text(
                text =
                buildAnnotatedString {
                    append("合计：")
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.text_yellow),
                            fontSize = 24.sp,
                            fontWeight = FontWeight.SemiBold,
                        ),
                    ) {
                        append(model.detail?.total_amount ?: "")
                    }
                    append("元")
                },
                fontSize = 14.sp,
                color = colorResource(id = R.color.text_3),
            )

            Spacer(Modifier.weight(1f))

            // Opens the cancel confirmation rather than cancelling directly.
            Text(
                text = "取消支付",
                modifier =
                Modifier
                    .noEffectClick {
                        showCancelDialog = true
                    }
                    .background(
                        Color.White,
                        shape = RoundedCornerShape(19.dp),
                    ).border(
                        1.dp,
                        colorResource(id = R.color.text_yellow),
                        shape = RoundedCornerShape(19.dp),
                    ).padding(start = 20.dp, top = 9.dp, end = 20.dp, bottom = 9.dp),
                color = colorResource(id = R.color.text_yellow),
                fontSize = 14.sp,
            )

            Text(
                text = "支付",
                modifier =
                Modifier
                    .padding(start = 8.dp)
                    .noEffectClick {
                        // Pay goes straight to the view model, with no dialog.
                        model.pay()
                    }
                    .background(
                        colorResource(id = R.color.text_yellow),
                        shape = RoundedCornerShape(19.dp),
                    ).padding(horizontal = 32.dp, vertical = 8.dp),
                color = colorResource(id = R.color.text_bg),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }

    @Composable
    private fun OrderLayout(
        order_data: List<MallOrderDetailEntity.OrderData>,
        total_amount: String,
    ) {
        // Captured during composition because the copy lambdas below run outside it.
        val clipboardManager = LocalClipboardManager.current
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    Color.White,
                    shape = RoundedCornerShape(10.dp),
                ).padding(12.dp)
                .padding(bottom = 15.dp),
        ) {
            Row(
                modifier =
                Modifier
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "实付金额",
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.text_1),
                    fontWeight = FontWeight.SemiBold,
                )

                Spacer(modifier = Modifier.weight(1f))

                // Shows the order-level total_amount passed in by the caller, not any per-goods
                // amount.
                Text(
                    text =
                    "￥${total_amount}",
                    fontSize = 18.sp,
                    color = colorResource(id = R.color.text_yellow),
                    fontWeight = FontWeight.SemiBold,
                )
            }

            CommonLine(Modifier.padding(top = 16.dp, bottom = 10.dp), colorResource(R.color.color_e2e2e2))

            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // One row per OrderData entry, in list order, with rows spaced 10dp apart.
                order_data.forEach {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = it.name,
                            fontSize = 12.sp,
                            color = colorResource(id = R.color.text_1),
                        )
                        Spacer(Modifier.weight(1f))
                        Text(
                            text = it.value,
                            fontSize = 12.sp,
                            color = colorResource(id = R.color.text_3),
                        )
                        // When is_copy is 1, a copy link is added that puts only the value on the
                        // clipboard, not the row name.
                        if (it.is_copy == 1) {
                            Text(
                                modifier =
                                Modifier
                                    .padding(start = 4.dp)
                                    .noEffectClick {
                                        clipboardManager.setText(AnnotatedString(it.value))
                                    },
                                text = "复制",
                                fontSize = 12.sp,
                                color = colorResource(id = R.color.text_yellow),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts a second count to "MM:SS" with zero padding. Minutes are not wrapped into hours, so
     * 3725 seconds gives "62:05".
     */
    private fun formatCountdown(totalSeconds: Int): String {
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return "%02d:%02d".format(minutes, seconds)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the extra is absent. In that case no order id is set
        // and no initial load is made.
        val orderId = intent.getStringExtra("order_id")
        orderId?.let {
            viewModel.orderId = it
            viewModel.getMallOrderDetail()
        }

        // Each of the three registrations below passes this activity and an Observer. Each
        // onChanged ignores its value and reloads the order, keyed here by
        // "refreshMallOrderDetail".
        MessageBus
            .get<Any>("refreshMallOrderDetail")
            .observe(
                this,
                object :
                    Observer<Any> {
                    override fun onChanged(t: Any) {
                        viewModel.getMallOrderDetail()
                    }
                },
            )

        // Same reload-on-notify pattern, keyed by "ALI_PAY_RESULT_EVENTCODE" with a String value
        // that is not read.
        MessageBus
            .get<String>("ALI_PAY_RESULT_EVENTCODE")
            .observe(
                this,
                object :
                    Observer<String> {
                    override fun onChanged(t: String) {
                        viewModel.getMallOrderDetail()
                    }
                },
            )

        // Same reload-on-notify pattern, keyed by "WECHAT_PAY_RESULT_EVENTCODE" with an Int value
        // that is not read.
        MessageBus
            .get<Int>("WECHAT_PAY_RESULT_EVENTCODE")
            .observe(
                this,
                object :
                    Observer<Int> {
                    override fun onChanged(t: Int) {
                        viewModel.getMallOrderDetail()
                    }
                },
            )
    }
}

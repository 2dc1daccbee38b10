/*
 * Shows a purchase sheet for topping up healing-room time over a transparent root, then closes
 * once any payment path reports success. initView fetches goods info through the view model and
 * only then fills the ComposeView with Content, so the sheet is empty until that callback runs.
 * Content keeps the selected goods id in Compose state and derives the description and payment
 * block from it. Three event-bus observers each finish the screen and ask the Flutter common
 * engine to refresh after a payment result they accept.
 */
package com.talletra.goddess.view.popup

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity
import com.talletra.goddess.ui.main.kotlin.vm.VoiceChatViewModel
import com.talletra.goddess.ui.tarot.view.GoodsItem
import com.talletra.goddess.ui.tarot.view.PaymentMethod
import com.talletra.goddess.util.FlutterBridge
import com.talletra.goddess.util.RouteUtils
import eventbus.MessageBus
import win.regin.base.BaseVmActivity

/**
 * The layout id is a constructor default, so getLayoutId returns
 * R.layout.activity_healing_chat_pop unless another value is passed.
 */
class HealingChatPop(private val layoutId: Int = R.layout.activity_healing_chat_pop) : BaseVmActivity() {

    /**
     * The viewModels delegate creates the VoiceChatViewModel lazily on first access and scopes it
     * to this activity.
     */
    private val viewModel by viewModels<VoiceChatViewModel>()

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setHeadVisibility(false)
        val root = findViewById<FrameLayout>(R.id.root)
        // Tapping the area outside the sheet closes it; clickability is switched off first so
        // repeated taps within the following second do not call finish again.
        root.setOnClickListener {
            root.isClickable = false

            finish()

            root.postDelayed({
                root.isClickable = true
            }, 1000L)
        }

        // Each time the callback delivers goods info, setContent replaces the whole composition
        // with a fresh Content for that entity.
        viewModel.getGoodsInfo {
            findViewById<ComposeView>(R.id.compose_view).setContent {
                Content(entity = it)
            }
        }

        /**
         * 支付成功回调
         */
        MessageBus.get<Any?>("DEPOSIT_PAY_SUCCESS_EVENTCODE").observe(this){
            finish()
            FlutterBridge.instance.invokeFlutterMethod("flutter_engine_common", "function", "refresh")
        }

        /**
         * 微信支付成功回调
         */
        MessageBus.get<Int>("WECHAT_PAY_RESULT_EVENTCODE").observe(this) {
            // Only a result of exactly 0 closes the sheet; null or any other code leaves it open.
            if (it != null && it == 0) {
                finish()
                FlutterBridge.instance.invokeFlutterMethod("flutter_engine_common", "function", "refresh")
            }
        }

        /**
         * 支付宝充值
         */
        MessageBus.get<String>("ALI_PAY_RESULT_EVENTCODE").observe(this) {
            // Only the exact string "9000" closes the sheet and triggers the refresh; every other
            // result is ignored.
            if (it == "9000") {
                finish()

                FlutterBridge.instance.invokeFlutterMethod("flutter_engine_common", "function", "refresh")
            }
        }
    }

    override fun createObserver() {
    }

    @Composable
    fun Content(modifier: Modifier = Modifier, entity: PlaceOrderGoodInfoEntity? = null) {
        val context = LocalContext.current

        // The banner height follows the screen width minus the 16dp padding on each side, e.g. a
        // 392dp-wide screen gives (392 − 32) × 0.19241983 ≈ 69.3dp.
        val height = (ScreenWidthDp() - 32) * 0.19241983f

        Column(
            modifier = modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                Image(
                    painter = painterResource(id = R.drawable.healing_room_titlebar),
                    contentDescription = null,
                    modifier = modifier
                        .fillMaxWidth()
                        .height(46.dp)
                        .clip(RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)),
                    contentScale = ContentScale.Crop
                )

                Image(
                    painter = painterResource(id = R.drawable.mfz),
                    contentDescription = null,
                    modifier = modifier
                        .padding(start = 13.dp, top = 1.dp)
                        .size(43.dp, 45.dp)
                )

                Text(
                    text = "疗愈室时长充电",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = colorResource(id = R.color.C_333333),
                    modifier = modifier.align(Alignment.Center)
                )
            }

            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The banner appears only when is_vip is explicitly false; a null is_vip hides it
                // just as true does.
                if (entity != null && entity.is_vip == false) {
                    entity.img_info?.let {
                        ImageForUrl(
                            modifier = modifier
                                .padding(top = 16.dp)
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth()
                                .height(height.dp)
                                .align(Alignment.CenterHorizontally)
                                .noEffectClick{
                                    // The click navigates using the banner's own target and link,
                                    // captured from img_info.
                                    RouteUtils.navigate(context, it.target, it.link)
                                },
                            url = it.url
                        )
                    }
                }

                val list = entity?.goods_data

                if (entity != null && list != null && list.isNotEmpty()) {
                    // The selection starts at the first goods entry; remember has no key, so it is
                    // kept across recompositions even if a new list arrives.
                    var selected by remember { mutableStateOf(list[0].gid) }

                    LazyRow(
                        modifier = modifier.padding(start = 16.dp, top = 24.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Keying items by gid keeps each GoodsItem tied to its goods entry when
                        // the list order changes.
                        items(items = list, key = { item -> item.gid }) { item ->
                            GoodsItem(modifier, item, selected == item.gid) {
                                selected = item.gid
                            }
                        }
                    }

                    // If the remembered gid is missing from the current list, info is null and the
                    // payment block below is skipped.
                    val info = list.firstOrNull { it.gid == selected }

                    // Calling toString on a null receiver yields the text "null", so desc is never
                    // null even when info or des is missing.
                    val desc = info?.des.toString()

                    Text(
                        modifier = modifier.padding(start = 16.dp, top = 10.dp),
                        text = desc,
                        fontSize = 12.sp,
                        color = colorResource(id = R.color.C_999999)
                    )

                    Spacer(
                        modifier = modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                            .height(10.dp)
                            .background(colorResource(id = R.color.C_F5F5F5))
                    )

                    if (info != null) {
                        // The boolean passed here is true only when coin_pwd_status equals 1.
                        PaymentMethod(Modifier, entity.coin_num, info, entity.coin_pwd_status == 1, 34)
                    }
                }
            }
        }
    }

    @Preview
    @Composable
    private fun ContentPreview() {
        // With no entity the preview shows only the title bar and an empty white column.
        Content()
    }
}

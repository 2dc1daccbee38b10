/*
 * Builds the order-confirmation screen as a Compose activity whose title state is given to the
 * base class. The activity holds a MallPlaceOrderViewModel and a two-decimal amount formatter.
 * ActiveInfoLayout reads the view model's orderInfo and, only when it carries active_data, draws
 * one discount row (icon, name, deducted amount) followed by a divider.
 */
package com.talletra.goddess.ui.mine.mall.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.BottomDialog
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.CustomTextField
import com.talletra.goddess.base.compose.ImageBorder
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.MallPlaceOrderInfo
import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.home.fortune.view.ChoiceUnlockTimeDialog
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel
import com.talletra.goddess.util.formatArchiveTime
import com.talletra.goddess.util.showPopup
import com.talletra.goddess.view.CommonPopDialog
import eventbus.MessageBus
import java.text.DecimalFormat
import kotlinx.coroutines.launch

/**
 * The title is passed as a mutableStateOf, so the base class receives a state holder rather than a
 * plain string.
 */
class MallPlaceOrderActivity : BaseComposeActivity(mutableStateOf("确认订单")) {

    //---------------------VM-----------------------------

    private val viewModel: MallPlaceOrderViewModel by viewModels()

    /**
     * Formats an amount with two decimal places.
     */
    private fun formatAmount(amount: Double): String {
        // A new DecimalFormat is built on every call. The pattern always keeps two decimals, so
        // 12.5 gives "12.50" and 3.0 gives "3.00", and extra digits use the default half-even
        // rounding.
        return DecimalFormat("0.00").format(amount)
    }

    //---------------------ui组件-----------------------------

    /**
     * Shows the order's active discount, if any, followed by a divider.
     */
    @Composable
    private fun ActiveInfoLayout() {
        // Gets the view model through Compose's viewModel() instead of the activity's viewModel
        // property.
        val model: MallPlaceOrderViewModel = viewModel()
        val info = model.orderInfo
        // When orderInfo or its active_data is null, nothing is emitted, not even the divider.
        info?.active_data?.let {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Type 1 selects the discount icon; every other type value, such as 2, falls
                    // back to the gift icon.
                    Image(
                        painter = painterResource(
                            id = if (it.type == 1) R.drawable.icon_activity_discount else R.drawable.icon_activity_gift
                        ),
                        contentDescription = null
                    )

                    Text(
                        text = it.name,
                        modifier = Modifier.padding(start = 8.dp),
                        color = colorResource(id = R.color.color_434250),
                        fontSize = 14.sp
                    )

                    // The weighted spacer takes all remaining row width and pushes the amount to
                    // the right edge. That amount is discount_price printed as-is after "-¥",
                    // without going through formatAmount.
                    Spacer(modifier = Modifier.weight(1f))
                    //活动减免说明
                    Text(
                        text = "-¥${it.discount_price}",
                        color = colorResource(id = R.color.color_E5847F),
                        fontSize = 14.sp
                    )

                }

                //分隔线

                CommonLine(
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                        vertical = 16.dp
                    ), color = colorResource(id = R.color.line_default_bg)
                )
            }
        }
    }

    /*
     * Draws the shipping-address area as Compose UI inside a BaseComposeActivity. Both composables get
     * the same MallPlaceOrderViewModel through viewModel(), since it is scoped to the activity. One
     * draws a tappable prompt box. The other draws the stored address next to an arrow, or draws
     * nothing when the view model has no address.
     */

    /**
     * 无地址的布局
     * */
    @Composable
    private fun AddAddressLayout(){
        val context = LocalContext.current
        // Calling viewModel() again here returns the activity's existing instance, so
        // AddressLayout reads the same state.
        val vm :MallPlaceOrderViewModel = viewModel()
        // Padding comes before background and noEffectClick, so both the tinted box and the tap
        // area are inset 20dp on each side. The AddressLayoutChoiceAction built during composition
        // becomes the click action.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(
                    toColor("#F1FFFF"),
                    RoundedCornerShape(4.dp)
                )
                .noEffectClick (
                    onClick = AddressLayoutChoiceAction(vm, context)
                ),
            contentAlignment = Alignment.TopStart
        ){
            // The row is centered inside the box, and its 16dp vertical padding sets the height of
            // the box.
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        vertical = 16.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ){
                Image(
                    painter = painterResource(id = R.mipmap.ic_add_address),
                    contentDescription = null,
                )
                // The 4dp start padding keeps the label from touching the icon.
                Text(
                    text = "添加我的收货地址",
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.c_999999),
                    modifier = Modifier
                        .padding(
                            start = 4.dp
                        )
                )
            }

        }
    }

    /**
     * 收货地址信息布局
     * */
    @Composable
    private fun AddressLayout(){
        val vm :MallPlaceOrderViewModel = viewModel()
        val context = LocalContext.current
        // If getAddressInfo() returns null, the composable returns here and emits no UI at all.
        val addressInfo = vm.nowAddressInfo ?: return
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .noEffectClick(
                    onClick = AddressLayoutChoiceAction(vm, context)
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ){
            // Name and phone are separated by spaces, but the location parts are joined with no
            // separator. For example, name "A", phone "1", country "X", province "Y", city "Z" and
            // desc "D" display as "A 1 XYZD".
            Text(
                text = "${addressInfo.name} ${addressInfo.phone} ${addressInfo.country}${addressInfo.province}${addressInfo.city}${addressInfo.address_desc}",
                fontSize = 12.sp,
                lineHeight = 21.sp,
                color = colorResource(id = R.color.c_333333),
                modifier = Modifier
                    .weight(1f)
            )
            // With weights 1 and 0.1, the text gets about 91% of the row width and the arrow gets
            // about 9%. The arrow is tinted with app_BG.
            Image(
                painter = painterResource(id = R.mipmap.ic_arrow),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(id = R.color.app_BG)),
                modifier = Modifier
                    .weight(0.1f)
            )
        }
    }

    /*
     * Draws the archive header for the mall order screen from the archive that MallPlaceOrderViewModel
     * publishes. While that value is null, only a small gap is drawn. Once it is set, the header shows
     * a cropped background, the avatar, the name, a formatted time, the birth place and an archive
     * switch button, with a white rounded strip over the bottom edge.
     */
    /**
     * Shows its content through BaseComposeActivity, which also supplies chooseByLogin, called from
     * the switch button.
     */
  
  @Composable
  private fun ArchivesInfoLayout() {
    // viewModel() returns the instance kept by the nearest ViewModelStoreOwner, so other
    // composables in this activity that call it share the same archive state.
    val viewModel: MallPlaceOrderViewModel = viewModel()
    // Collection runs only while the lifecycle is at least STARTED, and each new value recomposes
    // this layout.
    val archives by viewModel.archivesFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // A delegated property cannot be smart-cast, so the let block gives a non-null archivesData to
    // use inside.
    if (archives != null)
      archives?.let { archivesData ->
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
          //背景
          Image(
              painter = painterResource(id = R.drawable.icon_bg_shape),
              contentDescription = null,
              modifier = Modifier.fillMaxWidth(),
              contentScale = ContentScale.Crop,
          )
          // Stacks the avatar, the text column and the switch button over the background image.
          Box(
              modifier = Modifier
                  .fillMaxWidth(),
              contentAlignment = Alignment.TopStart,
          ) {
            // The avatar spans 20dp to 70dp from the start, which the column's 82dp start padding
            // clears by 12dp.
            ImageBorder(
                modifier = Modifier
                    .padding(20.dp, 30.dp, 0.dp, 0.dp),
                avatar = archivesData.avatar ?: "",
                size = 50.dp
            )
            //档案
            Column(
                modifier = Modifier
                    .padding(
                        start = 82.dp, // 给左侧足够空间
                        end = 120.dp, // 给右侧足够空间
                        top = 25.dp,   // 上方留白
                    )
            ) {
              Text(
                  text = archivesData.name,
                  fontSize = 16.sp,
                  color = Color.White,
                  fontWeight = FontWeight.SemiBold
              )
              // The time text comes entirely from formatArchiveTime with its default pattern.
              Text(
                  text = formatArchiveTime(archivesData),
                  modifier = Modifier.padding(top = 2.dp),
                  color = Color.White,
                  fontSize = 12.sp
              )
              // Country, province and city are joined by single spaces, so an empty field still
              // leaves its separator.
              Text(
                  text = "${archivesData.birth_country} ${archivesData.birth_province} ${archivesData.birth_city}",
                  modifier = Modifier.padding(top = 2.dp),
                  color = Color.White,
                  fontSize = 12.sp
              )
            }
            
            // The click modifier comes before the 37dp and 20dp padding, so the tap area also
            // covers that outer margin. The background and border are drawn inside it, with 12dp
            // by 8dp of inner padding around the icon and label.
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .noEffectClick {
                      // Opens the archive choice for result 111, which onActivityResult reads.
                      OpenArchivesChoiceAction(context).invoke()
                    }
                    .padding(top = 37.dp, end = 20.dp)
                    .background(
                        color = colorResource(R.color.color_white_20p),
                        shape = RoundedCornerShape(18.dp)
                    )
                    .border(
                        1.dp, Color.White, RoundedCornerShape(18.dp)
                    )
                    .padding(12.dp, 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
              Image(
                  painter = painterResource(id = R.drawable.icon_archives_change_s),
                  contentDescription = null,
              )
              Text(
                  text = "档案切换",
                  fontSize = 14.sp,
                  color = colorResource(id = R.color.color_ffb4d2),
                  modifier = Modifier.padding(start = 5.dp)
              )
            }
          }
          // Aligned to the bottom of the outer Box, this 16dp white strip with rounded top corners
          // covers the lower edge of the background image.
          Spacer(
              modifier = Modifier
                  .align(Alignment.BottomCenter)
                  .fillMaxWidth()
                  .height(16.dp)
                  .background(
                      color = Color.White,
                      shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                  )
          )
          
        }
      }
    else {
      // With no archive, only a 10dp spacer takes the header's place.
      Spacer(
          modifier = Modifier
              .height(10.dp)
      )
    }
    
  }

    /*
     * Part of a Compose order-placement screen hosted in an activity. The notice row reads order data
     * from the shared view model and draws only when a notice string is present, and a design-time
     * preview renders the goods dialog.
     */
    /**
     * Inherits its Compose setup from BaseComposeActivity, and the composables here are private
     * members that the screen's content calls.
     */

    // Reads the current archives info held by the state.
    private fun archivesInfoOf(state: State<ArchivesInfo>): ArchivesInfo {
        // Returns the snapshot value, so a caller inside a composable is recomposed when the state
        // changes.
        return state.value
    }

    /**
     * Shows the order notice with a reminder icon when the order info has one.
     */
    @Composable
    private fun BuyingTipsLayout() {
        // viewModel() gives back the instance scoped to the nearest owner, so this row shares
        // order data with the rest of the screen instead of making its own copy.
        val model = viewModel<MallPlaceOrderViewModel>()
        // Both a null orderInfo and a null or empty notice skip the whole row, so no icon is drawn
        // without text.
        if (!model.orderInfo?.notice.isNullOrEmpty()) {
            model.orderInfo?.notice?.let { notice ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 1.dp)
                        .padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon gets the text's colour, and its 3dp top padding lines it up with
                    // the first text line, since the row aligns children to the top.
                    Image(
                        painter = painterResource(id = R.mipmap.ic_reminder),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 3.dp),
                        colorFilter = ColorFilter.tint(
                            color = colorResource(id = R.color.color_5B6D94)
                        )
                    )
                    Text(
                        text = notice,
                        modifier = Modifier.padding(start = 5.dp,),
                        color = colorResource(id = R.color.color_5B6D94),
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                }
            }
        }
    }

    /**
     * Passes the plain Modifier and an empty dismiss lambda so the dialog can render in the
     * preview without a running screen.
     */
    @Preview
    @Composable
    private fun GoodsDialogPreview() {
        goodsDialog(
            modifier = Modifier,
            onDismissRequest = {

            }
        )
    }

    /*
     * Draws one goods entry of the place-order screen with Jetpack Compose. A top row holds the image,
     * a weighted title-and-description column and a price group. Below it comes the shipping fee row,
     * which shows the remote-area fee or the normal fee depending on the address held by
     * MallPlaceOrderViewModel. The view model is fetched once per call and passed on to remarkLayout,
     * so the fee choice and the remark section read the same instance. The whole entry is laid out top
     * to bottom, and each section below the first row adds its own 16dp top padding.
     */
    // This part of MallPlaceOrderActivity draws one goods entry: its picture, title, description,
    // prices, the shipping fee row (not for goods of type 4) and the sections drawn by
    // shippingTimeLayout and remarkLayout. Members used here but declared in other parts:
    //   private fun RemarkLayout(modifier: Modifier, info: MallPlaceOrderInfo.GoodInfo, model: MallPlaceOrderViewModel)
    //   private fun ShippingTimeLayout(modifier: Modifier, info: MallPlaceOrderInfo.GoodInfo)
    @Composable
    private fun GoodsItem(info: MallPlaceOrderInfo.GoodInfo) {
        // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so every
        // GoodsItem on the screen shares one MallPlaceOrderViewModel rather than creating its own.
        val model: MallPlaceOrderViewModel = viewModel()
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The image is a fixed 78dp square clipped to 10dp corners, and default_img is
                // shown in its place when the url gives no picture.
                ImageForUrl(
                    modifier = Modifier.clip(RoundedCornerShape(10.dp)),
                    url = info.img,
                    size = 78.dp,
                    placeholder = com.talletra.goddess.model_bean.R.drawable.default_img
                )
                // weight(1f) gives this text column all the width left after the 78dp image and
                // the price group, which pushes the prices to the right end of the row.
                Column(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 6.dp, end = 10.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = info.title,
                        modifier = Modifier,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = colorResource(id = R.color.color_custom_333)
                    )
                    Text(
                        text = info.des,
                        modifier = Modifier.padding(top = 6.dp),
                        fontSize = 14.sp,
                        color = colorResource(id = R.color.color_666)
                    )
                }

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ){
                    // The original price is shown only when or_price is neither null nor empty, so
                    // for example "99" is drawn as "￥99" with a strike-through, while the selling
                    // price after it is always drawn.
                    if (!info.or_price.isNullOrEmpty()) {
                        Text(
                            text = "￥${info.or_price}",
                            fontSize = 12.sp,
                            textDecoration = TextDecoration.LineThrough,
                            color = colorResource(id = R.color.color_666),
                        )
                    }
                    Text(
                        modifier = Modifier.padding(start = 6.dp),
                        text = "￥${info.price}",
                        fontSize = 18.sp,
                        color = colorResource(id = R.color.color_lightPink),
                    )
                }
            }
            // Goods of type 4 get neither this fee row nor the remark section; only the shipping
            // time section below is drawn for them.
            if (info.good_type != 4) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "运费",
                        color = colorResource(id = R.color.color_custom_333),
                        fontSize = 14.sp
                    )
                    // The weighted Spacer takes the free width, so the fee label stays at the left
                    // edge and the amount at the right edge.
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )
                    // Only an is_faraway value of exactly 1 selects the remote-area fee. When
                    // getAddressInfo() returns null, the safe call gives null, which is not 1, so
                    // the normal kd_fee is used.
                    if (model.nowAddressInfo?.isIs_faraway == true) {
                        // The fee is compared as a Float. For example, a far_kd_fee of "12.5" is
                        // shown as "￥12.5" in pink, while a value of 0 or below shows the
                        // free-shipping label in grey.
                        if (info.far_kd_fee.toFloat() > 0) {
                            Text(
                                text = "￥${info.far_kd_fee}",
                                fontSize = 14.sp,
                                color = colorResource(id = R.color.color_lightPink),
                            )
                        } else {
                            Text(
                                text = "包邮",
                                fontSize = 14.sp,
                                color = colorResource(id = R.color.color_666),
                            )
                        }

                    } else {
                        // Same rule for the normal fee: a value above zero is printed with the
                        // currency sign, otherwise the free-shipping label is shown.
                        if (info.kd_fee.toFloat() > 0) {
                            Text(
                                text = "￥${info.kd_fee}",
                                fontSize = 14.sp,
                                color = colorResource(id = R.color.color_lightPink),
                            )
                        } else {
                            Text(
                                text = "包邮",
                                fontSize = 14.sp,
                                color = colorResource(id = R.color.color_666),
                            )
                        }

                    }
                }
            }
            // ShippingTimeLayout is drawn for every goods type, including type 4.
            ShippingTimeLayout(modifier = Modifier.padding(top = 16.dp), mData = info)
            if (info.good_type != 4) {
                // The model is passed in so that RemarkLayout works with the same view model
                // instance that chose the fee above.
                RemarkLayout(
                    modifier = Modifier.padding(top = 16.dp),
                    info = info,
                    model = model
                )
            }
        }
    }

    /*
     * Defines the place-order screen's hint dialog and the design-time previews for that screen.
     * HintDialog turns marker-wrapped text into a styled AnnotatedString and shows it in a Compose
     * Dialog whose body is HintDialogContent, along with the screen's MallPlaceOrderViewModel.
     * The previews build fixed address and order objects, push them into that view model, then compose
     * the dialog or MallOrderScreen. Any code that reads the view model sees this data only because
     * both setters run before MallOrderScreen is called.
     */

    /**
     * Takes the raw text and the close callback; the caller decides when to stop composing the
     * dialog, because this function only forwards onDismissRequest.
     */
    @Composable
    private fun HintDialog(originalText: String, onDismissRequest: () -> Unit) {
        // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this is
        // the same object other composables in that owner receive, not a new one per dialog.
        val viewModel = viewModel<MallPlaceOrderViewModel>()
        // Text wrapped in << >> is shown bold in the theme colour, without the markers
        val annotatedString = buildAnnotatedString {
            // The lazy .+? stops at the first closing >>, so "<<a>> and <<b>>" yields two bold
            // spans instead of one spanning both; an empty "<<>>" or an unclosed "<<" does not
            // match and stays as literal text.
            val regex = "<<(.+?)>>".toRegex()
            // Index just past the previous match; the plain text between matches is copied from
            // here.
            var start = 0
            regex.findAll(originalText).forEach { matchResult ->
                val range = matchResult.range
                // Copies the unmarked text before this match, which is empty when two marked spans
                // are adjacent.
                append(originalText.substring(start, range.first))
                withStyle(SpanStyle(fontWeight = FontWeight.Bold, color = colorResource(R.color.theme_app))) {
                    // Group 1 is the text inside the markers, so the << and >> characters
                    // themselves are dropped.
                    append(matchResult.groupValues[1])
                }
                // For "x<<ab>>y" the match range is 1..6, so the text before it is "x", the bold
                // part is "ab", and start becomes 7.
                start = range.last + 1
            }
            // Appends the tail after the last match; with no matches, start is still 0 and the
            // whole text is appended unstyled.
            append(originalText.substring(start))
        }
        // Compose's Dialog invokes onDismissRequest on back press or an outside tap, and the same
        // callback is also given to the content.
        Dialog(onDismissRequest = onDismissRequest) {
            HintDialogContent(annotatedString, onDismissRequest, 0, viewModel).invoke()
        }
    }

    @Preview
    @Composable
    private fun HintDialogPreview() {
        // The empty lambda means nothing is dismissed when the previewed dialog is tapped outside.
        HintDialog(
            originalText = "1.\u5df2\u7ecf\u89e3\u9501\u7684<<\u5e74\u8fd0\u4e0d\u652f\u6301\u9000\u6b3e>>\uff0c\u4ec5\u53ef\u7533\u8bf7\u9000\u6b3e\u5b9e\u7269\u5546\u54c1\u90e8\u5206(\u6263\u9664\u5e74\u8fd0\u7684\u652f\u4ed8\u91d1\u989d)\u3002" +
                "\n2.\u5982\u60a8\u672a\u6ee118\u5c81\uff0c\u8bf7\u4e0d\u8981\u8d2d\u4e70\u6b64\u5546\u54c1" +
                "\n3.\u5546\u54c1\u542b\u5929\u7136\u77ff\u77f3\uff0c\u4e0d\u662f\u6807\u51c6\u5236\u54c1\uff0c\u6709\u4e91\u96fe\u72b6\u3001\u661f\u70b9\u72b6\u6216\u7d6e\u72b6\u6c14\u6ce1\u4f53\uff0c" +
                "\u5e76\u5f80\u5f80\u6709\u5fae\u88c2\u75d5\uff0c\u5c5e\u6b63\u5e38\u73b0\u8c61\uff0c\u8bf7\u77e5\u6089\u3002" +
                "\n4.\u5546\u54c1\u4e0b\u5355\u540e48\u5c0f\u65f6\u5185\u53d1\u8d27\uff0c\u5982\u679c\u6070\u9022\u5468\u516d\u65e5\u6216\u6cd5\u5b9a\u5047\u671f\uff0c\u53d1\u8d27\u987a\u5ef6\u3002" +
                "\n5.\u56e0\u5546\u54c1\u4f18\u60e0\u989d\u5ea6\u8f83\u5927\uff0c\u975e\u8d28\u91cf\u95ee\u9898\u9000\u8d27\u9000\u6b3e\u65f6\uff0c\u9700\u8981\u60a8\u627f\u62c5\u8fd0\u8d39\uff0c" +
                "\u8bf7\u60a8\u8c05\u89e3\u3002" +
                "\n\u4e3a\u4e86\u786e\u4fdd\u60a8\u7684\u8d2d\u7269\u4f53\u9a8c\u80fd\u66f4\u52a0\u987a\u7545\u548c\u9ad8\u6548\uff0c\u8bf7\u4ed4\u7ec6\u9605\u8bfb\u4ee5\u4e0a\u4fe1\u606f\u518d\u8fdb\u884c\u4ed8\u6b3e\u3002\",",
            onDismissRequest = {}
        )
    }

    @Preview
    @Composable
    private fun MallOrderPreview() {
        // Obtains the screen's view model here so the setters below fill the same instance that
        // viewModel() returns inside MallOrderScreen's owner.
        val mViewModel = viewModel<MallPlaceOrderViewModel>()
        var userGoodTakeAddressEntity = UserGoodTakeAddressEntity()
        userGoodTakeAddressEntity.id = "11"
        userGoodTakeAddressEntity.name = "\u5f20\u4e09"
        userGoodTakeAddressEntity.phone = "10000000000"
        userGoodTakeAddressEntity.country = "\u5317\u4eac\u5e02"
        userGoodTakeAddressEntity.province = "\u5317\u4eac\u5e02"
        userGoodTakeAddressEntity.city = "\u671d\u9633\u533a"
        userGoodTakeAddressEntity.address_desc = "\u793a\u4f8b\u8def1\u53f7"
        // The address is set before the order info and before MallOrderScreen is composed.
        mViewModel.nowAddressInfo = userGoodTakeAddressEntity

        // The first item has both prices set. The second has an empty or_price and des, so one
        // preview shows both shapes.
        val arrayList = arrayListOf<MallPlaceOrderInfo.GoodInfo>()
        arrayList.add(
            MallPlaceOrderInfo.GoodInfo(
                img = "",
                title = "\u5546\u54c1\u540d\u79f0",
                des = "\u9632\u6c34\u9006\u8721\u70db\u5355\u53ea\u88c5 x1",
                or_price = "299",
                price = "99",
                inventory = 14,
                good_type = 1,
                id = "",
                kd_fee = "0",
                far_kd_fee = "0",
                year = "2026",
                deliver_time_des = "\u4ed8\u6b3e\u540e3\u5929\u5185\u53d1\u8d27(\u5468\u516d\u65e5+\u6cd5\u5b9a\u53d1\u8d27\u5ef6\u8fdf)"
            )
        )
        arrayList.add(
            MallPlaceOrderInfo.GoodInfo(
                img = "",
                title = "\u5e74\u5ea6\u8fd0\u52bf",
                des = "",
                or_price = "",
                price = "99",
                inventory = 4,
                good_type = 1,
                id = "",
                kd_fee = "0",
                far_kd_fee = "0",
                year = "2026",
                deliver_time_des = "\u4ed8\u6b3e\u540e24\u5c0f\u65f6\u5185\u5b8c\u6210\u8ba1\u7b97"
            )
        )

        // Arguments are positional, so their order must match MallPlaceOrderInfo's constructor;
        // the second one is passed as null.
        val mallPlaceOrderInfo = MallPlaceOrderInfo(
            2,
            null,
            arrayList,
            "" +
                "1.\u5df2\u7ecf\u89e3\u9501\u7684\u5e74\u8fd0\u4e0d\u652f\u6301\u9000\u6b3e\uff0c\u4ec5\u53ef\u7533\u8bf7\u9000\u6b3e\u5b9e\u7269\u5546\u54c1\u90e8\u5206(\u6263\u9664\u5e74\u8fd0\u7684\u652f\u4ed8\u91d1\u989d)\u3002" +
                "\n2.\u5982\u60a8\u672a\u6ee118\u5c81\uff0c\u8bf7\u4e0d\u8981\u8d2d\u4e70\u6b64\u5546\u54c1" +
                "\n3.\u5546\u54c1\u542b\u5929\u7136\u77ff\u77f3\uff0c\u4e0d\u662f\u6807\u51c6\u5236\u54c1\uff0c\u6709\u4e91\u96fe\u72b6\u3001\u661f\u70b9\u72b6\u6216\u7d6e\u72b6\u6c14\u6ce1\u4f53\uff0c" +
                "\u5e76\u5f80\u5f80\u6709\u5fae\u88c2\u75d5\uff0c\u5c5e\u6b63\u5e38\u73b0\u8c61\uff0c\u8bf7\u77e5\u6089\u3002" +
                "\n4.\u5546\u54c1\u4e0b\u5355\u540e48\u5c0f\u65f6\u5185\u53d1\u8d27\uff0c\u5982\u679c\u6070\u9022\u5468\u516d\u65e5\u6216\u6cd5\u5b9a\u5047\u671f\uff0c\u53d1\u8d27\u987a\u5ef6\u3002" +
                "\n5.\u56e0\u5546\u54c1\u4f18\u60e0\u989d\u5ea6\u8f83\u5927\uff0c\u975e\u8d28\u91cf\u95ee\u9898\u9000\u8d27\u9000\u6b3e\u65f6\uff0c\u9700\u8981\u60a8\u627f\u62c5\u8fd0\u8d39\uff0c" +
                "\u8bf7\u60a8\u8c05\u89e3\u3002" +
                "\n\u4e3a\u4e86\u786e\u4fdd\u60a8\u7684\u8d2d\u7269\u4f53\u9a8c\u80fd\u66f4\u52a0\u987a\u7545\u548c\u9ad8\u6548\uff0c\u8bf7\u4ed4\u7ec6\u9605\u8bfb\u4ee5\u4e0a\u4fe1\u606f\u518d\u8fdb\u884c\u4ed8\u6b3e\u3002",
            MallPlaceOrderInfo.ActiveData("\u6298\u6263\u4f18\u60e0\u4ef7\u683c", "99", 1),
            "\u901a\u77e5 \u3010\u8bf7\u52a1\u5fc5\u6838\u5bf9\u8d2d\u4e70\u4fe1\u606f\uff0c\u4e86\u89e3\u9000\u6b3e\u89c4\u5219\u540e\u518d\u652f\u4ed8\u4e0b\u5355\u3011",
            "",
            MallPlaceOrderInfo.FortuneTimeRange("2025", "2058")
        )
        // Runs during composition, so it is called again on each recomposition of this preview.
        mViewModel.orderInfo = mallPlaceOrderInfo

        // Composed last, after both setters, so the view model already holds the address and order
        // data.
        MallOrderScreen()
    }

    /*
     * Renders a scrollable place-order screen with a pay bar fixed over its bottom edge, all driven by
     * one MallPlaceOrderViewModel. Each recomposition reads the view model's address, order, price and
     * fee fields to decide which sections appear and to compute the payable total shown above the
     * payment method section. The scrolling column and the pay bar are siblings inside one Box, so the
     * bar, declared later, is drawn on top of any content it overlaps.
     */
    /**
     * Activity built on BaseComposeActivity; its only member here is the screen composable below.
     */

    /**
     * Builds the whole order page. The view model fetched here is passed only to remarkLayout and
     * payLayout, while the other section composables are called without arguments.
     */
    @Composable
    private fun MallOrderScreen() {
        // viewModel() returns the instance scoped to this activity, so every recomposition reads
        // the same order state rather than a fresh one.
        val model = viewModel<MallPlaceOrderViewModel>()
        Box(modifier = Modifier.fillMaxSize()) {
            // imePadding is applied to the scrolling column, so content the keyboard would cover
            // can still be scrolled into view.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .imePadding()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ArchivesInfoLayout()
                BuyingTipsLayout()
                CommonLine(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                    color = colorResource(id = R.color.color_EDEDED)
                )
                // With no address the add-address entry replaces the address block. addressInfo is
                // read again for the total below, where a null address gets the ordinary shipping
                // fee.
                if (model.nowAddressInfo == null)
                    AddAddressLayout()
                else
                    AddressLayout()
                // The divider and year selection appear only when mergeId is non-zero, so zero
                // hides both.
                if (model.mergeId != 0) {
                    CommonLine(
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                        color = colorResource(id = R.color.color_EDEDED)
                    )
                    SelectedYearLayout()
                }

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp)
                        .height(7.dp)
                        .background(colorResource(id = R.color.color_F6F6F6))
                )
                // A null order, a null goods list or an empty list all count as size 0 and take
                // the single-goods branch. Only two or more items use the multiple-goods layout.
                if ((model.orderInfo?.good_info?.size ?: 0) > 1) {
                    MultipleGoodsInfoLayout()
                } else {
                    SingleGoodsInfoLayout()
                }
                CommonLine(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                    color = colorResource(id = R.color.color_EDEDED)
                )
                Row(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "商品价格",
                        color = colorResource(id = R.color.color_333333),
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // Shows goodsPrice as it is. Quantity and discount are applied only in the
                    // payable total further down.
                    Text(
                        text = "¥${model.goodsPrice}",
                        color = colorResource(id = R.color.color_282828),
                        fontSize = 14.sp
                    )
                }
                CommonLine(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                    color = colorResource(id = R.color.color_EDEDED)
                )
                ActiveInfoLayout()
                renderShippingFee()
                // Shipping time, remark and their dividers are shown only when there is exactly
                // one item. getOrNull(0) makes the index read yield null instead of throwing, and
                // a null skips the whole block.
                if ((model.orderInfo?.good_info?.size ?: 0) == 1) {
                    model.orderInfo?.good_info?.getOrNull(0)?.let { info ->
                        ShippingTimeLayout(modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp), info)
                        CommonLine(
                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                            color = colorResource(id = R.color.color_EDEDED)
                        )
                        RemarkLayout(modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp), info, model)
                        CommonLine(
                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                            color = colorResource(id = R.color.color_EDEDED)
                        )
                    }
                }
                // align(Alignment.End) overrides the column's Start alignment, so the payable
                // total sits at the right edge.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .align(Alignment.End),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "实付",
                        color = colorResource(id = R.color.color_1A1A1A),
                        fontSize = 14.sp
                    )

                    Text(
                        text = run {
                            // Example: goodsPrice 50, quantity 2 and discountPrice 10 give 50 × 2
                            // − 10 = 90. With kdFee 8 and an address that is not faraway, the
                            // total is 98, which formatAmount formats before the ¥ sign is added.
                            val price = model.goodsPrice * model.quantity - model.discountPrice
                            // Faraway addresses are charged the far-region express fee
                            val shippingFee = if (model.nowAddressInfo?.isIs_faraway == true) {
                                // farKdFee is chosen only when the address is marked faraway.
                                // Otherwise, or with a null address, it falls through to kdFee.
                                model.farKdFee
                            } else {
                                model.kdFee
                            }
                            val total = price + shippingFee
                            "¥${formatAmount(total)}"
                        },
                        modifier = Modifier.padding(start = 8.dp),
                        color = colorResource(id = R.color.color_282828),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp)
                        .height(7.dp)
                        .background(colorResource(id = R.color.color_F6F6F6))
                )
                // The payment method section is the last content in the scrolling column.
                PaymentMethodLayout()

                // The 90dp spacer lets the end of the scrolling content move above the pinned pay
                // bar, which is drawn over the bottom of the Box.
                Spacer(modifier = Modifier.height(90.dp))
            }
            // Pay bar pinned to the bottom of the screen
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(Color.White)
                    .padding(bottom = 10.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The grey band gives the pay bar a separator along its top edge against the
                // content scrolling beneath it.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp)
                        .height(7.dp)
                        .background(colorResource(id = R.color.color_F6F6F6))
                )
                // PayLayout gets the same view model instance, so the pay bar works from the same
                // order state as the content above.
                PayLayout(model)
            }
        }
    }

    /*
     * Builds the order-placement screen in Compose and lets the user attach a remark to the order.
     * contentView stacks three section composables in a scrolling column, with a submit bar outside
     * the scroll. MultipleGoodsInfoLayout reads MallPlaceOrderViewModel to show a thumbnail per good
     * and the item count, and tapping the row opens a bottom dialog that hosts goodsDialog. Every
     * composable here gets its view model through viewModel() from the same activity owner, so all of
     * them share one instance. Text typed in the dialog is written to that instance on every keystroke
     * through updateRemark.
     */
    /**
     * Activity whose UI is the Compose tree rooted at contentView, with a companion helper for
     * launching it.
     */

    /**
     * Root layout: the outer column takes the system-bar insets before painting the background, so
     * the background colour fills only the area inside the status and navigation bars.
     */
    @Composable
    @Preview(showBackground = true)
    fun contentView(modifier: Modifier) {
        Column(
            modifier = modifier
                .statusBarsPadding()
                .navigationBarsPadding()
                .background(colorResource(R.color.color_eff3f5))
                .fillMaxSize(),
        ) {
            // Only this inner column scrolls, so the submit bar below it stays pinned at the
            // bottom however long the sections get.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                ArchivesInfoLayout()
                MultipleGoodsInfoLayout()
                AddressLayout()
            }
            PayLayout(viewModel())
        }
    }

    @Composable
    private fun MultipleGoodsInfoLayout() {
        // This resolves to the same view model the dialog uses, so the count, thumbnails and
        // remark all come from one state holder.
        val viewModel = viewModel<MallPlaceOrderViewModel>()
        // Local flag that controls the remark dialog. A tap anywhere on the row sets it, and both
        // dismiss paths below clear it.
        var showRemarkDialog by remember { mutableStateOf(false) }
        Row(
            modifier = Modifier
                .noEffectClick { showRemarkDialog = true }
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // 商品图列表
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                (viewModel.orderInfo?.good_info)?.forEach {
                    // Draws one clipped 48dp image per good, using default_img as the fallback
                    // resource. When orderInfo or good_info is null the forEach is skipped and the
                    // row stays empty.
                    ImageForUrl(
                        modifier = Modifier.clip(RoundedCornerShape(10.dp)),
                        url = it.img,
                        size = 48.dp,
                        placeholder = com.talletra.goddess.model_bean.R.drawable.default_img,
                    )
                }
            }
            // 商品数量和备注提示
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Falls back to 0 before order info exists. With three goods, for example, the
                // label reads "共3件商品".
                val size = viewModel.orderInfo?.good_info?.size ?: 0
                Text(
                    modifier = Modifier
                        .padding(top = 3.dp),
                    text = "共${size}件商品",
                    fontSize = 14.sp,
                    color = colorResource(R.color.color_272729),
                    fontWeight = FontWeight.SemiBold
                )
                // Pushes the remark hint to the trailing edge of this column, under the count.
                Text(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .align(Alignment.End),
                    text = "可备注",
                    fontSize = 12.sp,
                    color = colorResource(R.color.color_817f83),
                )
            }
            // Tinted arrow, centred vertically against the taller thumbnail row.
            Image(
                modifier = Modifier
                    .padding(start = 5.dp)
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = com.talletra.goddess.model_bean.R.drawable.ic_enter_arrows),
                colorFilter = ColorFilter.tint(colorResource(R.color.color_817f83)),
                contentDescription = null,
            )
        }
        // The dialog is composed only while the flag is true. The BottomDialog dismiss lambda and
        // the popup's onDismissRequest both reset the flag, which removes the dialog from
        // composition.
        if (showRemarkDialog) {
            BottomDialog({ showRemarkDialog = false }) {
                goodsDialog(
                    onDismissRequest = {
                        showRemarkDialog = false
                    },
                )
            }
        }
    }

    /**
     * Static entry point so callers can start this screen without naming the generic helper's type
     * argument.
     */
    companion object {
        /**
         * Starts this activity from the caller's context with the bundle as its extras.
         */
        fun openActivity(context: Context, bundle: Bundle) {
            context.startActivity(Intent(context, MallPlaceOrderActivity::class.java).putExtras(bundle))
        }
    }

    /*
     * The bottom pay bar of the order page shows the order total and starts payment from the view
     * model's order data. Tapping Pay first asks the view model to set up the order. Its Boolean
     * result chooses the path: either payment starts right away, or a notice dialog appears first. The
     * remembered canPay and showNoticeDialog flags are shared between the button and the dialog, so
     * the button stays blocked until payment has been started or the dialog is closed.
     */

    // Bottom bar with the order total and the pay button; shows the purchase notice dialog when needed.
    @Composable
    private fun PayLayout(viewModel: MallPlaceOrderViewModel) {
        // canPay is passed to noEffectClick and is set to false at the start of every tap. Only
        // the direct payment path or the dialog's callback set it back to true.
        var canPay by remember { mutableStateOf(true) }
        var showNoticeDialog by remember { mutableStateOf(false) }

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = buildAnnotatedString {
                    append("合计：")
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.line_3),
                            fontSize = 24.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        // Total is price × quantity − discount + shipping. Shipping is farKdFee
                        // when isIs_faraway == true and kdFee otherwise, including when addressInfo
                        // is null. For example, price 10, quantity 3, discount 5 and kdFee 8 give
                        // 10 × 3 − 5 + 8 = 33.
                        append(
                            formatAmount(
                                viewModel.goodsPrice * viewModel.quantity - viewModel.discountPrice +
                                        if (viewModel.nowAddressInfo?.isIs_faraway == true) viewModel.farKdFee else viewModel.kdFee
                            )
                        )
                    }
                    append("元")
                },
                color = colorResource(R.color.color_ff3d53),
                fontSize = 14.sp,
            )

            // The weighted spacer takes the free width, which pushes the pay button to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = "支付",
                fontSize = 16.sp,
                color = colorResource(R.color.main_text),
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .noEffectClick(canPay) {
                        canPay = false
                        // With a purchase notice, pay is not called and canPay stays false,
                        // leaving the notice dialog as the next step.
                        showNoticeDialog = !viewModel.orderInfo?.purchase_notice.isNullOrEmpty()
                        if (!showNoticeDialog) {
                            viewModel.pay()
                            canPay = true
                        }
                    }
                    .background(colorResource(R.color.line_3), RoundedCornerShape(19.dp))
                    .padding(
                        vertical = 8.dp,
                        horizontal = 32.dp
                    )
            )
        }
        // The dialog sits outside the Row and is drawn only while the flag is true. Its callback
        // clears the flag and restores canPay; without that, the button would stay blocked.
        if (showNoticeDialog) {
            HintDialog(
                viewModel.orderInfo?.purchase_notice.orEmpty(),
                {
                    showNoticeDialog = false
                    canPay = true
                },
            )
        }
    }

    /*
     * Renders a two-option payment picker for the order screen. Tapping a row writes that row's code
     * into the shared view model's payType. Each row's trailing indicator image is chosen by comparing
     * payType with that row's code.
     */

    @Composable
    private fun PaymentMethodLayout() {
        // Comes from the nearest ViewModelStoreOwner, so other composables using the same owner
        // read and write the same payType.
        val vm = viewModel<MallPlaceOrderViewModel>()
        Column(modifier = Modifier) {
            // Code 0 is the WeChat Pay row.
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .noEffectClick { vm.payType = 0 },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.icon_mall_pay_wechat), contentDescription = null)
                Text(text = "微信支付", modifier = Modifier.padding(start = 10.dp), color = colorResource(id = R.color.cl_333), fontSize = 14.sp)
                // Takes all leftover width, which pushes the indicator to the row's right edge.
                Spacer(modifier = Modifier.weight(1f))
                // Shows ic_wallet_select when payType is 0, and ic_wallet_normal for any other
                // value.
                Image(painter = painterResource(id = if (vm.payType == 0) R.drawable.ic_wallet_select else R.drawable.ic_wallet_normal), contentDescription = null, modifier = Modifier.size(22.dp))
            }
            // Code 1 is the Alipay row. The padding comes before noEffectClick, so the 30dp gap
            // above the row is not tappable.
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 30.dp)
                    .noEffectClick { vm.payType = 1 },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.icon_mall_shop_pay), contentDescription = null)
                Text(text = "支付宝支付", modifier = Modifier.padding(start = 10.dp), color = colorResource(id = R.color.cl_333), fontSize = 14.sp)
                Spacer(modifier = Modifier.weight(1f))
                // Uses the same test as above with code 1. A payType other than 0 or 1 gives both
                // rows ic_wallet_normal.
                Image(painter = painterResource(id = if (vm.payType == 1) R.drawable.ic_wallet_select else R.drawable.ic_wallet_normal), contentDescription = null, modifier = Modifier.size(22.dp))
            }
        }
    }

    /*
     * Draws the remark section of an order screen in Compose: a label, then a white rounded box
     * holding a borderless text field with a character counter under it. The field's value is the view
     * model's year, and every edit goes to the handler RemarkLimitAction(model). The
     * counter is recomputed from year on each recomposition, so it tracks whatever that handler
     * stores.
     */

    // Remark input block of the order page, with a character counter.
    @Composable
    private fun RemarkLayout(
        modifier: Modifier,
        info: MallPlaceOrderInfo.GoodInfo,
        model: MallPlaceOrderViewModel
    ) {
        // Stacks the label above the input box, both left-aligned; the caller's modifier sets the
        // section's outer size and spacing.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "备注",
                color = colorResource(id = R.color.color_233044),
                fontSize = 14.sp
            )
            // padding(top) comes before background, so the 10dp gap under the label stays
            // uncoloured and only the box below it is white. heightIn(min = 80.dp) keeps an empty
            // box 80dp tall and lets it grow as text wraps.
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .background(
                        colorResource(id = R.color.white),
                        shape = RoundedCornerShape(6.dp)
                    )
                    .fillMaxWidth()
                    .heightIn(min = 80.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The background and all three indicator colours are transparent, which removes
                // the underline and lets the white rounded box behind show through; only the text
                // and cursor get their own colours.
                CustomTextField(
                    value = model.year,
                    onValueChange = RemarkLimitAction(model),
                    modifier = Modifier.padding(10.dp),
                    placeholder = MallPlaceOrderActivityKt.remarkHint,
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = colorResource(id = R.color.color_233044),
                        backgroundColor = Color.Transparent,
                        cursorColor = colorResource(id = R.color.color_1161EE),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    )
                )
                // Shows year.length over 50, e.g. twelve characters gives "12/50". Kotlin's
                // length counts UTF-16 units, so one emoji adds 2. This Text only displays the
                // count and does not cut the input.
                Text(
                    modifier = Modifier
                        .align(alignment = Alignment.End)
                        .padding(8.dp),
                    text = "${model.year.length}/50",
                    color = toColor("#C6C6C9"),
                    fontSize = 12.sp
                )
            }
        }

    }

    /*
     * Draws parts of a mall order screen in Compose: a row for picking the year the order starts, an
     * optional tip banner, and a row showing when a good ships or is completed. Tapping the year row
     * opens a picker dialog. Its selection becomes the view model's start time and the order is
     * checked again. The row's label follows the view model's startTimeFlow, while the dialog's preset
     * values and the tip banner read the view model's orderInfo directly.
     */
    /**
     * Both composables are private, so only code inside this activity can place them.
     */

    @Composable
    private fun SelectedYearLayout() {
        // viewModel() hands back the same instance on every recomposition while its owner lives,
        // so the dialog listener and the rows below share one state.
        val mViewModel = viewModel<MallPlaceOrderViewModel>()
        // Collection runs only while the lifecycle is at least started. Each new value recomposes
        // this function.
        val startTime by mViewModel.startTimeFlow.collectAsStateWithLifecycle()
        val context = LocalContext.current
        // The year picker dialog is created once and kept across recompositions
        val unlockTimeDialog = remember {
            ChoiceUnlockTimeDialog(context).apply {
                // The chosen year becomes the order's start time and the order is checked again.
                setSelectedResultListener { time ->
                    mViewModel.startTimeFlow.value = time
                    mViewModel.getOrderCheck()
                }
            }
        }
        // The whole row is the tap target. Until the fortune time range is loaded, the dialog
        // offers the years 2024 to 2058.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .noEffectClick(onClick = SelectedYearAction(unlockTimeDialog, mViewModel)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "选择年运开通年份", color = colorResource(id = R.color.color_999999), fontSize = 14.sp)
            // The weighted spacer pushes the label to the left edge and the value and arrow to the
            // right edge.
            Spacer(modifier = Modifier.weight(1f))

            // A null or empty startTime shows the prompt text. Otherwise startTime is shown, and
            // it is non-null in that branch, so the !! cannot throw.
            Text(
                text = (if (startTime.isNullOrEmpty()) "点击选择开通年份" else startTime)!!,
                color = colorResource(id = R.color.color_7A2DAE),
                fontSize = 14.sp
            )
            Image(
                painter = painterResource(id = R.mipmap.ic_right_arrow),
                contentDescription = null,
                modifier = Modifier.padding(start = 5.dp),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.color_7A2DAE))
            )
        }
        // The banner appears only when orderInfo and its tip are both present and the tip is
        // non-empty. A null orderInfo makes isNullOrEmpty true, which hides it.
        if (mViewModel.orderInfo?.tip.isNullOrEmpty().not()) {
            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .background("#E4FFFE".toColor())
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_warning_des),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.color_7A2DAE))
                )
                // The !! calls rely on the check that guards this block.
                Text(
                    modifier = Modifier.padding(start = 10.dp),
                    text = mViewModel.orderInfo!!.tip!!,
                    color = colorResource(id = R.color.color_7A2DAE),
                    fontSize = 14.sp, lineHeight = 20.sp
                )
            }
        }
    }

    /**
     * The caller supplies the outer modifier. Top alignment keeps a multi-line description level
     * with the label's first line.
     */
    @Composable
    private fun ShippingTimeLayout(modifier: Modifier, mData: MallPlaceOrderInfo.GoodInfo) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Goods of type 4 show a completion time instead of a shipping time
            Text(
                text = if (mData.good_type != 4) "发货时间" else "完成时间",
                color = colorResource(id = R.color.color_999999), fontSize = 14.sp
            )
            Spacer(modifier = Modifier.weight(1f))
            // The description is shown exactly as stored, with no formatting applied.
            Text(
                text = mData.deliver_time_des,
                color = colorResource(id = R.color.color_333333),
                fontSize = 14.sp
            )
        }
    }

    /*
     * Renders the goods section of a place-order screen in Compose, reading the order and the selected
     * quantity from MallPlaceOrderViewModel. The composable takes orderInfo from the view model and
     * draws only the first goods entry. The quantity lives in the view model, so the minus and plus
     * icons change it there, and the counter text and the grey tints recompose from that same value.
     * Nothing is drawn while orderInfo is null or its goods list is null or empty.
     */
    /**
     * Compose-based activity whose goods layout keeps no state of its own and takes everything from
     * MallPlaceOrderViewModel.
     */

    // First goods item of the order: image, title, description and quantity controls
    @Composable
    private fun SingleGoodsInfoLayout() {
        // viewModel() returns the instance scoped to the enclosing owner, so each recomposition
        // reads and writes the same quantity.
        val vm = viewModel<MallPlaceOrderViewModel>()
        val orderInfo = vm.orderInfo
        // getOrNull(0) makes an empty good_info list behave like a null one: the let block is
        // skipped and nothing is emitted.
        orderInfo?.good_info?.getOrNull(0)?.let { goods ->
            Column(
                modifier = Modifier.padding(horizontal = 20.dp), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The row places the fixed 78dp image, the weighted text column and the quantity
                // stepper side by side.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The image is clipped to 10dp rounded corners, and R.drawable.default_img is
                    // passed as the icon to use in place of goods.img.
                    ImageForUrl(
                        modifier = Modifier.clip(RoundedCornerShape(10.dp)),
                        url = goods.img, placeholder = R.drawable.default_img, size = 78.dp
                    )
                    // weight(1f) gives the text column all the width left after the image and
                    // stepper, which keeps the stepper at the row's right end.
                    Column(modifier = Modifier
                        .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 0.dp)
                        .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {
                        Text(
                            text = goods.title,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            color = colorResource(R.color.color_333)
                        )
                        // The description sits 6dp below the title, at the same size but in the
                        // lighter color_888.
                        Text(
                            modifier=Modifier.padding(top=6.dp),
                            text = goods.des,
                            fontSize = 14.sp,
                            color = colorResource(R.color.color_888)
                        )
                    }
                    //商品的数量
                    Row(modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(bottom = 1.dp)
                        .background(
                            colorResource(R.color.color_eee),
                            RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 5.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically) {
                        // At quantity 1 the minus icon is tinted grey. Its decrement click gets
                        // isDealWith = quantity > 1; for example, at 2 a tap gives 1, after which
                        // the flag becomes false.
                        Image(painter =painterResource(R.drawable.minus_icon),
                            colorFilter = if(vm.quantity==1){ColorFilter.tint("#dddddd".toColor())}else{null},
                            contentDescription = null, modifier = noEffectClick(Modifier, onClick = { vm.quantity-- },
                                isDealWith = vm.quantity>1))
                        // A white box 23dp high with a 1dp border holds the current count centred
                        // between the two icons.
                        Box(modifier = Modifier
                            .padding(horizontal = 5.dp)
                            .height(23.dp)
                            .background(Color.White, RectangleShape)
                            .border(1.dp,
                                "#EBEBEB".toColor(),
                                RectangleShape)
                            .padding(horizontal = 8.dp) ,contentAlignment = Alignment.Center){
                            Text(
                                text = "${vm.quantity}",
                                color = colorResource(R.color.color_333),
                                fontSize = 14.sp)
                        }
                        // The plus icon increments vm.quantity with isDealWith set to quantity <
                        // goods.inventory, and it turns grey when quantity equals goods.inventory;
                        // with an inventory of 5, the grey tint shows at exactly 5.
                        Image(painter =painterResource(R.drawable.plus_icon), contentDescription = null, modifier = noEffectClick(Modifier, onClick = { vm.quantity++ },
                            isDealWith = vm.quantity<goods.inventory),
                            colorFilter = if(vm.quantity==goods.inventory){ColorFilter.tint("#dddddd".toColor())}else{null})
                    }
                }
            }
        }
    }

    /*
     * Renders the shipping-fee row of the order-placement screen: a label on the left, a fee text on
     * the right, then a divider line below. The fee text and its colour come from the address and the
     * two fee values held in MallPlaceOrderViewModel, obtained with viewModel(), so the row shows
     * whatever state that view model holds when it recomposes.
     */

    @Composable
    private fun renderShippingFee() {
        /**
         * 运费
         */
        val placeOrderViewModel = viewModel<MallPlaceOrderViewModel>()
        // Shared by both zero-fee cases, so a faraway address and a normal address show the same
        // free-shipping wording.
        val freeText = "包邮"
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "运费",
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.text_color)
                )
                // Weight 1f takes all leftover width in the Row, which pushes the fee text to the
                // right edge after the label.
                Spacer(modifier = Modifier.weight(1f))
                // The safe call turns a missing address into null == 1, which is false, so a null
                // addressInfo never takes the faraway branch and falls through to the address
                // prompt.
                val isFaraway = placeOrderViewModel.nowAddressInfo?.isIs_faraway == true
                // Branches are tried in order: faraway, then missing address, then ordinary fee.
                // For example, a faraway address with farKdFee 8 shows the remote-area text with
                // 8, and a non-faraway address with kdFee 0 shows freeText.
                val text = when {
                    isFaraway -> {
                        // A faraway address with no positive remote fee reads as free shipping and
                        // never falls back to kdFee.
                        if (placeOrderViewModel.farKdFee > 0) {
                            "偏远地区快递费¥${placeOrderViewModel.farKdFee}"
                        } else {
                            freeText
                        }
                    }

                    placeOrderViewModel.nowAddressInfo == null -> {
                        "请选择地址"
                    }

                    placeOrderViewModel.kdFee > 0 -> {
                        "¥${placeOrderViewModel.kdFee}"
                    }

                    else -> {
                        freeText
                    }
                }
                // The color follows the fee of the shown branch, not the text
                val fee = if (isFaraway) placeOrderViewModel.farKdFee else placeOrderViewModel.kdFee
                Text(
                    text = text,
                    fontSize = 14.sp,
                    color = colorResource(
                        id = if (fee > 0) R.color.theme_color else R.color.text_color_secondary
                    )
                )
            }
        }
        // Emitted after the Column as its sibling, so the divider lands in the caller's layout
        // below the whole fee row.
        CommonLine(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
            color = colorResource(id = R.color.color_label)
        )
    }

    /*
     * Runs the Compose order-placement screen of the mall. goodsDialog draws a bottom-sheet style list
     * of the goods in the order held by MallPlaceOrderViewModel, and its confirm button hands
     * dismissal back to the caller through onDismissRequest. onActivityResult takes results from
     * screens this activity launched and feeds them into placeOrderViewModel: an archives id is
     * emitted on ridFlow, and a chosen address is passed to setAddressInfo. onBackClick sends the
     * on-screen back action down the back-key path.
     */

    @Composable
    fun goodsDialog(modifier: Modifier = Modifier, onDismissRequest: () -> Unit) {
        // Takes the ViewModel from the current ViewModelStoreOwner, so the list shows whatever
        // order data that instance already holds rather than loading its own.
        val viewModel = viewModel<MallPlaceOrderViewModel>()
        // Only the top corners are rounded, and navigationBarsPadding keeps the confirm button
        // above the system navigation bar, which fits a sheet anchored to the bottom edge.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .padding(bottom = 10.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "商品清单",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
                color = colorResource(id = R.color.text_normal_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )

            Spacer(modifier = modifier.height(20.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(23.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // When orderInfo is null the inner column draws nothing, so the dialog shows only
                // the title and the confirm button.
                viewModel.orderInfo?.apply {
                    this.good_info.forEachIndexed { index, item ->
                        GoodsItem(item)

                        // Divider between goods, not after the last one
                        if (this.good_info.lastIndex != index) {
                            CommonLine(
                                modifier = Modifier.fillMaxWidth(),
                                colorResource(id = R.color.line_color)
                            )
                        }
                    }
                }
            }

            // Modifier order matters here: the click handler comes after the outer padding, so the
            // 10dp side margins and 30dp top margin around the pill do not react to taps, while
            // the 11dp vertical padding added last sits inside the coloured background.
            Text(
                text = "确定",
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .padding(top = 30.dp)
                    .noEffectClick {
                        // This only signals dismissal, and hiding the dialog is left to whoever
                        // shows it.
                        onDismissRequest.invoke()
                    }
                    .background(
                        colorResource(id = R.color.sel_blue_purple),
                        RoundedCornerShape(22.dp)
                    )
                    .fillMaxWidth()
                    .padding(vertical = 11.dp),
                color = colorResource(id = R.color.white),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches need RESULT_OK, so if the launched screen is cancelled, the view-model
        // state stays unchanged.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            data?.apply {
                // If the archives_id extra is missing, nothing is emitted.
                getStringExtra("archives_id")?.also { rid ->
                    lifecycleScope.launch {
                        viewModel.ridFlow.emit(rid)
                    }
                }
            }
        }else if(requestCode == BaseRequestCode.SELECT_ADDRESS_REQUESTCODE && resultCode == Activity.RESULT_OK){
            data?.apply {
                // If the addressInfo extra is missing, getParcelableExtra yields null and the
                // address update is skipped.
                getParcelableExtra<UserGoodTakeAddressEntity>("addressInfo")?.also {
                    viewModel.nowAddressInfo = it
                }
            }
        }
    }

    override fun onBackClick() {
        // Reuses onKeyDown with KEYCODE_BACK so the on-screen back action shares the hardware back
        // key's handling.
        onKeyDown(
            KeyEvent.KEYCODE_BACK,null
        )
    }

    /*
     * Reads the order parameters from the launching intent into the view model, starts the data load
     * and shows MallOrderScreen as the Compose content. Observers registered with this activity as
     * owner clear a deleted address from the selection and, for either payment result key, close this
     * screen and open MallOrderDetailActivity with the view model's orderId. The back key is
     * intercepted, so leaving requires confirming a popup.
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The emit runs inside a coroutine because it suspends; if there is no "rid" extra, rid is
        // left as it was.
        intent?.getStringExtra("rid")?.let {
            lifecycleScope.launch {
                viewModel.ridFlow.emit(it)
            }
        }
        // Defaults to 1 when the "spectNum" extra is absent.
        viewModel.quantity = getIntent().getIntExtra("spectNum", 1)
        intent?.getStringExtra("spectId")?.let {
            viewModel.sessionId = it
            // getIntExtra gives a non-null Int (0 when absent), so this block always runs once
            // "spectId" exists; the order check therefore depends only on "spectId" being supplied.
            intent?.getIntExtra("mergeId", 0)?.let { mergeId ->
                viewModel.mergeId = mergeId
                // Year is set only for a non-empty extra and before the check, so the load sees it;
                // otherwise the existing value stays.
                if (!getIntent().getStringExtra("year").isNullOrEmpty()) {
                    viewModel.startTimeFlow.value = getIntent().getStringExtra("year")!!
                }
                viewModel.getOrderCheck()
            }
        }
        MessageBus.get<String>("deleteAddress").observe(this, object : Observer<String> {
            override fun onChanged(value: String) {
                // Drop the selected address if it was the one just deleted
                viewModel.apply {
                    if (nowAddressInfo?.id == value) {
                        nowAddressInfo = null
                    }
                }
            }
        })
        MessageBus.get<String>("ALI_PAY_RESULT_EVENTCODE").observe(this, object : Observer<String> {
            override fun onChanged(value: String) {
                finish()
                Intent(this@MallPlaceOrderActivity, MallOrderDetailActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "order_id" to viewModel.orderId
                        )
                    )
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(this)
                }
            }
        })
        MessageBus.get<Int>("WECHAT_PAY_RESULT_EVENTCODE").observe(this, object : Observer<Int> {
            // The Int value is ignored, so any value for this key leads to the detail screen.
            override fun onChanged(value: Int) {
                finish()
                Intent(this@MallPlaceOrderActivity, MallOrderDetailActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "order_id" to viewModel.orderId
                        )
                    )
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(this)
                }
            }
        })

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        LogUtils.e("onKeyDown $keyCode")
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Ask before abandoning the payment
            CommonPopDialog(
                this,
                "是否放弃支付",
                "放弃支付",
                leftTextClick = {
                    finish()
                },
                rightText = "继续支付",
            ).showPopup()
            // Consuming the key means back only closes the screen through the popup's confirm
            // action.
            return true
        }
        // Every key other than back gets the default handling.
        return super.onKeyDown(keyCode, event)
    }

    @Composable
    override fun setContentView() {
        MallOrderScreen()
    }
}


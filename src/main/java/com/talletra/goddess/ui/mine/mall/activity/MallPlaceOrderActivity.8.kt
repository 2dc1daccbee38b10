/*
 * Builds the order-placement screen in Compose and lets the user attach a remark to the order.
 * contentView stacks three section composables in a scrolling column, with a submit bar outside
 * the scroll. MultipleGoodsInfoLayout reads MallPlaceOrderViewModel to show a thumbnail per good
 * and the item count, and tapping the row opens a bottom dialog that hosts goodsDialog. Every
 * composable here gets its view model through viewModel() from the same activity owner, so all of
 * them share one instance. Text typed in the dialog is written to that instance on every keystroke
 * through updateRemark.
 */
package com.talletra.goddess.ui.mine.mall.activity

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.BottomDialog
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

/**
 * Activity whose UI is the Compose tree rooted at contentView, with a companion helper for
 * launching it.
 */
class MallPlaceOrderActivity : BaseComposeActivity() {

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
                aiMakeupListLayout()
                multipleGoodsListLayout()
                contactInfoLayout()
            }
            submitButtonBar()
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
                        defRes = com.talletra.goddess.model_bean.R.drawable.default_img,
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
                imageVector = ImageVector.vectorResource(id = com.talletra.goddess.model_bean.R.drawable.ic_enter_arrows),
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

    @Composable
    private fun goodsDialog(
        modifier: Modifier = Modifier,
        onDismissRequest: () -> Unit,
    ) {
        // The activity itself, used for the testItem tags and for resolving the confirm string.
        val context = this
        // Shared between the text field's focusRequester modifier and the LaunchedEffect at the
        // end, which uses it to put focus in the field.
        val requester = FocusRequester()
        val viewModel = viewModel<MallPlaceOrderViewModel>()
        // A focusable popup receives key input, which the text field needs. Back presses and
        // outside taps call onDismissRequest, which closes the dialog through the caller's flag.
        Popup(
            onDismissRequest = onDismissRequest,
            properties = PopupProperties(focusable = true),
            alignment = Alignment.Center,
        ) {
            Column(
                modifier = modifier
                    .padding(horizontal = 60.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(Color.White)
                    .padding(top = 18.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.padding(start = 20.dp),
                    text = "可备注",
                    fontSize = 16.sp,
                    color = colorResource(R.color.color_272729),
                    fontWeight = FontWeight.Bold,
                )
                // The hint shows the name of the first entry in good_info.
                Text(
                    modifier = Modifier
                        .padding(
                            top = 16.dp, bottom = 21.dp, start = 20.dp
                        )
                        .testItem(context, "remark"),
                    text = "买${viewModel.orderInfo?.good_info?.get(0)?.name}最多可留言100字",
                    fontSize = 12.sp,
                    color = colorResource(R.color.color_272729),
                    fontWeight = FontWeight.SemiBold,
                )
                // The field is fully controlled: it shows viewModel.orderRemark and changes only
                // when updateRemark runs. An edit is accepted only if the new text is shorter than
                // 100 characters. Any edit producing 100 or more, such as a long paste, is
                // discarded whole, and the previous text stays.
                BasicTextField(
                    modifier = Modifier
                        .background(colorResource(R.color.color_F5F5F7))
                        .focusRequester(requester)
                        .padding(start = 20.dp)
                        .fillMaxSize()
                        .height(200.dp),
                    value = viewModel.orderRemark,
                    onValueChange = {
                        if (it.length < 100)
                            viewModel.updateRemark(it)
                    },
                    decorationBox = { inner ->
                        Box(
                            modifier = Modifier
                                .padding(vertical = 6.dp),
                        ) {
                            // Placeholder text appears only while the stored remark is empty, and
                            // the Box draws it underneath the real input.
                            if (viewModel.orderRemark.isEmpty()) {
                                Text(
                                    "请用户备注",
                                    fontSize = 12.sp,
                                    style = TextStyle(color = colorResource(R.color.color_b3b0b7)),
                                )
                            }
                            // decorationBox must call inner() to draw the editable text and
                            // cursor. Without this call the user could type but see nothing.
                            inner()
                        }
                    },
                    textStyle = TextStyle(fontSize = 12.sp),
                    cursorBrush = SolidColor(colorResource(R.color.color_817f83)),
                )
                // Full-width rule separating the input area from the confirm action.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = colorResource(R.color.color_DDDCDF)
                )
                // Confirm only shows a toast. The remark is already stored keystroke by keystroke,
                // and this click neither closes the popup nor changes the view model.
                Text(
                    modifier = Modifier
                        .testItem(context, "confirm-btn")
                        .padding(vertical = 15.dp)
                        .clickable { appToast("已备注") },
                    text = context.getString(R.string.confirm_text),
                    fontSize = 16.sp,
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // FocusRequester弹出键盘
        LaunchedEffect(requester) {
            // Runs after the popup content has entered composition, so the focus requester is
            // attached to the field. Focusing the field brings up the soft keyboard.
            requester.requestFocus()
        }
    }

    /**
     * Static entry point so callers can start this screen without naming the generic helper's type
     * argument.
     */
    companion object {
        /**
         * Forwards the caller's context and bundle to the generic openActivity helper, with this
         * activity as the target type.
         */
        fun openActivity(context: Context, bundle: Bundle) {
            openActivity<MallPlaceOrderActivity>(context, bundle)
        }
    }

}

/*
 * Shows a payment picker with three selectable rows (WeChat, Alipay, coins) and a pay button, all
 * driven by one remembered selection index. Tapping pay checks that the chosen client app is
 * installed, disables the button, maps the selection to a pay type and asks
 * TaroAiViewModel.payUnlock to create the order. The callback gets the selection, order id,
 * password-dialog flag and button-enabled state as shared MutableState holders. When the flag is
 * true, a coin-password dialog appears if a password is set, otherwise a prompt to go and set one.
 */
package com.talletra.goddess.ui.tarot.view

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.mine.kotlin.activity.PayPasswordSettingActivity
import com.talletra.goddess.ui.tarot.vm.TaroAiViewModel
import com.talletra.goddess.util.AppInstallChecker
import com.talletra.goddess.view.PayPwdAlertDialog

/**
 * The modifier parameter is applied to the children, while the Column builds its own from
 * Modifier. orderType is passed straight through to payUnlock.
 */
@Composable
fun PaymentMethod(
    modifier: Modifier = Modifier,
    coinNum: Int,
    selectedGoods: PlaceOrderGoodInfoEntity.GoodInfo,
    isSettingPwd: Boolean = false,
    orderType: Int = 30
) {
    //0 微信 1 支付宝 2 准币
    val context = LocalContext.current
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse the same model.
    val model: TaroAiViewModel = viewModel()
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts at 0, so WeChat is preselected. It survives recomposition but not configuration
        // changes.
        val selectType = remember {
            mutableIntStateOf(0)
        }
        Text(
            text = "支付方式",
            fontSize = 14.sp,
            color = colorResource(R.color.black),
            fontWeight = FontWeight.SemiBold
        )
        // A 1dp-high Spacer with a background colour serves as the divider under the heading.
        Spacer(
            modifier = modifier
                .padding(top = 15.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(color = colorResource(R.color.color_E7E5F3))
        )
        // Each row is highlighted when the index matches its own value, and its click writes that
        // value. The state change recomposes all three rows.
        payItem(
            modifier = modifier,
            preImage = painterResource(R.mipmap.ic_weixin),
            title = "微信支付",
            isSelected = (selectType.intValue == 0),
        ) {
            selectType.intValue = 0
        }
        payItem(
            modifier = modifier,
            preImage = painterResource(R.mipmap.ic_alipay),
            title = "支付宝支付",
            isSelected = (selectType.intValue == 1),
        ) {
            selectType.intValue = 1
        }

        // Only the coin row is flagged isCoin and given the coinNum balance.
        payItem(
            modifier = modifier,
            preImage = painterResource(R.mipmap.ic_coin),
            title = "准币支付",
            isCoin = true,
            coinNum = coinNum,
            isSelected = (selectType.intValue == 2),
        ) {
            selectType.intValue = 2
        }

        // payBtnEnabled gates the button's click. orderId starts empty and is shared with the
        // callback and the password handler.
        val payBtnEnabled = remember {
            mutableStateOf(true)
        }
        val showPwdAlert = remember {
            mutableStateOf(false)
        }
        val orderId = remember {
            mutableStateOf("")
        }
        // In coin mode the label appends price times ten, truncated by toInt. For example, price
        // 12.5 gives 125.0, then 125币; the other methods show the bare label.
        Text(
            text = "支付${if (selectType.intValue == 2) "${(selectedGoods.price * 10).toInt().toString()}币" else ""}",
            fontSize = 16.sp,
            color = Color.White,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.SemiBold,
            modifier = modifier
                .padding(top = 40.dp, bottom = 16.dp)
                .fillMaxWidth()
                .background(
                    colorResource(R.color.color_33309E),
                    shape = RoundedCornerShape(22.dp)
                )
                .padding(vertical = 10.dp)
                .noEffectClick(payBtnEnabled.value) {
                    // return@noEffectClick leaves only the click lambda, before the button is
                    // disabled, so the user can retry after installing. Coin payment skips any
                    // check.
                    when (selectType.intValue) {
                        0 -> {
                            if (!MyApp.getWxApi().isWXAppInstalled) {
                                ToastUtils.showShort("您还没有安装微信客户端")
                                return@noEffectClick
                            }
                        }

                        1 -> {
                            if (!AppInstallChecker.isAlipayInstalled(context)) {
                                ToastUtils.showShort("您还没有安装支付宝客户端")
                                return@noEffectClick
                            }
                        }

                        else -> {}
                    }
                    // Disabling before the request blocks a second order from repeated taps. This
                    // function never sets the flag back to true.
                    payBtnEnabled.value = false
                    // Server codes don't follow the selection index: WeChat maps to 2, Alipay to 1
                    // and coins to 4.
                    val payType = when (selectType.intValue) {
                        0 -> 2
                        1 -> 1
                        else -> 4
                    }
                    // Passing the MutableState holders, not their values, lets the callback update
                    // this UI after the request returns.
                    model.payUnlock(
                        payType,
                        selectedGoods.gid,
                        orderType,
                        "",
                        PayUnlockCallback(selectType, orderId, showPwdAlert, payBtnEnabled),
                    )
                },
        )
        // This function itself only ever sets showPwdAlert to false.
        if (showPwdAlert.value) {
            if (isSettingPwd) {
                // The factory runs when the AndroidView first enters composition, so the dialog is
                // built and shown once each time the flag turns true.
                AndroidView(factory = {
                    val dialog = PayPwdAlertDialog(it)
                    dialog.apply {
                        setAmount(
                            "实付${
                                (selectedGoods.price * 10).toInt()
                            }币"
                        )
                        // orderId is handed over as a state holder, so the handler reads whatever
                        // id is current when the password is entered.
                        setInputPwd(
                            PaymentMethodInputPwd(
                                model,
                                orderId,
                                dialog,
                                showPwdAlert
                            )
                        )
                        setOnPayPwdClickListener(PayPwdDialogListener(showPwdAlert, context))
                        show()
                    }
                })
            } else {
                // FLAG_ACTIVITY_NEW_TASK lets the settings screen start from the composition's
                // Context even when it isn't an Activity.
                CommonPopDialog(
                    title = "使用准币支付前\n请先设置支付密码",
                    leftBtnName = "切换支付方式",
                    rightBtnName = "去设置密码",
                    onRightClick = {
                        val intent = Intent(context, PayPasswordSettingActivity::class.java)
                        intent.putExtra("isSetting", true)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                ) {
                    // Clearing the flag removes the prompt from composition on the next
                    // recomposition.
                    showPwdAlert.value = false
                }
            }

        }
    }
}

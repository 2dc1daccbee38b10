/*
 * Runs the order confirmation and payment step inside a `LiveDialogActivity`. The user can pay by
 * WeChat, Alipay, or in-app coins, where the coin cost is the price times ten, truncated. The pay
 * button sends an order request through the host activity's view model, or reuses a stored
 * `orderId` in continue-pay mode. Observers on that view model and on `MessageBus` results then
 * launch the payment SDK or the password dialog, query the order status, or switch the screen into
 * continue-pay mode. `startObserve` must fill `price`, `coin` and `passwordSet` from the host's
 * answer info before any of the click branches use them.
 */
package com.talletra.goddess.ui.live.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.FragmentPlaceOrderLayoutBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.live.RechargeInfo
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.live.activity.LiveDialogActivity
import com.talletra.goddess.ui.live.video.popup.LiveVideoPayPopup
import com.talletra.goddess.ui.mine.kotlin.activity.ForgePwdActivity
import com.talletra.goddess.ui.mine.kotlin.activity.PayPasswordSettingActivity
import com.talletra.goddess.ui.mine.view.CustomPasswordEditText
import com.talletra.goddess.util.AppInstallChecker
import com.talletra.goddess.view.CustomNewAlertDialog
import com.talletra.goddess.view.PayPwdAlertDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.channel.receiveEvent
import pay.AliPayHelper
import pay.WechatPayHelper
import eventbus.MessageBus
import app.ui.gone
import app.ui.visible
import kotlinx.coroutines.launch
import win.regin.utils.MmKvUtils
import java.io.Serializable

/**
 * 描述：直播间支付
 */
class LivePayFragment : BaseFragmentKt<FragmentPlaceOrderLayoutBinding>() {

    /**
     * 支付类型
     */
    private var payType = 0

    /**
     * 是否设置了密码
     */
    private var passwordSet = false

    /**
     * Created on first use in `showPayPwdDialog` and kept. Its listeners are set again on every
     * show, so they always use the latest `orderId`.
     */
    private var payPwdDialog: PayPwdAlertDialog? = null

    /**
     * Price string taken from the answer info. The coin cost derives from it as `(price *
     * 10).toInt()`; for example, "9.99" gives 99.9, which truncates to 99 coins.
     */
    private var price = "0"

    /**
     * Coin balance as a string. It is set from the answer info, then raised by each amount posted
     * on the "18" event.
     */
    private var coin = "0"

    /**
     * Stays null until an order response or continued-pay info supplies it. While null, the
     * continue-pay branches and the `onResume` detail fetch do nothing.
     */
    private var orderId: String? = null

    /**
     * Passed to the first-order submit calls. `initViews` overwrites it from the host's `type`.
     */
    private var pageType: Int = 19

    /**
     * The cast throws `ClassCastException` on first access if the fragment is attached to any
     * other activity. This makes `LiveDialogActivity` a hard precondition for every method here.
     */
    private val activityLazy: Lazy<LiveDialogActivity> = lazy {
        activity as LiveDialogActivity
    }

    private val nowActivity: LiveDialogActivity
        get() = activityLazy.value


    /**
     * No own view model: every request and result goes through `nowActivity.viewModel`.
     */
    override fun getCurrentViewModel(): BaseViewModel? = null

    override fun getLayoutId(): Int = R.layout.fragment_place_order_layout

    /**
     * 初始化
     */
    override fun initViews() {
        // Sets up first-order mode; `onBtnPayClick(true)` later replaces the toolbar and click
        // handlers for continue-pay mode.
        binding.apply {
            toolbar.title.text = "确认订单"
            toolbar.title.visible()
            toolbar.btnCloseOrBack.visible()
            toolbar.btnCloseOrBack.setImageResource(R.drawable.ic_close)
            toolbar.btnCloseOrBack.setOnClickListener {
                // In first-order mode, closing posts 0 on "PageSkip". Continue-pay mode replaces
                // this with a back button that posts -1.
                MessageBus.get<Int>("PageSkip").post(0)
            }

            // Matches the default `payType` of 0. The coin and Alipay boxes start unselected.
            payViewBinding.cbWeChatPay.isSelected = true

            payViewBinding.llWeChatPay.setOnClickListener {
                selectPayType(0)
            }

            payViewBinding.llAliPay.setOnClickListener {
                selectPayType(1)
            }

            payViewBinding.llZbPay.setOnClickListener {
                selectPayType(2)
            }

            // Host `type` 1 maps to 19 and 2 maps to 20; any other value maps to 21.
            pageType = when (nowActivity.type) {
                1 -> 19
                2 -> 20
                else -> 21
            }
            // Registers the pay click handler with `isContinue` false, so the first tap creates a
            // new order from the live record id.
            onBtnPayClick()
        }
    }

    /**
     * 查询订单状态
     */
    private fun queryOrderStatus() {
        // Does nothing when the host has no live record id. Otherwise it asks the view model for
        // the answer detail, and the final `true` argument is passed through.
        val id = nowActivity.liveRecordId
        id?.let {
            nowActivity.viewModel.fetchAnswerDetail(nowActivity.liveId.toInt(), nowActivity.type, it, true)
        }
    }

    /**
     * 打开支付密码输入窗口
     */
    private fun showPayPwdDialog(orderId: String) {
        // Reuses the existing dialog instance, so repeated failures do not stack several password
        // dialogs.
        if (payPwdDialog == null) {
            payPwdDialog = PayPwdAlertDialog(requireContext())
        }
        // Shows the coin cost with the same formula as the balance check; for example, price
        // "12.5" gives "实付125币".
        payPwdDialog?.setAmount("实付${(price.toFloat() * 10).toInt()}币")
        payPwdDialog?.apply {
            setInputPwd(object : CustomPasswordEditText.PasswordEditListener {
                override fun onDoneBtnCanClick(isCanClick: Boolean) {}

                override fun onInputFinish(password: String) {
                    // A finished password submits payment for the `orderId` captured when the
                    // dialog was opened. The result comes back on `aliPayOrderResult`.
                    nowActivity.viewModel.zbPayAgain(orderId, password = password)
                }

            })
        }
        payPwdDialog?.setOnPayPwdClickListener(object : PayPwdAlertDialog.onPayPwdClickListener {
            override fun onCloseDismiss() {
                // Closing without paying re-enables the button and switches to continue-pay mode,
                // because an order already exists.
                payPwdDialog?.dismiss()
                binding.apply {
                    btnPay.isEnabled = true
                }
                onBtnPayClick(true)
            }

            // Re-enables the pay button before leaving, so it is usable again on return.
            override fun onForgetPwdClick() {
                binding.apply {
                    btnPay.isEnabled = true
                }
                activity?.let {
                    // Only a Boolean and a String are passed, so only those two branches of the
                    // type dispatch below run.
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "isSetting" to true,
                        "forward_address_name" to "直播间确认订单"
                    )
                    val intent = Intent(it, ForgePwdActivity::class.java)
                    val bundle = Bundle()
                    // 按值的类型写入启动参数
                    for (pair in pairs) {
                        // Each value goes to the `Bundle` setter matching its runtime type. Values
                        // of any type not listed, including null, are silently skipped.
                        when (val value = pair.second) {
                            is Int -> bundle.putInt(pair.first, value)
                            is Float -> bundle.putFloat(pair.first, value)
                            is Double -> bundle.putDouble(pair.first, value)
                            is Long -> bundle.putLong(pair.first, value)
                            is Boolean -> bundle.putBoolean(pair.first, value)
                            is String -> bundle.putString(pair.first, value)
                            is Array<*> -> bundle.putStringArray(pair.first, value as Array<String>)
                            is List<*> -> bundle.putStringArrayList(pair.first, value as ArrayList<String>)
                            is Serializable -> bundle.putSerializable(pair.first, value)
                            is Parcelable -> bundle.putParcelable(pair.first, value)
                        }
                    }
                    intent.putExtras(bundle)
                    // `FLAG_ACTIVITY_NEW_TASK` is set on an intent started from the fragment's
                    // activity context.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    it.startActivity(intent)
                }
            }
        })
        payPwdDialog?.show()
    }

    /**
     * 打开设置支付密码窗口
     */
    private var noPwdDialog: CustomNewAlertDialog? = null

    /**
     * The dialog is built once and cached, so its titles and actions are fixed after the first
     * call.
     */
    private fun showNoPwdDialog() {
        if (noPwdDialog == null) {
            noPwdDialog = nowActivity.let {
                CustomNewAlertDialog(it)
                    .setCancelable(false)
                    .setTitle("使用准币支付前\n请先设置支付密码")
                    .setRightText("去设置密码") {
                        // "去设置密码" opens `PayPasswordSettingActivity` with the same two extras used
                        // for the forgot-password screen. The "setting_password" channel event
                        // later sets `passwordSet` to true.
                        activity?.let { activity ->
                            val pairs = arrayOf<Pair<String, Any?>>(
                                "isSetting" to true,
                                "forward_address_name" to "直播间确认订单"
                            )
                            val intent = Intent(activity, PayPasswordSettingActivity::class.java)
                            val bundle = Bundle()
                            // 按值的类型写入启动参数
                            for (pair in pairs) {
                                when (val value = pair.second) {
                                    is Int -> bundle.putInt(pair.first, value)
                                    is Float -> bundle.putFloat(pair.first, value)
                                    is Double -> bundle.putDouble(pair.first, value)
                                    is Long -> bundle.putLong(pair.first, value)
                                    is Boolean -> bundle.putBoolean(pair.first, value)
                                    is String -> bundle.putString(pair.first, value)
                                    is Array<*> -> bundle.putStringArray(pair.first, value as Array<String>)
                                    is List<*> -> bundle.putStringArrayList(pair.first, value as ArrayList<String>)
                                    is Serializable -> bundle.putSerializable(pair.first, value)
                                    is Parcelable -> bundle.putParcelable(pair.first, value)
                                }
                            }
                            intent.putExtras(bundle)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            activity.startActivity(intent)
                        }
                        // Both dialog actions re-enable the pay button, which the click handler
                        // disabled before showing this dialog.
                        binding.apply {
                            btnPay.isEnabled = true
                        }
                    }
                    .setLeftText("切换支付方式") {
                        // "切换支付方式" only re-enables the button, leaving the user to pick another
                        // method.
                        binding.apply {
                            btnPay.isEnabled = true
                        }
                    }
            }
        }
        // The dialog is non-cancelable, so only its two buttons close it.
        noPwdDialog?.show()
    }

    /**
     * 支付按钮
     */
    private fun onBtnPayClick(isContinue: Boolean = false) {

        // Continue-pay mode retitles the page and turns the close icon into a back arrow that
        // posts -1 on "PageSkip".
        if (isContinue) {
            binding.toolbar.title.text = "继续支付"
            binding.toolbar.btnCloseOrBack.setImageResource(R.drawable.ic_arrow_back)
            binding.toolbar.btnCloseOrBack.setOnClickListener {
                MessageBus.get<Int>("PageSkip").post(-1)
            }

        }
        // Each call replaces the listener. The lambda captures `isContinue`, while `payType`,
        // `orderId`, `coin` and `price` are read at tap time.
        binding.btnPay.setOnClickListener {
            LogUtils.e("=====payCheck==${payType}")
            binding.apply {
                // The button is disabled and loading is shown before branching. Order observers,
                // dialog actions and `onResume` re-enable it.
                btnPay.isEnabled = false
                loadingViewLayout.visible()
            }
            when (payType) {
                0 -> { // 微信选择
                    // WeChat needs the installed client. Without it, only a toast is shown.
                    if (!MyApp.wxApi.isWXAppInstalled) {
                        ToastUtils.showShort("您还没有安装微信客户端")
                        binding.loadingViewLayout.gone()
                        binding.btnPay.isEnabled = true
                    } else {
                        // Continue mode re-pays the stored order. Otherwise a new order is created
                        // from the live record id, and a null id makes the tap do nothing further.
                        if (isContinue) {
                            orderId?.let {
                                nowActivity.viewModel.wechatPayAgain(it)
                            }
                        } else {
                            nowActivity.liveRecordId?.let { id ->
                                nowActivity.viewModel.submitAnswerOnWechat(pageType,id)
                            }
                        }
                    }
                }

                1 -> { // 支付宝选择
                    // The Alipay branch is gated on `AppInstallChecker.isInstalled`. Its order
                    // result arrives on `aliPayOrderInfo`.
                    if (!AppInstallChecker.isInstalled(context)) {
                        ToastUtils.showShort("您还没有安装支付宝客户端")
                    } else {
                        if (isContinue) {
                            orderId?.let {
                                nowActivity.viewModel.aliPayAgain(it)
                            }
                        } else {
                            nowActivity.liveRecordId?.let { id ->
                                nowActivity.viewModel.submitAnswerOnAliPay(pageType,id)
                            }
                        }
                    }
                }

                2 -> { // 准币选择
                    // The balance must cover the truncated coin cost; for example, coin "100"
                    // against price "9.99" gives 100 ≥ 99, so the tap passes.
                    if (coin.toFloat() >= (price.toFloat() * 10).toInt()) {
                        // Coin payment requires a payment password, so without one the
                        // set-password dialog is shown instead.
                        if (passwordSet) {
                            if (isContinue) {
                                // Continue mode goes straight to the password dialog for the
                                // existing order. A new coin order shows the dialog from the
                                // `aliPayOrder` observer.
                                orderId?.let { showPayPwdDialog(it) }
                            } else {
                                nowActivity.liveRecordId?.let { id ->
                                    nowActivity.viewModel.submitAnswerOnZb(pageType,id)
                                }
                            }
                        } else {
                            showNoPwdDialog()
                        }
                    } else {
                        ToastUtils.showShortSafe("准币不足，前往充值！")
                        // When the stored "Native" flag is 1, a bottom recharge popup opens over
                        // this screen. Otherwise the recharge request is handed off and the host
                        // is closed.
                        if (MmKvUtils.getInt("Native")==1){
                            binding.apply {
                                btnPay.isEnabled = true
                            }
                            // The host pager is hidden while the popup is open; the popup's
                            // callback and the "19" event make it visible again.
                            nowActivity.pager?.gone()
                            XPopup.Builder(requireContext()).apply {
                                popupAnimation(PopupAnimation.TranslateFromBottom)
                                isDestroyOnDismiss(true)
                                hasNavigationBar(false)
                                isViewMode(true)
                            }.asCustom(LiveVideoPayPopup(requireContext()) {
                                with(nowActivity) title@{
                                    pager?.visible()
                                }
                            })
                                .show()
                            // Ends the click here so the hand-off and `finish` below are skipped.
                            return@setOnClickListener
                        }
                        val id = nowActivity.liveRecordId
                        // `recharge` is null when there is no live record id, and a null is still
                        // posted on "Recharge".
                        val recharge = id?.let { it1 -> RechargeInfo(nowActivity.liveId, nowActivity.type, it1) }
                        MessageBus.get<RechargeInfo?>("Recharge").post(recharge)
                        nowActivity.finish()
                    }
                }
            }
        }
    }

    /**
     * 选择支付方式
     */
    private fun selectPayType(checkNum: Int) {
        // `payType` drives both the click branch and the result observers, which ignore WeChat and
        // Alipay results when it is 2.
        LogUtils.e("=======checkNum====$checkNum")
        payType = checkNum
        binding.apply {
            payViewBinding.cbWeChatPay.isSelected = checkNum == 0
            payViewBinding.cbAliPay.isSelected = checkNum == 1
            payViewBinding.cbZbPay.isSelected = checkNum == 2
            // Coins show a bare truncated number with the coin icon; for example, price "9.99"
            // shows "99". Cash shows "￥" with two decimals.
            if (checkNum == 2) {
                tvTotal.text = "${(price.toFloat() * 10).toInt()}"
                bi.visible()
            } else {
                tvTotal.text = "￥${StringUtils.keepTwoDecimalToOO(price.toFloat())}"
                bi.gone()
            }
        }
    }

    /**
     * `time` goes straight to `setTime`. The countdown layout stays hidden until the first call.
     */
    private fun startCountDown(time: Int) {
        LogUtils.e("======开始设置倒计时====")
        binding.cdv.apply {
            setTime(time)
            setIsTimeEndTextNeedHour(false)
            setIsBlackSpanBackground(false)
            // On expiry the order is treated as void and the whole host activity is finished.
            setOnCountDownFinishListener {
                ToastUtils.showShortSafe("订单失效，请重新下单")
                nowActivity.finish()
            }
            setTextColor(resources.getColor(R.color.color_252323))
        }
        binding.countDownLayout.visible()
    }

    override fun initData() {

    }

    override fun startObserve() {
        // When the host has no answer info, none of the fields are filled, and `price`/`coin` stay
        // "0".
        nowActivity.postAnswerInfo?.let { info ->
            binding.apply {
                // Continued-pay info switches the button to reuse `orderId`, which is set on the
                // next line before any tap can read it.
                if (info.isContinuePay == true) {
                    onBtnPayClick(true)
                    orderId = info.order_id
                }

                toolbar.title.visible()

                toolbar.title.text = if (info.isContinuePay == true) "继续支付" else "确认订单"

                tvQuestion.text = info.live_name

                ivGoodImg.loadImage(StringUtil.getWholeUrl(info.good_img))

                tvAstroName.text = info.good_name
                tvGoodTotal.text = "￥${StringUtils.keepTwoDecimalToOO(info.price?.toFloat() ?: 0f)}"

                tvTotal.text = "￥${StringUtils.keepTwoDecimalToOO(info.price?.toFloat() ?: 0f)}"

                payViewBinding.tvZbPrice.text = "余额：${info.coin}币"

                LogUtils.e("=======余额：${info.coin}币")

                // These three values feed the balance check, coin cost and password gate in the
                // click handler.
                price = info.price?.toString() ?: "0"
                coin = info.coin.toString()
                passwordSet = info.is_set_password == 1


                //倒计时时长
                LogUtils.e("it.time_remaining ======${info.time_remaining}")
                // Skipped when no remaining time is given, so the countdown stays hidden.
                info.time_remaining?.let { startCountDown(it.toInt()) }

                /**修改密码通知*/
                // Each call opens a new subscription scoped to this fragment. The event tagged
                // "reset_password" clears `passwordSet`, so the next coin payment asks for a new
                // password.
                this@LivePayFragment.receiveEvent<Boolean>("reset_password") {
                    passwordSet = false
                }
                /**设置密码通知*/
                // The event tagged "setting_password" marks the password as set, after which coin
                // payment opens the password dialog.
                this@LivePayFragment.receiveEvent<Boolean>("setting_password") {
                    passwordSet = true
                }
            }
        }

        // Handles results only for WeChat or Alipay selection. A result of 0 queries the order,
        // and any other code switches to continue-pay mode.
        MessageBus.get<Int>("WECHAT_PAY_RESULT_EVENTCODE").observe(this) {
            if (payType < 2) {
                if (it == 0) {
                    queryOrderStatus()
                } else {
                    binding!!.apply {
                        onBtnPayClick(true)
                    }
                }
            }
        }
        // Only "9000" leads to an order query. Any other value, including null, switches to
        // continue-pay mode.
        MessageBus.get<String?>("ALI_PAY_RESULT_EVENTCODE").observe(this) {
            if (payType < 2)
                if (it == "9000") {
                    queryOrderStatus()
                }else{
                    onBtnPayClick(true)
                }
        }

        // Restores the host pager that was hidden when the recharge popup opened.
        MessageBus.get<Boolean>("19").observe(this) {
                    nowActivity.pager?.visible()
                }

        // Observed with this fragment's lifecycle, like the other observers. The
        // posted amount is added to the balance; for example, 100 plus 50 shows "余额：150币".
        MessageBus.get<Int>("18").observe(this) {
            LogUtils.e("======当前余额：$it")
            binding.apply {
                payViewBinding.tvZbPrice.text = "余额：${coin.toInt()+it}币"
            }
            coin = "${coin.toInt() + it}"
        }

        nowActivity.viewModel.apply {
            // A coin order response opens the password dialog for its `order_id`. An `id`, when
            // present, is also stored on the host.
            aliPayOrder.observe(this@LivePayFragment) {
                it?.let { entity ->
                    entity.id?.let { id ->
                        nowActivity.liveId = id
                    }
                    showPayPwdDialog(entity.order_id)
                    orderId = entity.order_id
                }
            }

            // Hides the loading view, starts the WeChat SDK with the order, stores its id, and
            // re-enables the button even when the response is null.
            wechatPayOrder.observe(this@LivePayFragment) {
                binding.apply {
                    loadingViewLayout.gone()
                }
                it?.let { entity ->
                    entity.id?.let { id ->
                        nowActivity.liveId = id
                    }
                    WechatPayHelper.pay(entity)
                    orderId = entity.order_id
                }
                binding.apply {
                    btnPay.isEnabled = true
                }
            }

            // Same flow as WeChat, but hands `pay_url` to `AliPayHelper`. The outcome arrives on
            // "ALI_PAY_RESULT_EVENTCODE".
            aliPayOrderInfo.observe(this@LivePayFragment) {
                binding.apply {
                    loadingViewLayout.gone()
                }
                it?.let { entity ->
                    entity.id?.let { id ->
                        nowActivity.liveId = id
                    }
                    AliPayHelper(activity, entity.pay_url)
                    orderId = entity.order_id
                }
                binding.apply {
                    btnPay.isEnabled = true
                }
            }

            // Result of the coin password submit. Null switches to continue-pay mode, and any
            // other value closes the dialog and queries the order.
            aliPayOrderResult.observe(this@LivePayFragment) {
                binding.apply {
                    loadingViewLayout.gone()
                }

                payPwdDialog?.dismiss()
                if (it == null) {
                    onBtnPayClick(true)
                } else {
                    if (payPwdDialog != null && payPwdDialog!!.isShowing) {
                        payPwdDialog?.dismiss()
                    }
                    queryOrderStatus()
                }
            }

            // Status 0 with time remaining re-enters continue-pay mode and restarts the countdown.
            // Status 1 queries the order, and 2 shows a closed-trade toast. Any other case,
            // including 0 with no time left, posts -1 on "PageSkip".
            orderDetail.observe(this@LivePayFragment) {  it->
                if(it.status == 0&&it.time_remaining>0){
                    onBtnPayClick(true)
                    startCountDown(it.time_remaining)
                }else if(it.status == 1){
                    queryOrderStatus()
                }else if(it.status ==2){
                    ToastUtils.showShortSafe("交易关闭！请重新下单~")
                }else{
                    MessageBus.get<Int>("PageSkip").post(-1)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("=========onResume")
        // Coming back while WeChat is selected and an order exists re-reads its detail with 19.
        // The result arrives on `orderDetail`.
        if(payType == 0&&orderId!=null){
            nowActivity.viewModel.fetchOrderDetail(this.orderId ?: "",19)
        }
        // Every resume re-enables the pay button, including after a branch that only showed a
        // toast.
        binding!!.apply {
            btnPay.isEnabled = true
        }
    }
}

/*
 * Shows a bottom popup for a coin recharge where the user picks WeChat Pay or Alipay. Tapping pay
 * requests an order through LiveVideoViewMode, and the order the view model returns is handed to
 * the matching pay helper. The caller must set mAmount, gId and num before the popup is shown,
 * because onCreate puts mAmount in the title and the pay button sends gId. onCreate registers the
 * observers first, then checks the second radio button as the default, then attaches the click
 * handlers, and attaches the mode listener last. An event on bus key "19" re-posts num on key "18"
 * and closes the popup.
 */
package com.talletra.goddess.ui.live.video.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity
import com.talletra.goddess.databinding.ActivityLiveSelectPayBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.track2
import com.talletra.goddess.ui.live.video.ui.viewmodule.LiveVideoViewMode
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.util.AppInstallChecker
import eventbus.EventBusHelper
import eventbus.MessageBus
import pay.AliPayHelper
import pay.WechatPayHelper
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.popou.BaseBottomPopupView
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import win.regin.user.UserInfoUtils

class LiveVideoSelectPayModePopup(val mContext: Context): BaseBottomPopupView(mContext) {

    /**
     * Bound to the view with id root_view in the inflated layout, so it is only read from onCreate
     * onward, once the layout exists.
     */
    private val binding: ActivityLiveSelectPayBinding by viewBinding(ActivityLiveSelectPayBinding::bind, R.id.root_view)

    /**
     * A single lazily created instance, so the live data observed in createObserver belongs to the
     * same object that depositByWechat and depositByAlipay are called on.
     */
    private val mViewMode: LiveVideoViewMode by lazy {
        LiveVideoViewMode()
    }

    /// 金额
    var mAmount:String? = null
    /// 当前商品id
    var gId = 0

    /// 充值金币数量
    var num = 0

    /**
     * A getter rather than a copy, so the log lines and the "18" post always read the current num.
     */
    private val payConNum: Int
        get() = num

    override fun getImplLayoutId(): Int {
        return R.layout.activity_live_select_pay
    }

    /// 创建观察者
    fun createObserver() {
        // Adapts each Result2 state from the Alipay order live data onto these callbacks.
        val obj = VmResult<AliPayOrderEntity>()
        obj.replaceOnSuccess {
            // Reads the radio state when the result arrives, so if the user switched to WeChat
            // meanwhile, the Alipay order is ignored.
            if (binding.radioButtonFirst.isChecked) {
                AliPayHelper(context as Activity, it.pay_url)
            }
        }
        obj.setOnComplete {
            // Runs after both the success and error branches below, so one tracking event fires
            // per finished request. For example, mAmount "30" gives 30, and a null mAmount gives
            // 0.
            trackRechargeSelect(num, mAmount?.toInt() ?: 0)
        }
        obj.replaceOnError {
            ToastUtils.showShort(it.errorMsg)
        }
        // The popup itself is the lifecycle owner, so observation stops when it goes away.
        mViewMode.getAliPayOrderLiveData().observe(this) {
            when(it) {
                is Result2.Loading -> {
                    obj.onLoading()
                }
                is Result2.Success -> {
                    obj.onSuccess(it.data)
                    obj.onComplete()
                }
                is Result2.Error -> {
                    LogUtil.e("error:${it.error}")
                    obj.onError(it.error)
                    obj.onComplete()
                }
            }
        }

        val wechatObj = VmResult<WechatPayOrderEntity>()
        // Mirrors the Alipay path: pays only if the WeChat button is still checked when the order
        // arrives.
        wechatObj.replaceOnSuccess {
            if (binding.radioButtonSecond.isChecked) {
                WechatPayHelper.pay(it)
            }
        }
        wechatObj.setOnComplete {
            trackRechargeSelect(num, mAmount?.toInt() ?: 0)
        }
        wechatObj.replaceOnError {
            ToastUtils.showShort(it.errorMsg)
        }
        mViewMode.getWechatPayOrderLiveData().observe(this) {
            when(it) {
                is Result2.Loading -> {
                    wechatObj.onLoading()
                }
                is Result2.Success -> {
                    wechatObj.onSuccess(it.data)
                    wechatObj.onComplete()
                }
                is Result2.Error -> {
                    LogUtil.e("error:${it.error}")
                    wechatObj.onError(it.error)
                    wechatObj.onComplete()
                }
            }
        }

        // Fired from elsewhere; forwards the current coin count under "18" and then closes this
        // popup.
        MessageBus.get("19").observe(this) {
            LogUtils.e("======当前充值金额2：$payConNum")
            MessageBus.get("18").post(payConNum)
            dismiss()
        }

    }

    /**
     * Both callers pass num and the parsed mAmount. The host and live ids come from the user
     * stores at call time.
     */
    private fun trackRechargeSelect(num: Int, amount: Int){
        track2(
            "LiveCoinRechargeSelect",
            "hoster_name" to UserInstance.getUserSign(),
            "live_id" to UserInfoUtils.getLiveId().toInt(),
            "live_record_id" to UserInfoUtils.getLiveRecordId().toInt(),
            "coin_num" to num,
            "total_amount" to amount
        )
    }

    fun showAmount() {
        binding.titleText.text = mAmount
    }

    fun bindPayModeListener() {

        // Keeps both buttons' checked state in step and moves ic_pay_select onto the chosen one.
        // Any id other than the second button's, including -1 when the group is cleared, takes the
        // Alipay branch.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.radioButtonSecond.id) {
                binding.radioButtonSecond.setChecked(true)
                binding.radioButtonFirst.setChecked(false)
                binding.radioButtonSecond.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.wechatpay_channel,
                    0,
                    R.mipmap.ic_pay_select,
                    0
                )
                binding.radioButtonFirst.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.alipay_channel,
                    0,
                    R.mipmap.ic_pay_unselect,
                    0
                )
            } else {
                binding.radioButtonSecond.setChecked(false)
                binding.radioButtonFirst.setChecked(true)
                binding.radioButtonFirst.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.alipay_channel,
                    0,
                    R.mipmap.ic_pay_select,
                    0
                )
                binding.radioButtonSecond.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.wechatpay_channel,
                    0,
                    R.mipmap.ic_pay_unselect,
                    0
                )
            }
        }

    }

    override fun onCreate() {
        super.onCreate()

        // 设置页面标题
        showAmount()

        // 创建各种监听回调
        createObserver()

        // The description text is a fixed string resource and does not depend on mAmount.
        binding.descriptionText.text = context.getString(R.string.surplus_amount)

        // 设置默认
        binding.radioButtonSecond.setChecked(true)

        // 返回
        binding.ivBack.apply {
            // Disables the view and re-enables it 1000 ms later with postDelayed, which blocks
            // repeated taps.
            setOnClickListener {
                // 限制1秒点击一次
                setClickable(false);
                dismiss()
                postDelayed({setClickable(true);}, 1000);
            }
        }

        // 充值协议
        binding.includPay.tvAgreement.apply {
            setOnClickListener {
                // 限制1秒点击一次
                setClickable(false);
                // 打开充值协议
                val intent = Intent(this@LiveVideoSelectPayModePopup.context, WebViewActivity::class.java)
                intent.putExtras(bundleOf("address" to "https://app.example/web/logout_account/recharge_agreement.html"))
                // Needed because startActivity is called on the popup's context, which may not be
                // an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                this@LiveVideoSelectPayModePopup.context.startActivity(intent)
                postDelayed({setClickable(true);}, 1000);
            }
        }

        // 对不同支付进行确认支付
        binding.includPay.tvPay.apply {
            setOnClickListener {
                // 限制1秒点击一次
                setClickable(false);
                LogUtils.e("======当前充值金额1：$payConNum")
                // The labeled run lets return@payCheck skip only the rest of this block when
                // WeChat is missing, so the re-enable below still runs.
                run payCheck@{
                    if (binding.radioButtonSecond.isChecked) {
                        // 微信支付
                        if (!MyApp.wxApi.isWXAppInstalled) {
                            ToastUtils.showShort("您还没有安装微信客户端")
                            return@payCheck
                        }
                        // Posts LIVE_PAY on the event bus before the WeChat order is requested.
                        EventBusHelper.instance.post(EventCenter<String>(BaseRequestCode.LIVE_PAY))
                        mViewMode.depositByWechat(gId)
                    }
                    // A separate if rather than an else; only one button is checked, so at most
                    // one order is requested.
                    if (binding.radioButtonFirst.isChecked) {
                        // 支付宝支付
                        if (!AppInstallChecker.isAlipayInstalled(this@LiveVideoSelectPayModePopup.context)) {
                            ToastUtils.showShort("您还没有安装支付宝客户端")
                        } else {
                            mViewMode.depositByAlipay(gId)
                        }
                    }
                }
                // Reached on every path through payCheck, so the button is always re-enabled after
                // 1000 ms.
                postDelayed({setClickable(true);}, 1000);
            }
        }

        // 支付方式切换监听
        bindPayModeListener()
    }

}

/*
 * A bottom popup that lets the user pick WeChat or Alipay to pay for a recharge. The pay button
 * asks the view model for an order by gId, and the popup observes the order LiveData it gets back.
 * A successful order opens the matching payment SDK, but only if that mode is still selected.
 * Success and error both end in a tracking report. The popup also listens for an event-bus message
 * that forwards num and dismisses it.
 */
package com.talletra.goddess.ui.live.video.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Observer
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
import com.mivizo.project.mvvm.core.util.LogUtil
import eventbus.EventBusHelper
import eventbus.MessageBus
import pay.AliPayHelper
import pay.WechatPayHelper
import win.regin.base.popou.BaseBottomPopupView
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import win.regin.user.UserInfoUtils
import java.io.Serializable

/**
 * mAmount is shown as the title and parsed for tracking, gId identifies the order to request, and
 * num is the coin count passed to tracking and the event bus.
 */
class LiveVideoSelectPayModePopup(mContext: Context, mAmount: String?, gId: Int, num: Int) :
    BaseBottomPopupView(mContext) {

    val mContext: Context = mContext

    /**
     * The binding is resolved against the R.id.root view inside the inflated
     * activity_live_select_pay layout.
     */
    private val binding: ActivityLiveSelectPayBinding by viewBinding(ActivityLiveSelectPayBinding::bind, R.id.root)


    var mAmount: String? = null
    var gId: Int
    var num: Int
    /**
     * payConNum reads num on every access, so any later change to num is seen by the log lines and
     * by the event-bus post.
     */
    private val payConNum: Int
        get() {
            return num
        }


    /**
     * Each popup creates its own view model on first access, so the order LiveData it observes is
     * not shared with other screens.
     */
    private val mViewMode: LiveVideoViewMode by lazy {
        LiveVideoViewMode()
    }

    init {
        this.mAmount = mAmount
        this.gId = gId
        this.num = num
    }

    override fun getImplLayoutId(): Int {
        return R.layout.activity_live_select_pay
    }

    /**
     * Observers are registered before the click listeners exist, so an order result cannot arrive
     * unobserved. WeChat (radioButtonSecond) is selected by default.
     */
    override fun onCreate() {
        super.onCreate()
        showAmount()
        observePayResults()
        binding.tvDesc.text = context.getString(R.string.none_supper_pay)
        binding.radioButtonSecond.isChecked = true

        // Each button is disabled on click and enabled again after 1000 ms
        val ivBack = binding.imageView
        // Each clickable view is turned off on tap and back on after 1000 ms to block repeated
        // taps.
        ivBack.setOnClickListener {
            ivBack.isClickable = false
            dismiss()
            ivBack.postDelayed({ ivBack.isClickable = true }, 1000L)
        }

        val tvAgreement = binding.bottomPay.cancelButton
        tvAgreement.setOnClickListener {
            tvAgreement.isClickable = false
            val pairs = arrayOf<Pair<String, Any?>>(
                "address" to "https://service.example/web/logout_account/recharge_agreement.html"
            )
            val intent = Intent(context, WebViewActivity::class.java)
            val bundle = Bundle()
            // Put each extra with the bundle method that fits its type
            for ((key, value) in pairs) {
                // Branch order matters. A String is also Serializable, but it matches the String
                // branch first and goes through putString. A value that matches no branch is left
                // out of the bundle.
                when (value) {
                    is Int -> bundle.putInt(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    is String -> bundle.putString(key, value)
                    is Array<*> -> @Suppress("UNCHECKED_CAST") bundle.putStringArray(key, value as Array<String>)
                    is List<*> -> @Suppress("UNCHECKED_CAST") bundle.putStringArrayList(key, value as ArrayList<String>)
                    is Serializable -> bundle.putSerializable(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                }
            }
            intent.putExtras(bundle)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the popup's context is not an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            tvAgreement.postDelayed({ tvAgreement.isClickable = true }, 1000L)
        }

        val tvPay = binding.bottomPay.payButton
        tvPay.setOnClickListener {
            tvPay.isClickable = false

            LogUtils.e("======当前充值金额1：$payConNum")

            // Inside run, return@run skips the rest of the checks after the WeChat toast. The pay
            // button is still turned back on at the end of the listener.
            run {
                if (binding.radioButtonSecond.isChecked) {
                    if (!MyApp.wxApi.isWXAppInstalled) {
                        ToastUtils.showShort("您还没有安装微信客户端")
                        return@run
                    } else {
                        // The LIVE_PAY event is posted before the WeChat order is requested, and
                        // only on the WeChat path.
                        EventBusHelper.getDefault().post(EventCenter<Any>(BaseRequestCode.LIVE_PAY))
                        mViewMode.walletDepositByWechat(gId)

                    }
                }

                // This check is separate from the WeChat one, but bindPayModeListener keeps only
                // one button checked, so at most one order is requested per tap.
                if (binding.radioButtonFirst.isChecked) {
                    if (!AppInstallChecker.isAlipayInstalled(getContext())) {
                        ToastUtils.showShort("您还没有安装支付宝客户端")
                    } else {
                        mViewMode.walletDepositByAli(gId)
                    }


                }
            }

            tvPay.postDelayed({ tvPay.isClickable = true }, 1000L)
        }
        bindPayModeListener()
    }


    fun showAmount() {
        binding.tvTitle.text = mAmount
    }

    fun bindPayModeListener() {
        // Both buttons are set explicitly and their compound drawables are swapped, so the checked
        // state and the icons follow the button id the group reports.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->

            if (i == binding.radioButtonSecond.id) {
                binding.radioButtonSecond.isChecked = true
                binding.radioButtonFirst.isChecked = false
                binding.radioButtonSecond.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_wechat_pay,
                    0,
                    R.mipmap.ic_wechat_pay_h,
                    0
                )
                binding.radioButtonFirst.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_ali_pay,
                    0,
                    R.mipmap.ic_apli_pay_h,
                    0
                )

            } else {
                binding.radioButtonSecond.isChecked = false
                binding.radioButtonFirst.isChecked = true
                binding.radioButtonFirst.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_ali_pay,
                    0,
                    R.mipmap.ic_wechat_pay_h,
                    0
                )
                binding.radioButtonSecond.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_wechat_pay,
                    0,
                    R.mipmap.ic_apli_pay_h,
                    0
                )
            }
        }
    }

    /**
     * Each payment mode gets its own VmResult. The LiveData state is mapped onto its loading,
     * success, error and complete actions. Complete runs after both success and error, so every
     * finished request reports tracking.
     */
    fun observePayResults() {
        val aliPayResult = VmResult<AliPayOrderEntity>()
        aliPayResult.onAppSuccess {
            if (binding.radioButtonFirst.isChecked) {
                // This cast needs the popup to have been created with an Activity context. If the
                // user switched modes before the order arrived, the SDK is not opened.
                AliPayHelper(context as Activity, it.pay_url)
            }
        }
        aliPayResult.setOnComplete {
            // A null mAmount is reported as 0. For example, "30" is reported as 30.
            reportCoinRecharge(num, mAmount?.toInt() ?: 0)
        }
        aliPayResult.onAppError {
            ToastUtils.showShort(it.errorMsg)
        }
        // The popup is passed as the lifecycle owner, so updates are delivered only while it is
        // active.
        mViewMode.aliPayOrderLiveData.observe(this, Observer { state ->
            when (state) {
                is Result2.Loading -> aliPayResult.loadingBlock()
                is Result2.Success -> {
                    aliPayResult.successBlock(state.data)
                    aliPayResult.completeBlock()
                }
                is Result2.Error -> {
                    LogUtil.e("error:" + state.error)
                    aliPayResult.errorBlock(state.error)
                    aliPayResult.completeBlock()
                }
            }
        })

        val wechatPayResult = VmResult<WechatPayOrderEntity>()
        wechatPayResult.onAppSuccess {
            if (binding.radioButtonSecond.isChecked) {
                WechatPayHelper.pay(it)
            }
        }
        wechatPayResult.setOnComplete {
            reportCoinRecharge(num, mAmount?.toInt() ?: 0)
        }
        wechatPayResult.onAppError {
            ToastUtils.showShort(it.errorMsg)
        }
        mViewMode.wechatPayOrderLiveData.observe(this, Observer { state ->
            when (state) {
                is Result2.Loading -> wechatPayResult.loadingBlock()
                is Result2.Success -> {
                    wechatPayResult.successBlock(state.data)
                    wechatPayResult.completeBlock()
                }
                is Result2.Error -> {
                    LogUtil.e("error:" + state.error)
                    wechatPayResult.errorBlock(state.error)
                    wechatPayResult.completeBlock()
                }
            }
        })

        // When the "19" message arrives, the current num is posted on the "18" channel and the
        // popup closes.
        MessageBus.get<String>("19").observe(this, Observer<String> {
            LogUtils.e("======当前充值金额2：$payConNum")
            MessageBus.get("18").post(payConNum)
            dismiss()
        })
    }

    /**
     * Sends a "LiveCoinRechargeSelect" event with the user sign, the live and record ids parsed to
     * Int, and the coin and amount values passed in.
     */
    private fun reportCoinRecharge(coin_num: Int, total_amount: Int) {
        track2(
            "LiveCoinRechargeSelect",
            pairs = arrayOf(
                "hoster_name" to UserInstance.userSign,
                "live_id" to UserInfoUtils.getLiveId().toInt(),
                "live_record_id" to UserInfoUtils.getLiveRecordId().toInt(),
                "coin_num" to coin_num,
                "total_amount" to total_amount,
            )
        )
    }

}

/*
 * Shows a grid of coin reward options inside LiveDialogActivity and pays for the chosen one. The
 * host activity's view model loads the options and the user's balance, and startObserve copies
 * them into selectedCoin, coinAmount and hasPayPwd. The action button compares the balance with
 * the chosen price, then posts the reward, asks for the pay password, asks the user to set one, or
 * sends the user to recharge. A successful reward posts an EndInfo on the "endInfo" bus and
 * finishes the activity. The "reset_password" and "setting_password" events also change the stored
 * password state.
 */
package com.talletra.goddess.ui.live.fragment

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.talletra.goddess.databinding.FragmentLiveRewardLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.live.CoinList
import com.talletra.goddess.model_bean.live.EndInfo
import com.talletra.goddess.model_bean.live.RechargeInfo
import com.talletra.goddess.ui.live.activity.LiveDialogActivity
import com.talletra.goddess.ui.live.adapter.RewardListAdapter
import com.talletra.goddess.ui.live.video.popup.LiveVideoPayPopup
import com.talletra.goddess.ui.mine.kotlin.activity.ForgePwdActivity
import com.talletra.goddess.ui.mine.kotlin.activity.PayPasswordSettingActivity
import com.talletra.goddess.ui.mine.view.CustomPasswordEditText
import com.talletra.goddess.view.CustomNewAlertDialog
import com.talletra.goddess.view.PayPwdAlertDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.mivizo.project.mvvm.core.channel.receiveEvent
import eventbus.MessageBus
import app.ui.gone
import app.ui.visible
import win.regin.utils.MmKvUtils

class RewardFragment : BaseFragmentKt<FragmentLiveRewardLayoutBinding>() {

    /**
     * The cast runs on first use and throws ClassCastException unless the fragment is hosted by
     * LiveDialogActivity.
     */
    private val nowActivity by lazy {
        activity as LiveDialogActivity
    }
    private val rewardAdapter by lazy {
        RewardListAdapter()
    }
    /**
     * The balance is kept as the server's string. The click handler parses it with toFloat and the
     * "18" observer with toInt. It stays "0" until the list arrives.
     */
    private var coinAmount = "0"

    /**
     * Set to the first coin when the list arrives, then replaced by grid taps. While null, the
     * price counts as 0 and the id-guarded reward calls do nothing.
     */
    private var selectedCoin: CoinList? = null
    /**
     * Comes from has_coin_pwd == 1 and is then overwritten by the password events.
     */
    private var hasPayPwd = false
    private var setPwdDialog: CustomNewAlertDialog? = null

    private var payPwdDialog: PayPwdAlertDialog? = null

    /**
     * Builds the dialog once but sets the amount text and both listeners again on every call, so
     * they match the current selectedCoin. A null coin is concatenated as the text "null".
     */
    private fun initPayDialog() {
        if (null == payPwdDialog) {
            payPwdDialog = PayPwdAlertDialog(requireContext())
        }
        payPwdDialog!!.setAmount("实付".plus(selectedCoin?.coin).plus("币"))
        payPwdDialog!!.setInputPwd(object : CustomPasswordEditText.PasswordEditListener {
            // Any change in the done-button state closes the dialog.
            override fun onDoneBtnCanClick(isCanClick: Boolean) {
                payPwdDialog?.dismiss()
            }

            override fun onInputFinish(password: String) {
                payPwdDialog?.dismiss()
                // The reward is sent only when both the coin id and liveRecordId are non-null.
                // Otherwise the dialog just closes.
                selectedCoin?.id?.run {
                    val mConfigurationId = nowActivity.liveId
                    val m_log_id = nowActivity.liveRecordId
                    if (null != m_log_id) {
                        nowActivity.viewModel.postRewardAnswer(this, mConfigurationId, nowActivity.type, password, m_log_id) {
                            // Status 15 is left unchanged. Any other status is reset to 0 before
                            // the success event is posted and the activity finishes.
                            if (nowActivity.status != 15) {
                                nowActivity.status = 0
                            }
                            MessageBus.get<EndInfo>("endInfo").post(EndInfo("打赏成功", "主播将全额收到您的打赏"))
                            nowActivity.finish()
                        }
                    }
                }
            }
        })
        payPwdDialog!!.setOnPayPwdClickListener(object : PayPwdAlertDialog.onPayPwdClickListener {
            override fun onCloseDismiss() {
                payPwdDialog?.dismiss()//关闭dialog
            }

            // Opens the forgot-password screen with the same extras that showSetPwdDialog uses.
            // FLAG_ACTIVITY_NEW_TASK is added to the intent.
            override fun onForgetPwdClick() {
                activity?.run {
                    startActivity(Intent(this, ForgePwdActivity::class.java).apply {
                        putExtra("isSetting", true)
                        putExtra("forward_address_name", "直播间确认订单")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }
            }
        })
        payPwdDialog!!.show()
    }

    /**
     * Builds a non-cancelable prompt once and reuses it. The right button opens
     * PayPasswordSettingActivity, and the left button is given no callback.
     */
    private fun showSetPwdDialog() {
        if (null == setPwdDialog) {
            setPwdDialog = CustomNewAlertDialog(nowActivity)
                .setCancelable(false).setTitle("使用准币支付前\n请先设置支付密码")
                .setRightText("去设置密码") {
                    activity?.run {
                        startActivity(
                            Intent(this, PayPasswordSettingActivity::class.java).apply {
                                putExtra("isSetting", true)
                                putExtra("forward_address_name", "直播间确认订单")
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        )
                    }
                }
                .setLeftText("取消",null)
        }
        setPwdDialog!!.show()
    }

    override fun initView() {
        with(binding) {
            dialogToolbar.run {
                visible(btnCloseOrBack)
                visible(title)
                title.text = "打赏"
            }
            rewardList.run {
                // Three coin options per row.
                layoutManager = GridLayoutManager(this@RewardFragment.context, 3)
                adapter = rewardAdapter
            }

            actionButton.setOnClickListener {
                // Example: balance "50" with coin "30" gives 50 ≥ 30 and takes the pay path; with
                // coin "80" it goes to recharge. With no selected coin the comparison is against
                // 0.
                val hasAmount = coinAmount.toFloat() >= (selectedCoin?.coin?.toFloat() ?: 0f)
                if (hasAmount) {
                    if(hasPayPwd) {
                        // a saved pay password lets the reward be paid without asking again
                        if (null != UserInstance.preferences.getString("password", null)) {
                            selectedCoin?.id?.run {
                                val mConfigurationId = nowActivity.liveId
                                val m_log_id = nowActivity.liveRecordId
                                if (null != m_log_id) {
                                    // Same request and success handling as the password dialog,
                                    // but the password is read from preferences.
                                    nowActivity.viewModel.postRewardAnswer(this, mConfigurationId, nowActivity.type, UserInstance.preferences.getString("password", "") ?: "", m_log_id) {
                                        if (nowActivity.status != 15) {
                                            nowActivity.status = 0
                                        }
                                        MessageBus.get<EndInfo>("endInfo").post(EndInfo("打赏成功", "主播将全额收到您的打赏"))
                                        nowActivity.finish()
                                    }
                                }
                            }
                        } else {
                            initPayDialog()
                        }
                    }else{
                        showSetPwdDialog()
                    }
                } else {
                    ToastUtils.showShortSafe("准币不足，前往充值！")
                    // When the MmKv "Native" flag is 1, recharge opens in place. The pager is
                    // hidden while the bottom popup shows, and the popup's callback makes it
                    // visible again.
                    if (MmKvUtils.getInt("Native")==1){
                        nowActivity.pager?.run { gone(this) }
                        XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                            .hasStatusBarShadow(false).isViewMode(true)
                            .popupAnimation(PopupAnimation.TranslateFromBottom)
                            .asCustom(LiveVideoPayPopup(requireContext()) {
                                nowActivity.pager?.run { visible(this) }
                            }).show()
                    }else{
                        // Null when liveRecordId is missing; that null is still posted on
                        // "Recharge" before the activity finishes.
                        val info = nowActivity.liveRecordId?.run {
                            RechargeInfo(nowActivity.liveId, nowActivity.type, this)
                        } ?: run {
                            null
                        }
                        MessageBus.get<RechargeInfo?>("Recharge").post(info)
                        nowActivity.finish()
                    }
                }
            }

            rewardAdapter.run {
                // The cast assumes the adapter's items are CoinList. setSelectedId makes the
                // adapter mark the tapped coin.
                setOnItemClickListener { adapter, view, position ->
                    selectedCoin = adapter.getItem(position) as CoinList
                    rewardAdapter.setSelectedId(selectedCoin!!.id)
                }
            }
        }
    }

    override fun initData() {
        nowActivity.viewModel.loadRewardList()
    }

    override fun startObserve() {
        // Each load resets the selection to the first coin. Indexing element 0 assumes the list
        // has at least one coin; an empty list throws.
        nowActivity.viewModel.rewardList.observe(this) { data ->
            binding.titleText.text = "余额：${data.user_coin}准币"
            selectedCoin = data.coin_list[0]
            rewardAdapter.setList(data.coin_list)
            rewardAdapter.setSelectedId(data.coin_list[0].id)

            hasPayPwd = data.has_coin_pwd == 1
            coinAmount = data.user_coin
        }
        receiveEvent<Boolean>("reset_password") {
            hasPayPwd = false
        }
        receiveEvent<Boolean>("setting_password") {
            hasPayPwd = true
        }
        // Observed with the activity as lifecycle owner. The posted amount is added to coinAmount
        // for display only. Example: coinAmount "50" and event 20 show 70, while the affordability
        // check still uses 50.
        MessageBus.get<Int>("18").observe(requireActivity()) {
            LogUtils.e("======当前余额：$it")
            binding.titleText.text = "余额：" + (coinAmount.toInt()+it) + "准币"
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_reward_layout

    /**
     * Returns no view model of its own; all requests go through the host activity's viewModel.
     */
    override fun getCurrentViewModel(): BaseViewModel? = null

    /**
     * Runs on every resume, so the toolbar button follows the current status. With status 15 it
     * becomes a close icon that posts PageSkip 5 for type 1 and 3 otherwise; any other status
     * gives a back icon that finishes the activity.
     */
    override fun onResume() {
        super.onResume()
        with(binding) {
            if (nowActivity.status == 15) {
                dialogToolbar.btnCloseOrBack.setImageResource(R.drawable.goddess_close)
                dialogToolbar.btnCloseOrBack.setOnClickListener {
                    if (nowActivity.type == 1) {
                        MessageBus.get<Int>("PageSkip").post(5)
                    } else {
                        MessageBus.get<Int>("PageSkip").post(3)
                    }
                }
            } else {
                dialogToolbar.btnCloseOrBack.setImageResource(R.drawable.goddess_back)
                dialogToolbar.btnCloseOrBack.setOnClickListener {
                    nowActivity.finish()
                }
            }
        }
    }
}

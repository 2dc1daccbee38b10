/*
 * Shows the wallet screen: the coin balance with a saved show/hide toggle, and links to account
 * details, deposit, pay-password setup and the deposit agreement. Wallet info is reloaded on every
 * resume. Its LiveData updates the cached coinNum and isPwdNotSet, and it also sets the
 * pay-password listener. updateBalanceVisibility reads both isBalanceVisible and coinNum, so each
 * must be current before it is called. The "setting_password" and "reset_password" events change
 * isPwdNotSet and the button text straight away, without waiting for a reload.
 */
package com.talletra.goddess.ui.mine.kotlin.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import eventbus.EventBusHelper
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityMineWalletKtLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.mine.MineWalletInfo
import com.talletra.goddess.track2
import com.talletra.goddess.ui.mine.activity.MineCGCoinDepositActivity
import com.talletra.goddess.ui.mine.activity.MineWalletAccountDetailActivity
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.ui.mine.kotlin.vm.MineWalletKtViewModel
import com.talletra.goddess.util.ThrottleUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.channel.receiveEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.isClickIntervalPassed

class MineWalletActivity : BaseActivityKt() {
    // 当前余额的显示状态
    private var isBalanceVisible = false
    private val viewModelDelegate = viewModel<MineWalletKtViewModel>()
    private val walletViewModel get() = viewModelDelegate.value
    /**
     * The first access to binding calls setContentView, so the layout is inflated at that moment
     * and not before. Setting the lifecycle owner lets LiveData bound in the layout follow this
     * activity's lifecycle.
     */
    private val bindingDelegate = lazy {
        DataBindingUtil.setContentView<ActivityMineWalletKtLayoutBinding>(
            this,
            R.layout.activity_mine_wallet_kt_layout
        ).apply {
            lifecycleOwner = this@MineWalletActivity
        }
    }
    private val binding get() = bindingDelegate.value
    /**
     * Shows "--" until the first wallet info arrives, and only while the balance is visible.
     */
    private var coinNum = "--"

    /**
     * The pay-password listener is attached only inside the wallet-info observer, so tapping
     * before the first emission does nothing.
     */
    private var isPwdNotSet = true
    private var walletInfo: MineWalletInfo? =null

    override fun setProperties() {
        setEventName("WalletView")
        super.setProperties()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the balance and password status after the user
        // returns from the deposit or password screens.
        walletViewModel.loadWalletInfo()
    }
    override fun getViewModel(): BaseViewModel {
        return walletViewModel
    }

    override fun initData() {
    }

    override fun initView() {
        // 初始化显示状态
        isBalanceVisible = UserInstance.showWalletAmount
        // This is the first touch of binding, so the layout is inflated here, while coinNum is
        // still "--".
        updateBalanceVisibility(isBalanceVisible)
        binding.toolbar.leftButton.setOnClickListener { finish() }
        binding.toolbar.titleText.setText("我的钱包")
        binding.viewModel = walletViewModel
        // 点击切换显示/隐藏状态
        binding.viewBelowToolbar.setOnClickListener {
            isBalanceVisible = !isBalanceVisible
            // The flag is saved through UserInstance, so the next visit restores the same masked
            // or shown state.
            UserInstance.showWalletAmount = isBalanceVisible
            updateBalanceVisibility(isBalanceVisible)
            track2("WalletRecharge", "handle_name" to "显隐开关")
        }
        binding.walletAccountDetail.setOnClickListener {
            // isClickIntervalPassed drops rapid repeat taps so that only one detail screen opens.
            if (it.isClickIntervalPassed()) {
                track2("账户明细")
                val intent1 = Intent(this@MineWalletActivity, MineWalletAccountDetailActivity::class.java)
                intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent1)
            }
        }
        binding.walletBtn.setOnClickListener {
            if (it.isClickIntervalPassed()) {
                val bundle = Bundle()
                bundle.putBoolean("isFromPlaceOrder", false)
                val intent1 = Intent(this@MineWalletActivity, MineCGCoinDepositActivity::class.java)
                intent1.putExtra("isFromPlaceOrder", false)
                intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent1)
                track2("准币充值")
                track2("WalletRecharge", "handle_name" to "立即充值")
            }
        }
        setupDepositAgreement()
    }

    override fun startObserve() {
        // Each emission replaces the tvPayPassword listener. The listener reads isPwdNotSet when
        // it is clicked, so later event updates still take effect.
        walletViewModel.walletInfo.observe(this) { res ->
            walletInfo = res
            // pwd_status 0 gives isPwdNotSet true, so the next screen gets "isSetting" true and
            // the click is tracked as 设置支付密码. Any other value, such as 1, gives false and is
            // tracked as 修改支付密码.
            isPwdNotSet = res.pwd_status == 0
            binding.pwdStatusText.setOnClickListener {
                val intent1 = Intent(this@MineWalletActivity, PayPasswordSettingActivity::class.java)
                intent1.putExtra("isSetting",isPwdNotSet)
                intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent1)

                track2("WalletRecharge", "handle_name" to "设置支付密码")
                track2(if (!isPwdNotSet) {
                    "修改支付密码"
                } else {
                    "设置支付密码"
                })
            }
            coinNum = res.coin_num
            // Re-renders with the current visibility, so a hidden balance stays masked when a new
            // value arrives.
            updateBalanceVisibility(isBalanceVisible)
        }
        receiveEvent<Boolean>("setting_password") {
            LogUtils.i("==========kotlin设置密码成功========")
            // 设置密码成功后，更新状态为已设置
            binding.pwdStatusText.setText(getString(2131886252))
            // After a successful set, the next tap opens the password screen with "isSetting"
            // false.
            isPwdNotSet = false
        }

        receiveEvent<Boolean>("reset_password") {
            // 重置密码成功后，更新状态为未设置
            binding.pwdStatusText.setText(getString(2131886947))
            // After a reset, the next tap opens the password screen in set mode again.
            isPwdNotSet = true
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.getInstance().unregister(this)
    }

    /**
     * The icon and the text always switch together. When isShow is false, the masked string
     * replaces coinNum whatever its value.
     */
    private fun updateBalanceVisibility(isShow: Boolean) {
        if (isShow) {
            binding.viewBelowToolbar.setBackgroundResource(R.drawable.icon_mine_watch_open)
            binding.walletBalance.setText(coinNum)
        } else {
            binding.viewBelowToolbar.setBackgroundResource(R.drawable.icon_mine_watch_visiable)
            binding.walletBalance.setText(getString(R.string.mine_wallet_coin_detail_masked))
        }
    }

    private fun setupDepositAgreement() {
        val spannableString = SpannableString(getString(R.string.wallet_deposit_protocol));
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 点击事件就在这里
                LogUtils.d("=======wallet_deposit_protocol onClick=====");
                // The agreement page opens only when the throttle reports no call within 500 ms,
                // which stops repeated taps on the link.
                if (!ThrottleUtils.isCalledWithinInterval(500)) {
                    val bundle = Bundle();
                    bundle.putString(
                        "address",
                        "https://www.wallet-site.example/web/logout_account/recharge_agreement.html"
                    );

                    val bundle1 = Bundle();
                    bundle1.putString(
                        "address",
                        "https://www.wallet-site.example/web/logout_account/recharge_agreement.html"
                    );

                    val intent =  Intent(this@MineWalletActivity, WebViewActivity::class.java);
                    // Only bundle1's "address" extra is attached to the intent.
                    intent.putExtras(bundle1);
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                    startActivity(intent);

                    track2("准了充值协议");
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds);
                // Draws the link in the accent color without an underline, overriding the default
                // link style.
                ds.color = Color.parseColor("#00d8d3");
                ds.isUnderlineText = false; // 不显示下划线
            }
        };

        // 找出子字符串的位置
        val start = 11; // 开始位置
        val end = start + 6; // 结束位置
        // The span covers characters 11 to 16 of the agreement string. If the string resource
        // changes, these offsets must change too. setSpan throws IndexOutOfBoundsException if the
        // text is shorter than 17 characters.
        spannableString.setSpan(clickableSpan, start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.walletDepositProtocol.setText(spannableString);
        // Without LinkMovementMethod, the TextView never sends touches to the ClickableSpan, and
        // the link would not respond.
        binding.walletDepositProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

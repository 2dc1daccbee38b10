/*
 * Runs a six-digit payment password flow in one activity: either setting a new password, or first
 * checking the old one before changing it, as chosen by the boolean isSetting extra. Input arrives
 * through the CustomPasswordEditText callbacks. onInputFinish routes each finished entry by
 * settingStage and firstInputPending, and onDoneBtnCanClick mirrors the field's readiness onto the
 * submit button. Checks and saves go through settingPassword with request type 1, 2 or
 * 3. resultLiveData then either moves a checked user into the setting stage or announces
 * completion and closes, while messageLiveData shows error text in tipText.
 */
package com.talletra.goddess.ui.mine.kotlin.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityPasswordSettingLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.mine.kotlin.vm.PayPasswordSettingViewModel
import com.talletra.goddess.ui.mine.view.CustomPasswordEditText
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.channel.sendEvent
import eventbus.EventBusHelper
import eventbus.MessageBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayPasswordSettingActivity : BaseActivityKt(), CustomPasswordEditText.PasswordEditListener {
    private val viewModel: PayPasswordSettingViewModel by viewModel()
    /**
     * Holds the first entry of the new password until it is compared with the second entry when
     * submit is tapped.
     */
    private lateinit var password1: String
    // 标记第一次密码是否已输入而来
    private var firstInputPending = true
    private lateinit var password2: String
    /**
     * True while the new password is being entered twice; false during old-password checking,
     * where each finished entry is sent off instead of being stored.
     */
    private var settingStage = false
    //先通过六位支付密码验证身份后进行密码修改
    private lateinit var oldPwd: String

    /**
     * The content view is set only when binding is first read, which is in initView; the lifecycle
     * owner lets layout bindings observe LiveData.
     */
    private val binding: ActivityPasswordSettingLayoutBinding by lazy {
        DataBindingUtil.setContentView<ActivityPasswordSettingLayoutBinding>(this,
            R.layout.activity_password_setting_layout
        ).apply {
            lifecycleOwner = this@PayPasswordSettingActivity
        }
    }

    // true 为设置支付密码，false 为验证旧密码后修改支付密码
    private val isSettingLazy by lazy { intent.getBooleanExtra("isSetting", true) }


    override fun getViewModel(): BaseViewModel = viewModel

    override fun initData() {

    }

    override fun initView() {
        binding.toolbar.leftButton.setOnClickListener {
            finish()
        }
        binding.toolbar.titleText.text =
            getString(if (isSettingLazy) R.string.set_for_client_cash_transfer else R.string.forget_pwd)
        //先进行六位验证
        if (isSettingLazy){
            showSettingPrompt()
        } else {
            showVerifyPrompt()
        }
        binding.passwordEdit.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            setOnPasswordEditListener(this@PayPasswordSettingActivity)
        }
        // Visible only in check mode; opens ForgePwdActivity as a new task and closes this screen.
        binding.confirmButton.setOnClickListener {
            startActivity(Intent(this, ForgePwdActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
            finish()

        }
        // Starts disabled; it is enabled once a complete entry is present.
        binding.submitButton.isEnabled = false
    }

    //六位密码验证
    private fun showVerifyPrompt(){
        binding.errorText.text = "请输入6位支付密码以验证身份"
        binding.tipText.visibility = View.GONE
        binding.confirmButton.visibility = View.VISIBLE
        binding.submitButton.visibility = View.GONE
    }


    //第一次输入提示
    private fun showSettingPrompt() {
        // Also called by the result observer after a code-3 reply, which switches check mode into
        // the two-entry flow; firstInputPending is left untouched, so it is still true there.
        settingStage = true
        binding.errorText.text = "请设置准币支付密码用于支付验证"
        binding.tipText.visibility = View.GONE
        binding.confirmButton.visibility = View.GONE
        binding.submitButton.visibility = View.GONE
    }

    //二次输入提示
    private fun showConfirmPrompt() {
        binding.errorText.text = "请再次填写以确认"
        binding.submitButton.visibility = View.VISIBLE
    }

    override fun startObserve() {
        viewModel.resultLiveData.observe(this) { code ->
            if (code == 3) {
                showSettingPrompt()
            } else {
                sendEvent(isSettingLazy, "setting_password")
                MessageBus.get("DEPOSIT_PAY_SUCCESS_EVENTCODE").post(null)
                MessageBus.get("updatePasswordStatus").post(true)
                EventBusHelper.getDefault()
                    .post(EventCenter(BaseRequestCode.SETTING_PWD, isSettingLazy))
                // 清除密码
                UserInstance.preferences.edit().run {
                    remove("password")
                    apply()
                }
                finish()
            }
        }
        viewModel.messageLiveData.observe(this) { msg ->
            binding.tipText.visibility = View.VISIBLE
            binding.tipText.text = msg
        }
    }

    override fun onDoneBtnCanClick(isCanClick: Boolean) {
        LogUtils.e("binding.settingPasswordDone.isEnabled :" + binding.submitButton.isEnabled)
        LogUtils.e("isCanClick :" + isCanClick)
        if (binding.submitButton.isEnabled != isCanClick) {
            // 按钮状态需要进行改变时才去设置
            binding.submitButton.isEnabled = isCanClick
        }
    }


    //处理输入的密码
    override fun onInputFinish(password: String?) {
        password?.run {
            if (settingStage) { // 处于第一次输入或者第二次输入状态
                if (firstInputPending) { // 第一次输入
                    password1 = this
                    LogUtils.e("第一次密码已输入")
                    binding.passwordEdit.setText("")
                    firstInputPending = false
                    // The emptied field is incomplete, so submit stays off until the confirming
                    // entry is finished.
                    binding.submitButton.isEnabled = false
                    showConfirmPrompt()
                } else { // 第二次输入
                    password2 = this
                    LogUtils.e("第二次密码已输入")
                    binding.submitButton.isEnabled = true
                    // The listener reads password1 and password2 at tap time, and each second
                    // entry registers it again, replacing the earlier one.
                    binding.submitButton.setOnClickListener {
                        if (password1 == password2) {
                            if (isSettingLazy) {
                                viewModel.settingPassword(
                                    1,
                                    newPwd = password2
                                )
                            } else {
                                // Change mode sends the old password kept from the check: entering
                                // 123456 to verify, then 654321 twice, sends pwd 123456 and newPwd
                                // 654321.
                                viewModel.settingPassword(
                                    2,
                                    oldPwd = oldPwd,
                                    newPwd = password2
                                )
                            }
                        } else {
                            binding.passwordEdit.setText("")
                            ToastUtils.showShortSafe("两次密码输入不一致请重新输入")
                            // Restarts from the first entry, and the next finished input
                            // overwrites password1.
                            firstInputPending = true
                            showSettingPrompt()
                        }
                    }
                }
            } else {
                //输入完成回调 处理支付验证逻辑
                viewModel.settingPassword(3, oldPwd = this)
                // Kept for the type-2 change request sent once the new password is confirmed.
                oldPwd = this
                binding.passwordEdit.setText("")
            }
        }
    }

}

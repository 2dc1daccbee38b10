/*
 * Handles a forgotten-password reset in two network steps: sending an SMS code to the entered
 * phone, then submitting ID card, name, phone and code. initView only checks the input locally and
 * hands requests to ForgetPwdViewModel. startObserve reacts to the two LiveData results. A
 * successful code request starts a 60-second countdown that locks the send button. A successful
 * reset notifies other screens, clears the stored password and closes the activity.
 */
package com.talletra.goddess.ui.mine.kotlin.activity

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import eventbus.EventBusHelper
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityForgetPwdLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.mine.kotlin.vm.ForgetPwdViewModel
import com.talletra.goddess.util.AstroResourceUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.channel.postChannelState
import eventbus.MessageBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgePwdActivity : BaseActivityKt(){
    /**
     * The layout is inflated by setContentView on the first access of binding, not at
     * construction. Setting lifecycleOwner lets LiveData bound in the layout update the views.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityForgetPwdLayoutBinding>(this,R.layout.activity_forget_pwd_layout).apply { lifecycleOwner = this@ForgePwdActivity } }

    private val viewModel by viewModel<ForgetPwdViewModel>()

    override fun initView() {
        binding.toolbarBinding.leftButton.setOnClickListener { finish() }
        binding.toolbarBinding.titleText.text = "忘记密码"
        binding.sendCodeButton.setOnClickListener {
            // Only emptiness is checked here, not phone format. The number goes out through
            // AstroResourceUtils.encrypt, with a fixed second argument.
            if (binding.phoneEdit.text.isNotEmpty()){
                viewModel.getSmsCode(AstroResourceUtils.encrypt(binding.phoneEdit.text.toString()),"86")
            }else{
                ToastUtils.showShortSafe("请输入手机号！")
            }
        }

        binding.submitButton.apply {
            setOnClickListener {
                // All four fields must be non-empty, and the ID card must pass
                // StringUtils.isIdCard, before resetPwd is called. Otherwise a toast names the
                // problem and nothing is sent.
                if (binding.idCardEdit.text.isNotEmpty() && binding.nameEdit.text.isNotEmpty() && binding.phoneEdit.text.isNotEmpty() && binding.codeEdit.text.isNotEmpty()){
                    if (StringUtils.isIdCard(binding.idCardEdit.text.toString())){
                        viewModel.resetPwd(binding.idCardEdit.text.toString(),binding.nameEdit.text.toString(),binding.phoneEdit.text.toString(),binding.codeEdit.text.toString())
                        alpha = 1f
                    }else{
                        ToastUtils.showShortSafe("您填写的身份证号不合法！")
                    }
                }else{
                    ToastUtils.showShortSafe("以上信息需全部填写！")
                }
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initData() {

    }

    override fun startObserve() {
        viewModel.smsCodeLiveData.observe(this){
            if (it){
                binding.sendCodeButton.apply {
                    // The button stays disabled until the timer finishes, so a new code cannot be
                    // requested mid-countdown.
                    timer.start()
                }
            }
        }

        viewModel.resetPwdLiveData.observe(this){
            if (it){
                // Success is broadcast through three channels before the screen closes: the
                // channel state, an EventBus event with RESETTING_PWD, and the
                // updatePasswordStatus MessageBus. Listeners on any of these are notified even
                // though this activity then finishes.
                postChannelState(true,"reset_password")
                EventBusHelper.getInstance().post(EventCenter<Any>(BaseRequestCode.RESETTING_PWD, null))
                MessageBus.get<Boolean>("updatePasswordStatus").post(false)
                // Removes the saved password key from UserInstance.preferences, so the old value
                // is not reused after the reset.
                UserInstance.preferences.edit { remove("password") }
                finish()
            }
        }
    }

    // Countdown before the verification code can be requested again
    val timer = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            binding.sendCodeButton.apply {
                isEnabled = true
                text = "请输入验证码"
            }
        }
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            binding.sendCodeButton.apply {
                isEnabled = false
                // Integer division floors the remaining time; for example, 45500 ms left shows 45.
                text = "${millisUntilFinished/1000}s后重新获取"
            }
        }
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}

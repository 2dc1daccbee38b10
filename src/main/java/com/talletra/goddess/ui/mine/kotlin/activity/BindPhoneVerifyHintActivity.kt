/*
 * Shows a hint that the phone number is already bound to another account and hands the user's
 * choice back to the caller as an activity result. initView copies the intent extras into fields
 * and builds the texts. The button handlers set up in initListener read type and phoneNumber from
 * those fields. Every exit returns RESULT_OK, so callers tell the choices apart only by the
 * extras: isUserOtherPhoneLogin, isContinueBind, or none.
 */
package com.talletra.goddess.ui.mine.kotlin.activity

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityBindPhoneVerifyHintLayoutBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.SpanUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog

/**
 * 绑定手机号提示页
 */
class BindPhoneVerifyHintActivity : BaseActivityKt() {

    /**
     * 类型，为3时可选择当前手机号登录或更换其他手机号
     */
    private var type: Int = 0

    private var loginToken: String? = null

    private var phoneNumber: String? = null

    /**
     * setContentView runs lazily on the first access to binding, which is the back-button line in
     * initView.
     */
    private val binding: ActivityBindPhoneVerifyHintLayoutBinding by lazy {
        DataBindingUtil.setContentView<ActivityBindPhoneVerifyHintLayoutBinding>(
            this,
            R.layout.activity_bind_phone_verify_hint_layout
        ).also {
            // The lifecycle owner lets LiveData expressions in the layout update while this
            // activity is active.
            it.lifecycleOwner = this
        }
    }

    override fun initView() {
        // Back gives the same result as confirming for a type other than 3: RESULT_OK with no
        // extras.
        binding.toolbar.leftButton.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        val userName = intent.getStringExtra("username")
        // A missing extra gives 0, which takes the branch for any type other than 3 at every check
        // below.
        type = intent.getIntExtra("type", 0)
        loginToken = intent.getStringExtra("loginToken")
        phoneNumber = intent.getStringExtra("phoneNumber")
        LogUtils.i("======tel_user_name=====${userName}")
        // A null username shows as an empty string between the two fixed phrases.
        binding.subtitleText.text = SpanUtils()
            .append("该手机号已与准了账号")
            .append(userName ?: "")
            .setForegroundColor(0xff00d8d3.toInt())
            .append("绑定")
            .create()

        binding.titleText.text = if (type == 3) {
            SpanUtils()
                .append("您可以选择当前手机号登陆或者更换其他手机")
                .setForegroundColor(0xfff9f1aa.toInt())
                .create()
        } else {
            SpanUtils()
                .append("此次验证只作为临时身份验证，有效期6个月")
                .appendLine()
                .append("无法作为登录凭证")
                .setBold()
                .append("可在之后任意时间更换绑定其他手机号")
                .setBold()
                .create()
        }

        // Both button labels depend on the same type test, so type 3 swaps both together.
        binding.confirmButton.text = getString(if (type == 3) 2131886276 else 2131886250)
        binding.cancelButton.text = getString(if (type == 3) 2131886251 else 2131886083)
    }

    override fun initData() {

    }

    override fun getViewModel(): BaseViewModel? = null

    override fun initListener() {
        binding.confirmButton.setOnClickListener {
            // For type 3, a dialog names phoneNumber, or "未知手机号" when it is null. Only the
            // dialog's confirm action sets isUserOtherPhoneLogin=true and finishes; otherwise the
            // screen stays open.
            if (type == 3) {
                SpanUtils()
                    .append("您确定使用")
                    .append(phoneNumber ?: "未知手机号")
                    .setForegroundColor(0xff00d8d3.toInt())
                    .append("的账号进行登录")
                    .create()
                    .let {
                        newMessageChoiceDialog(this, it, null, null, null, null) {
                            Intent().apply {
                                putExtra("isUserOtherPhoneLogin", true)
                            }.let { setResult(Activity.RESULT_OK, it) }
                            finish()
                        }.show()
                    }
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // For a type other than 3, the result carries isContinueBind=true. For type 3 the intent
        // is empty, so the result looks just like the back button.
        binding.cancelButton.setOnClickListener { _ ->
            val intent = Intent()
            if (type != 3) {
                intent.putExtra("isContinueBind", true)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}

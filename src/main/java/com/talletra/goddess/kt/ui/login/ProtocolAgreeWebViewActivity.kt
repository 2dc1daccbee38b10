/*
 * Shows a privacy agreement web page and records the user's consent when they press the agree
 * button. The binding inflates the layout on first use, and initView and initData both configure
 * the same button through it. Accepting saves the privacy code passed in the intent, returns
 * RESULT_OK to the caller and closes the screen. The back icon closes the screen without saving
 * anything or setting a result.
 */
package com.talletra.goddess.kt.ui.login

import android.app.Activity
import android.graphics.Color
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityProtocolAgreeWebviewBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.util.AppUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel

class ProtocolAgreeWebViewActivity : BaseActivityKt() {
    /**
     * The first access calls setContentView, so this lazy property also installs the layout; the
     * lifecycle owner lets bound LiveData follow this activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityProtocolAgreeWebviewBinding>(this, R.layout.activity_protocol_agree_webview).apply {
            this.lifecycleOwner = this@ProtocolAgreeWebViewActivity
        }

    }

    /**
     * Falls back to 0 when the extra is absent; a null intent gives null, which the click handler
     * also turns into 0.
     */
    private val privacyCode by lazy { intent?.getIntExtra("privacyCode", 0) }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun initListener() {
    }

    override fun initData() {
        binding.webView.run{
            val pageTitleTv = binding.toolbarLayout.subtitleText

            // Each time the page reports its title, the toolbar subtitle shows it.
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    pageTitleTv.text = title
                }
            }
            // The installed app's version name is added as the "v" query parameter.
            loadUrl("https://privacy.example/web/privacy.html?v=${AppUtils.getVersionName(
                this@ProtocolAgreeWebViewActivity
            )}")
        }

        // Turns back on the button that initView disables, with enabled styling.
        binding.agreeButton.run {
            text = "已阅读并同意以上内容"
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.bg_btn_theme_primary_enable)
            isEnabled = true
        }
    }

    override fun initView() {
        binding.toolbarLayout.leftButton.visible()
        binding.toolbarLayout.leftButton.setOnClickListener { finish() }

        binding.agreeButton.run {
            isEnabled = false
            setOnClickListener {
                LogUtils.e("hahahaha setAgreePrivacyCode====")
                // A missing code is stored as 0 before the OK result is returned.
                UserInstance.saveAgreePrivacyCode(privacyCode ?: 0)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}

/*
 * Shows a centered popup that asks the user to accept the login privacy terms, with two tappable
 * ranges in its description text that each open a WebViewActivity page. onCreate fills the
 * description and wires the two buttons. Both buttons dismiss the popup and stay unclickable for
 * one second, and only agree also calls the callback given to setCallBack. setCallBack must
 * therefore be called before agree can be tapped, since the agree path reads callBack without a
 * check.
 */
package com.talletra.goddess.ui.login

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.talletra.goddess.R
import com.talletra.goddess.databinding.LayoutLoginPrivacyAgreementDialogBinding
import com.talletra.goddess.libbase.utils.CommonUtils
import com.talletra.goddess.ui.live.view.AuthAstrolabeDialog
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.util.AppUtils
import com.talletra.goddess.util.ThrottleUtils
import com.lxj.xpopup.core.CenterPopupView

class LoginPrivacyAgreementDialog(context: Context,private val isOauth:Boolean,val operator:String?) :
    CenterPopupView(context) {

    /**
     * Binds lazily to popupImplView, the inflated content of getImplLayoutId, so first use must
     * come after the popup has inflated its layout, as it has by onCreate.
     */
    private val binding: LayoutLoginPrivacyAgreementDialogBinding? by lazy {
        DataBindingUtil.bind<LayoutLoginPrivacyAgreementDialogBinding>(
            popupImplView
        )
    }



    /**
     * Set only through setCallBack; reading it earlier throws, because a lateinit property has no
     * default.
     */
    private lateinit var callBack: AuthAstrolabeDialog.DismissCallback


    override fun getImplLayoutId(): Int {
        return R.layout.layout_login_privacy_agreement_dialog
    }

    override fun onCreate() {
        super.onCreate()
        initAgreementText()
        binding?.apply {
            // Both listeners get 1000 ms, the time a button stays unclickable after a tap.
            cancelButton.setOnClickListener(DisagreeClickListener(cancelButton,1000,this@LoginPrivacyAgreementDialog))
            positiveButton.setOnClickListener(AgreeClickListener(positiveButton,1000,this@LoginPrivacyAgreementDialog))
        }
    }


    /**
     * Returns this so the call can be chained while the popup is built.
     */
    fun setCallBack(callBack: AuthAstrolabeDialog.DismissCallback):LoginPrivacyAgreementDialog {
        this.callBack = callBack
        return this
    }


    /**
     * 初始化隐私协议文本
     */
    private fun initAgreementText() {
        val agreementStr = CommonUtils.getString(R.string.authorize_login_desc)
        val spanAgreementStr = SpannableString(agreementStr)
        // Offsets 20 to 30 and 31 to 39 are character positions in the authorize_login_desc text,
        // so editing that text means moving these ranges; an end past the string length makes
        // setSpan throw.
        spanAgreementStr.setSpan(object :
            ClickableSpan() {
            override fun onClick(widget: View) {
                // The page opens only when the throttle check returns false; a tap the check
                // rejects does nothing.
                if(!ThrottleUtils.isCalledWithinInterval(500)){
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtras(bundleOf("address" to "https://portal.example/web/service.html"))
                    // NEW_TASK is needed because context may not be an Activity, and starting an
                    // activity from a non-Activity context without it fails.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            }

            // Draws the linked range in the primary color and drops the default link underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.primary)
                ds.isUnderlineText = false
            }
        }, 20, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanAgreementStr.setSpan(object :
            ClickableSpan() {
            override fun onClick(widget: View) {
                if(!ThrottleUtils.isCalledWithinInterval(500)){
                    val intent = Intent(context, WebViewActivity::class.java)
                    // The privacy page address carries the app version name as its v query value.
                    intent.putExtras(bundleOf("address" to "https://portal.example/web/privacy.html?v=${AppUtils.getVersionName(context)}"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.primary)
                ds.isUnderlineText = false
            }
        }, 31, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.descText?.text = spanAgreementStr
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        binding?.descText?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 登录同意
     */
     private class AgreeClickListener(private val targetView: View, private val delay: Long,private val dialog:LoginPrivacyAgreementDialog) : View.OnClickListener {
        private class ReenableAgreeTask(private val targetView: View) : Runnable {
            override fun run() {
                targetView.isClickable = true
            }
        }

        /**
         * Disabling the button before dismissing keeps a quick second tap from calling the
         * callback again; ReenableAgreeTask makes it clickable again after delay milliseconds.
         */
        override fun onClick(view: View) {
            targetView.isClickable = false
            dialog.dismiss()
            // Runs after dismiss is requested, and this is the only place the callback is called.
            dialog.callBack.onDismiss()
            targetView.postDelayed(ReenableAgreeTask(targetView), delay)
        }
    }

    /**
     * 登录不同意
     */
    private class DisagreeClickListener(private val targetView: View, private val delay: Long,private val dialog:LoginPrivacyAgreementDialog) : View.OnClickListener {
        private class ReenableDisagreeTask(private val targetView: View) : Runnable {
            override fun run() {
                targetView.isClickable = true
            }
        }

        /**
         * Same disable, dismiss and re-enable steps as agree, but with no callback, so declining
         * only closes the popup.
         */
        override fun onClick(view: View) {
            targetView.isClickable = false
            dialog.dismiss()
            targetView.postDelayed(ReenableDisagreeTask(targetView), delay)
        }
    }
}

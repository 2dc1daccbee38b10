/*
 * Popup that collects a contact string and a feedback text and submits them with consultId through
 * the inherited mode. It hides the keyboard on open. The submit button appears only while the
 * contact field has text, and a label counts that field's length out of 60. It observes
 * mode.feedbackResult and dismisses itself when an emission is a Success.
 */
package com.talletra.goddess.ui.consult.popup

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.R
import com.talletra.goddess.databinding.PopupFeedbackBinding
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.live.video.utils.LiveUiHelper
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.hide
import app.ui.show
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

/**
 * 音视频 问题反馈
 */
class FeedbackPopup(c: Context, val consultId: String) : BaseRtcPopup(c) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_feedback
    }

    /**
     * Binds PopupFeedbackBinding to the view with id R.id.root inside this popup, so it can be
     * used only once the layout is inflated, that is from onCreate on.
     */
    private val binding by viewBinding(PopupFeedbackBinding::bind, viewBindingRootId = R.id.root)

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()

        // Uses both the window's soft-input mode and the top activity's keyboard helper, so the
        // popup opens with no keyboard showing.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val activity = ActivityUtils.getTopActivity()
        LiveUiHelper.hideKeyboardForActivity(activity)

        // Starts hidden because the contact field starts empty.
        binding.hintText.hide()

        binding.iconImage.setOnClickListener { v ->
            onCloseClick(v)
        }

        binding.contactInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The counter stops updating past 60. Typing one character at a time, the label
                // stays at "60/60" from the 61st character on; 12 characters show "12/60".
                if (s.length <= 60) {
                    binding.labelText.text = String.format(s.length.toString() + "/" + 60)
                }

                // Visibility follows only contactInput, not feedbackInput.
                if (s.isNotEmpty()) {
                    binding.hintText.show()
                } else {
                    binding.hintText.hide()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.hintText.setOnClickListener {
            // Re-enabled 1000 ms later on the same view, which limits double submits.
            it.isClickable = false

            // Submission goes ahead only when feedbackInput holds text. Otherwise a toast is shown
            // and nothing is sent.
            if (binding.feedbackInput.text.isNullOrEmpty() || TextUtils.isEmpty(
                    binding.feedbackInput.text.toString()
                )
            ) {
                ToastUtils.showShort("请填写您的手机号！")
            } else {
                // Argument order is consultId, then contact text, then feedback text.
                mode.rtcChatFeedback(
                    consultId,
                    phone = binding.contactInput.text.toString(),
                    feedback = binding.feedbackInput.text.toString()
                )
            }
            it.postDelayed({ it.isClickable = true }, 1000)
        }

        //subscribe
        val liveData = mode.feedbackResult
        // Only onSuccess is assigned, so just a Success emission closes the popup. An Error
        // emission is logged and passed on to onError.
        val result = VmResult<Any?>().apply {
            onSuccess = {
                dismiss()
            }
        }

        liveData.observe(this@FeedbackPopup) {
            when (it) {
                is Result2.Loading -> result.onLoading()
                is Result2.Success -> {
                    result.onSuccess(it.data)
                    result.onComplete()
                }

                is Result2.Error -> {
                    LogUtil.warn("error:${it.error}")
                    result.onError(it.error)
                    result.onComplete()
                }
            }
        }
    }
}

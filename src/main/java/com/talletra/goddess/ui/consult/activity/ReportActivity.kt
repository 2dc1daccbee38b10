/*
 * A single screen serves two purposes, chosen by the "type" intent extra: type 1 reports
 * something, and any other value sends general feedback. Both modes share one layout and one
 * ConsultMode view model. initData sets the mode-specific labels and wires the submit button,
 * which is hidden until the reason field has text. createObserver turns the view model's
 * feedbackResult states into VmResult callbacks, so a success shows a toast and closes the screen,
 * while an error shows its message.
 */
package com.talletra.goddess.ui.consult.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityConsultReportBinding
import com.talletra.goddess.libbase.utils.KeyboardUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.consult.vm.ConsultMode
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.gone
import app.ui.visible
import win.regin.base.BaseVmActivity
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState

@Suppress("ImplicitThis", "NAME_SHADOWING")
class ReportActivity(private val layoutId: Int = R.layout.activity_consult_report) : BaseVmActivity() {

    override fun getLayoutId(): Int = layoutId

    private val binding by viewBinding(ActivityConsultReportBinding::bind, R.id.root)
    private val viewModel by viewModels<ConsultMode>()

    /**
     * This is read from the intent on every access. A missing extra gives 0, which takes the
     * feedback path everywhere.
     */
    private val type: Int
        get() = intent.getIntExtra("type", 0)

    /**
     * A missing "asreId" extra becomes an empty string, which is still passed to reportAstr in
     * report mode.
     */
    private val readAsreId: String
        get() = intent.getStringExtra("asreId") ?: ""
    private var text: String = ""

    override fun createObserver() {
        val data = viewModel.feedbackResult
        // Only onSuccess and onError are set here, so Loading and the complete step run whatever
        // defaults VmResult has.
        val result: VmResult<Any?> = VmResult()
        result.apply {
            onSuccess = {
                if (type == 1) {
                    ToastUtils.showShort("举报成功")
                } else {
                    ToastUtils.showShort("反馈成功")
                }
                finish()
            }
            onError = {
                ToastUtils.showShortSafe(it.message)
            }
        }
        data.observe(this, Observer {
            when (it) {
                is VmState.Loading -> result.onLoading.invoke()
                is VmState.Success -> {
                    result.onSuccess.invoke(it.data)
                    result.onComplete.invoke()
                }
                is VmState.Error -> {
                    // The error is logged before the callback shows its message as a toast.
                    LogUtil.warn("error:${it.error}")
                    result.onError.invoke(it.error)
                    result.onComplete.invoke()
                }
            }
        })
    }

    override fun initData() {
        if (type == 1) {
            setTitle("举报")
            binding.tvReasonTitle.text = "举报原因"
            binding.etReason.hint = "输入你要举报的问题…"
        } else {
            setTitle("问题反馈")
            binding.tvReasonTitle.text = "问题反馈"
            binding.etReason.hint = "输入你要反馈的问题…"
        }

        binding.tvSubmit.gone()
        val submit = binding.tvSubmit
        submit.setOnClickListener {
            // Block repeated taps until the delay below has passed
            submit.isClickable = false
            val text = binding.etReason.text
            // The submit button is hidden while the reason is empty, but this check still guards
            // the click and shows a prompt for the current mode.
            if (text.isEmpty()) {
                if (type == 1) {
                    ToastUtils.showShort("请填写举报内容")
                } else {
                    ToastUtils.showShort("请填写反馈内容")
                }
            } else if (binding.etPhone.text != null && !TextUtils.isEmpty(binding.etPhone.text.toString())) {
                if (type == 1) {
                    viewModel.reportAstr(readAsreId, binding.etReason.text.toString(), binding.etPhone.text.toString())
                } else {
                    // Feedback passes an empty string where report mode passes the asreId.
                    viewModel.rtcChatFeedback("", binding.etReason.text.toString(), binding.etPhone.text.toString())
                }
            } else {
                ToastUtils.showShort("请填写您的手机号！")
            }
            // The button becomes clickable again 1000 ms later on every path, including failed
            // validation.
            submit.postDelayed({
                submit.isClickable = true
            }, 1000)
        }
        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The counter only updates while the length is at most 60. If a paste jumps the
                // length from 50 to 70, it keeps showing "50/60".
                if (s.length <= 60) {
                    binding.tvCount.text = "${s.length}/60"
                }
                if (s.isNotEmpty()) {
                    binding.tvSubmit.visible()
                } else {
                    binding.tvSubmit.gone()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

        })
        // Tapping the content area outside the inputs dismisses the soft keyboard.
        binding.layoutContent.setOnClickListener {
            KeyboardUtils.hideInputSoftKeyboard(this@ReportActivity)
        }

    }


}

/*
 * The bottom popup of the consultant reply screen for a follow-up question on question qid. It
 * shows the two tips of the reply's follow-up bar, and on send posts the text through
 * SendQuestionVm.addQuestion; a success clears the input, asks the reply screen to reload through
 * MessageBus channel "23" and closes, an error is shown as a toast.
 */
package com.talletra.goddess.view.popup

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.answer.vm.SendQuestionVm
import eventbus.MessageBus
import win.regin.base.popou.BaseBottomPopupView
import win.regin.base.state.Result2

class InputKeyPopup76dp(
    val mContext: Context,
    val qid: String,
    val gid: String,
    val tip1: String,
    val tip2: String,
    val questionType: Int,
    val replyCount: Int,
    val price: String
) : BaseBottomPopupView(mContext) {
    private val viewModel: SendQuestionVm by lazy { SendQuestionVm() }
    private var etComment: EditText? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_inputkey_height_76dp
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_tip1).text = tip1
        findViewById<TextView>(R.id.tv_tip2).text = tip2
        etComment = findViewById(R.id.et_comment)
        findViewById<TextView>(R.id.btn_send).setOnClickListener {
            val content = etComment?.text?.toString() ?: ""
            if (content.isNotEmpty()) {
                showProgress()
                viewModel.addQuestion(qid, content)
            }
        }
        viewModel.bottomData.observe(this) { state ->
            when (state) {
                is Result2.Success -> {
                    dismissProgress()
                    etComment?.setText("")
                    MessageBus.get<String>("23").post("")
                    dismiss()
                }
                is Result2.Error -> {
                    dismissProgress()
                    ToastUtils.showShort(state.error.message)
                }
                else -> {}
            }
        }
    }
}

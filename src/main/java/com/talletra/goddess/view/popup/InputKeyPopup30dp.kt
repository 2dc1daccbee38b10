/*
 * A bottom popup for writing a comment or reply. It fills the input from at and msg, and on send
 * calls one of two view models, chosen by jumpType and type. It reacts to their result LiveData by
 * clearing the input, handing the new CommentData to MessageBus and closing. Whatever text remains in
 * the input is passed to MessageBus under commentContent on every dismiss.
 */
package com.talletra.goddess.view.popup

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.answer.bean.CommentData
import com.talletra.goddess.ui.answer.vm.SendQuestionVm
import com.talletra.goddess.ui.main.kotlin.vm.MainConstellationFragmentViewModel
import com.mivizo.project.mvvm.core.util.LogUtil
import eventbus.MessageBus
import win.regin.base.popou.BaseBottomPopupView
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class InputKeyPopup30dp(
    val type: Int,
    val mContext: Context,
    val replyId: String? = null,
    val pid: String? = null,
    val at: String? = null,
    val msg: String? = null,
    val jumpType: Int? = 0
) : BaseBottomPopupView(mContext) {
    private val viewModel: SendQuestionVm by lazy {
        SendQuestionVm()
    }
    private val viewModel2: MainConstellationFragmentViewModel by lazy {
        MainConstellationFragmentViewModel()
    }
    private var etComment: EditText? = null
    private var tvCount: TextView? = null
    private var btnSend: TextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_input_comment
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the base dismiss, on every close path, including the success and error
        // handlers below.
        MessageBus.get<String>("commentContent").post(etComment?.text.toString())
    }

    override fun onCreate() {
        super.onCreate()
        etComment = findViewById<EditText>(R.id.et_comment).apply {
            // Without an at name the generic prompt is shown; with one, for example at = "abc",
            // the hint reads 回复 @abc.
            hint = if (at == null) "快来参与讨论~" else ("回复 @$at")
            setText(msg)
            // Puts the cursor after the prefilled message; a null msg leaves the cursor where it
            // is.
            msg?.let {
                this.setSelection(it.length)
            }
        }
        tvCount = findViewById(R.id.tv_count)
        btnSend = findViewById(R.id.btn_send)
        btnSend?.setOnClickListener {
            // The button is disabled at once and re-enabled 1000 ms later by the post below,
            // whether or not a request was sent, so repeated taps within a second are ignored.
            it.isClickable = false
            // 防止暴力点击
            etComment?.let { editText ->
                if (editText.text?.length ?: 0 > 0) {
                    replyId?.let { replyId ->
                        showProgress()
                        when (jumpType) {
                            0 -> {
                                // type 1 calls commentQuestion; any other type calls replyComment,
                                // passing pid, or an empty string when pid is null.
                                if (type == 1)
                                    viewModel.commentQuestion(replyId, etComment?.text.toString())
                                else
                                    viewModel.replyComment(
                                        replyId,
                                        etComment?.text.toString(),
                                        pid ?: ""
                                    )
                            }

                            2 -> {
                                viewModel2.addComment(
                                    replyId,
                                    etComment?.text.toString(),
                                    type,
                                    pid ?: ""
                                )
                            }

                            else -> {
                                viewModel2.addArticleComment(
                                    replyId,
                                    etComment?.text.toString(),
                                    type,
                                    pid ?: ""
                                )
                            }
                        }
                    }
                }
            }
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        // On success the input is cleared before dismissing, so dismiss hands on the cleared text,
        // and the result goes out under one of two keys chosen by type. On error the message is
        // shown and the popup closes, leaving the draft for dismiss to pass on.
        val articleCommentResult = VmResult<CommentData>().apply {
            onSuccess {
                viewModel.taskSuccess(6)
                etComment?.setText("")
                MessageBus.get<CommentData>(
                    if (type == 1) {
                        "21"
                    } else {
                        "22"
                    }
                ).post(it)
                dismiss()
            }
            onComplete {
                dismissProgress()
            }
            onError {
                ToastUtils.showShort(it.message)
                dismiss()
            }
        }
        // Observed with the popup as lifecycle owner. Success and Error both end with the complete
        // callback, which hides the progress shown on send.
        viewModel2.articleCommentLiveData.observe(this@InputKeyPopup30dp, Observer { state ->
            when (state) {
                is Result2.Loading -> articleCommentResult.loadingCallback()
                is Result2.Success -> {
                    articleCommentResult.successCallback(state.data)
                    articleCommentResult.completeCallback()
                }
                is Result2.Error -> {
                    LogUtil.e("error:" + state.error)
                    articleCommentResult.errorCallback(state.error)
                    articleCommentResult.completeCallback()
                }
                else -> {}
            }
        })

        // Same handling as articleCommentResult, but attached to SendQuestionVm's result.
        val commentResult = VmResult<CommentData>().apply {
            onSuccess {
                viewModel.taskSuccess(6)
                etComment?.setText("")
                MessageBus.get<CommentData>(
                    if (type == 1) {
                        "21"
                    } else {
                        "22"
                    }
                ).post(it)
                dismiss()
            }
            onComplete {
                dismissProgress()
            }
            onError {
                ToastUtils.showShort(it.message)
                dismiss()
            }
        }
        // Loading only forwards to the loading callback; any other unlisted state is ignored.
        viewModel.commentResult.observe(this@InputKeyPopup30dp, Observer { state ->
            when (state) {
                is Result2.Loading -> commentResult.loadingCallback()
                is Result2.Success -> {
                    commentResult.successCallback(state.data)
                    commentResult.completeCallback()
                }
                is Result2.Error -> {
                    LogUtil.e("error:" + state.error)
                    commentResult.errorCallback(state.error)
                    commentResult.completeCallback()
                }
                else -> {}
            }
        })
    }
}

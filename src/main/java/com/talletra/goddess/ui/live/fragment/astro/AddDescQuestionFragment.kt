/*
 * Lets the user write or edit a description inside the live dialog host, taking the starting text
 * and mode from the host's remark and refreshFlag. Tapping the text opens an edit dialog whose
 * submit callback writes the result back along with its length. Confirm and back both post a
 * PageSkip value picked by refreshFlag, and confirm then also posts the final text on descBack.
 */
package com.talletra.goddess.ui.live.fragment.astro

import android.os.Bundle
import android.view.View
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.LayoutAddDescQuestionDialogBinding
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment
import com.talletra.goddess.ui.live.activity.LiveDialogActivity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import eventbus.MessageBus
import app.ui.visible

class AddDescQuestionFragment : BaseFragmentKt<LayoutAddDescQuestionDialogBinding>() {

    private lateinit var sendCommentDialogFragment: SendCommentDialogFragment

    /**
     * Cast on first use, so the host must be a LiveDialogActivity before any callback here runs.
     */
    private val nowActivity by lazy { activity as LiveDialogActivity }

    override fun getLayoutId(): Int = R.layout.layout_add_desc_question_dialog

    override fun initViews() {
        // Created in initViews with a dialogHeight of 40; the click and submit handlers that use
        // it are registered only after this assignment.
        sendCommentDialogFragment = SendCommentDialogFragment.newInstance(Bundle().apply {
            putInt("dialogHeight",40)
        })
        binding.let { vb ->
            vb.toolbar.btnCloseOrBack.setImageResource(R.mipmap.icon_back_ics)
            vb.toolbar.btnCloseOrBack.setOnClickListener {
                onCloseClick(it)
            }
            vb.toolbar.btnCloseOrBack.visible()
            vb.toolbar.title.text = if (nowActivity.refreshFlag) "修改描述信息" else "添加描述问题"
            // A null or empty remark leaves the field and counter at their layout defaults; a
            // 12-character remark shows 12.
            if (!nowActivity.remark.isNullOrEmpty()) {
                vb.descText.setText(nowActivity.remark)
                vb.wordCount.text = nowActivity.remark?.length.toString()
            }
            vb.descText.setOnClickListener {
                onSendClick(vb, it)
            }
            sendCommentDialogFragment.setSubmitCallback {
                onDescChanged(vb, it)
            }
            vb.confirm.setOnClickListener {
                onBackClick(vb, it)
            }
        }
    }

    override fun initListeners() {

    }

    override fun getCurrentViewModel(): BaseViewModel? {
        return null
    }

    override fun initData() {

    }

    private fun onSendClick(binding: LayoutAddDescQuestionDialogBinding, view: View) {
        sendCommentDialogFragment.showEditDialog(fragmentManager, binding.descText.text.toString())
    }

    private fun onDescChanged(binding: LayoutAddDescQuestionDialogBinding, text: String) {
        // Over 100 characters only shows a toast; the text and count are still applied below.
        if (text.length > 100) {
            ToastUtils.showLongSafe("最多不能超过100字！")
        }
        binding.descText.setText(text)
        binding.wordCount.text = text.length.toString()
    }

    private fun onBackClick(binding: LayoutAddDescQuestionDialogBinding, view: View) {
        // In edit mode post 8 and clear the flag, so a later confirm or close posts 0 instead.
        if (nowActivity.refreshFlag) {
            MessageBus.get<Int>("PageSkip").post(8)
            nowActivity.refreshFlag = false
        } else {
            MessageBus.get<Int>("PageSkip").post(0)
        }
        MessageBus.get<String>("descBack").post(binding.descText.text.toString())
    }

    private fun onCloseClick(view: View) {
        if (nowActivity.refreshFlag) {
            MessageBus.get<Int>("PageSkip").post(8)
            nowActivity.refreshFlag = false
        } else {
            MessageBus.get<Int>("PageSkip").post(0)
        }
    }

}

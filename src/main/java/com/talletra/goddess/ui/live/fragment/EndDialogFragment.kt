/*
 * Builds the end-of-show page inside LiveDialogActivity from the activity's liveDialogInfo, and
 * picks one of three layouts by its status. The fragment reads type, liveId, liveRecordId and
 * viewModel from the host activity. After a feedback submit it writes the host's status back, so
 * it works only inside that activity. initView does all the wiring, and setProgress highlights the
 * step indicator. A SendCommentDialogFragment collects the free-text reason and returns it through
 * its submit callback.
 */
package com.talletra.goddess.ui.live.fragment

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.LayoutEndShowDialogBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment
import com.talletra.goddess.ui.live.activity.LiveDialogActivity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import app.ui.gone
import app.ui.visible
import eventbus.MessageBus

class EndDialogFragment : BaseFragmentKt<LayoutEndShowDialogBinding>(){
    /**
     * The host activity is cast lazily on first access, which throws ClassCastException if the
     * fragment sits in any other activity.
     */
    private val nowActivity by lazy { activity as LiveDialogActivity }
    /**
     * Created only in the status-26 branch, so it is uninitialized for every other status.
     */
    private lateinit var sendCommentDialogFragment : SendCommentDialogFragment

    override fun initListeners() {
    }

    override fun initView() {
        val data = nowActivity.liveDialogInfo
        LogUtils.e("======liveDialogInfo=${nowActivity.liveDialogInfo}")
        // With no info, the layout keeps its inflated defaults and no listeners are attached.
        if (data != null) {
            LogUtils.e("=====${data.status}==${data.title}")
            binding.apply {
                hintText.setText(data.title)
                subtitleText.setText(data.des)
                toolbar.bottomLine.gone()
                toolbar.btnCloseOrBack.visible()
                toolbar.btnCloseOrBack.setOnClickListener { nowActivity .finish() }
                // Any status other than 26, 2 or 16 leaves actionButton with no click listener and
                // keeps the default visibility of every group.
                when(data.status){
                    26->{
                        // Starts at 5, so submitting without touching the bar takes the above-3
                        // path and sends no reason.
                        var ratingNum = 5
                        ratingBarGroup.visible()
                        whyGroup.gone()
                        // Step 4 highlights the fifth icon, stretches the bar to step5Icon and
                        // turns all four labels white.
                        setProgress(4)
                        actionButton.setText("提交评价")
                        // The float rating is truncated into ratingNum, so 4.5 becomes 4. Ratings
                        // above 3 hide the reason group, and 3 or below show it.
                        ratingBar.setOnRatingChangeListener { _, ratingCount, _ ->
                            ratingNum = ratingCount.toInt()
                            if(ratingCount> 3f){
                                whyGroup.gone()
                            }else{
                                whyGroup.visible()
                            }
                        }
                        //发送评论
                        val bundle = Bundle()
                        // Passed to the comment dialog through its arguments bundle.
                        bundle.putInt("dialogHeight", 40)
                        sendCommentDialogFragment = SendCommentDialogFragment.newInstance(bundle)
                        messageText.setOnClickListener {
                            // Opens the editor prefilled with the current message, so the user
                            // continues from the text submitted last.
                            sendCommentDialogFragment.showEditDialog(
                                fragmentManager,
                                messageText.text.toString()
                            )
                        }
                        //监听消息发送
                        sendCommentDialogFragment.setSubmitCallback {
                            if (it.length > 32) {
                                ToastUtils.showLongSafe("最多不能超过32字！")
                                return@setSubmitCallback
                            }
                            messageText.setText(it)
                            // titleText shows the character count of the submitted text.
                            titleText.setText(it.length.toString())
                        }
                        actionButton.setOnClickListener {
                            // Ratings above 3 submit a null reason, while lower ratings need
                            // non-empty messageText first. On both paths nothing is sent when
                            // liveRecordId is null, and the host's status is set to 0 only inside
                            // the submit callback.
                            if (ratingNum > 3) {
                                val id = nowActivity.liveRecordId
                                if (id != null)
                                    nowActivity.viewModel.postCommentAnswer(ratingNum, null, nowActivity.type, nowActivity.liveId, id) {
                                        nowActivity .status = 0
                                    }
                            } else{
                                if (messageText.text.toString().isEmpty())  ToastUtils.showShortSafe("请输入原因！")
                                else{
                                    val id = nowActivity.liveRecordId
                                    if (id != null)
                                        nowActivity.viewModel.postCommentAnswer(ratingNum, messageText.text.toString(), nowActivity.type, nowActivity.liveId, id) {
                                            nowActivity.status = 0
                                        }
                                }
                            }
                        }

                    }
                    2->{
                        ratingBarGroup.gone()
                        // This branch also hides the progress indicator, which the other branches
                        // leave visible.
                        progressLayout.root.gone()
                        whyGroup.gone()
                        actionButton.setText("知道了")
                        hintText.setTextColor(resources.getColor(R.color.textRed))
                        actionButton.setOnClickListener { nowActivity.finish() }
                    }
                    16->{
                        ratingBarGroup.gone()
                        whyGroup.gone()
                        actionButton.setText("打赏")
                        actionButton.setOnClickListener {
                            // Passes 6 when the host's type is 1, otherwise 4.
                            MessageBus.get("PageSkip").post(if(nowActivity.type != 1) 4 else 6)
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves the progress bar's end constraint to the icon for step and highlights only that icon.
     * Steps 0 to 4 map to step1Icon through step5Icon, and any other value falls back to
     * step5Icon.
     */
    private fun setProgress(step: Int) {
        binding.progressLayout.apply {
            (progressBar.layoutParams as ConstraintLayout.LayoutParams).apply {
                // 根据step动态设置进度条超出的长度
                endToEnd = when (step) {
                    0 -> step1Icon.id      // 第一个图标结束
                    1 -> step2Icon.id      // 第二个图标结束
                    2 -> step3Icon.id
                    3 -> step4Icon.id
                    4 -> step5Icon.id
                    else -> step5Icon.id
                }
            }

            // The current icon gets the filled star with no padding. Every other icon gets the
            // white star inset by 2dp, so the current one draws larger.
            step1Icon.apply {
                if(step == 0){
                    setImageResource(R.drawable.live_star_icon)
                    setPadding(0, 0, 0, 0)
                }else{
                    setImageResource(R.drawable.live_star_white_icon)
                    val dp = DisplayUtils.dp2px(2f)
                    setPadding(dp, dp, dp, dp)
                }
            }
            step2Icon.apply {
                if(step == 1) {
                    setImageResource(R.drawable.live_star_icon)
                    setPadding(0, 0, 0, 0)
                }else{
                    setImageResource(R.drawable.live_star_white_icon)
                    val dp = DisplayUtils.dp2px(2f)
                    setPadding(dp, dp, dp, dp)
                }
            }
            step3Icon.apply {
                if(step == 2) {
                    setImageResource(R.drawable.live_star_icon)
                    setPadding(0, 0, 0, 0)
                }else{
                    setImageResource(R.drawable.live_star_white_icon)
                    val dp = DisplayUtils.dp2px(2f)
                    setPadding(dp, dp, dp, dp)
                }
            }
            step4Icon.apply {
                if(step == 3) {
                    setImageResource(R.drawable.live_star_icon)
                    setPadding(0, 0, 0, 0)
                }else{
                    setImageResource(R.drawable.live_star_white_icon)
                    val dp = DisplayUtils.dp2px(2f)
                    setPadding(dp, dp, dp, dp)
                }
            }
            step5Icon.apply {
                if(step == 4) {
                    setImageResource(R.drawable.live_star_icon)
                    setPadding(0, 0, 0, 0)
                }else {
                    setImageResource(R.drawable.live_star_white_icon)
                    val dp = DisplayUtils.dp2px(2f)
                    setPadding(dp, dp, dp, dp)
                }
            }
            // Label n turns white once step reaches n. For example, step 2 makes step1Text and step2Text
            // white and leaves step3Text and step4Text in textPrimary.
            step1Text.setTextColor(if(step >= 1) resources.getColor(R.color.white) else  resources.getColor(R.color.textPrimary))
            step2Text.setTextColor(if(step >= 2) resources.getColor(R.color.white) else  resources.getColor(R.color.textPrimary))
            step3Text.setTextColor(if(step >= 3) resources.getColor(R.color.white) else  resources.getColor(R.color.textPrimary))
            step4Text.setTextColor(if(step >= 4) resources.getColor(R.color.white) else  resources.getColor(R.color.textPrimary))

        }

    }


    override fun initData() {
    }

    override fun getLayoutId(): Int {
        // Layout inflated into LayoutEndShowDialogBinding by the base fragment.
        return R.layout.layout_end_show_dialog
    }

    override fun getCurrentViewModel(): BaseViewModel? {
       // No view model of its own; submissions go through the host activity's viewModel.
       return null
    }



}

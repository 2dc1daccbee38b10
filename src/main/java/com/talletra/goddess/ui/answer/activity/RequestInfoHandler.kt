/*
 * Applies loaded question settings to the send-question screen. It attaches a title-tip observer
 * and hides progress. It then chooses the starting tab and whether switching is allowed, taken
 * from question_type or, when the activity's question type is 3, from intent extras. Next it fills
 * the texts, sets visibility by is_limit and prefills the title. Finally it may show the guide
 * popup, which the doubt icon can reopen.
 */
package com.talletra.goddess.ui.answer.activity

import app.ui.gone
import app.ui.goneAll
import app.ui.visible
import app.ui.visibleAll
import com.talletra.goddess.ui.answer.WebDialog
import com.talletra.goddess.ui.answer.bean.GetRequestInfo
import com.talletra.goddess.ui.answer.vm.SendQuestionVm
import com.lxj.xpopup.XPopup
import win.regin.utils.MmKvUtils

// 接收问题配置 (GetRequestInfo)，驱动 tab 切换/入口限制/标题提示/引导弹窗。
internal class RequestInfoHandler(
    private val vm: SendQuestionVm,
    private val activity: SendQuestionActivity,
) : (GetRequestInfo) -> Unit {
    override fun invoke(info: GetRequestInfo) {
        vm.getFirstLoadState().observe(activity, TitleTipsObserver(info, activity))
        activity.dismissProgress()
        if (activity.qtype != 3) {
            // Types 1, 2 and 3 lock the tab to 0, 2 and 1; type 0 unlocks switching, and other
            // values change nothing.
            when (info.question_type) {
                0 -> activity.tabSwitchEnabled = true
                1 -> {
                    activity.binding.tabLayout.currentTab = 0
                    activity.tabSwitchEnabled = false
                }
                2 -> {
                    activity.binding.tabLayout.currentTab = 2
                    activity.tabSwitchEnabled = false
                }
                3 -> {
                    activity.binding.tabLayout.currentTab = 1
                    activity.tabSwitchEnabled = false
                }
            }
        } else {
            // Uses the same mapping as question_type, but switching stays enabled only when
            // is_force is 1; for example, entry 3 with is_force 0 selects tab 1 and locks it.
            val entry = activity.intent.getIntExtra("tab_index_default", 0)
            val forceQueryParamFlag = activity.intent.getIntExtra("is_force", 0)
            when (entry) {
                1 -> {
                    activity.binding.tabLayout.currentTab = 0
                    activity.tabSwitchEnabled = forceQueryParamFlag == 1
                }
                2 -> {
                    activity.binding.tabLayout.currentTab = 2
                    activity.tabSwitchEnabled = forceQueryParamFlag == 1
                }
                3 -> {
                    activity.binding.tabLayout.currentTab = 1
                    activity.tabSwitchEnabled = forceQueryParamFlag == 1
                }
            }
        }
        activity.noticeInfo = info.notice_info
        val binding = activity.binding
        val act = activity
        // Only is_limit 1 hides the input area; every other value shows it.
        if (info.is_limit == 1) {
            goneAll(binding.contentLayout, binding.separatorView, binding.relativeContainer)
        } else {
            visibleAll(binding.contentLayout, binding.separatorView, binding.relativeContainer)
        }
        binding.priceText.setText(info.tips.title)
        binding.tipText.setText(info.tips.des)
        if (act.imgList.size > 0) {
            binding.groupView.gone()
        }
        val titleTopic = info.question_title
        // labelTwo shows the title's length; for example, a 12-character title gives 12.
        if (!titleTopic.isNullOrEmpty()) {
            binding.labelOne.setText(titleTopic)
            vm.draftText.value = titleTopic
            binding.labelTwo.setText(titleTopic.length.toString())
        }
        if (info.question_title_tips != null) {
            binding.labelFour.setText(info.question_title_tips)
        }
        // Final groupView (tips) state: with is_limit 2 it stays as set above; 1 makes it visible; 0
        // shows it only if the reward switch is unchecked; any other value hides it.
        when (info.is_limit) {
            2 -> binding.secondSwitchButton.gone()
            else -> {
                if (binding.secondSwitchButton.isChecked || info.is_limit != 0) {
                    binding.groupView.gone()
                } else {
                    binding.groupView.visible()
                }
                if (info.is_limit == 1) {
                    binding.groupView.visible()
                }
            }
        }
        // Opens automatically unless the stored showWebDialog flag is false; a missing key counts
        // as true.
        if (MmKvUtils.getBoolean("showWebDialog", true)) {
            XPopup.Builder(activity)
                .hasShadowBg(true)
                .enableDrag(false)
                .asCustom(WebDialog(activity, info.guide_url))
                .show()
        }
        // The doubt icon reopens the guide and ignores taps for one second after each.
        binding.iconImage.setOnClickListener(GuideDoubtClickListener(binding.iconImage, 1000L, activity, info))
    }
}

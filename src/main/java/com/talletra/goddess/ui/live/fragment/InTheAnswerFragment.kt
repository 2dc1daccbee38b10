/*
 * Shows the "answer in progress" page inside LiveDialogActivity, branching on the host's type and
 * the dialog info it returns. initViews sets the toolbar title and close button, then calls
 * bindContent. bindContent reads the host's dialog info and chooses the views tied to sfagItem,
 * the header texts and the question fields by type and status. setProgress places the step marker
 * on one of five guidelines and recolors the step circles and labels; here it is only called with
 * step 3. Tapping tvUserOtherProblem posts a page number on the "PageSkip" channel of MessageBus.
 */
package com.talletra.goddess.ui.live.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.gone
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.FragmentInTheAnswerLayoutBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.live.activity.LiveDialogActivity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import eventbus.MessageBus

/**
 * 解答中页面 - 显示当前主播正在解答的问题
 */
class InTheAnswerFragment : BaseFragmentKt<FragmentInTheAnswerLayoutBinding>() {

    /**
     * Lazy, so the cast runs on first use in initViews, once the fragment is attached; any other
     * host activity makes the cast throw ClassCastException.
     */
    private val nowActivity by lazy {
        activity as LiveDialogActivity
    }

    override fun getLayoutId(): Int = R.layout.fragment_in_the_answer_layout

    override fun getCurrentViewModel(): BaseViewModel? = null

    override fun initViews() {
        val b = binding.toolbar
        b.title.visible()
        // Type 3 maps to tarot, 1 to chart reading and 2 to dice; any other value also shows the
        // tarot title.
        b.title.text = when (nowActivity.type) {
            3 -> "塔罗解答"
            1 -> "看盘解答"
            2 -> "骰子解答"
            else -> "塔罗解答"
        }
        b.btnCloseOrBack.visible()
        b.btnCloseOrBack.setOnClickListener {
            nowActivity.finish()
        }
        // Runs after the toolbar is set up, because bindContent rewrites the title and close
        // listener for types other than 1.
        bindContent()
    }

    override fun initListeners() {
    }

    override fun initData() {
    }

    private fun bindContent() {
        val b = binding
        // Without dialog info only the toolbar is filled in and every content view keeps its
        // inflated state.
        val info = nowActivity.liveDialogInfo ?: return
        // Type 1 keeps the avatar and name in userStatusLayout, while the other types hide them
        // and fill the question card instead.
        if (nowActivity.type == 1) {
            b.userTopStatus.apply {
                tvLiveStartTip.setTextColor(resources.getColor(R.color.white))
                statusAvatar.setBackgroundResource(R.mipmap.ic_caifu_shichangshuoming_tab)
            }
            // The id list replaces whatever sfagItem referenced before. Status 25 includes
            // tvWatchOtherLive; any other status includes tvAgainContact and tvAskAgain instead.
            if (info.status == 25) {
                b.sfagItem.referencedIds = intArrayOf(
                    R.id.pageProgressContent,
                    R.id.tvTipTitle,
                    R.id.tvTipContent,
                    R.id.ivClose,
                    R.id.desc,
                    R.id.tvWatchOtherLive
                )
                // Only status 25 moves the progress to step 3; for other statuses setProgress is
                // not called and the progress views stay as inflated.
                setProgress(3)
            } else {
                b.sfagItem.referencedIds = intArrayOf(
                    R.id.pageProgressContent,
                    R.id.tvTipTitle,
                    R.id.tvTipContent,
                    R.id.ivClose,
                    R.id.desc,
                    R.id.tvAgainContact,
                    R.id.tvAskAgain
                )
            }

            b.userTopStatus.statusName.text = info.nameReplace
            b.userTopStatus.statusAvatar.loadCircleImage(StringUtil.getWholeUrl(info.avatar), R.mipmap.ic_login_default)
            b.userTopStatus.statusLevel.text = info.wait_tips

            b.tvAskQuestionTitle.text = info.question
            b.tvAskQuestionsubTitle.text = info.question_des
            b.tvUserOtherProblem.setOnClickListener {
                // Type 1 posts 6 on PageSkip, while the status-15 branch of the other types posts
                // 4.
                MessageBus.with<Int>("PageSkip").post(6)
            }
        } else {
            // Sets the same close behavior as initViews again, replacing the earlier listener with
            // an identical one.
            b.toolbar.btnCloseOrBack.visible()
            b.toolbar.btnCloseOrBack.setOnClickListener {
                nowActivity.finish()
            }
            // Same mapping as initViews minus the chart case, so type 3 and unknown types both
            // read as tarot.
            b.toolbar.title.text = if (nowActivity.type == 2) "骰子解答" else "塔罗解答"

            // Status 15 shows the contact and ask-again actions; every other status shows
            // tvWatchOtherLive and the step-3 progress.
            if (info.status == 15) {
                b.sfagItem.referencedIds = intArrayOf(
                    R.id.pageProgressContent, R.id.clUserQuestion, R.id.tvAgainContact, R.id.tvAskAgain
                )
                b.userTopStatus.tvLiveStartTip.text =
                    "当前主播正在解答您的${if (nowActivity.type == 2) "骰子" else "塔罗"}问题"
                b.userTopStatus.statusAvatar.gone()
                b.userTopStatus.statusName.gone()
                b.userTopStatus.statusLevel.text = info.wait_tips
                // Re-anchors tvUserOtherProblem under clUserQuestion, and assigning the params
                // back applies the change.
                val params = b.tvUserOtherProblem.layoutParams as ConstraintLayout.LayoutParams
                params.topToBottom = R.id.clUserQuestion
                b.tvUserOtherProblem.layoutParams = params
                b.ivHeader.loadCircleImage(StringUtil.getWholeUrl(info.avatar), R.mipmap.ic_login_default)
                b.tvQuestionName.text = info.nameReplace
                b.tvQuestion.text = "问题：${info.question}"
                b.tvUserOtherProblem.setOnClickListener {
                    MessageBus.with<Int>("PageSkip").post(4)
                }
            } else {
                b.sfagItem.referencedIds = intArrayOf(
                    R.id.pageProgressContent, R.id.clUserQuestion, R.id.tvWatchOtherLive
                )
                b.userTopStatus.tvLiveStartTip.text =
                    "当前主播正在解答您的${if (nowActivity.type == 2) "骰子" else "塔罗"}问题"
                b.userTopStatus.statusAvatar.gone()
                b.userTopStatus.statusName.gone()
                b.userTopStatus.statusLevel.text = info.wait_tips
                setProgress(3)
                // In this branch the progress block, not tvUserOtherProblem, is anchored under
                // clUserQuestion.
                val params = b.progress.root.layoutParams as ConstraintLayout.LayoutParams
                params.topToBottom = R.id.clUserQuestion
                b.progress.root.layoutParams = params
                b.ivHeader.loadCircleImage(StringUtil.getWholeUrl(info.avatar), R.mipmap.ic_login_default)
                b.tvQuestionName.text = info.nameReplace
                b.tvQuestion.text = "问题：${info.question}"
            }
        }
    }

    /**
     * Moves the progress marker to the given step, highlights that step's circle
     * and colors the labels of the steps already reached.
     */
    private fun setProgress(nowProgress: Int) {
        // Zero padding marks the current step's circle; the others get 2dp padding below.
        val firstProgress = 0
        val f = binding.progress
        (f.pageCircleDate.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Steps 0 to 3 map to guideLine0 to guideLine3, and any other value, including
            // negatives, maps to guideLine4. For example, setProgress(3) ends the marker at
            // guideLine3.
            endToEnd = when (nowProgress) {
                0 -> R.id.guideLine0
                1 -> R.id.guideLine1
                2 -> R.id.guideLine2
                3 -> R.id.guideLine3
                else -> R.id.guideLine4
            }
        }
        // Each of the five circles follows the same rule. The circle whose index equals
        // nowProgress gets no padding and root_circle_true, and every other circle gets 2dp
        // padding and root_circle_false, so exactly one circle is highlighted when the step is 0
        // to 4 and none otherwise.
        if (nowProgress == 0) {
            f.ivCircle0.setPadding(
                firstProgress, firstProgress, firstProgress, firstProgress
            )
            f.ivCircle0.setImageResource(R.drawable.root_circle_true)
        } else {
            // dp2px turns 2dp into pixels for the current screen density before it is used as
            // padding.
            val p = DisplayUtils.dp2px(2f)
            f.ivCircle0.setPadding(p, p, p, p)
            f.ivCircle0.setImageResource(R.drawable.root_circle_false)
        }
        if (nowProgress == 1) {
            f.ivCircle1.setPadding(
                firstProgress, firstProgress, firstProgress, firstProgress
            )
            f.ivCircle1.setImageResource(R.drawable.root_circle_true)
        } else {
            val p = DisplayUtils.dp2px(2f)
            f.ivCircle1.setPadding(p, p, p, p)
            f.ivCircle1.setImageResource(R.drawable.root_circle_false)
        }
        if (nowProgress == 2) {
            f.ivCircle2.setPadding(
                firstProgress, firstProgress, firstProgress, firstProgress
            )
            f.ivCircle2.setImageResource(R.drawable.root_circle_true)
        } else {
            val p = DisplayUtils.dp2px(2f)
            f.ivCircle2.setPadding(p, p, p, p)
            f.ivCircle2.setImageResource(R.drawable.root_circle_false)
        }
        if (nowProgress == 3) {
            f.ivCircle3.setPadding(
                firstProgress, firstProgress, firstProgress, firstProgress
            )
            f.ivCircle3.setImageResource(R.drawable.root_circle_true)
        } else {
            val p = DisplayUtils.dp2px(2f)
            f.ivCircle3.setPadding(p, p, p, p)
            f.ivCircle3.setImageResource(R.drawable.root_circle_false)
        }
        if (nowProgress == 4) {
            f.ivCircle4.setPadding(
                firstProgress, firstProgress, firstProgress, firstProgress
            )
            f.ivCircle4.setImageResource(R.drawable.root_circle_true)
        } else {
            val p = DisplayUtils.dp2px(2f)
            f.ivCircle4.setPadding(p, p, p, p)
            f.ivCircle4.setImageResource(R.drawable.root_circle_false)
        }

        // A label turns white once its step is reached: top from 1, center from 2, bottom from 3
        // and bottom title from 4, otherwise color_605742. With step 3 the first three are white
        // and tvBottomTitle stays color_605742.
        f.tvTopProgress.setTextColor(
            if (nowProgress >= 1) resources.getColor(R.color.white)
            else resources.getColor(R.color.color_605742)
        )
        f.tvCenterProgress.setTextColor(
            if (nowProgress >= 2) resources.getColor(R.color.white)
            else resources.getColor(R.color.color_605742)
        )
        f.tvBottomProgress.setTextColor(
            if (nowProgress >= 3) resources.getColor(R.color.white)
            else resources.getColor(R.color.color_605742)
        )
        f.tvBottomTitle.setTextColor(
            if (nowProgress >= 4) resources.getColor(R.color.white)
            else resources.getColor(R.color.color_605742)
        )
    }
}

/*
 * Shows the current state of a live-answer application or order inside LiveDialogActivity, reading
 * everything from the host activity rather than its own view model. refreshStatus takes the
 * activity's liveDialogInfo and type, picks which views belong to contentGroup, hides others,
 * fills texts and a five-step progress bar, and wires the confirm and wait buttons. Handlers in
 * the companion either post an integer on the "PageSkip" MessageBus channel or call
 * alterAnswerStatus on the activity's viewModel, which uses the activity's liveId and
 * liveRecordId. initView and initListeners both write to the same views, so whichever runs later
 * leaves its values on screen. Each "settingStatus" event runs refreshStatus again.
 */
package com.talletra.goddess.ui.live.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import app.ui.gone
import app.ui.goneAll
import app.ui.invisible
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.FragmentApplySuccessLayoutBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.live.LiveDialogInfo
import com.talletra.goddess.model_bean.live.PostAstrolabeAnswerInfo
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.live.activity.LiveDialogActivity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import eventbus.MessageBus

/**
 * Holds no state of its own; status, ids and the pending answer info all live on the host activity
 * and are shared with the other pages it shows.
 */
class ApplySuccessFragment :
    BaseFragmentKt<FragmentApplySuccessLayoutBinding>() {

    /**
     * The cast is done once, on first use, and then cached; it fails if the fragment is hosted by
     * any other activity or used before it is attached, because a null activity cannot be cast.
     */
    private val nowActivity: LiveDialogActivity by lazy { activity as LiveDialogActivity }

    /**
     * Showing or hiding the fragment does not redraw it; fresh data reaches the views only through
     * initView and the "settingStatus" observer.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

    }

    /**
     * Marks step index as current: the progress bar's end is anchored to that step's icon, so the
     * bar grows with the index. The current icon gets ic_prepare_ok with no padding, every other
     * icon gets ic_prepare_yes inset by 2dp. Labels before the current step turn gold. Example:
     * index 2 anchors the bar to step3_icon, gives step3 the ok image, colours step1 and step2
     * text gold and leaves step3 and step4 gray.
     */
    private fun setProgress(index: Int) {
        binding.let {
            it.progressLayout.let {
                it.root.visible()
                (it.progressBar.layoutParams as ConstraintLayout.LayoutParams).endToEnd = when (index) {
                    0 -> R.id.step1_icon
                    1 -> R.id.step2_icon
                    2 -> R.id.step3_icon
                    3 -> R.id.step4_icon
                    else -> R.id.step5_icon
                }
                it.step1Icon.let {
                    // The padding call runs as a side effect inside the if expression, and its
                    // branch then returns the resource id that setImageResource receives.
                    it.setImageResource(if (index == 0) {
                        it.setPadding(0, 0, 0, 0)
                        R.mipmap.ic_prepare_ok
                    } else {
                        // 2dp converted to pixels for the current screen density. A dp value is
                        // used so the inset looks the same size on every screen.
                        DisplayUtils.dp2px(2f).let { padding ->
                            it.setPadding(padding, padding, padding, padding)
                        }
                        R.mipmap.ic_prepare_yes
                    })
                }
                it.step2Icon.let {
                    it.setImageResource(if (index == 1) {
                        it.setPadding(0, 0, 0, 0)
                        R.mipmap.ic_prepare_ok
                    } else {
                        DisplayUtils.dp2px(2f).let { padding ->
                            it.setPadding(padding, padding, padding, padding)
                        }
                        R.mipmap.ic_prepare_yes
                    })
                }
                it.step3Icon.let {
                    it.setImageResource(if (index == 2) {
                        it.setPadding(0, 0, 0, 0)
                        R.mipmap.ic_prepare_ok
                    } else {
                        DisplayUtils.dp2px(2f).let { padding ->
                            it.setPadding(padding, padding, padding, padding)
                        }
                        R.mipmap.ic_prepare_yes
                    })
                }
                it.step4Icon.let {
                    it.setImageResource(if (index == 3) {
                        it.setPadding(0, 0, 0, 0)
                        R.mipmap.ic_prepare_ok
                    } else {
                        DisplayUtils.dp2px(2f).let { padding ->
                            it.setPadding(padding, padding, padding, padding)
                        }
                        R.mipmap.ic_prepare_yes
                    })
                }
                it.step5Icon.let {
                    it.setImageResource(if (index == 4) {
                        it.setPadding(0, 0, 0, 0)
                        R.mipmap.ic_prepare_ok
                    } else {
                        DisplayUtils.dp2px(2f).let { padding ->
                            it.setPadding(padding, padding, padding, padding)
                        }
                        R.mipmap.ic_prepare_yes
                    })
                }
                // Text colour depends on index being past the step, not equal to it, so the
                // current step's label stays gray. step5Text is never recoloured here.
                it.step1Text.setTextColor(if (index >= 1) resources.getColor(R.color.gold) else resources.getColor(R.color.gray_666))
                it.step2Text.setTextColor(if (index >= 2) resources.getColor(R.color.gold) else resources.getColor(R.color.gray_666))
                it.step3Text.setTextColor(if (index >= 3) resources.getColor(R.color.gold) else resources.getColor(R.color.gray_666))
                it.step4Text.setTextColor(if (index >= 4) resources.getColor(R.color.gold) else resources.getColor(R.color.gray_666))
            }
        }
    }

    /**
     * Does nothing when the activity has no liveDialogInfo. Otherwise it first sets the hint to
     * title and the main text to des, then branches on activity type (1 or any other) and on
     * liveDialogInfo.status. A status outside 12, 21, 22, 23, 24 leaves only those two texts and
     * the final colour updates applied.
     */
    private fun refreshStatus() {
        LogUtils.e("========settingStatus===")
        nowActivity.liveDialogInfo?.let { liveDialogInfo ->
            LogUtils.e("=====liveDialogInfo====${liveDialogInfo.title}====${liveDialogInfo.status}")
            binding.let {
                it.hintTextView.text = liveDialogInfo.title
                it.titleTextView.text = liveDialogInfo.des
                // Type 1 has its own layouts; every other type value, including 2, takes the else
                // branch.
                when (nowActivity.type) {
                    1 -> {
                        when (liveDialogInfo.status) {
                            // Here the main text is replaced by desc (not des), and the top status
                            // block, question, status text and wait button are hidden.
                            21 -> {
                                it.titleTextView.text = liveDialogInfo.desc
                                goneAll(it.topStatusLayout.root, it.descTextView, it.statusTextView, it.actionTextView)
                                // contentGroup's referencedIds is replaced, not extended, so only
                                // the listed ids follow the group's visibility. A ConstraintLayout
                                // Group pushes its own visibility onto every referenced view,
                                // which can make a view visible that an earlier call hid.
                                it.contentGroup.referencedIds = intArrayOf(
                                    R.id.title,
                                    R.id.desc,
                                    R.id.tip_text_view,
                                    R.id.confirm_button
                                )
                                it.confirmButton.text = "去支付"
                                // Paying here goes through onPayAndAnswerClick, which posts
                                // PageSkip 3; the other types use onPayClick and post 5.
                                it.confirmButton.setOnClickListener { v ->
                                    onPayAndAnswerClick(liveDialogInfo, v)
                                }
                                setProgress(0)
                            }
                            // Fills the top status block for every status in this list. Status 23
                            // repeats the same fill again below.
                            12, 22, 23, 24 -> {
                                it.topStatusLayout.let { topStatus ->
                                    if (liveDialogInfo.nameReplace.isNullOrEmpty()) {
                                        topStatus.statusTitle.gone()
                                        topStatus.statusName.gone()
                                        topStatus.statusAvatar.gone()
                                    } else {
                                        topStatus.statusTitle.visible()
                                        topStatus.statusName.text = liveDialogInfo.nameReplace
                                        topStatus.statusName.visible()
                                        topStatus.statusAvatar.visible()
                                        topStatus.statusAvatar.loadCircleImage(StringUtil.getWholeUrl(liveDialogInfo.avatar), R.mipmap.ic_default_head_fu)
                                    }
                                    // A null wait_tips leaves statusLevel with whatever text it
                                    // had before.
                                    liveDialogInfo.wait_tips?.let { liveTips ->
                                        topStatus.statusLevel.text = liveTips
                                    }
                                }
                                when (liveDialogInfo.status) {
                                    23 -> {
                                        // Status 23 sits on the third step and keeps both the
                                        // confirm and the wait buttons.
                                        setProgress(2)
                                        it.descTextView.gone()
                                        it.contentGroup.referencedIds = intArrayOf(
                                            R.id.title,
                                            R.id.desc,
                                            R.id.status_title,
                                            R.id.tip_text_view,
                                            R.id.confirm_button,
                                            R.id.wait_name,
                                            R.id.wait_title
                                        )
                                        it.topStatusLayout.let { topStatus ->
                                            if (liveDialogInfo.nameReplace.isNullOrEmpty()) {
                                                topStatus.statusTitle.gone()
                                                topStatus.statusName.gone()
                                                topStatus.statusAvatar.gone()
                                            } else {
                                                topStatus.statusTitle.visible()
                                                topStatus.statusName.text = liveDialogInfo.nameReplace
                                                topStatus.statusName.visible()
                                                topStatus.statusAvatar.visible()
                                                topStatus.statusAvatar.loadCircleImage(StringUtil.getWholeUrl(liveDialogInfo.avatar), R.mipmap.ic_default_head_fu)
                                            }
                                            liveDialogInfo.wait_tips?.let { liveTips ->
                                                topStatus.statusLevel.text = liveTips
                                            }
                                        }
                                        it.statusTextView.text = liveDialogInfo.tips
                                        // updateLayoutParams reassigns the params, so the 10dp
                                        // bottom margin takes effect. No other branch here sets
                                        // this margin back.
                                        it.confirmButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                            bottomMargin = DisplayUtils.dp2px(10f)
                                        }
                                        it.confirmButton.text = "现在解答"
                                        // Confirm and wait both end in alterAnswerStatus on the
                                        // activity view model, with 1 and 2 as the second
                                        // argument. Neither does anything while liveRecordId is
                                        // null.
                                        it.confirmButton.setOnClickListener { v ->
                                            onAnswerClick(v)
                                        }
                                        it.actionTextView.setOnClickListener { v ->
                                            onWaitClick(v)
                                        }
                                    }
                                    12, 22, 24 -> {
                                        LogUtils.e("=====${liveDialogInfo.status}")
                                        when (liveDialogInfo.status) {
                                            12 -> {
                                                // Status 12 hides the whole progress layout, so
                                                // setProgress is not called for it.
                                                goneAll(it.descTextView, it.statusTextView, it.progressLayout.root, it.actionTextView)
                                                it.contentGroup.referencedIds = intArrayOf(
                                                    R.id.title,
                                                    R.id.desc,
                                                    R.id.status_title,
                                                    R.id.confirm_button
                                                )
                                            }
                                            // Status 24 keeps the status text and wait_name in the
                                            // group and sits on the second step.
                                            24 -> {
                                                goneAll(it.descTextView, it.actionTextView)
                                                it.contentGroup.referencedIds = intArrayOf(
                                                    R.id.title,
                                                    R.id.desc,
                                                    R.id.status_title,
                                                    R.id.wait_name,
                                                    R.id.tip_text_view,
                                                    R.id.confirm_button
                                                )
                                                it.statusTextView.text = liveDialogInfo.tips
                                                setProgress(1)
                                            }
                                            else -> {
                                                // Reached only by status 22, because the outer case
                                                // limits the values to 12, 22 and 24.
                                                goneAll(it.descTextView, it.statusTextView, it.actionTextView)
                                                it.descTextView.gone()
                                                it.contentGroup.referencedIds = intArrayOf(
                                                    R.id.title,
                                                    R.id.desc,
                                                    R.id.status_title,
                                                    R.id.tip_text_view,
                                                    R.id.confirm_button
                                                )
                                                setProgress(1)
                                            }
                                        }
                                        // Statuses 12, 22 and 24 share one confirm action, which
                                        // opens the edit flow through onEditAnswerClick.
                                        it.confirmButton.text = "修改看盘问题"
                                        it.confirmButton.setOnClickListener { v ->
                                            onEditAnswerClick(liveDialogInfo, v)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        when (liveDialogInfo.status) {
                            21 -> {
                                // Unlike type 1, question stays in the group here, and the main
                                // text is set to desc after the group is changed.
                                goneAll(it.topStatusLayout.root, it.statusTextView, it.actionTextView)
                                it.contentGroup.referencedIds = intArrayOf(
                                    R.id.title,
                                    R.id.question,
                                    R.id.desc,
                                    R.id.tip_text_view,
                                    R.id.confirm_button
                                )
                                setProgress(0)
                                it.titleTextView.text = liveDialogInfo.desc
                                it.descTextView.text = "问题：${liveDialogInfo.question}"
                                it.confirmButton.text = "去支付"
                                it.confirmButton.setOnClickListener { v ->
                                    onPayClick(liveDialogInfo, v)
                                }
                            }
                            23 -> {
                                // Same layout as type 1 status 23 plus the question view. Its
                                // handlers use onAnswerNowClick and onWaitNowClick, which also
                                // skip the call when liveId is null.
                                setProgress(2)
                                it.contentGroup.referencedIds = intArrayOf(
                                    R.id.title,
                                    R.id.desc,
                                    R.id.question,
                                    R.id.status_title,
                                    R.id.tip_text_view,
                                    R.id.confirm_button,
                                    R.id.wait_name,
                                    R.id.wait_title
                                )
                                it.topStatusLayout.let { topStatus ->
                                    if (liveDialogInfo.nameReplace.isNullOrEmpty()) {
                                        topStatus.statusTitle.gone()
                                        topStatus.statusName.gone()
                                        topStatus.statusAvatar.gone()
                                    } else {
                                        topStatus.statusTitle.visible()
                                        topStatus.statusName.text = liveDialogInfo.nameReplace
                                        topStatus.statusName.visible()
                                        topStatus.statusAvatar.visible()
                                        topStatus.statusAvatar.loadCircleImage(StringUtil.getWholeUrl(liveDialogInfo.avatar), R.mipmap.ic_default_head_fu)
                                    }
                                    liveDialogInfo.wait_tips?.let { liveTips ->
                                        topStatus.statusLevel.text = liveTips
                                    }
                                }
                                it.statusTextView.text = liveDialogInfo.tips
                                it.descTextView.text = "问题：${liveDialogInfo.question}"
                                it.confirmButton.text = "现在解答"
                                it.confirmButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                    bottomMargin = DisplayUtils.dp2px(10f)
                                }
                                it.confirmButton.setOnClickListener { v ->
                                    onAnswerNowClick(v)
                                }
                                it.actionTextView.setOnClickListener { v ->
                                    onWaitNowClick(v)
                                }
                            }
                            // For non-type-1 pages these statuses offer no confirm action:
                            // confirmButton is hidden in each sub-case and is left out of the
                            // group.
                            12, 22, 24 -> {
                                when (liveDialogInfo.status) {
                                    12 -> {
                                        // Status 12 hides progress, status text, confirm and wait
                                        // together, leaving only titles, question and description.
                                        goneAll(it.statusTextView, it.progressLayout.root, it.confirmButton, it.actionTextView)
                                        it.contentGroup.referencedIds = intArrayOf(
                                            R.id.status_title,
                                            R.id.question,
                                            R.id.title,
                                            R.id.desc
                                        )
                                    }
                                    24 -> {
                                        goneAll(it.confirmButton, it.actionTextView)
                                        it.contentGroup.referencedIds = intArrayOf(
                                            R.id.title,
                                            R.id.desc,
                                            R.id.question,
                                            R.id.status_title,
                                            R.id.wait_name,
                                            R.id.tip_text_view
                                        )
                                        it.statusTextView.text = liveDialogInfo.tips
                                        setProgress(1)
                                    }
                                    else -> {
                                        goneAll(it.statusTextView, it.confirmButton, it.actionTextView)
                                        it.contentGroup.referencedIds = intArrayOf(
                                            R.id.status_title,
                                            R.id.title,
                                            R.id.question,
                                            R.id.desc,
                                            R.id.tip_text_view
                                        )
                                        setProgress(1)
                                    }
                                }
                                // This runs after the goneAll calls above, so wait ends up
                                // INVISIBLE and keeps its layout space instead of being GONE.
                                it.actionTextView.invisible()
                                it.topStatusLayout.let { topStatus ->
                                    if (liveDialogInfo.nameReplace.isNullOrEmpty()) {
                                        topStatus.statusTitle.gone()
                                        topStatus.statusName.gone()
                                        topStatus.statusAvatar.gone()
                                    } else {
                                        topStatus.statusTitle.visible()
                                        topStatus.statusName.text = liveDialogInfo.nameReplace
                                        topStatus.statusName.visible()
                                        topStatus.statusAvatar.visible()
                                        topStatus.statusAvatar.loadCircleImage(StringUtil.getWholeUrl(liveDialogInfo.avatar), R.mipmap.ic_default_head_fu)
                                    }
                                    liveDialogInfo.wait_tips?.let { liveTips ->
                                        topStatus.statusLevel.text = liveTips
                                    }
                                }
                                // Writes the question text shown by the question view.
                                it.descTextView.text = "问题：${liveDialogInfo.question}"
                            }
                        }
                    }
                }
                // Runs for every type and status once liveDialogInfo exists: only status 23 gets
                // the gold title and the highlighted avatar background, and any other status
                // resets both to the default look.
                it.topStatusLayout.statusTitle.setTextColor(resources.getColor(if (liveDialogInfo.status == 23) R.color.gold else R.color.gray_666))
                it.topStatusLayout.statusAvatar.setBackgroundResource(if (liveDialogInfo.status == 23) R.drawable.bg_live_status__icon else R.drawable.bg_live_status_default__icon)
            }
        }
    }

    /**
     * The handlers are private extensions on the fragment declared in the companion, so they can
     * reach nowActivity and refreshStatus through their receiver. They are called from click
     * lambdas where the fragment is the implicit receiver.
     */
    companion object {
        private fun ApplySuccessFragment.onCloseClick(view: View) {
            // Closes the whole host activity, not just this page.
            nowActivity.finish()
        }
        /**
         * Branches on the activity's status field, not on liveDialogInfo.status, so it follows
         * whatever initView, initListeners or other pages last stored there. Statuses 21 to 24
         * post a page number (7 for type 1, 6 otherwise), 12 asks for confirmation first, and any
         * other status does nothing.
         */
        private fun ApplySuccessFragment.onCancelClick(view: View) {
            if (nowActivity.type == 1) {
                when (nowActivity.status) {
                    21, 22, 23, 24 -> {
                        MessageBus.get("PageSkip").post(7)
                    }
                    12 -> {
                        // newMessageChoiceDialog returns a nullable dialog, and a null context or
                        // dialog means nothing is shown. The lambda runs on confirmation.
                        context?.newMessageChoiceDialog("确定要取消当前申请吗？", "返回", null, "确认") {
                            // liveId is used as is, while a null liveRecordId skips the status
                            // change silently. The value 3 is passed for a cancellation.
                            nowActivity.liveId.let { id ->
                                nowActivity.liveRecordId?.let { recordId ->
                                    nowActivity.viewModel.alterAnswerStatus(id, 3, null, nowActivity.type, recordId)
                                }
                            }
                        }?.show()
                    }
                }
            } else {
                when (nowActivity.status) {
                    21, 22, 23, 24 -> {
                        MessageBus.get("PageSkip").post(6)
                    }
                    12 -> {
                        context?.newMessageChoiceDialog("确定要取消当前申请吗？", "返回", null, "确认") {
                            nowActivity.liveId.let { id ->
                                nowActivity.liveRecordId?.let { recordId ->
                                    nowActivity.viewModel.alterAnswerStatus(id, 3, null, nowActivity.type, recordId)
                                }
                            }
                        }?.show()
                    }
                }
            }
        }
        /**
         * Leaves the first eleven constructor arguments null and fills the order and goods fields
         * by position. Any change to the constructor's parameter order shifts these values
         * silently. The info is stored on the activity before PageSkip 3 is posted, so it is
         * already in place when the event goes out.
         */
        private fun ApplySuccessFragment.onPayAndAnswerClick(liveDialogInfo: LiveDialogInfo, view: View) {
            nowActivity.postAnswerInfo = PostAstrolabeAnswerInfo(
                null, null, null, null, null, null, null, null, null, null, null,
                liveDialogInfo.live_name,
                liveDialogInfo.good_img,
                liveDialogInfo.good_name,
                liveDialogInfo.price,
                liveDialogInfo.coin,
                liveDialogInfo.is_set_password,
                true,
                liveDialogInfo.order_id,
                liveDialogInfo.time_remaining
            )
            MessageBus.get("PageSkip").post(3)
        }
        /**
         * Posts PageSkip 8 first and then sends a copy of the question fields on the "editAstro"
         * channel. Named arguments keep this mapping independent of constructor order.
         */
        private fun ApplySuccessFragment.onEditAnswerClick(liveDialogInfo: LiveDialogInfo, view: View) {
            MessageBus.get("PageSkip").post(8)
            MessageBus.get<PostAstrolabeAnswerInfo>("editAstro").post(
                PostAstrolabeAnswerInfo(
                    question_require = liveDialogInfo.question_require,
                    status = liveDialogInfo.status,
                    title = liveDialogInfo.title,
                    des = liveDialogInfo.des,
                    name = liveDialogInfo.nameReplace,
                    avatar = liveDialogInfo.avatar,
                    wait_tips = liveDialogInfo.wait_tips,
                    question = liveDialogInfo.question,
                    question_des = liveDialogInfo.question_des,
                    recode_list = liveDialogInfo.recode_list
                )
            )
        }
        /**
         * Sends 1 for the current live and record. liveId is used even if null, but a missing
         * liveRecordId sends nothing.
         */
        private fun ApplySuccessFragment.onAnswerClick(view: View) {
            nowActivity.liveId.let { id ->
                nowActivity.liveRecordId?.let { recordId ->
                    nowActivity.viewModel.alterAnswerStatus(id, 1, null, nowActivity.type, recordId)
                }
            }
        }
        /**
         * Same as onAnswerClick but sends 2.
         */
        private fun ApplySuccessFragment.onWaitClick(view: View) {
            nowActivity.liveId.let { id ->
                nowActivity.liveRecordId?.let { recordId ->
                    nowActivity.viewModel.alterAnswerStatus(id, 2, null, nowActivity.type, recordId)
                }
            }
        }
        /**
         * Builds the same positional info as onPayAndAnswerClick but posts page 5.
         */
        private fun ApplySuccessFragment.onPayClick(liveDialogInfo: LiveDialogInfo, view: View) {
            nowActivity.postAnswerInfo = PostAstrolabeAnswerInfo(
                null, null, null, null, null, null, null, null, null, null, null,
                liveDialogInfo.live_name,
                liveDialogInfo.good_img,
                liveDialogInfo.good_name,
                liveDialogInfo.price,
                liveDialogInfo.coin,
                liveDialogInfo.is_set_password,
                true,
                liveDialogInfo.order_id,
                liveDialogInfo.time_remaining
            )
            MessageBus.get("PageSkip").post(5)
        }
        /**
         * Variant used by the non-type-1 layouts. It sends nothing when either liveId or
         * liveRecordId is null.
         */
        private fun ApplySuccessFragment.onAnswerNowClick(view: View) {
            nowActivity.liveId?.let { id ->
                nowActivity.liveRecordId?.let { recordId ->
                    nowActivity.viewModel.alterAnswerStatus(id, 1, null, nowActivity.type, recordId)
                }
            }
        }
        /**
         * Sends 2 under the same two null checks as onAnswerNowClick.
         */
        private fun ApplySuccessFragment.onWaitNowClick(view: View) {
            nowActivity.liveId?.let { id ->
                nowActivity.liveRecordId?.let { recordId ->
                    nowActivity.viewModel.alterAnswerStatus(id, 2, null, nowActivity.type, recordId)
                }
            }
        }
        /**
         * Not an extension because it needs nothing from the fragment: it forwards the given info
         * unchanged to the edit page, in the same order as onEditAnswerClick.
         */
        private fun onEditReviewClick(info: PostAstrolabeAnswerInfo, view: View) {
            MessageBus.get("PageSkip").post(8)
            MessageBus.get<PostAstrolabeAnswerInfo>("editAstro").post(info)
        }
        /**
         * Exists so the bus observer can trigger refreshStatus, which rereads liveDialogInfo from
         * the activity each time.
         */
        private fun ApplySuccessFragment.onSettingStatusChanged() {
            refreshStatus()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_apply_success_layout
    }

    /**
     * The cancel label is chosen once from the activity status here (12 gives the application
     * text, anything else the order text). Later status changes do not relabel it.
     */
    override fun initView() {
        binding.let {
            it.toolbarLayout.let {
                it.btnCloseOrBack.visible()
                it.btnCloseOrBack.setOnClickListener { v ->
                    onCloseClick(v)
                }
                it.textView.visible()
                it.textView.text = if (nowActivity.status == 12) "取消申请" else "取消订单"
                it.textView.setOnClickListener { v ->
                    onCancelClick(v)
                }
                // Toolbar title by type: 2 and 1 have their own labels, and every other value gets
                // the third.
                it.title.text = when (nowActivity.type) {
                    2 -> "骰子解答"
                    1 -> "看盘解答"
                    else -> "塔罗解答"
                }
            }
        }
        LogUtils.e("========init===")
        // Draws the status views as soon as the toolbar is set up, before any "settingStatus"
        // event arrives.
        refreshStatus()
    }

    override fun initData() {
    }

    /**
     * When the activity holds a postAnswerInfo with a non-null title, that info overrides what
     * refreshStatus drew and also writes back into the activity. A null info or title leaves the
     * screen to refreshStatus. The observer is registered in every case.
     */
    override fun initListeners() {
        nowActivity.postAnswerInfo?.let { postInfo ->
            if (postInfo.title != null) {
                binding.run {
                    // A null status becomes 0, which matches none of the statuses the cancel
                    // handler acts on. liveId is set via toString, so a null id becomes the text
                    // "null".
                    nowActivity.status = postInfo.status ?: 0
                    nowActivity.liveId = postInfo.id.toString()
                    topStatusLayout.run {
                        // Only statusTitle is toggled here; the name and avatar views keep
                        // their current visibility either way.
                        if (postInfo.name.isNullOrEmpty()) {
                            statusTitle.gone()
                        } else {
                            statusTitle.visible()
                            statusName.text = postInfo.name
                            statusAvatar.loadCircleImage(StringUtil.getWholeUrl(postInfo.avatar), R.mipmap.ic_default_head_fu)
                        }
                        postInfo.wait_tips?.let { waitTips ->
                            statusLevel.text = waitTips
                        }
                    }
                    hintTextView.text = postInfo.title
                    titleTextView.text = postInfo.des
                    // Produces the same layout as the type 1 status 12 case in refreshStatus, but
                    // its edit button posts the stored info instead of one rebuilt from
                    // liveDialogInfo.
                    goneAll(descTextView, statusTextView, progressLayout.root, actionTextView)
                    contentGroup.referencedIds = intArrayOf(
                        R.id.title,
                        R.id.desc,
                        R.id.status_title,
                        R.id.confirm_button
                    )
                    confirmButton.text = "修改看盘问题"
                    confirmButton.setOnClickListener { v ->
                        onEditReviewClick(postInfo, v)
                    }
                }
            }
        }
        // Tied to the fragment's lifecycle, so events arrive only while it is at least started.
        // The payload is ignored; any post on "settingStatus" causes a full redraw.
        MessageBus.get("settingStatus").observe(this,
            Observer<Any?> { m ->
                LogUtils.e("========eventbus===")
                onSettingStatusChanged()
            })
    }

    /**
     * The fragment has no view model of its own; all server calls go through the activity's
     * viewModel.
     */
    override fun getCurrentViewModel(): BaseViewModel? = null

    /**
     * Adds nothing to the base behaviour; resuming does not redraw the status.
     */
    override fun onResume() {
        super.onResume()
    }

}

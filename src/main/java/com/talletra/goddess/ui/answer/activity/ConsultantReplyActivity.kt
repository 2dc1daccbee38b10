/*
 * Shows a consultant's replies to one question, chosen by the "qid" extra, and lets the asker post
 * follow-up questions. Data is loaded in initData, on pull-to-refresh and whenever channel "23"
 * emits. Each successful result from SendQuestionVm.answerInfo goes through renderInfo, which
 * fills the recycler list, the three reply slots in the header, the status row and the bottom
 * follow-up bar. Several fields cache values from the latest result so that the ask button's popup
 * can read them later. A countdown coroutine is replaced on every render and cancelled in
 * onDestroy; when it ends it can trigger a reload.
 */
package com.talletra.goddess.ui.answer.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import eventbus.MessageBus
import com.talletra.goddess.databinding.ActivityConsultantBinding
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.ui.answer.adapter.ConsultantReplyAdapter
import com.talletra.goddess.ui.answer.bean.ADView
import com.talletra.goddess.ui.answer.bean.CommentData
import com.talletra.goddess.ui.answer.vm.SendQuestionVm
import com.talletra.goddess.ui.live.video.utils.SpanTextBuilder
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.toFullUrl
import com.talletra.goddess.view.popup.InputKeyPopup76dp
import com.example.module_ui.ConsultantReplyLayout
import com.kwad.sdk.R as KwadR
import com.lxj.xpopup.XPopup
import analytics.AnalyticsTracker
import kotlinx.coroutines.Job
import app.ui.hide
import app.ui.show
import win.regin.base.BaseVmActivity
import win.regin.base.common.IntentBuilder
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.setTextSizePx
import win.regin.base.ext.vmObserver
import win.regin.utils.DisplayUtils2
import win.regin.utils.countDownCoroutines

/**
 * 咨询师回复页面
 */
class ConsultantReplyActivity(private val layoutId: Int = R.layout.activity_consultant) : BaseVmActivity() {
    /**
     * Null until initView binds the layout; every use goes through a safe call, so work done
     * before binding silently does nothing.
     */
    private var binding: ActivityConsultantBinding? = null

    /**
     * Header reply slots, assigned in getHeaderView; only the first three entries of content_data
     * ever get a slot.
     */
    private var firstReplyLayout: ConsultantReplyLayout? = null
    private var secondReplyLayout: ConsultantReplyLayout? = null
    private var thirdReplyLayout: ConsultantReplyLayout? = null
    private var questionCountView: TextView? = null
    private var emptyTipView: TextView? = null
    /**
     * Holds the running follow-up countdown so that a later render or onDestroy can cancel it
     * before anything else uses the countdown views.
     */
    private var countdownJob: Job? = null
    private val adapter by lazy { ConsultantReplyAdapter() }

    private val viewModel by lazy { SendQuestionVm() }

    /**
     * Filled from bottom_data in renderInfo and read by InputPopupClickListener when the popup
     * opens; until a load succeeds they keep these defaults.
     */
    private var gid2: String = ""
    private var tip1: String = ""
    private var tip2: String = ""
    private var nickName: String = ""
    private var avatarUrl: String = ""
    private var questionType = 1
    private var replyCount: Int = 0
    private var price: String = ""

    /**
     * Read from the intent on every access; a missing extra yields "0", and that value is what
     * gets loaded and passed to the popup and to other screens.
     */
    private val qid: String
        get() = intent.getStringExtra("qid") ?: "0"

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        viewModel.loadAnswerInfo(qid)
    }

    override fun initToolBar() {
        setTitle("咨询师回复")
        setHeadVisibility(View.VISIBLE)
        mToolBar.setNavigationIcon(
            ContextCompat.getDrawable(
                this,
                R.drawable.icon_back_black
            )
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The binding must exist before getHeaderView runs below, because the header is inflated
        // against binding's recyclerView.
        binding = ActivityConsultantBinding.bind(findViewById(KwadR.id.root))
        binding?.swipeRefresh?.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_171627))
        // Clicks are ignored for 1000 ms after each tap; see InputPopupClickListener.
        binding?.btnAsk?.setOnClickListener(InputPopupClickListener(binding?.btnAsk, 1000L, this))
        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(this@ConsultantReplyActivity)
            // The header is set before the adapter is attached. Building it also stores the slot
            // references that renderInfo later fills.
            this@ConsultantReplyActivity.adapter.setHeaderView(getHeaderView())
            setAdapter(this@ConsultantReplyActivity.adapter)
        }
        binding?.swipeRefresh?.setOnRefreshListener {
            onRefreshRequested()

        }
    }

    override fun onClickListener() {
    }

    override fun createObserver() {
        // Any message on channel "23" reloads the data; the payload itself is ignored.
        MessageBus.get("23").observe(this) { _: String? ->
            onRefreshRequested()

        }
        viewModel.answerInfo.vmObserver(this) {
            onLoading {
            }
            onSuccess {
                // Only the success branch turns off the pull-to-refresh spinner.
                binding?.swipeRefresh?.isRefreshing = false

                // A missing question_type becomes 0 here, which replaces the field's starting
                // value of 1; a missing price becomes "0".
                this@ConsultantReplyActivity.questionType = it.question_type ?: 0
                this@ConsultantReplyActivity.replyCount =
                    it.superaddition_list?.size ?: 0
                this@ConsultantReplyActivity.price = it.bottom_data?.price ?:"0"
                renderInfo(it)
            }
            onError {
                binding?.swipeRefresh?.isRefreshing = false
            }
        }
    }

    /**
     * Inflates with attachToRoot false, so the RecyclerView only supplies layout params and the
     * adapter adds the view as its header.
     */
    override fun getHeaderView(): View {

        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.layout_recy_header_consultant_reply, binding?.recyclerView, false)
        firstReplyLayout = view.findViewById(R.id.crl_info_first)
        secondReplyLayout = view.findViewById(R.id.crl_info_second)
        thirdReplyLayout = view.findViewById(R.id.crl_info_third)
        questionCountView = view.findViewById(R.id.crl_info_q)
        emptyTipView = view.findViewById(R.id.tv_empty_tip)
        return view
    }

    /**
     * 刷新数据
     */
    private fun onRefreshRequested() {
        // Pending analytics are flushed before the reload, the same as in onPause.
        AnalyticsTracker.getInstance().flush()
        viewModel.loadAnswerInfo(qid)

    }

    /**
     * Marked for Lollipop because renderInfo assigns backgroundTintList on the ask button.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun renderInfo(info: CommentData) {
        // isself picks the viewer mode everywhere below: 0 shows the status row and hides the
        // empty tip, and 1 turns on the per-reply buttons and the complaint line in
        // bindReplyLayout.
        adapter.setAuditMode(info.isself ?: 0)
        adapter.setList(info.superaddition_list ?: ArrayList())

        // A new footer is inflated on every render that carries an ad; a render without one leaves
        // any earlier footer where it is.
        info.adv?.let { adv ->
            val footerView = LayoutInflater.from(this).inflate(R.layout.item_chat_footer_ad, null)
            footerView.findViewById<GlideImageView>(R.id.img)
                .apply {
                    loadImage(adv.img.toFullUrl())
                    setOnClickListener(AdClickListener(this, 1000L, this@ConsultantReplyActivity, adv))
                }
            adapter.setFooterView(footerView)
        }
        emptyTipView?.run {
            // The empty tip shows only when isself is not 0 and the list is empty or missing;
            // when() on a Boolean? sends null to else, so a missing list counts as empty.
            visibility = if (info.isself == 0) View.GONE else when (info.superaddition_list?.isNotEmpty()) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        }

        nickName = info.answer_data?.nickname?.replace("\n", "") ?: ""
        // A fixed host prefix plus the avatar path; every reply slot reuses it, and it is passed
        // on to EvaluateActivity.
        avatarUrl = info.answer_data?.avatar?.let { "https://oss.media-host.example/" + it } ?: ""
        binding?.llStatus?.visibility = if (info.isself == 0) View.VISIBLE else View.GONE
        when (info.isself) {
            0 -> {
                binding?.llStatus?.show()
                // is_complete 0 shows the waiting text and 1 shows the finished text; any other
                // value leaves the row as it was.
                when (info.is_complete) {
                    0 -> {
                        binding?.tvStatus?.text = "等待提问者继续追问中…"
                        binding?.tvStatus?.setTextColorRes(R.color.color_C5C6D2)
                        binding?.tvStatus?.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_consultant_waitting, 0, 0, 0)
                    }

                    1 -> {
                        binding?.tvStatus?.text = "问题已完成"
                        binding?.tvStatus?.setTextColorRes(R.color.color_171627)
                        binding?.tvStatus?.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_problem_finished, 0, 0, 0)
                    }

                    else -> {}
                }
            }

            else -> {}
        }

        // Without bottom_data the whole follow-up bar is hidden.
        val bottomData = info.bottom_data
        if (bottomData != null) {
            bottomData.run {
                binding?.llBottom?.show()
                tip1 = superaddition_tip.text1 ?: ""
                tip2 = superaddition_tip.text2 ?: ""
                gid2 = gid ?: ""
                // The ask button is enabled only for status 1; status 3 also gets a fixed tint.
                binding?.btnAsk?.isEnabled = this.status == 1
                if (status == 3) {
                    binding?.btnAsk?.backgroundTintList = ColorStateList.valueOf(0xFF9AEFED.toInt())
                }
                binding?.btnAsk?.text = btn_text
                // A null left_time leaves the countdown views unchanged. A value of 0 or less
                // hides them and shows status_des instead.
                countdownJob?.cancel()
                countdownJob = null
                left_time?.let {

                    if (it <= 0) {
                        binding?.tvCountdown?.hide()
                        binding?.llCountdown?.hide()
                        binding?.tvBottomTip?.text = status_des
                    } else {
                        binding?.tvCountdown?.show()
                        binding?.tvCountdownUnit?.show()
                        binding?.tvCountdownUnit?.text = "内追问"
                        binding?.tvBottomTip?.text = "根据你的问题和咨询师的回复进行追问"
                        binding?.llCountdown?.show()

                        // The old job is cancelled first, so repeated renders never leave two
                        // timers writing to tvCountdown.
                        countdownJob?.cancel()
                        countdownJob = null
                        // Tracks the last number reported by onCurrentNumUpdate. onFinish reloads
                        // only when that number was 0, so a countdown that counts down to 0
                        // fetches fresh state from the server.
                        var onCurrentNum = 0
                        countdownJob = countDownCoroutines(
                            total = it,
                            onCurrentNum = {
                            onCurrentNum = it
                        },
                            onTick = {
                           binding?.tvCountdown?.text = it
                        }, onFinish = {
                            if (onCurrentNum == 0){
                                viewModel.loadAnswerInfo(qid)
                            }
                        })

                    }
                }
            }
        } else {
            binding?.llBottom?.hide()
        }
        // Puts the number of follow-ups into the question_count format string.
        questionCountView?.text = String.format(getString(R.string.question_count), (info.superaddition_list?.size ?: 0).toString())
        // Only the index is used; bindReplyItem ignores any index above 2.
        info.answer_data?.content_data?.forEachIndexed { index, _ ->
            bindReplyItem(index, info)
        }
    }


    /**
     * Maps positions 0–2 to the three header slots; other positions do nothing.
     */
    private fun bindReplyItem(index: Int, info: CommentData) {
        when (index) {
            0 -> {
                bindReplyLayout(index, firstReplyLayout, info)
            }

            1 -> {
                bindReplyLayout(index, secondReplyLayout, info)
            }

            2 -> {
                bindReplyLayout(index, thirdReplyLayout, info)
            }

        }
    }

    private fun bindReplyLayout(
        index: Int,
        crlInfoTemp: ConsultantReplyLayout?,
        info: CommentData
    ) {

        // The elvis return ends the method when the slot is null (or when run's last call yields
        // null), so the safe calls after it run only on a present slot.
        crlInfoTemp?.run {
            this.show()
            this.avatarImageClick = {
                info.astr_avatar_target?.let {
                    RouteUtils.openTarget(this@ConsultantReplyActivity, it.target, it.link)
                }
            }
        } ?: return

        // Resets the slot, then sets it up as a plain consultant reply with the extra features
        // switched off.
        crlInfoTemp?.emptyData = null
        crlInfoTemp?.nickName = info.answer_data?.nickname?.replace("\n", "") ?: ""
        crlInfoTemp?.avatarUrl = this.avatarUrl
        crlInfoTemp?.identityTxt ="咨询师"
        crlInfoTemp?.maxLin = 0
        crlInfoTemp?.enableBottom = false
        crlInfoTemp?.enableWantLook = false
        crlInfoTemp?.enableAsked = false
        crlInfoTemp?.enableDefDim = false
        // The index comes from forEachIndexed over this same list, so get stays in range.
        val replyContent = info.answer_data?.content_data?.get(index)
        crlInfoTemp?.createTime = replyContent?.create_time ?: ""
        val content = replyContent?.content

        // Content must be non-empty. A positive duration means content is an audio path, which is
        // appended to the host; otherwise it is shown as text.
        if (replyContent != null && content.isNullOrEmpty().not()) {
            if (replyContent.duration ?: 0 > 0) {
                crlInfoTemp?.enableAudio = true
                crlInfoTemp?.setAudioInfo(
                    "https://oss.media-host.example/" + replyContent.content,
                    replyContent.duration ?: 0,
                    "讨论",
                    -1
                )
            } else {
                crlInfoTemp?.enableAudio = false
                crlInfoTemp?.content = replyContent.content
            }
        }

        // Only in isself 1 mode does a slot get the right button, the complaint line and the click
        // handlers.
        if (info.isself == 1) {


            // Type 0 shows the evaluation button when evaluation_is_show is 1; evaluation_status 0
            // or 1 picks the label, and any other value hides it. Types 2 and 1 show the
            // supplement labels instead.
            if (replyContent?.type == 0) {
                crlInfoTemp?.enableRightBtn = info.answer_data?.evaluation_is_show == 1
                when (info.answer_data?.evaluation_status) {
                    0 -> {
                        crlInfoTemp?.rightBtnTxt = "去评价"
                        crlInfoTemp?.rightBtnDraw = R.drawable.shape_master_commit_evaluate
                    }

                    1 -> {
                        crlInfoTemp?.rightBtnTxt = "查看评价"
                        crlInfoTemp?.rightBtnDraw = R.drawable.shape_master_commit_evaluate
                    }

                    else -> {
                        crlInfoTemp?.enableRightBtn = false
                    }
                }
                crlInfoTemp?.rightBtnColor = resources!!.getColor(2131100235)
            } else if (replyContent?.type == 2) {
                crlInfoTemp?.enableRightBtn = true
                crlInfoTemp?.rightBtnTxt = "申诉补充内容"
                crlInfoTemp?.rightBtnColor = resources!!.getColor(R.color.color_909090)
            } else if (replyContent?.type == 1) {
                crlInfoTemp?.enableRightBtn = true
                crlInfoTemp?.rightBtnTxt = "补充内容"
                crlInfoTemp?.rightBtnColor = resources!!.getColor(R.color.color_909090)
            }

            // 每个对话的最后一个
            if (index == (info.answer_data?.content_data?.size?.minus(1) ?: 0)) {

                val tv = TextView(this)
                // LinkMovementMethod is needed so the ClickableSpan from appendComplaintSpan
                // receives taps.
                tv.movementMethod = LinkMovementMethod.getInstance()
                // 默认颜色
                tv.setTextColorRes(R.color.color_C5C6D2)
                tv.compoundDrawablePadding = DisplayUtils2.dpToPx(4, this)
                // complaint_status 1 adds a warning icon, 2 and 4 show dark text, 3 builds the
                // clickable "continue appeal" text, and any other value builds the clickable
                // "appeal" text.
                when (info.answer_data?.complaint_status) {
                    1 -> {
                        tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_consultant_warning,0,0,0)
                        tv.text = info.answer_data?.complaint_text
                    }
                    2 -> {
                        tv.setTextColorRes(R.color.color_171627)
                        tv.text = info.answer_data?.complaint_text
                    }
                    3 -> {
                        // 可点击
                        appendComplaintSpan(tv, 3, info)
                    }
                    4 -> {
                        tv.setTextColorRes(R.color.color_171627)
                        tv.text =info.answer_data?.complaint_text
                    }
                    else -> {
                        // 申诉
                        appendComplaintSpan(tv,0,info)
                    }
                }
                tv.setTextSizePx(12f)
                crlInfoTemp?.bottomButtonItem = tv
            }
            // Opens another instance of this activity for the current qid.
            crlInfoTemp?.lookAllClick = {
                this@ConsultantReplyActivity.startActivity(
                    IntentBuilder.putExtras(
                        Intent(this@ConsultantReplyActivity, ConsultantReplyActivity::class.java),
                        "qid" to qid
                    )
                )
            }
            // Whatever label was set, the right button opens EvaluateActivity; titleCode carries
            // evaluation_status, and nickName and avatarUrl are taken from this slot and this
            // activity.
            crlInfoTemp?.rightBtnClick = {
                this@ConsultantReplyActivity.startActivity(
                    IntentBuilder.putExtras(
                        Intent(this@ConsultantReplyActivity, EvaluateActivity::class.java),
                        "titleCode" to info.answer_data?.evaluation_status,
                        "qid" to qid,
                        "nickName" to crlInfoTemp?.nickName,
                        "avatarUrl" to avatarUrl
                    )
                )
            }
        }
    }

    // 拼接申诉文案：processState 为 0 时显示“申诉”，否则显示“继续申诉”，点击进入申诉页
    private fun appendComplaintSpan(textView: TextView, processState: Int, info: CommentData) {
        // The prefix comes from complaint_text in both cases; only the suffix depends on
        // processState.
        val prefix = if(processState == 0) {info.answer_data?.complaint_text} else {info.answer_data?.complaint_text.toString()}
        val suffix = if(processState == 0) {"申诉"} else {"继续申诉"}

        // The texts are chained first and the click span after them. A tap opens AppealActivity
        // for the current qid.
        SpanTextBuilder.create("")
            .setText(prefix?:"")
            .setText(suffix)
            .setClickSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(
                            IntentBuilder.putExtras(
                                Intent(this@ConsultantReplyActivity, AppealActivity::class.java),
                                "qid" to qid
                            )
                        )
                    }

                    // Draws the clickable text in the link colour with no underline.
                    override fun updateDrawState(ds: TextPaint) {
                        val clickTextColor = ContextCompat.getColor(
                            this@ConsultantReplyActivity,
                            R.color.color_1292E3
                        )
                        ds.color = clickTextColor
                        ds.isUnderlineText = false
                    }
                }
            )
            .applyTo(textView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops ticks and the reload at the end of the countdown once the
        // activity is gone.
        countdownJob?.cancel()
        countdownJob = null
    }
    override fun onPause() {
        super.onPause()
        // Flushes queued analytics every time the screen leaves the foreground.
        AnalyticsTracker.getInstance().flush()
    }

    /**
     * A nested class rather than an inner one, so it reaches the activity's private cached fields
     * through the explicit reference. It disables the target, opens InputKeyPopup76dp with the
     * values from the last render, and turns clicks back on after the delay.
     */
    private class InputPopupClickListener(private val targetView: View?, private val delay: Long, private val activity: ConsultantReplyActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            targetView?.isClickable = false
            XPopup.Builder(activity)
                    .autoOpenSoftInput(true)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                            InputKeyPopup76dp(
                                    activity,
                                    activity.qid,
                                    activity.gid2,
                                    activity.tip1,
                                    activity.tip2,
                                    activity.questionType,
                                    activity.replyCount,
                                    activity.price
                            )
                    )
                    .show()
            // The runnable is posted on the view's handler, so re-enabling happens on the main
            // thread after delay milliseconds.
            targetView?.postDelayed(InputPopupReenableTask(targetView), delay)
        }
    }

    /**
     * Turns clicks back on after the guard period started by InputPopupClickListener.
     */
    private class InputPopupReenableTask constructor(private val targetView: View?) : Runnable {
        override fun run() {

            targetView?.isClickable = true
        }
    }

    /**
     * Uses the same tap guard as the ask button, but for the ad image; it routes using the ad's
     * target and link.
     */
    private class AdClickListener(private val targetView: View?, private val delay: Long, private val activity: ConsultantReplyActivity, private val adv: ADView) : View.OnClickListener {
        override fun onClick(v: View) {
            targetView?.isClickable = false
            RouteUtils.openTarget(activity, adv.target, adv.link)
            targetView?.postDelayed(AdClickReenableTask(targetView), delay)
        }
    }

    /**
     * Turns the ad image's clicks back on once the delay has passed.
     */
    private class AdClickReenableTask constructor(private val targetView: View?) : Runnable {
        override fun run() {

            targetView?.isClickable = true
        }
    }

}

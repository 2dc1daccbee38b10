/*
 * Shows a bottom sheet with one comment and its replies, loaded page by page through
 * SendQuestionVm, and lets the user like, reply to, delete or report either the parent comment or
 * any reply. onCreate wires the views and adapter callbacks, and observeViewModel routes each
 * request result back into the adapter, the header layout and MessageBus keys. Flags such as liking,
 * deletingParent, likePosition and deletePosition are set just before a request and read by its
 * success handler, so each handler depends on the flags of the latest request. Every action needs
 * a logged-in user; otherwise the popup dismisses and LoginActivity opens in a new task.
 */
package com.talletra.goddess.ui.answer.popup

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.goddess.ReportListsEntity
import com.talletra.goddess.databinding.PopupAllReplyBinding
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.answer.adapter.AllReplyAdapter
import com.talletra.goddess.ui.answer.bean.CommentData
import com.talletra.goddess.ui.answer.bean.CommentDetail
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.talletra.goddess.ui.answer.vm.SendQuestionVm
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.view.popup.InputKeyPopup30dp
import com.lxj.xpopup.XPopup
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.mivizo.project.mvvm.core.util.LogUtil
import eventbus.MessageBus
import com.talletra.goddess.ui.main.view.CustomLoadMoreView as FooterLoadMoreView
import org.json.JSONObject
import report.ReportDialog
import app.ui.ViewExt
import win.regin.base.popou.BaseBottomPopupView
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.user.UserInfoUtils
import win.regin.utils.PopupUtils

/**
 * replyId is the parent comment whose replies are paged in, and qid is the question id that is
 * sent only as an analytics property; dismiss resets replyId to an empty string.
 */
class AllReplyPopup(val mContext: Context, var replyId: String?, val qid: String) : BaseBottomPopupView(mContext) {
    private var reportPopup: ReportDialog? = null
    private var reportList: List<ReportListsEntity>? = null
    private var deletingParent = false // true=删除父评论, false=删除子回复
    private var liking = false // true=点赞父评论, false=点赞子回复
    /**
     * Id and adapter position of the reply being deleted, kept until the delete result arrives so
     * the matching row can be removed.
     */
    private var deleteReplyId: String? = null
    private var deletePosition = 0
    /**
     * Adapter position of the reply whose like request is in flight; read only when liking is
     * false.
     */
    private var likePosition = 0
    /**
     * 1 when the report menu was opened on the parent comment, 2 when opened on a reply; sent
     * together with reportCommentId when a report reason is picked.
     */
    private var reportType = 0
    private var reportCommentId: String? = null

    private val binding: PopupAllReplyBinding by viewBinding(PopupAllReplyBinding::bind, R.id.root)
    private val mAdapter: AllReplyAdapter by lazy { AllReplyAdapter() }
    private val viewModel: SendQuestionVm by lazy { SendQuestionVm() }

    /**
     * Next page to request; starts at 1 and advances only after a successful response that is
     * neither the last page nor has last_page of 0.
     */
    private var page = 1
    private var commentId: String? = null
    /**
     * Name shown in the input hint and passed to the reply input popup; set from the parent
     * comment on the first page and overwritten whenever a reply's content is tapped.
     */
    private var replyNickname: String? = null
    /**
     * Draft text last received under the "commentContent" MessageBus key, handed to the input popup
     * opened from the bottom bar.
     */
    private var commentContent = ""
    private var commentDetail = CommentDetail()
    /**
     * Displayed reply total, taken from comment_info.reply_num on the first page, then adjusted by
     * one per reply added or deleted here.
     */
    private var replyCount: Int? = 0
    private var userInfo: UserInfo? = null
    /**
     * The same event name is used for trackTimerStart in onCreate and trackTimerEnd in dismiss, so
     * the timer pair matches.
     */
    private var trackEventName = "QuestionCommentReplyView"
    /**
     * Filled with question, author and owner ids on each successful page load and sent with the
     * timer end event.
     */
    private val properties by lazy { JSONObject() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_all_reply
    }

    override fun onCreate() {
        super.onCreate()
        // Starts the view-duration timer that dismiss closes.
        SensorsDataAPI.sharedInstance().trackTimerStart(trackEventName)
        // Observers are registered before loadReplies so the first page result is not missed.
        observeViewModel()
        loadReplies()
        // The bottom input bar uses a debounce listener that blocks repeated taps for one second.
        binding.rlCommMsg.setOnClickListener(DebounceClickListener(binding.rlCommMsg, 1000L, this))
        binding.replyList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.loadMoreModule.run {
            loadMoreView = FooterLoadMoreView()
            isEnableLoadMore = true
            // Load-more requests reuse loadReplies, which reads the current page, so a scroll to
            // the end fetches the next page.
            setOnLoadMoreListener { loadReplies() }
            isAutoLoadMore = true
        }
        mAdapter.likeClick = { position, replyId, _ ->
            if (!UserInfoUtils.isLoggedIn()) {
                dismiss()
                val intent = Intent(context, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                // liking=false routes the like result to the reply branch, which updates the row
                // at likePosition.
                liking = false
                likePosition = position
                // Type 2 marks a reply like; the parent comment uses type 1.
                viewModel.commentGood(replyId, 2)
            }
        }
        mAdapter.replyContentClick = { replyId, userName ->
            commentId = replyId
            replyNickname = userName
            XPopup.Builder(mContext).autoOpenSoftInput(true).hasShadowBg(true).isDestroyOnDismiss(true).asCustom(
                InputKeyPopup30dp(
                    2, mContext, this@AllReplyPopup.replyId, commentId, replyNickname
                )
            ).show()
        }
        mAdapter.moreClick = { v, position, data ->
            reportType = 2
            reportCommentId = data.id
            PopupUtils.showListPopup(
                context, v, UserInfo().isOwner(data.is_owner ?: 0, 3)
            ) { _, name ->
                if (!UserInfoUtils.isLoggedIn()) {
                    dismiss()
                    val intent = Intent(context, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else {
                    // Only the "删除" entry deletes; any other entry opens the report dialog.
                    if (name == "删除") {
                        deletingParent = false
                        deletePosition = position
                        deleteReplyId = data.id
                        data.id?.let { deleteComment(it, 2) }
                    } else {
                        showReportPopup()
                    }
                }
            }
        }
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
    }

    private fun observeViewModel() {
        // The hint falls back to replyNickname when the received text is empty, and commentContent
        // then becomes empty.
        MessageBus.get("commentContent").observe(this, Observer<String> {
            binding.unInputKey.etContent.hint = if (it != "") "回复 $it" else "回复 $replyNickname"
            commentContent = if (it != "") it else ""
        })
        // The observer for the "22" key turns an incoming CommentData into a UserInfo row, copying
        // good_num into like_num, and inserts it at the top of the list.
        MessageBus.get("22").observe(this, Observer<CommentData> {
            userInfo = UserInfo()
            userInfo?.apply {
                id = it?.id
                avatar1 = it?.avatar1
                nickname1 = it?.nickname1
                nickname2 = it?.nickname2
                create_time = it?.create_time
                content = it?.content
                is_good = it?.is_good
                is_owner = it?.is_owner
                reply_num = it?.reply_num
                user_tag = it?.user_tag
                like_num = it?.good_num
                avatar_adorn = it?.avatar_adorn
                avatar_adorn1 = it?.avatar_adorn1
            }
            // The counter grows by one per inserted reply; for example 4 shown becomes 5.
            replyCount = replyCount?.plus(1)
            binding.secondTitle.text = String.format(mContext.getString(R.string.reply_count), replyCount.toString())
            // The empty label is hidden because the list now holds at least the new row.
            ViewExt.hide(binding.tvCommentEmpty)
            userInfo?.let { it1 -> mAdapter.addData(0, it1) }
        })
        // Page results show a progress indicator while loading and hide it after success or error.
        viewModel.commentReplyList.observeState(VmResult<CommentDetail>().apply {
            onLoading = { showProgress() }
            onSuccess = { detail ->
                commentDetail = detail
                renderUI()
                properties.apply {
                    // Ids are stored as floats; null author or owner ids are put as null.
                    put("question_id", qid.toFloat())
                    put("author_id", detail.author_id?.toFloat())
                    put("owner_id", detail.comment_info?.owner_id?.toFloat())
                }
                if (page != detail.last_page && detail.last_page != 0) {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    page++
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
            onComplete = { dismissProgress() }
            onError = { e ->
                mAdapter.loadMoreModule.loadMoreFail()
                ToastUtils.showShort(e.message)
            }
        })
        viewModel.delCommentResult.observeState(VmResult<Any>().apply {
            onSuccess = {
                if (deletingParent) {
                    MessageBus.get("delParent").post(replyId)
                    dismiss()
                } else {
                    // Example: 5 replies shown becomes 4, then the deleted id is passed to the
                    // "replyIdDel" key.
                    replyCount = replyCount?.minus(1)
                    binding.secondTitle.text = String.format(mContext.getString(R.string.reply_count), replyCount.toString())
                    MessageBus.get("replyIdDel").post(deleteReplyId)
                    // Relies on deletePosition still pointing at the deleted row; the empty label
                    // appears once no rows remain.
                    mAdapter.data.removeAt(deletePosition)
                    mAdapter.notifyDataSetChanged()
                    binding.tvCommentEmpty.setVisibility(if (mAdapter.data.size != 0) View.GONE else View.VISIBLE)
                }
            }
            onError = { e -> ToastUtils.showShort(e.message) }
        })
        viewModel.commentGoodResult.observeState(VmResult<Any>().apply {
            // The result holds no like state, so the UI flips is_good locally and adjusts the
            // count to match.
            onSuccess = {
                if (liking) {
                    commentDetail.comment_info?.let { it.is_good = if (it.is_good == 1) 0 else 1 }
                    val isGive = commentDetail.comment_info?.is_good == 1
                    binding.replyLayout.apply {
                        setGive(isGive)
                    }
                    // Example: is_good 0 with good_num 5 becomes is_good 1 with good_num 6; a null
                    // good_num stays null and shows as 0.
                    commentDetail.comment_info?.let { it.good_num = it.good_num?.let { goodNum -> if (it.is_good == 1) goodNum + 1 else goodNum - 1 } }
                    binding.replyLayout.giveCount = commentDetail.comment_info?.good_num ?: 0
                    MessageBus.get("commentLike").post(commentDetail.comment_info?.id)
                } else {
                    // Reads the row at likePosition, so the row must not have moved between the
                    // tap and the result.
                    val item = mAdapter.data[likePosition]
                    item.is_good = if (item.is_good == 1) 0 else 1
                    // A null good_num becomes 0 here, unlike the parent branch.
                    item.good_num = item.good_num?.let { if (item.is_good == 1) it + 1 else it - 1 } ?: 0
                    mAdapter.notifyItemChanged(likePosition)
                    MessageBus.get("replyLike").post(item.id)
                }
            }
        })
        viewModel.reportList.observeState(VmResult<List<ReportListsEntity>>().apply {
            // Caches the reasons for showReportPopup; until they arrive, reporting shows nothing.
            onSuccess = { list ->
                if (reportList == null) reportList = ArrayList()
                reportList = list
            }
        })
        viewModel.requestResult.observeState(VmResult<Any>().apply {
            onSuccess = { ToastUtils.showShort("举报成功") }
            onError = { e -> ToastUtils.showShort(e.message) }
        })
    }

    // Dispatches each request state to the matching callbacks of the given result
    private fun <T> LiveData<VmState<T>>.observeState(result: VmResult<T>) {
        // Observes with the popup as lifecycle owner; onComplete follows both success and error,
        // but not loading.
        observe(this@AllReplyPopup, Observer { state ->
            when (state) {
                is VmState.Loading -> result.onLoading()
                is VmState.Success -> {
                    result.onSuccess(state.data)
                    result.onComplete()
                }
                is VmState.Error -> {
                    LogUtil.e("error:" + state.error)
                    result.onError(state.error)
                    result.onComplete()
                }
            }
        })
    }

    private fun deleteComment(id: String, type: Int) {
        // Type 1 deletes the parent comment, type 2 a reply; the result is handled by the delete
        // observer.
        viewModel.deleteComment(id, type)
    }

    private fun loadReplies() {
        // Called on every page load, including load-more, before the page request.
        viewModel.loadReportList(2)
        // Uses the current page; with a null replyId only loadReplyPage is called.
        replyId?.let { viewModel.loadCommentReplyList(it, page) }
    }

    private fun renderUI() {
        // The empty label shows only when data is an empty list, not when it is null.
        binding.tvCommentEmpty.setVisibility(if (commentDetail.data?.size == 0) View.VISIBLE else View.GONE)
        val list = commentDetail.data
        // Page 1 replaces the adapter contents and later pages append.
        if (page == 1) {
            if (list != null) mAdapter.setList(list)
        } else {
            if (list != null) mAdapter.addData(list)
        }
        // Header, hint and reply count are filled only from the first page, so later pages cannot
        // reset the local count.
        if (page == 1) {
            replyNickname = commentDetail.comment_info?.nickname
            binding.unInputKey.etContent.hint = if (replyNickname.isNullOrEmpty()) "快来参与讨论~" else "回复 $replyNickname"
            replyCount = commentDetail.comment_info?.reply_num
            binding.secondTitle.text = String.format(mContext.getString(R.string.reply_count), replyCount.toString())
            binding.replyLayout.run {
                // The avatar frame is shown only when avatar_adorn is present; setEnableFrame
                // takes the visibility chosen here.
                civReplyHeader?.let { header ->
                    header.enableFrame = (
                        if (commentDetail.comment_info?.avatar_adorn.isNullOrEmpty()) {
                            View.INVISIBLE
                        } else {
                            frameAvatar = "https://oss.cdn.example/" + commentDetail.comment_info?.avatar_adorn
                            View.VISIBLE
                        }
                    )
                }
                replyHeader = "https://oss.cdn.example/" + commentDetail.comment_info?.avatar
                civReplyHeader?.avatarAndFrameSize = 30f
                nickName = commentDetail.comment_info?.nickname
                content = commentDetail.comment_info?.content
                createTime = commentDetail.comment_info?.create_time
                setGive(commentDetail.comment_info?.is_good == 1)
                giveCount = commentDetail.comment_info?.good_num ?: 0
                identity = commentDetail.comment_info?.user_tag ?: 0
                likeClick = {
                    if (!UserInfoUtils.isLoggedIn()) {
                        dismiss()
                        val intent = Intent(context, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } else {
                        // liking=true routes the like result to the parent branch that updates
                        // comment_info and replyLayout.
                        liking = true
                        commentDetail.comment_info?.id?.let { viewModel.commentGood(it, 1) }
                    }
                }
                replyContentClick = {
                    commentId = commentDetail.comment_info?.id
                    replyNickname = commentDetail.comment_info?.nickname
                    // Replying to the parent uses its own id as commentId, so the reply targets
                    // the comment itself.
                    XPopup.Builder(this@AllReplyPopup.mContext).autoOpenSoftInput(true).hasShadowBg(true).isDestroyOnDismiss(true).asCustom(
                        InputKeyPopup30dp(
                            2, this@AllReplyPopup.mContext, replyId, commentId, replyNickname
                        )
                    ).show()
                }
                moreClick = {
                    // Type 1 means the report concerns the parent comment.
                    reportType = 1
                    reportCommentId = commentDetail.comment_info?.id
                    PopupUtils.showListPopup(
                        context, it, UserInfo().isOwner(commentDetail.comment_info?.is_owner ?: 0, 2)
                    ) { _, name ->
                        if (!UserInfoUtils.isLoggedIn()) {
                            dismiss()
                            val intent = Intent(context, LoginActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        } else {
                            if (name == "删除") {
                                // Marks the delete as a parent delete so its success closes the
                                // popup instead of removing a row.
                                deletingParent = true
                                commentDetail.comment_info?.id?.let { id -> deleteComment(id, 1) }
                            } else {
                                showReportPopup()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showReportPopup() {
        // The dialog is built once, only after a non-empty reason list is cached; until then
        // reportPopup stays null and nothing is shown.
        if (reportList != null && !reportList!!.isEmpty()) {
            if (reportPopup == null) {
                // The callback reads reportCommentId and reportType when a reason is chosen, so it
                // reports the item whose menu was opened last.
                reportPopup = ReportDialog(context, reportList!!, { reportId ->
                    reportCommentId?.let { viewModel.requestAnswer(it, reportId, reportType) }
                })
            }
        }
        reportPopup?.showDialog()
    }

    override fun dismiss() {
        // Ends the timer before the view is torn down, sending whatever ids were collected.
        SensorsDataAPI.sharedInstance().trackTimerEnd(trackEventName, properties)
        super.dismiss()
        // Clears replyNickname and replyId after closing.
        replyNickname = ""
        replyId = ""
    }

    /**
     * Blocks further taps on the given view until the delay passes, then opens the reply input
     * with the current thread, target, nickname and draft text.
     */
    private class DebounceClickListener(private val view: View, private val delay: Long, private val popup: AllReplyPopup) : View.OnClickListener {
        override fun onClick(v: View) {
            // Clickability is turned off before either branch and restored in both, so a login
            // redirect also re-enables the bar after the delay.
            view.isClickable = false
            if (!UserInfoUtils.isLoggedIn()) {
                popup.dismiss()
                val intent = Intent(popup.context, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                popup.context.startActivity(intent)
            } else {
                XPopup.Builder(popup.mContext)
                    .autoOpenSoftInput(true)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        InputKeyPopup30dp(
                            2, popup.context, popup.replyId, popup.commentId, popup.replyNickname, popup.commentContent
                        )
                    )
                    .show()
            }
            // Posting on the view ties the re-enable to that view's message queue; with delay 1000
            // the bar accepts taps again after one second.
            view.postDelayed(ReenableClickRunnable(view), delay)
        }
    }

    /**
     * Restores clickability on the view that DebounceClickListener disabled.
     */
    private class ReenableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}

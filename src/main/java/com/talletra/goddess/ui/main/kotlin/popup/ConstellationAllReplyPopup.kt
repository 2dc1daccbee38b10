/*
 * Shows a bottom popup that lists every reply under one comment of question qid, with the parent
 * comment in a header, paged loading, and like, reply, report and delete menus. onCreate starts an
 * analytics timer, registers the observers, requests the first page and wires the click handlers.
 * Each view-model LiveData is observed through vmObserver, whose success handlers update the
 * adapter, header and counters. Click handlers record shared state (selectPosition,
 * isPrimaryLike, position, deleteReplyId, reportType, reportTargetId) before their like or delete
 * requests, and the later success handlers read that state to decide which row or header to
 * change. pageIndex advances only after a page loads, so the next load-more request asks for the
 * following page.
 */
package com.talletra.goddess.ui.main.kotlin.popup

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
import com.talletra.goddess.ui.answer.bean.CommentData
import com.talletra.goddess.ui.answer.bean.CommentDetail
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.talletra.goddess.ui.collsteation.adapter.ConstellationAllReplyAdapter
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.vm.MainConstellationFragmentViewModel
import com.talletra.goddess.view.popup.InputKeyPopup30dp
import com.lxj.xpopup.XPopup
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.mivizo.project.mvvm.core.util.LogUtil
import eventbus.MessageBus
import com.talletra.goddess.ui.main.view.CustomLoadMoreView as AppLoadMoreView
import org.json.JSONObject
import report.ReportDialog
import app.ui.hide
import win.regin.base.popou.BaseBottomPopupView
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.user.UserInfoUtils
import win.regin.utils.PopupUtils

/**
 * replyId identifies the parent comment whose replies are listed and is sent out when that parent
 * is deleted. qid is parsed with toFloat when the first page arrives, so it must hold a numeric
 * string or that load throws NumberFormatException. dataType goes with each like and delete request.
 */
class ConstellationAllReplyPopup(
    val mContext: Context,
    var replyId: String?,
    val qid: String,
    val dataType: Int
) : BaseBottomPopupView(mContext) {

    /**
     * Bound to the view with id root inside the inflated popup_all_reply layout, so it can be read
     * only after inflation; it is first touched in onCreate and in observer callbacks.
     */
    private val binding by viewBinding(PopupAllReplyBinding::bind, R.id.root)
    private val mAdapter: ConstellationAllReplyAdapter by lazy { ConstellationAllReplyAdapter() }
    /**
     * Built directly with its constructor, so each popup owns its own instance and requests.
     */
    private val viewModel: MainConstellationFragmentViewModel by lazy { MainConstellationFragmentViewModel() }
    /**
     * Filled with ids when a page arrives and sent when the timer ends in dismiss; if the popup
     * closes before any load succeeds, it is sent empty.
     */
    private val properties: JSONObject by lazy { JSONObject() }

    private var reportList: List<ReportListsEntity>? = null
    private var pageIndex: Int = 1
    private var userInfo: UserInfo? = null
    /**
     * Set from the parent's reply_num on the first page, then moved by one for each reply added or
     * deleted.
     */
    private var replyCount: Int? = 0
    /**
     * Row index of the reply chosen for deletion. It is kept apart from selectPosition, the row
     * being liked, so a like and a delete don't overwrite each other's target.
     */
    private var position: Int = 0
    /**
     * Chooses the deletion outcome: true means the parent comment was deleted and the popup
     * closes; false means a single reply row is removed.
     */
    private var isDelLevel1: Boolean = false
    private var commentContent: String = ""
    private var replyNickname: String? = null
    private var commentDetail = CommentDetail()
    private var eventName = "QuestionCommentReplyView"
    private var evaluateId: String? = null
    private var deleteReplyId: String? = null
    /**
     * 1 when the report targets the parent comment, 2 when it targets a reply; both this and
     * reportTargetId are read only when a reason is picked.
     */
    private var reportType: Int = 0
    private var reportTargetId: String? = null
    private var reportPopup: ReportDialog? = null
    private var selectPosition: Int = 0
    /**
     * True routes the next like result to the header, false to the reply row at selectPosition.
     */
    private var isPrimaryLike: Boolean = false

    /**
     * Builds the VmResult from the caller's block once, then observes with this popup as lifecycle
     * owner. Success and Error each run their own handler and then onComplete, so a progress shown
     * by onLoading is dismissed on either outcome; any other state is ignored.
     */
    private fun <T> LiveData<VmState<T>>.vmObserver(block: VmResult<T>.() -> Unit) {
        val result = VmResult<T>().apply(block)
        observe(this@ConstellationAllReplyPopup, Observer { state ->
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
                else -> {}
            }
        })
    }

    private fun setupObservers() {
        // Receives draft text for the reply box. A non-empty value becomes the hint after the
        // reply prefix and is kept in commentContent so the input popup reopens with it; an empty
        // value falls back to the replied nickname and clears commentContent.
        MessageBus.get<String>("commentContent").observe(this, Observer<String> { content ->
            binding.unInputKey.etContent.hint = if (content != "") "回复 $content" else "回复 $replyNickname"
            commentContent = if (content != "") content else ""
        })

        // A reply posted elsewhere arrives as CommentData and becomes a UserInfo row inserted at
        // the top. For example, with replyCount 4 the title becomes the reply_count string
        // formatted with 5, and the empty label is hidden because the list now has a row.
        MessageBus.get<CommentData>("22").observe(this, Observer<CommentData> { comment ->
            userInfo = UserInfo().apply {
                id = comment?.id
                avatar1 = comment?.avatar1
                // Without nickname2 the row uses avatar; when nickname2 is present it uses
                // avatar1.
                if (comment?.nickname2 == null) {
                    avatar = comment.avatar
                } else {
                    avatar = comment.avatar1
                }
                nickname1 = comment?.nickname1
                nickname2 = comment?.nickname2
                create_time = comment?.create_time
                content = comment?.content
                is_good = comment?.is_good
                is_owner = comment?.is_owner
                reply_num = comment?.reply_num
                user_tag = comment?.user_tag
                like_num = comment?.good_num
                avatar_adorn = comment?.avatar_adorn
                badge = comment?.badge?.toMutableList()
            }
            replyCount = replyCount?.plus(1)
            val replyCountText = String.format(mContext.getString(R.string.reply_count), "$replyCount")
            binding.secondTitle.text = replyCountText
            binding.tvCommentEmpty.hide()
            userInfo?.let { mAdapter.addData(0, it) }
        })

        // initUI runs before pageIndex is advanced, so it still sees the number of the page just
        // loaded and can tell the first page (replace the list, fill the header) from later ones
        // (append).
        viewModel.commentReplyListLiveData.vmObserver {
            onLoading = { showProgress() }
            // Example: with last_page 3, the loads of pages 1 and 2 call loadMoreComplete and move
            // pageIndex to 2 and then 3; the load of page 3 matches last_page and calls
            // loadMoreEnd. A last_page of 0 also ends paging.
            onSuccess = { data ->
                commentDetail = data
                initUI()
                properties.put("question_id", qid.toFloat())
                properties.put("author_id", data.author_id?.toFloat())
                properties.put("owner_id", data.comment_info?.owner_id?.toFloat())
                if (pageIndex != data.last_page && data.last_page != 0) {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    pageIndex += 1
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
            onComplete = { dismissProgress() }
            onError = { e ->
                mAdapter.loadMoreModule.loadMoreFail()
                ToastUtils.showShort(e.message)
            }
        }

        // Handles a finished deletion. For the parent, its id is passed under delParent and the
        // popup closes. For a reply, the count drops by one, deleteReplyId is passed under
        // replyIdDel, the row at position is removed, and the empty label shows once no rows
        // remain; deleting the only reply gives a count of 0 and a visible label.
        viewModel.genericLiveData.vmObserver {
            onSuccess = {
                if (isDelLevel1) {
                    MessageBus.get("delParent").post(replyId)
                    dismiss()
                } else {
                    replyCount = replyCount?.minus(1)
                    val count = String.format(mContext.getString(R.string.reply_count), "$replyCount")
                    binding.secondTitle.text = count
                    MessageBus.get("replyIdDel").post(deleteReplyId)
                    mAdapter.data.removeAt(position)
                    mAdapter.notifyDataSetChanged()
                    binding.tvCommentEmpty.visibility = if (mAdapter.data.size != 0) View.GONE else View.VISIBLE
                }
            }
            onError = { e -> ToastUtils.showShort(e.message) }
        }

        // Applies a like toggle locally once the request succeeds, choosing the header or a reply
        // row by isPrimaryLike.
        viewModel.commentGoodLiveData.vmObserver {
            onSuccess = {
                if (isPrimaryLike) {
                    commentDetail.comment_info?.is_good = if (commentDetail.comment_info?.is_good == 1) 0 else 1
                    binding.replyLayout.setGive(commentDetail.comment_info?.is_good == 1)

                    commentDetail.comment_info?.apply {
                        // good_num follows the new is_good: turning a like on with good_num 7
                        // gives 8, and turning it off gives 6. A null good_num stays null and the
                        // header shows 0.
                        good_num = if (commentDetail.comment_info?.is_good == 1) good_num?.plus(1) else good_num?.minus(1)
                    }
                    binding.replyLayout.giveCount = commentDetail.comment_info?.good_num ?: 0
                    MessageBus.get("commentLike").post(commentDetail.comment_info?.id)
                } else {
                    // The row at selectPosition is cast to UserInfo, so that row must hold one. A
                    // null good_num becomes 0 in either direction.
                    val childInfo = mAdapter.data[selectPosition] as UserInfo
                    childInfo.is_good = if (childInfo.is_good == 1) 0 else 1
                    val isLike = childInfo.is_good == 1
                    childInfo.good_num = if (isLike) childInfo.good_num?.plus(1) ?: 0 else childInfo.good_num?.minus(1) ?: 0
                    mAdapter.notifyItemChanged(selectPosition)
                    MessageBus.get("replyLike").post(childInfo.id)
                }
            }
        }

        // Keeps the latest reason list; showReportPopup builds no dialog while it is null or
        // empty.
        viewModel.reportListLiveData.vmObserver {
            onSuccess = { list ->
                if (reportList == null) {
                    reportList = ArrayList()
                }
                reportList = list
            }
        }

        viewModel.requestLiveData.vmObserver {
            onSuccess = { ToastUtils.showShort("举报成功") }
            onError = { e -> ToastUtils.showShort(e.message) }
        }
    }

    // Type 1 deletes the parent comment, type 2 a reply; genericLiveData's observer handles the result.
    private fun deleteReply(id: String, type: Int) = viewModel.delComment(id, type, dataType)

    /**
     * loadCommentPage(2) runs on every call, including each load-more. Replies are requested only
     * while replyId is non-null, with the current pageIndex.
     */
    private fun fetchReplyData() {
        viewModel.loadReportList(2)
        replyId?.let { viewModel.loadArticleCommentReplies(it, pageIndex) }
    }

    /**
     * The empty label follows only the latest page's data: an empty list shows it, and a null list
     * hides it and leaves the adapter untouched.
     */
    private fun initUI() {
        binding.tvCommentEmpty.visibility = if (commentDetail.data?.isEmpty() == true) View.VISIBLE else View.GONE

        if (commentDetail.data != null) {
            if (pageIndex == 1) mAdapter.setList(commentDetail.data) else mAdapter.addData(commentDetail.data!!)
        }

        // The hint, count, header and header click handlers are set only from the first page;
        // later pages only append rows.
        if (pageIndex == 1) {
            replyNickname = commentDetail.comment_info?.nickname
            binding.unInputKey.etContent.hint = if (!replyNickname.isNullOrEmpty()) "回复 $replyNickname" else "说点什么吧~"

            replyCount = commentDetail.comment_info?.reply_num
            binding.secondTitle.text = String.format(mContext.getString(R.string.reply_count), "$replyCount")

            binding.replyLayout.apply {
                // enableFrame takes the value of this if-expression, and the frame image is set
                // only in the branch where avatar_adorn is present.
                civReplyHeader?.enableFrame = if (commentDetail.comment_info?.avatar_adorn.isNullOrEmpty()) {
                    View.INVISIBLE
                } else {
                    frameAvatar = "https://oss.media.example/" + commentDetail.comment_info?.avatar_adorn
                    View.VISIBLE
                }
                replyHeader = "https://oss.media.example/" + commentDetail.comment_info?.avatar
                civReplyHeader?.avatarAndFrameSize = 30f
                nickName = commentDetail.comment_info?.nickname
                content = commentDetail.comment_info?.content
                createTime = commentDetail.comment_info?.create_time
                setGive(commentDetail.comment_info?.is_good == 1)
                giveCount = commentDetail.comment_info?.good_num ?: 0
                identity = commentDetail.comment_info?.user_tag ?: 0
            }

            // When the user is logged out, this closes the popup and opens LoginActivity, with
            // FLAG_ACTIVITY_NEW_TASK because the view's context need not be an Activity. When
            // logged in, it marks the next like result as the header's and sends the like (type 1,
            // status 1 to like, 2 to take it back).
            binding.replyLayout.likeClick = { liked ->
                if (!UserInfoUtils.isLoggedIn()) {
                    dismiss()
                    val layoutContext = binding.replyLayout.context
                    layoutContext.startActivity(Intent(layoutContext, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } else {
                    isPrimaryLike = true
                    commentDetail.comment_info?.id?.let { viewModel.likeComment(it, 1, if (liked) 1 else 2, dataType) }
                }
            }

            // Targets the parent comment's id and nickname. These fields stay set, so a later tap
            // on the bottom bar replies to the same target.
            binding.replyLayout.replyContentClick = {
                evaluateId = commentDetail.comment_info?.id
                replyNickname = commentDetail.comment_info?.nickname
                XPopup.Builder(mContext).autoOpenSoftInput(true).hasShadowBg(true).isDestroyOnDismiss(true).asCustom(InputKeyPopup30dp(2, mContext, replyId, evaluateId, replyNickname)).show()
            }

            // Menu entries come from isOwner2 with the owner flag and 2. reportType and
            // reportTargetId are set before the menu shows, so a report picked from it names this
            // comment.
            binding.replyLayout.moreClick = { targetView ->
                reportType = 1
                reportTargetId = commentDetail.comment_info?.id
                val layoutContext = binding.replyLayout.context
                val user = UserInfo()
                PopupUtils.showListPopup(layoutContext, targetView, user.isOwner2(commentDetail.comment_info?.is_owner ?: 0, 2)) { _, moreContent ->
                    if (UserInfoUtils.isLoggedIn()) {
                        // Choosing delete marks the parent-level outcome; any other entry opens
                        // the report dialog.
                        if (moreContent == "删除") {
                            isDelLevel1 = true
                            commentDetail.comment_info?.id?.let { deleteReply(it, 1) }
                        } else {
                            showReportPopup()
                        }
                    } else {
                        dismiss()
                        layoutContext.startActivity(Intent(layoutContext, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                }
            }
        }
    }

    /**
     * The dialog is built once, on the first call that finds a non-empty reason list, and is
     * reused after that. Its callback reads reportTargetId and reportType when a reason is picked,
     * so the report goes to whichever header or reply last opened a menu.
     */
    private fun showReportPopup() {
        if (!reportList.isNullOrEmpty() && reportPopup == null) {
            reportPopup = ReportDialog(context, reportList!!) { reportId ->
                reportTargetId?.let { targetId ->
                    viewModel.loadRequestInfo(targetId, reportId, reportType)
                }
            }
        }
        reportPopup?.showDialog()
    }

    /**
     * Ends the timer started in onCreate with the collected properties, then clears replyNickname
     * and replyId after the popup closes.
     */
    override fun dismiss() {
        SensorsDataAPI.sharedInstance().trackTimerEnd(eventName, properties)
        super.dismiss()
        replyNickname = ""
        replyId = ""
    }

    override fun getImplLayoutId() = R.layout.popup_all_reply

    /**
     * Order: start the timer, register the observers, request the first page, then set up the
     * views and handlers.
     */
    override fun onCreate() {
        super.onCreate()
        SensorsDataAPI.sharedInstance().trackTimerStart(eventName)
        setupObservers()
        fetchReplyData()

        binding.rlCommMsg.apply {
            // Clicks are blocked for one second after each tap.
            setOnClickListener {
                isClickable = false
                val popupContext = this@ConstellationAllReplyPopup.context
                if (UserInfoUtils.isLoggedIn()) {
                    // The bottom bar passes commentContent, so a draft received under the
                    // commentContent key reopens in the input, along with the current evaluateId
                    // and replyNickname.
                    XPopup.Builder(mContext).autoOpenSoftInput(true).hasShadowBg(true).isDestroyOnDismiss(true).asCustom(InputKeyPopup30dp(2, popupContext, replyId, evaluateId, replyNickname, commentContent, 2)).show()
                } else {
                    dismiss()
                    popupContext.startActivity(Intent(popupContext, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                postDelayed({ isClickable = true }, 1000)
            }
        }

        binding.replyList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Load-more calls fetchReplyData with the current pageIndex; the reply-list observer then
        // sets the complete, end or fail state.
        mAdapter.loadMoreModule.apply {
            loadMoreView = AppLoadMoreView()
            isEnableLoadMore = true
            setOnLoadMoreListener { fetchReplyData() }
            isAutoLoadMore = true
        }

        mAdapter.apply {
            val popupContext = this@ConstellationAllReplyPopup.context

            // Records the row index and clears isPrimaryLike so the like result updates this
            // reply, then sends the reply's like (type 2).
            onLikeClick = { position, id, liked ->
                if (!UserInfoUtils.isLoggedIn()) {
                    dismiss()
                    popupContext.startActivity(Intent(popupContext, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } else {
                    isPrimaryLike = false
                    selectPosition = position
                    viewModel.likeComment(id, 2, if (liked) 1 else 2, dataType)
                }
            }

            onReplyContentClick = { id, nickname ->
                evaluateId = id
                replyNickname = nickname
                XPopup.Builder(mContext).autoOpenSoftInput(true).hasShadowBg(true).isDestroyOnDismiss(true).asCustom(InputKeyPopup30dp(2, mContext, replyId, evaluateId, replyNickname)).show()
            }

            // Reports from this menu use reportType 2 with the reply's id; isOwner2 receives the
            // reply's owner flag and 3.
            onMoreClick = { targetView, position, item ->
                reportType = 2
                reportTargetId = item.id
                val user = UserInfo()
                PopupUtils.showListPopup(popupContext, targetView, user.isOwner2(item.is_owner ?: 0, 3)) { _, moreContent ->
                    if (UserInfoUtils.isLoggedIn()) {
                        if (moreContent == "删除") {
                            isDelLevel1 = false
                            // position and deleteReplyId are stored before deleteReply, so the
                            // deletion result removes this row and passes on this id.
                            this@ConstellationAllReplyPopup.position = position
                            deleteReplyId = item.id
                            item.id?.let { deleteReply(it, 2) }
                        } else {
                            showReportPopup()
                        }
                    } else {
                        dismiss()
                        popupContext.startActivity(Intent(popupContext, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                }
            }
        }

        // Closing goes through dismiss, so the timer ends and the reply fields are cleared.
        binding.closeIcon.setOnClickListener { dismiss() }
    }
}

/*
 * Click listeners for the discussion detail screen that briefly disable a view while they act.
 * Each one clears targetView's clickable flag, then shows the input popup or opens the image
 * viewer on the activity's image URLs. It then posts a runnable that makes targetView clickable
 * again after delayMillis. The flag is set on targetView, not on the clicked plugView, so the two
 * can be different views.
 */
package com.talletra.goddess.ui.collsteation.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.clickEffect
import app.ui.hide
import app.ui.show
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.module_ui.UIAvatar
import com.example.module_ui.UIImgLabelList
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.mivizo.project.mvvm.core.util.DensityUtils
import com.talletra.goddess.R
import com.talletra.goddess.beans.goddess.ReportListsEntity
import com.talletra.goddess.databinding.ActivityConstellationDiscussDetailsLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.track2
import com.talletra.goddess.ui.answer.bean.CommentData
import com.talletra.goddess.ui.answer.bean.CommentDetail
import com.talletra.goddess.ui.answer.bean.ReplyList
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.talletra.goddess.ui.answer.vm.SendQuestionVm
import com.talletra.goddess.ui.astrolable.kotlin.vm.AstroFortuneViewModel
import com.talletra.goddess.ui.collsteation.adapter.ConstellationDiscussCommentAdapter
import com.talletra.goddess.ui.live.video.utils.SpanTextBuilder
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.popup.ConstellationAllReplyPopup
import com.talletra.goddess.ui.main.kotlin.vm.MainConstellationFragmentViewModel
import com.talletra.goddess.ui.mine.kotlin.vm.MindModel
import com.talletra.goddess.util.AvatarLabelHelper
import com.talletra.goddess.view.popup.InputKeyPopup30dp
import eventbus.MessageBus
import com.talletra.goddess.ui.main.view.CustomLoadMoreView
import report.ReportDialog
import win.regin.base.BaseVmActivity
import win.regin.base.common.fillIntentArguments
import win.regin.base.ext.vmObserver
import win.regin.utils.DisplayUtils2 as DisplayUtils
import win.regin.utils.PopupUtils
import win.regin.view.widget.ExpandButtonLayout

// Disables the view while handling a click and re-enables it after the delay.
class ThrottleClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: ConstellationDiscussDetailsActivity
) : View.OnClickListener {

    /**
     * This only restores the flag. Posted on targetView, it runs on the main thread after the
     * delay: when delayMillis is 500, that is 500 ms after the click.
     */
    class ReenableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    override fun onClick(plugView: View) {
        // While clickable is false, Android does not turn touches into clicks, so repeated taps
        // within the delay do not reopen the popup.
        targetView.isClickable = false
        activity.showInputPopup()
        targetView.postDelayed(ReenableClickRunnable(targetView), delayMillis)
    }
}

class ThrottleClickListenerSecond(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: ConstellationDiscussDetailsActivity
) : View.OnClickListener {

    class ReenableSecondClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    override fun onClick(plugView: View) {
        targetView.isClickable = false
        activity.showInputPopup()
        targetView.postDelayed(ReenableSecondClickRunnable(targetView), delayMillis)
    }
}

class ImageStateZeroClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: ConstellationDiscussDetailsActivity
) : View.OnClickListener {

    override fun onClick(plugView: View) {
        targetView.isClickable = false
        val image: ImageView? = activity.photoView1
        // If photoView1 is null, no viewer opens, but the view is still re-enabled below.
        if (image != null) {
            PopupUtils.showImageViewer(
                context = activity,
                view = image,
                position = 0,
                data = activity.imageUrls
            )
        }
        targetView.postDelayed(ReenableImageZeroClickRunnable(targetView), delayMillis)
    }

    class ReenableImageZeroClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}

class ImageStateOneClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: ConstellationDiscussDetailsActivity
) : View.OnClickListener {

    class ReenableImageOneClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    override fun onClick(plugView: View) {
        targetView.isClickable = false
        // Works like the index 0 listener, but opens the viewer at index 1, anchored on the second
        // photo view.
        val image: ImageView? = activity.photoView2
        if (image != null) {
            PopupUtils.showImageViewer(
                context = activity,
                view = image,
                position = 1,
                data = activity.imageUrls
            )
        }
        targetView.postDelayed(ReenableImageOneClickRunnable(targetView), delayMillis)
    }
}

/*
 * Shows one discussion article with its paged comment list, for either constellation or
 * astro-fortune content chosen by the "jumpType" intent extra. Each page load goes through one of
 * two view models. Its result lands in commentDetail and bindArticleInfo fills the list header
 * from it. Likes, deletions, new comments and replies then update the adapter rows in place, so
 * the full list is only reloaded by pull-to-refresh. The header views are plain nullable fields
 * set in getHeaderView, so they stay null until initView has attached the header. Adapter
 * positions count the header as row 0, which is why data indexes are clickedPosition - 1.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class ConstellationDiscussDetailsActivity(private val layoutRes: Int = R.layout.activity_constellation_discuss_details_layout) :
    BaseVmActivity() {

    /**
     * Binds the layout whose root carries the given id; the binding is created on first access of
     * the property.
     */
    private val binding: ActivityConstellationDiscussDetailsLayoutBinding by viewBinding(
        ActivityConstellationDiscussDetailsLayoutBinding::bind,
        com.kwad.sdk.R.id.root
    )
    /**
     * Holds the latest page response; it is replaced on every successful load and read later by
     * bindArticleInfo and the header more button.
     */
    private var commentDetail = CommentDetail()
    /**
     * Full-size image URLs given to the image viewer; indexes 0 to 2 match photoView1 to
     * photoView3. The refresh listener clears it so that page 1 rebuilds it.
     */
    internal val imageUrls = ArrayList<Any>()

    private val commentAdapter by lazy { ConstellationDiscussCommentAdapter() }

    internal val mainViewModel: MainConstellationFragmentViewModel by lazy { MainConstellationFragmentViewModel() }

    internal val astroFortuneViewModel: AstroFortuneViewModel by lazy { AstroFortuneViewModel() }

    internal val dataType by lazy { intent.getIntExtra("dataType", 0) }

    /**
     * Next page to request, starting at 1. It goes up only after a successful load that is not the
     * last page, and refresh resets it to 1.
     */
    internal var pageIndex = 1
    /**
     * Name shown in the input hint, taken from the "commentContent" bus message and passed to
     * InputKeyPopup30dp.
     */
    private var replyHint = ""
    /**
     * Comment row the user last acted on; a reply from the "22" bus message is added to this
     * object's reply_list.
     */
    private var selectedUser = UserInfo()
    /**
     * Local mirror of the article's comment total, counted up and down as comments and replies
     * arrive or are removed, so the header label changes without a reload.
     */
    private var commentCount = 0
    /**
     * Adapter position of the last clicked row. Position 0 is the header, so data lookups subtract
     * 1.
     */
    private var clickedPosition = 0
    /**
     * The dialog of the latest report; each report path builds its own, with its own submit action.
     */
    private var replyPopup: ReportDialog? = null
    private var reportList: List<ReportListsEntity>? = null
    private var newComment: UserInfo? = null
    private var newReply: ReplyList? = null
    private var commentId: String? = null
    private var pageType = 0
    private var targetId: String? = null
    internal var replyParentId: String? = null
    internal var parentPosition = 0
    internal var childPosition = 0
    internal var removePosition = 0
    /**
     * Set by the like callback and read when the like request succeeds, to pick between updating
     * the comment row itself and one of its replies.
     */
    private var isCommentMode = false
    private var targetUserId: String? = null
    private var targetUserName: String? = null

    private val sendQuestionVm: SendQuestionVm by lazy { SendQuestionVm() }

    /**
     * Falls back to "constellation" when the extra is missing, so a plain launch uses the
     * constellation view model.
     */
    private val jumpType: String
        get() = intent.getStringExtra("jumpType") ?: "constellation"

    internal val mindModel: MindModel by lazy { MindModel() }

    /**
     * Runs the action that matches jumpType. Any value other than the two known ones runs neither,
     * so no request is sent.
     */
    private fun switchByJumpType(
        constellationAsAction: () -> Unit,
        astroFortuneAsAction: () -> Unit
    ) {
        when {
            jumpType == "constellation" -> constellationAsAction()
            jumpType == "astroFortune" -> astroFortuneAsAction()
        }
    }

    internal val detailId: String?
        get() = intent.getStringExtra("detailId")

    /**
     * Opens a bottom-sheet list of all replies for targetUserId under this article; the id falls
     * back to an empty string when the intent has none.
     */
    private fun showAllReplyPopup() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(ConstellationAllReplyPopup(this, targetUserId, detailId ?: "", dataType)).show()
    }

    /**
     * Fills the header and the list from commentDetail and must run before pageIndex is increased.
     * On page 1 it replaces the adapter data, on later pages it appends. The empty label follows
     * only the data of the current page.
     */
    private fun bindArticleInfo() {
        // Adds article fields to the tracking properties when the base class provides them; a
        // later put with the same key replaces the earlier value.
        properties?.let {
            it.put("author_id", commentDetail.article_info?.nickname)
            it.put("sign_text", commentDetail.article_info?.sign_name)
            it.put("relation_text", commentDetail.article_info?.relation_name)
            it.put("discuss_id", detailId)
            it.put("author_id", commentDetail.article_info?.author_id)
        }
        emptyView?.visibility = when (commentDetail.data.isNullOrEmpty()) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        if (pageIndex == 1) {
            commentAdapter.loadMoreModule.isEnableLoadMore = true
            commentDetail.data?.let { commentAdapter.setList(it) }
        } else {
            commentDetail.data?.let { commentAdapter.addData(it) }
        }

        // Agree and oppose labels differ by the current vote so that choosing a side shows the
        // total with this user's vote counted once. Example: is_zan 1 and zan_num 5 give "赞同4",
        // "已赞同5" and zan_num2 + 1 for oppose. With zan_num 1 the default text has no number.
        with(binding.expandButton) {
            val isZan = commentDetail.article_info?.is_zan
            val zanNum = commentDetail.article_info?.zan_num
            if (isZan == 1) {
                defTxt = "赞同${if (zanNum == 0) "" else if (zanNum?.minus(1) == 0) "" else zanNum?.minus(1)}"
                defAgreeTxt = "已赞同${zanNum}"
                defNoAgreeTxt = "已反对${commentDetail.article_info?.zan_num2?.plus(1)}"
            } else if (isZan == 2) {
                defTxt = "赞同${if (zanNum == 0) "" else zanNum}"
                defAgreeTxt = "已赞同${zanNum?.plus(1)}"
                defNoAgreeTxt = "已反对${commentDetail.article_info?.zan_num2.toString()}"
            } else {
                defTxt = "赞同${if (zanNum == 0) "" else zanNum}"
                defAgreeTxt = "已赞同${zanNum?.plus(1)}"
                defNoAgreeTxt = "已反对${commentDetail.article_info?.zan_num2?.plus(1)}"
            }
            // A null vote state counts as 0.
            setStatus(commentDetail.article_info?.is_zan ?: 0)
        }

        nicknameView?.text = commentDetail.article_info?.nickname?.replace("\n", "")
        val signName = commentDetail.article_info?.sign_name
        // The sign and relation tags are each wrapped in # marks and coloured before the title.
        // Example: sign "Aries" and no relation give "#Aries# " then the title.
        val signNameText = when {
            !signName.isNullOrEmpty() -> {
                "#$signName# "
            }

            else -> ""
        }
        val relationName = commentDetail.article_info?.relation_name
        val relationNameText = when {
            !relationName.isNullOrEmpty() -> {
                "#$relationName#"
            }

            else -> ""
        }
        SpanTextBuilder.create("")
            .setText(signNameText).setForegroundColor(Color.parseColor("#00D8D3"))
            .setText(relationNameText).setForegroundColor(Color.parseColor("#F5A010"))
            .setText(commentDetail.article_info?.title.toString()).applyTo(titleView)

        // Counts of 0 show the plain discussion label instead of a number (see
        // formatCommentCount).
        createTimeView?.text = " / ${commentDetail.article_info?.create_time}"
        commentCount = commentDetail.article_info?.comment_num ?: 0
        commentCountView?.text = formatCommentCount(commentDetail.article_info?.comment_num ?: 0)

        // Uses !! on the header views, so this must not run before getHeaderView has assigned
        // them.
        AvatarLabelHelper.setAvatar(
            avatarView!!,
            commentDetail.article_info?.avatar,
            40f,
            commentDetail.article_info?.avatar_adorn
        )

        AvatarLabelHelper.setBadgeLabels(
            badgeList!!,
            commentDetail.article_info?.badge ?: arrayListOf()
        )
        // Each photo path is prefixed with the image host for the viewer. The thumbnails add a
        // style query and are nested, so a second or third view is shown only when the list has at
        // least that many entries. Two photos show views 1 and 2 and leave view 3 as the layout
        // has it.
        commentDetail.article_info?.photo_list?.let { photoList ->
            imageUrls.clear()
            photoList.forEach { photoUrl ->
                imageUrls.add("https://img.example//$photoUrl")
            }
            if ((photoList.size) > 0) {
                photoLayout?.show()
                photoView1?.show()
                Glide.with(this).load("https://img.example//${photoList[0]}?x-oss-process=style/ask_img")
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DisplayUtils.dp2px(4, this))))
                    .error(R.drawable.icon_pic_bg_square).into(photoView1!!)
                if ((photoList.size) > 1) {
                    photoView2?.show()
                    Glide.with(this).load("https://img.example//${photoList[1]}?x-oss-process=style/ask_img")
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DisplayUtils.dp2px(4, this))))
                        .error(R.drawable.icon_pic_bg_square).into(photoView2!!)
                    if ((photoList.size) > 2) {
                        photoView3?.show()
                        Glide.with(this)
                            .load("https://img.example//${photoList[2]}?x-oss-process=style/ask_img")
                            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DisplayUtils.dp2px(4, this))))
                            .error(R.drawable.icon_pic_bg_square).into(photoView3!!)
                    }
                }
            }
        }
        // An article with no tag shows the user description text. With a tag, the description is
        // hidden and the tag image is loaded from its full URL instead.
        if (commentDetail.article_info?.getTag().isNullOrEmpty()) {
            tagIconView?.hide()
            userDesView?.show()
            userDesView?.text = commentDetail.article_info?.user_des
        } else {
            tagIconView?.show()
            userDesView?.hide()
            Glide.with(this)
                .load(StringUtil.getWholeUrl(commentDetail.article_info?.getTag()) ?: "")
                .into(tagIconView!!)
        }
    }

    /**
     * Toggles the like on each reply with this id inside the clicked comment row. A like adds 1,
     * counting a null total as 1; an unlike subtracts 1. Example: good_num 3 and is_good 0 become
     * is_good 1 and good_num 4. A result below 0 becomes 1.
     */
    private fun updateReplyLike(id: String) {
        commentAdapter.data[clickedPosition - 1].reply_list?.filter { it.id == id }
            ?.forEach { reply ->
                reply.is_good = if (reply.is_good == 1) 0 else 1
                reply.good_num = if (reply.is_good == 1) {
                    reply.good_num?.plus(1) ?: 1
                } else {
                    val newCount = reply.good_num?.minus(1)
                    if (newCount != null && newCount < 0) 1 else newCount
                }
            }
        // Refreshes the row by adapter position, which includes the header, while the data index
        // above is one less.
        commentAdapter.notifyItemChanged(clickedPosition)
    }

    /** Deletes the comment (type 1) or reply (type 2); genericLiveData's observer updates the list. */
    internal fun handleReplyAction(id: String, type: Int) {
        mainViewModel.delComment(id, type, dataType)
    }

    /**
     * Returns the discussion label for 0, otherwise the count text. A non-zero value is also
     * written back to commentCount, so callers passing the article total resync the local counter.
     */
    private fun formatCommentCount(comment_num: Int): String {
        return if (comment_num == 0) "讨论" else {
            commentCount = comment_num
            "${comment_num}条评论"
        }
    }

    /**
     * Creates a report dialog for each report once report reasons have arrived. If the reason list
     * is still null or empty, nothing is shown. The submit action reports targetId with the
     * pageType set by the last clicked row.
     */
    internal fun showReplyReportPopup() {
        if (reportList != null && reportList?.isNotEmpty() == true) {
            replyPopup = ReportDialog(this, reportList!!) { input ->
                targetId?.let { mainViewModel.loadRequestInfo(it, input, pageType) }
            }
        }
        replyPopup?.showDialog()
    }

    /**
     * Same dialog as above, built for each report, but its submit sends the chosen reason for the
     * article id through sendQuestionVm with type 5.
     */
    private fun showReplyPopup(id: String) {
        if (reportList != null && reportList?.isNotEmpty() == true) {
            replyPopup = ReportDialog(this, reportList!!) { input ->
                sendQuestionVm.requestAnswer(id, input, 5)
            }
        }
        replyPopup?.showDialog()
    }

    /**
     * Logged-out users go to login instead of getting the input popup.
     */
    internal fun showInputPopup() {
        if (UserInstance.isLoggedOut) {
            startActivity(Intent(this, LoginActivity::class.java).fillIntentArguments())
            return
        }
        // The last argument is 1 for constellation articles and 2 for every other jumpType.
        XPopup.Builder(this).autoOpenSoftInput(true).hasShadowBg(true).isDestroyOnDismiss(true)
            .asCustom(
                InputKeyPopup30dp(
                    1,
                    this,
                    detailId,
                    null,
                    null,
                    replyHint,
                    if (jumpType != "constellation") 2 else 1
                )
            ).show()
    }

    /**
     * Same toggle as updateReplyLike but on the comment row itself, found at clickedPosition - 1
     * because of the header.
     */
    private fun updateCommentLike() {
        with(commentAdapter.data[clickedPosition - 1]) {
            is_good = if (is_good == 1) 0 else 1
            good_num = if (is_good == 1) {
                good_num?.plus(1) ?: 1
            } else {
                val newCount = good_num?.minus(1)
                if (newCount != null && newCount < 0) 1 else newCount
            }
        }
        commentAdapter.notifyItemChanged(clickedPosition)
    }

    /**
     * Registers every response and bus listener against this activity's lifecycle; all UI updates
     * after the first load come through here.
     */
    override fun createObserver() {
        sendQuestionVm.requestResult.vmObserver(this) {
            onSuccess { }
            onError { ToastUtils.showShort(it.message) }
        }

        mainViewModel.reportListLiveData.vmObserver(this) {
            onSuccess {
                // The later assignment replaces the list, so the result is whatever the response
                // holds.
                if (reportList == null) reportList = arrayListOf()
                reportList = it
            }
        }

        // Runs after a delete succeeds. It lowers the count, removes the row at removePosition
        // when that is 0 or more, and removes a reply when replyParentId is set. The empty label
        // is then recomputed from all adapter data.
        mainViewModel.genericLiveData.vmObserver(this) {
            onSuccess {
                commentCount--
                commentCountView?.text = formatCommentCount(commentCount)
                if (removePosition >= 0) {
                    commentAdapter.removeAt(removePosition)
                }

                // parentPosition is an adapter position, so the parent comment is read at
                // parentPosition - 1 and the reply at childPosition is removed from it.
                replyParentId?.let {
                    commentAdapter.data[parentPosition - 1].reply_num =
                        commentAdapter.data[parentPosition - 1].reply_num?.minus(1)
                    commentAdapter.data[parentPosition - 1].reply_list?.removeAt(childPosition)
                    commentAdapter.notifyDataSetChanged()
                }
                emptyView?.visibility = when (commentAdapter.data.isEmpty()) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }
            onError { ToastUtils.showShort(it.message) }
        }

        // On a successful like request, isCommentMode and commentId, stored by the like callback,
        // decide which row changes.
        mainViewModel.commentGoodLiveData.vmObserver(this) {
            onSuccess {
                if (isCommentMode) {
                    updateCommentLike()
                } else {
                    commentId?.let { exp ->
                        updateReplyLike(
                            id = exp
                        )
                    }
                }
            }
            onError { ToastUtils.showShort(it.message) }
        }

        mainViewModel.requestLiveData.vmObserver(this) {
            onSuccess { }
            onError { ToastUtils.showShort(it.message) }
        }

        // Page results for constellation articles. The refresh spinner shows while loading and is
        // hidden on completion whatever the outcome.
        mainViewModel.commentDetailLiveData.vmObserver(this@ConstellationDiscussDetailsActivity) {
            onLoading {
                binding.swipeRefresh.isRefreshing = true
            }
            onSuccess {
                commentDetail = it
                bindArticleInfo()
                // A last_page of 0 is treated as a single page. Example: last_page 3 and pageIndex
                // 1 keep load-more enabled and make the next request ask for page 2; at pageIndex
                // 3 load-more ends.
                when (pageIndex == it.last_page || it.last_page == 0) {
                    true -> commentAdapter.loadMoreModule.loadMoreEnd()
                    else -> {
                        commentAdapter.loadMoreModule.loadMoreComplete()
                        pageIndex++
                    }
                }
            }
            // On failure pageIndex is not raised, so the next load-more asks for the same page
            // again.
            onError {
                commentAdapter.loadMoreModule.loadMoreFail()
                ToastUtils.showShort(it.message)
            }
            onComplete {
                binding.swipeRefresh.isRefreshing = false
            }
        }

        // The astro-fortune counterpart of the observer above, with the same paging rules.
        astroFortuneViewModel.getArticleDetails().vmObserver(this@ConstellationDiscussDetailsActivity) {
            onLoading {
                binding.swipeRefresh.isRefreshing = true
            }
            onSuccess {
                commentDetail = it
                bindArticleInfo()
                when (pageIndex == it.last_page || it.last_page == 0) {
                    true -> commentAdapter.loadMoreModule.loadMoreEnd()
                    else -> {
                        commentAdapter.loadMoreModule.loadMoreComplete()
                        pageIndex++
                    }
                }
            }
            onError {
                commentAdapter.loadMoreModule.loadMoreFail()
                ToastUtils.showShort(it.message)
            }
            onComplete {
                binding.swipeRefresh.isRefreshing = false
            }
        }

        // A non-empty name turns the input hint into a reply prompt and shows the submit button.
        // An empty string restores the default hint and hides it. The same value is kept for
        // showInputPopup.
        MessageBus.get<String>("commentContent").observe(this, Observer { str ->
            binding.titleText.apply {
                this.hint = if (str != "") {
                    binding.countText.show()
                    "回复 $str"
                } else {
                    binding.countText.hide()
                    "说点什么吧~"
                }
            }
            replyHint = if (str != "") str else ""
        })

        // Removes every top-level comment with this id, then lowers the count by one and
        // recomputes the empty label.
        MessageBus.get<String>("delParent").observe(this, Observer { replyId ->
            commentAdapter.data.filter { it.id == replyId }.forEach {
                commentAdapter.data.remove(it)
            }
            commentAdapter.notifyDataSetChanged()
            commentCount--
            commentCountView?.text = formatCommentCount(commentCount)

            emptyView?.visibility = when (commentAdapter.data.isEmpty()) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        })

        // Removes a reply from the row at clickedPosition - 1 and lowers both that row's reply_num
        // and the article count, so clickedPosition must still point at the reply's parent.
        MessageBus.get<String>("replyIdDel").observe(this, Observer { replyId ->
            with(commentAdapter.data[clickedPosition - 1]) {
                reply_num = reply_num?.minus(1)
                reply_list?.filter { it.id == replyId }
                    ?.forEach { reply_list?.remove(it) }
            }

            commentAdapter.notifyItemChanged(clickedPosition)
            commentCount--
            commentCountView?.text = formatCommentCount(commentCount)
        })

        MessageBus.get<String>("commentLike").observe(this, Observer {
            updateCommentLike()
        })

        MessageBus.get<String>("replyLike").observe(this, Observer { id ->
            updateReplyLike(id = id)
        })

        // Builds a comment row from the posted data and puts it first, hides the empty label and
        // raises the count. avatar1 takes avatar when nickname2 is null.
        MessageBus.get<CommentData>("21").observe(this, Observer { commentInfo ->
            newComment = UserInfo().apply {
                id = commentInfo?.id
                avatar = commentInfo?.avatar
                avatar1 = if (commentInfo?.nickname2 == null) commentInfo.avatar else commentInfo.avatar1
                nickname = commentInfo?.nickname
                create_time = commentInfo?.create_time
                content = commentInfo?.content
                is_good = commentInfo?.is_good
                is_owner = commentInfo?.is_owner
                reply_num = commentInfo?.reply_num
                user_tag = commentInfo?.user_tag
                like_num = commentInfo?.good_num
                avatar_adorn = commentInfo?.avatar_adorn
                avatar_adorn1 = commentInfo?.avatar_adorn1
            }
            newComment?.let {
                commentAdapter.addData(0, it)
                emptyView?.hide()
                commentCount++
                commentCountView?.text = formatCommentCount(commentCount)
            }
        })

        // Adds the posted reply to selectedUser, starting a new list when it has none, and raises
        // its reply_num from 0 when null.
        MessageBus.get<CommentData>("22").observe(this, Observer { commentInfo ->
            newReply = ReplyList().apply {
                id = commentInfo?.id
                avatar = commentInfo.avatar
                avatar1 = if (commentInfo?.nickname2 == null) commentInfo.avatar else commentInfo.avatar1
                nickname1 = commentInfo?.nickname1
                nickname2 = commentInfo?.nickname2
                create_time = commentInfo?.create_time
                content = commentInfo?.content
                is_owner = commentInfo?.is_owner
                is_good = commentInfo?.is_good
                user_tag = commentInfo?.user_tag
                like_num = commentInfo?.good_num
                avatar_adorn = commentInfo?.avatar_adorn
                avatar_adorn1 = commentInfo?.avatar_adorn1
            }
            val replyNum = selectedUser.reply_num ?: 0
            selectedUser.reply_num = replyNum + 1
            newReply?.let { reply ->
                if (selectedUser.reply_list == null) {
                    selectedUser.reply_list = newReply?.let { arrayListOf(it) }
                } else {
                    selectedUser.reply_list?.add(0, reply)
                }
                // Position 0 is the header, so a 0 is moved to 1, the first data row; any other
                // position is used as stored.
                commentAdapter.notifyItemChanged(
                    when (clickedPosition != 0) {
                        true -> clickedPosition
                        else -> clickedPosition + 1
                    }
                )
                emptyView?.hide()
                commentCount++
                commentCountView?.text = formatCommentCount(commentCount)
            }
        })

        mainViewModel.articleZanLiveData.vmObserver(this) {
            onSuccess { }
            onError { ToastUtils.showShort(it.message) }
        }

        // After the add request succeeds, posts true on the "ConstellationBlackList" channel and
        // closes this screen.
        mindModel.addResult.vmObserver(this@ConstellationDiscussDetailsActivity) {
            onSuccess {
                MessageBus.get<Boolean>("ConstellationBlackList").post(true)
                finish()
            }
            onError { ToastUtils.showShort(it.message) }
        }
    }

    private var articleLayout: LinearLayout? = null
    private var articleTagLayout: LinearLayout? = null
    private var nicknameView: TextView? = null
    private var createTimeView: TextView? = null
    private var likeCountView: TextView? = null
    private var titleView: TextView? = null
    private var userDesView: TextView? = null
    private var hintView: TextView? = null
    private var emptyView: TextView? = null
    private var commentCountView: TextView? = null
    private var headerTitleView: TextView? = null
    private var avatarView: UIAvatar? = null
    private var badgeList: UIImgLabelList? = null
    private var tagIconView: ImageView? = null
    internal var photoView1: ImageView? = null
    internal var photoView2: ImageView? = null
    private var photoView3: ImageView? = null
    private var photoLayout: LinearLayout? = null
    private var bottomLayout: LinearLayout? = null

    /**
     * Inflates the list header and stores its views in the fields above. Some parts of the layout
     * are hidden right away. It must run before bindArticleInfo and onClickListener, which read
     * those fields.
     */
    override fun getHeaderView(): View {
        val headerView = layoutInflater.inflate(
            R.layout.item_header_constellation_detail_layout,
            binding.commentList,
            false
        )
        headerView.findViewById<View>(R.id.view).hide()
        headerView.findViewById<View>(R.id.tvCommentCount).hide()
        headerView.findViewById<View>(R.id.tvBrowseCount).hide()

        articleLayout = headerView.findViewById(R.id.articleLayout)
        articleTagLayout = headerView.findViewById(R.id.articleTagLayout)
        nicknameView = headerView.findViewById(R.id.nicknameView)
        createTimeView = headerView.findViewById(R.id.createTimeView)
        likeCountView = headerView.findViewById(R.id.likeCountView)
        titleView = headerView.findViewById(R.id.titleView)
        userDesView = headerView.findViewById(R.id.userDesView)
        avatarView = headerView.findViewById(R.id.avatarView)
        badgeList = headerView.findViewById(R.id.badgeList)
        commentCountView = headerView.findViewById(R.id.commentCountView)
        headerTitleView = headerView.findViewById(R.id.headerTitleView)
        tagIconView = headerView.findViewById(R.id.tagIconView)
        photoView1 = headerView.findViewById(R.id.photoView1)
        photoView2 = headerView.findViewById(R.id.photoView2)
        photoView3 = headerView.findViewById(R.id.photoView3)
        photoLayout = headerView.findViewById(R.id.photoLayout)

        // Each thumbnail gets a third of the screen width minus 10. Example: a 1080 wide screen
        // gives 350 for each.
        val photoWidth = DensityUtils.getScreenWidth(headerView.context) / 3 - 10
        photoView1?.layoutParams?.width = photoWidth
        photoView2?.layoutParams?.width = photoWidth
        photoView3?.layoutParams?.width = photoWidth

        hintView = headerView.findViewById(R.id.hintView)
        emptyView = headerView.findViewById(R.id.emptyView)
        bottomLayout = headerView.findViewById(R.id.bottomLayout)

        // The more button passes ownership of the article, from commentDetail.isself, to the list
        // popup. Its action opens the article report dialog.
        headerView.findViewById<ImageView>(R.id.ivMore).setOnClickListener {
            val hasOwner = UserInfo().isOwner(commentDetail.isself, 1)
            PopupUtils.showListPopup(this, it, hasOwner) { _, _ ->
                detailId?.let { id -> showReplyPopup(id) }
            }
        }

        headerTitleView?.hide()
        bottomLayout?.hide()
        hintView?.hide()
        articleLayout?.hide()
        likeCountView?.hide()
        articleTagLayout?.hide()

        return headerView
    }

    /**
     * Requests the current pageIndex for detailId. For constellation articles it also asks for the
     * discuss data and calls taskSuccess. With no detailId, no article request is sent. Refresh
     * calls this again after resetting the page.
     */
    override fun initData() {
        // Fold clicks are enabled only for logged-in users; onFoldBlocked below sends logged-out
        // users to login.
        binding.expandButton.setClickFold(!UserInstance.isLoggedOut)
        switchByJumpType(constellationAsAction@{
            mainViewModel.loadReportList(2)
            detailId?.let {
                mainViewModel.loadArticleDetail(it, pageIndex)
            }
            mainViewModel.taskSuccess()
        }, astroFortuneAsAction@{
            detailId?.let {
                astroFortuneViewModel.loadArticleDetails(pageIndex, it)
            }
        })
    }

    override fun getLayoutId() = layoutRes

    override fun initToolBar() {
        title = "讨论详情"
        setHeadVisibility(View.VISIBLE)
        mToolBar.navigationIcon = ContextCompat.getDrawable(
            this,
            com.talletra.goddess.model_bean.R.drawable.icon_back_black
        )
    }

    /**
     * Sets up pull-to-refresh and the list, and attaches the header before the adapter is set on
     * the RecyclerView.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            swipeRefresh.apply {
                show()
                setColorSchemeColors(ContextCompat.getColor(this@ConstellationDiscussDetailsActivity, R.color.color_main))
                // Refresh turns load-more off, clears the viewer URLs and reloads page 1.
                // Load-more is not switched back on here.
                setOnRefreshListener {
                    imageUrls.clear()
                    commentAdapter.loadMoreModule.isEnableLoadMore = false
                    pageIndex = 1
                    initData()
                }
            }
            commentList.apply {
                layoutManager = LinearLayoutManager(this@ConstellationDiscussDetailsActivity)
            }
            commentAdapter.apply {
                setHeaderView(getHeaderView())
            }.also {
                binding.commentList.adapter = it
            }.apply {
                loadMoreModule.run {
                    this.loadMoreView = CustomLoadMoreView()
                    this.isEnableLoadMore = true
                    // Load-more requests only the article detail for the current pageIndex,
                    // through the view model that matches jumpType.
                    this.setOnLoadMoreListener {
                        detailId?.let {
                            switchByJumpType(constellationAsAction@{
                                mainViewModel.loadArticleDetail(it, pageIndex)
                            }, astroFortuneAsAction@{
                                astroFortuneViewModel.loadArticleDetails(pageIndex, it)
                            })
                        }
                    }
                    this.isAutoLoadMore = true
                }
            }
        }
    }

    /**
     * Hooks the agree/oppose button, the input triggers and the adapter callbacks. The photo hooks
     * need the header fields, so this has to follow initView.
     */
    override fun onClickListener() {
        binding.apply {
            expandButton.setExpandListener(object : ExpandButtonLayout.ExpandListener {
                // Cancelling a vote sends the cancel request and then tracks it. Status 3 is
                // logged as cancelling an agree, any other status as cancelling an oppose.
                override fun onExpandChanged(status: Int) {
                    LogUtils.e("====status===")
                    switchByJumpType(constellationAsAction@{
                        detailId?.let {
                            mainViewModel.articleZan(it, status, 1)
                        }
                    }, astroFortuneAsAction@{
                        detailId?.let {
                            astroFortuneViewModel.zan(it, status)
                        }
                    })

                    val actionTxt = when (status == 3) {
                        true -> "取消赞同"
                        else -> "取消反对"
                    }
                    track2(
                        "ContentHandle",
                        "handle_name" to actionTxt,
                        "content_type" to "星座讨论",
                        "content_category" to "星座讨论"
                    )
                }

                // Status 1 is tracked as agree and any other value as oppose; the status itself
                // goes unchanged to the vote request.
                override fun onStatusSelected(status: Int) {
                    LogUtils.e("====status===")
                    switchByJumpType(constellationAsAction@{
                        detailId?.let {
                            mainViewModel.articleZan(it, status, 1)
                        }
                    }, astroFortuneAsAction@{
                        detailId?.let {
                            astroFortuneViewModel.zan(it, status)
                        }
                    })
                    val actionTxt = when (status == 1) {
                        true -> "赞同"
                        else -> "反对"
                    }
                    track2(
                        "ContentHandle",
                        "handle_name" to actionTxt,
                        "content_type" to "星座讨论",
                        "content_category" to "星座讨论"
                    )
                }

                override fun onFoldBlocked() {
                    if (UserInstance.isLoggedOut) {
                        this@ConstellationDiscussDetailsActivity.startActivity(
                            Intent(this@ConstellationDiscussDetailsActivity, LoginActivity::class.java)
                                .fillIntentArguments()
                        )
                    }
                }
            })

            countText.clickEffect(1000L) {
                showInputPopup()
            }

            titleText.clickEffect(1000L) {
                showInputPopup()
            }

            // Only the row's more button reacts here. It stores the row, sets pageType 1 and
            // targets the comment id, so the report dialog reports that comment; the owner's
            // "删除" deletes it instead.
            commentAdapter.setOnItemChildClickListener { adapter, view, position ->
                selectedUser = adapter.data[position] as UserInfo
                if (view.id == R.id.ivMore) {
                    clickedPosition = position
                    pageType = 1
                    targetId = selectedUser.id
                    // Passes the row's is_owner, with null treated as 0, and 2 to isOwner2 to pick
                    // the popup entries.
                    val hasOwner = UserInfo().isOwner2(selectedUser.is_owner ?: 0, 2)
                    PopupUtils.showListPopup(
                        this@ConstellationDiscussDetailsActivity,
                        view,
                        hasOwner,
                        CommentDeleteOrReportAction(this@ConstellationDiscussDetailsActivity, position, adapter)
                    )
                }
            }

            // Stores the liked row, reply or comment id and mode for the commentGoodLiveData
            // observer. The request is not sent here, and logged-out users are sent to login
            // instead.
            commentAdapter.likeCallback = { position, id, _, isComment ->
                when (UserInstance.isLoggedOut) {
                    true -> startActivity(
                        Intent(this@ConstellationDiscussDetailsActivity, LoginActivity::class.java)
                            .fillIntentArguments()
                    )
                    else -> {
                        clickedPosition = position
                        this@ConstellationDiscussDetailsActivity.commentId = id
                        isCommentMode = isComment
                    }
                }
            }

            // Keeps the clicked row and its user, then opens the all-replies popup for that user.
            commentAdapter.contentClickCallback = { position, userId, userName, userInfo ->
                this@ConstellationDiscussDetailsActivity.apply {
                    clickedPosition = position
                    targetUserId = userId
                    targetUserName = userName
                    selectedUser = userInfo
                    showAllReplyPopup()
                }
            }

            // A reply's more button sets pageType 2 and targets the reply id, so the same report
            // dialog reports a reply instead of a comment; the owner's "删除" deletes the reply.
            commentAdapter.moreClickCallback = { view, position, id, replyIndex, isOwner ->
                this@ConstellationDiscussDetailsActivity.apply {
                    pageType = 2
                    this@ConstellationDiscussDetailsActivity.targetId = id
                    PopupUtils.showListPopup(
                        this,
                        view,
                        UserInfo().isOwner2(isOwner, 3),
                        ReplyDeleteOrReportAction(this, position, replyIndex, id)
                    )
                }
            }

            // Each thumbnail opens the viewer at its own index into imageUrls. The ?. calls skip
            // this when the header has not been created.
            photoView1?.clickEffect(1000L) {
                PopupUtils.showImageViewer(
                    this@ConstellationDiscussDetailsActivity,
                    photoView1!!, 0, imageUrls
                )
            }

            photoView2?.clickEffect(1000L) {
                PopupUtils.showImageViewer(
                    this@ConstellationDiscussDetailsActivity,
                    photoView2!!, 1, imageUrls
                )
            }

            photoView3?.setOnClickListener {
                photoView3?.let { view ->
                    PopupUtils.showImageViewer(
                        this@ConstellationDiscussDetailsActivity,
                        view, 2, imageUrls
                    )
                }
            }
        }
    }

    /**
     * Sets the refer name only when none was given, then lets the base class build the tracking
     * properties.
     */
    override fun setProperties() {
        eventName = "SignDiscussDetailView"
        if (referName == null) referName = "星座讨论"
        super.setProperties()
    }
}

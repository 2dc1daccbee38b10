/*
 * Shows one question's discussion page: a header with the question, its photos, tarot, chart and
 * dice data and the consultant's reply, followed by a paged list of comments with nested replies.
 * Each page request goes through SendQuestionVm, and the result observer stores it in
 * commentDetail, binds it through bindQuestionInfo and advances pageIndex for load-more. Likes,
 * deletions and new comments or replies arrive as view-model results or MessageBus events. Those
 * handlers edit the adapter's items in place and keep commentCount and the two count labels in
 * step. Taps record positions, ids and a report type in shared fields, which the later result
 * handlers read to find the row to change.
 */
package com.talletra.goddess.ui.answer.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import eventbus.MessageBus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.talletra.goddess.R
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity
import com.talletra.goddess.beans.goddess.ReportListsEntity
import com.talletra.goddess.databinding.ActivityDiscussBinding
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.adapter.DiscussActivityAdapter
import com.talletra.goddess.ui.answer.bean.CommentData
import com.talletra.goddess.ui.answer.bean.CommentDetail
import com.talletra.goddess.ui.answer.bean.ReplyList
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.talletra.goddess.ui.answer.popup.AllReplyPopup
import com.talletra.goddess.ui.answer.vm.SendQuestionVm
import com.talletra.goddess.util.AstroDivinationHelper as AstroIconUtil
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.ui.mine.kotlin.vm.MindModel
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.AvatarLabelHelper
import com.talletra.goddess.util.RouteUtils
import com.example.module_ui.ConsultantReplyLayout
import com.example.module_ui.UIAvatar
import com.example.module_ui.UIImgLabelList
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.mivizo.project.mvvm.core.util.ScreenUtil
import app.ui.clickWithTrigger
import app.ui.gone
import app.ui.visible
import com.talletra.goddess.ui.main.view.CustomLoadMoreView as AppLoadMoreView
import win.regin.audio.player.AudioPlayerManager as AudioPlayer
import report.ReportDialog as ReportPopup
import win.regin.base.BaseVmActivity
import win.regin.base.common.putExtraPairs
import win.regin.base.ext.vmObserver
import win.regin.base.state.VmResult
import win.regin.utils.PopupUtils
import win.regin.utils.dp2px

/**
 * The layout id comes in as a constructor parameter with a default, and getLayoutId returns it for
 * the base activity to inflate.
 */
class DiscussActivity(private val layoutIdValue: Int = R.layout.activity_discuss) : BaseVmActivity() {
    override fun getLayoutId(): Int = layoutIdValue

    /**
     * Created on first use; every list, like, report and delete request and their result LiveData
     * go through this one instance.
     */
    private val viewModel: SendQuestionVm by lazy { SendQuestionVm() }
    /**
     * Binds the activity layout from the view with the given root id, so the binding is only
     * usable after the layout has been inflated.
     */
    private val binding: ActivityDiscussBinding by viewBinding(ActivityDiscussBinding::bind, R.id.root)
    /**
     * Shared by initView, which installs the header and load-more module, and by every observer
     * that edits the list.
     */
    private val discussAdapter: DiscussActivityAdapter by lazy { DiscussActivityAdapter() }
    /**
     * Only its blacklist result is observed here; a success posts "DiscussBlackList" and closes
     * the page.
     */
    internal val mindModel: MindModel by lazy { MindModel() }
    /**
     * Comes from the "comment_id" extra, with "0" meaning none; bindQuestionInfo opens the reply
     * popup once for any other value and then sets it back to "0".
     */
    private var commentIdParam: String? = null//评论的id
    /**
     * Passed to AllReplyPopup; it is set either from commentIdParam or from the comment whose
     * replies were tapped.
     */
    private var selectedCommentId: String? = null//查看全部回复的评论id
    /**
     * The delete handler only touches a nested reply when this is non-null.
     */
    internal var replyCommentId: String? = null//回复的id
    private var replyNickname: String? = null//回复的昵称
    private var questionNickname: String? = null//问题的昵称
    private var questionQid: String? = null//问题qid
    /**
     * Running count of comments and replies shown in the header; it is set from the server's
     * comment_num and then changed by ±1 as items are added or removed.
     */
    private var commentCount: Int = 0//评论数量
    /**
     * Mirrors the latest "commentContent" bus value, or an empty string when that value is empty.
     */
    internal var commentInput: String = ""//回复对象
    /**
     * Id sent with a report; the more-menu handlers set it together with replyType before the
     * report popup opens.
     */
    private var replyUserId: String? = null//举报对象的id
    /**
     * Report category passed to viewModel.report: 1 for a top-level comment and 2 for a nested
     * reply. The question header's report passes 4 directly instead.
     */
    private var replyType: Int = 0
    private var newComment: UserInfo? = null
    private var newReply: ReplyList? = null
    /**
     * The comment row last tapped. The "22" handler adds a new reply to its reply_list and bumps
     * its reply_num.
     */
    private var currentUser: UserInfo = UserInfo()
    /**
     * Records which kind of like was last sent: true sends type 1 and is handled as a comment
     * like, false sends type 2 and is handled as a reply like in likeResult.
     */
    private var isLiked: Boolean = false
    private var likeTargetId: String? = null
    /**
     * Holds a row position that counts the header as row 0, so handlers read
     * data[currentItemPosition - 1] and refresh row currentItemPosition.
     */
    private var currentItemPosition: Int = 0
    internal var deletePosition: Int = 0
    internal var replyParentPosition: Int = 0
    internal var replyPosition: Int = 0
    /**
     * Latest page response; replaced on every successful load, so its data list holds only the
     * last page and not the whole adapter list.
     */
    private var commentDetail = CommentDetail()
    /**
     * Loaded in onResume and used to turn the dice planet and sign keys into display names.
     */
    private var astroSettingInfo: AstroBaseSettingInfoEntity? = null
    /**
     * The popup of the latest report; each report path builds its own, with its own callback.
     */
    private var reportPopup: ReportPopup? = null
    /**
     * Stays null until reportListResult succeeds; both report paths check it before building a
     * popup.
     */
    private var reportReasons: List<ReportListsEntity>? = null
    /**
     * Next page to request, starting at 1. The result observer increments it only after binding a
     * page that is not the last.
     */
    private var pageIndex = 1
    /**
     * Full-size URLs for image preview, in the same order as the three thumbnails. Items are
     * appended on each first-page bind, which is why the refresh listener clears the list first.
     */
    internal val photoUrls = arrayListOf<Any>()

    /**
     * The views from here down belong to the list header and are null until getHeaderView runs,
     * which is why they are all nullable and accessed with ?.
     */
    private var questionTypeLayout: LinearLayout? = null
    private var nicknameView: TextView? = null
    private var labelView: TextView? = null
    private var descriptionView: TextView? = null
    private var questionView: TextView? = null
    private var userDesView: TextView? = null
    private var createTimeView: TextView? = null
    private var emptyView: TextView? = null
    private var replyCountView: TextView? = null
    private var viewNumView: TextView? = null
    private var commentCountView: TextView? = null
    private var replyTipView: TextView? = null
    private var headImg: UIAvatar? = null
    private var badgeList: UIImgLabelList? = null
    private var tagView: ImageView? = null
    internal var photoView1: ImageView? = null
    internal var photoView2: ImageView? = null
    private var photoView3: ImageView? = null
    private var diceLayout: LinearLayout? = null
    private var tarotLayout: LinearLayout? = null
    private var astroFirstLayout: LinearLayout? = null
    private var astroSecondLayout: LinearLayout? = null
    private var astroLayout: LinearLayout? = null
    private var tarotTips1: TextView? = null
    private var tarotName1: TextView? = null
    private var tarotTips2: TextView? = null
    private var tarotName2: TextView? = null
    private var tarotTips3: TextView? = null
    private var tarotName3: TextView? = null
    private var photoLayout: LinearLayout? = null
    private var planetText: TextView? = null
    private var planetIcon: ImageView? = null
    private var signText: TextView? = null
    private var signIcon: ImageView? = null
    private var houseText: TextView? = null
    private var houseIcon: ImageView? = null
    private var astroAvatar1: ImageView? = null
    private var astroAvatar2: ImageView? = null
    private var astroName1: TextView? = null
    private var astroName2: TextView? = null
    private var extraLayout: LinearLayout? = null
    private var consultantReplyView: ConsultantReplyLayout? = null

    /**
     * Falls back to "0" when the "qid" extra is missing; the same value is also parsed with
     * toFloat for analytics.
     */
    internal val questionId: String
        get() = intent.getStringExtra("qid") ?: "0"

    //为"1"时在有咨询师回复时直接进入回复页
    private val isAnswerDetail: String
        get() = intent.getStringExtra("is_answer_detail") ?: "0"

    /**
     * Stops any audio still playing, reads the target comment id on the first call and requests
     * page 1. The "23" bus event also calls it to reload the page.
     */
    override fun initData() {
        AudioPlayer.getInstance().stop()
        commentIdParam = commentIdParam ?: intent.getStringExtra("comment_id") ?: "0"
        pageIndex = 1
        viewModel.loadQuestionDetail(questionId, pageIndex)
    }

    override fun initToolBar() {
        // Sets the toolbar title and back icon; mToolBar comes from the base activity.
        setTitle("讨论")
        setHeadVisibility(View.VISIBLE)
        mToolBar.setNavigationIcon(
            ContextCompat.getDrawable(this, com.talletra.goddess.model_bean.R.drawable.icon_back_black)
        )
    }

    /**
     * Sets up the comment bar, the list with its header and load-more, and pull-to-refresh.
     * getHeaderView runs here, so the header fields are filled before anything binds to them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            //发送评论
            bottomLayout.setOnClickListener(InputPopupClickListener(bottomLayout, 1000L, this@DiscussActivity))
            //列表
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@DiscussActivity)
                // The header is attached before the adapter is set, so it becomes row 0 and every
                // comment sits one row lower.
                discussAdapter.setHeaderView(getHeaderView())
                adapter = discussAdapter
                discussAdapter.loadMoreModule.loadMoreView = AppLoadMoreView()
                discussAdapter.loadMoreModule.isEnableLoadMore = true
                // Load-more requests whatever pageIndex the last successful load left behind. For
                // example, after page 1 of 3 has bound, pageIndex is 2, so this asks for page 2.
                discussAdapter.loadMoreModule.setOnLoadMoreListener {
                    //回复列表加载更多
                    viewModel.loadQuestionDetail(questionId, pageIndex)
                }
                discussAdapter.loadMoreModule.isAutoLoadMore = true
            }
            //下拉刷新
            refreshLayout.apply {
                // Refresh resets paging and clears photoUrls before asking again for page 1.
                // Load-more is turned off first so it cannot request a later page while the list
                // is being reset.
                setColorSchemeColors(ContextCompat.getColor(this@DiscussActivity, 2131100058))
                setOnRefreshListener {
                    AudioPlayer.getInstance().stop()
                    photoUrls.clear()
                    discussAdapter.loadMoreModule.isEnableLoadMore = false
                    pageIndex = 1
                    viewModel.loadQuestionDetail(questionId, pageIndex)
                }
            }
        }

    }

    /**
     * Registers handlers for the list rows and for the header photos. The photo handlers rely on
     * getHeaderView having already filled photoView1–3; when a field is still null the ?. call
     * attaches nothing.
     */
    override fun onClickListener() {
        discussAdapter.setOnItemChildClickListener { adapter, view, position ->
            val currentItem: UserInfo = adapter.data[position] as UserInfo
            // Stores the tapped row object itself, so later edits to currentUser, such as adding a
            // reply, change the adapter's own item.
            currentUser = currentItem

            when (view.id) {
                // The row's more menu sets the report target to this comment with replyType 1,
                // then passes an owner flag from UserInfo.isOwner to PopupUtil, which decides what
                // the menu offers.
                R.id.iv_more -> {
                    currentItemPosition = position
                    replyType = 1
                    replyUserId = currentUser.id
                    val isOwner = UserInfo().isOwner(currentUser.is_owner ?: 0, 2)
                    PopupUtils.showListPopup(
                        this@DiscussActivity,
                        view,
                        isOwner, OnClickListenerMenuHandler(this@DiscussActivity, position, adapter)
                    )
                }
                // 查看回复 opens the comment's replies, as a tap on its text does.
                R.id.layout_see_reply -> currentItem.id?.let { id ->
                    discussAdapter.itemClickCallback?.invoke(position + adapter.headerLayoutCount, id, currentItem.nickname ?: "", currentItem)
                }
            }
        }

        // Guests go to login. Otherwise the row, id and like kind are saved before the request,
        // because likeResult reads them to decide which item to toggle.
        discussAdapter.likeCallback = { index, id, _, liked ->
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java).putExtraPairs())
            } else {
                currentItemPosition = index
                likeTargetId = id
                isLiked = liked
                likeTargetId?.let { viewModel.commentGood(it, if (liked) 1 else 2) }
            }
        }

        // Opens the all-replies popup for the tapped comment and makes it currentUser, so a reply
        // posted from the popup through the "22" event is added to this comment.
        discussAdapter.itemClickCallback = { position, id, nickname, item ->
            currentItemPosition = position
            selectedCommentId = id
            replyNickname = nickname
            currentUser = item
            showAllReplyPopup()
        }

        // A nested reply's more menu. It does not change currentItemPosition, and sets the report
        // target to the reply id with replyType 2.
        discussAdapter.moreClickCallback = { view, parentPosition, id, position, ownerFlag ->
            replyType = 2
            replyUserId = id
            val isOwner = UserInfo().isOwner(ownerFlag, 3)
            PopupUtils.showListPopup(
                this@DiscussActivity,
                view,
                isOwner, CommentActionLambda(this@DiscussActivity, parentPosition, position, id)
            )
        }

        // Each thumbnail opens the preview at its own index in photoUrls, which matches the order
        // the photos were bound in.
        photoView1?.clickWithTrigger(1000L) {
            photoView1?.let { image -> PopupUtils.showImageViewer(this, image, 0, photoUrls) }
        }
        photoView2?.clickWithTrigger(1000L) {
            photoView2?.let { image -> PopupUtils.showImageViewer(this, image, 1, photoUrls) }
        }
        photoView3?.setOnClickListener {
            photoView3?.let { image -> PopupUtils.showImageViewer(this, image, 2, photoUrls) }
        }
    }

    /**
     * 切换回复的点赞状态
     */
    private fun toggleReplyLike(id: String) {
        // Flips the like state of the reply with this id inside the current comment's reply_list
        // and updates its count. For example, is_good 0 with good_num 4 becomes 1 and 5; is_good 1
        // with good_num 5 becomes 0 and 4.
        val currentItem = discussAdapter.data[currentItemPosition - 1]
        val replyLists = currentItem.reply_list
        // Filters by id, so duplicate ids are all toggled and an id that is not found changes
        // nothing but still refreshes the row.
        val success = replyLists?.filter { id == it.id }
        success?.forEach {
            //1 表示点赞 其他表示没有点赞
            it.is_good = if (it.is_good != 1) 1 else 0
            // is_good has already been flipped at this point, so "not 1" here means the reply was
            // just unliked and the count goes down. A like on a null count starts it at 1.
            it.good_num = if (it.is_good != 1) {
                it.good_num = it.good_num?.minus(1)
                if ((it.good_num ?: 0) < 0) {
                    it.good_num = 1
                }
                it.good_num
            } else {
                it.good_num?.plus(1) ?: 1
            }
        }
        // The stored row number counts the header, so it refreshes the comment's row without the -
        // 1 used for the data index.
        discussAdapter.notifyItemChanged(currentItemPosition)
    }

    /**
     * 删除评论（type 1）或回复（type 2）；the more menus' "删除" calls it, and deleteResult's
     * observer removes the row.
     * @param id 评论的id
     */
    internal fun requestCommentLike(id: String, type: Int) {
        viewModel.deleteComment(id, type)
    }

    /**
     * 问题右上角的更多菜单
     */
    private fun onHeaderMoreClicked(view: View) {
        // The question's own more menu: the owner check uses commentDetail.isself with kind 1, and
        // a report made here targets questionId.
        val isOwner = UserInfo().isOwner(commentDetail.isself, 1)
        PopupUtils.showListPopup(this, view, isOwner, HeaderMenuClickHandler(this))
    }

    /**
     * 切换评论的点赞状态
     */
    private fun toggleCommentLike() {
        // Does the same flip as toggleReplyLike, but on the top-level comment at the stored row.
        // It is called both after a like succeeds and from the "commentLike" bus event.
        val commentData = discussAdapter.data[currentItemPosition - 1]
        commentData.is_good =
            if (commentData.is_good != 1) 1 else 0
        commentData.good_num =
            if (commentData.is_good != 1) {
                commentData.good_num = commentData.good_num?.minus(1)
                if ((commentData.good_num ?: 0) < 0) {
                    commentData.good_num = 1
                }
                commentData.good_num
            } else {
                commentData.good_num?.plus(1) ?: 1
            }
        discussAdapter.notifyItemChanged(currentItemPosition)
    }

    /**
     * Returns the label for the count. Any non-zero value is also saved into commentCount: 5 gives
     * "5条讨论" and sets commentCount to 5, while 0 gives "讨论" and leaves commentCount as it was.
     */
    private fun formatCommentCount(count: Int): String {
        return if (count == 0) {
            "讨论"
        } else {
            commentCount = count
            "${count}条讨论"
        }
    }

    /**
     * 展示问题信息和评论列表
     */
    private fun bindQuestionInfo() {
        // Opens the reply popup for a comment id passed in the intent, then resets the id to "0"
        // so later pages and rebinds do not open it again.
        if (commentIdParam != "0") {
            selectedCommentId = commentIdParam
            showAllReplyPopup()
            commentIdParam = "0"
        }
        // With the "1" flag, the first bind opens the consultant reply page when answer type is 1,
        // and shows a toast for any other type; the flag is then cleared.
        if (isAnswerDetail == "1") {
            intent.removeExtra("is_answer_detail")
            if (commentDetail.question_info?.answer_data1?.type == 1) {
                startActivity(
                    Intent(this, ConsultantReplyActivity::class.java).putExtraPairs("qid" to questionId)
                )
            } else {
                ToastUtils.showShort("暂无法蹭看！")
            }
        }
        // Page 1 replaces the adapter list and later pages append to it; this works because
        // pageIndex is advanced only after this method returns.
        if (pageIndex == 1) {
            commentDetail.data?.let { discussAdapter.setList(it) }
        } else {
            commentDetail.data?.let { discussAdapter.addData(it) }
        }
        // The header is only rebuilt for the first page, so loading later pages leaves the header
        // as it is.
        if (pageIndex <= 1) {
            emptyView?.visibility =
                if (commentDetail.data.isNullOrEmpty()) View.VISIBLE else View.GONE
            // A question_type of 0 hides the type row; any other value, including null, shows it.
            questionTypeLayout?.visibility =
                if (commentDetail.question_info?.question_type == 0) View.GONE else View.VISIBLE
            extraLayout?.gone()
            labelView?.gone()
            createTimeView?.visible()
            questionView?.visibility =
                if (commentDetail.question_info?.question.isNullOrEmpty()) View.GONE else View.VISIBLE
            questionView?.text = commentDetail.question_info?.question
            descriptionView?.visibility =
                if (commentDetail.question_info?.question_des.isNullOrEmpty()) View.GONE else View.VISIBLE
            descriptionView?.text = commentDetail.question_info?.question_des
            questionNickname = commentDetail.question_info?.nickname
            questionQid = commentDetail.question_info?.qid
            nicknameView?.text = questionNickname?.replace("\n", "")
            createTimeView?.text = commentDetail.question_info?.create_time
            replyCountView?.text = formatCommentCount(commentDetail.question_info?.comment_num ?: 0)
            // A null or zero comment_num shows the word "讨论" in place of a number. Any other value
            // is shown and saved into commentCount.
            commentCountView?.text =
                if (commentDetail.question_info?.comment_num != null && commentDetail.question_info?.comment_num != 0) {
                    commentCount = commentDetail.question_info?.comment_num ?: 0
                    commentDetail.question_info?.comment_num.toString()
                } else {
                    "讨论"
                }
            viewNumView?.text =
                if (commentDetail.question_info?.view_num != null && commentDetail.question_info?.view_num != 0) {
                    commentDetail.question_info?.view_num.toString()
                } else {
                    "浏览"
                }
            //图片
            commentDetail.question_info?.photo_list?.let {
                // photoUrls gets every photo URL, but only the first three get a thumbnail; the
                // size checks go 1, 2, 3, so for example two photos fill photoView1 and photoView2
                // only.
                photoUrls.clear()
                commentDetail.question_info?.photo_list?.forEach { photo ->
                    photoUrls.add("https://oss.app.example//$photo")
                }
                if (it.size > 0) {
                    photoLayout?.visible()
                    photoView1?.visible()
                    // The thumbnails use the ask_img style and a 4dp corner transform, and show a
                    // fixed error drawable if loading fails.
                    Glide.with(this)
                        .load("https://oss.app.example//${it[0]}?x-oss-process=style/ask_img")
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(dp2px(4, this))))
                        .error(2131689558)
                        .into(photoView1!!)
                    if (it.size > 1) {
                        photoView2?.visible()
                        Glide.with(this)
                            .load("https://oss.app.example//${it[1]}?x-oss-process=style/ask_img")
                            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(dp2px(4, this))))
                            .error(2131689558)
                            .into(photoView2!!)
                        if (it.size > 2) {
                            photoView3?.visible()
                            Glide.with(this)
                                .load("https://oss.app.example//${it[2]}?x-oss-process=style/ask_img")
                                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(dp2px(4, this))))
                                .error(2131689558)
                                .into(photoView3!!)
                        }
                    }
                }
            }
            //塔罗
            commentDetail.question_info?.question_data?.tarot_data?.let {
                tarotLayout?.visible()
                if (it.size > 0) {
                    tarotTips1?.visible()
                    tarotName1?.visible()
                    tarotTips1?.text = it[0].tips
                    tarotName1?.text = it[0].name
                    if (it.size > 1) {
                        tarotTips2?.visible()
                        tarotName2?.visible()
                        tarotTips2?.text = it[1].tips
                        tarotName2?.text = it[1].name
                        if (it.size > 2) {
                            tarotTips3?.visible()
                            tarotName3?.visible()
                            tarotTips3?.text = it[2].tips
                            tarotName3?.text = it[2].name
                        }
                    }
                }
            }
            //星盘
            astroLayout?.visibility =
                if (commentDetail.question_info?.question_data?.astro_data == null) View.GONE else View.VISIBLE
            commentDetail.question_info?.question_data?.astro_data?.let {
                if (it.size > 0) {
                    astroFirstLayout?.visible()
                    astroName1?.text = it[0].nickname
                    astroAvatar1?.let { image ->
                        Glide.with(this).load(StringUtil.getWholeUrl(it[0].avatar) ?: "")
                            .error(2131231940).into(image)
                    }
                    if (it.size > 1) {
                        astroSecondLayout?.visible()
                        astroName2?.text = it[1].nickname
                        astroAvatar2?.let { image ->
                            Glide.with(this).load(StringUtil.getWholeUrl(it[1].avatar) ?: "")
                                .error(2131231940).into(image)
                        }
                    }
                }
            }
            //骰子
            commentDetail.question_info?.question_data?.dice_data?.let {
                // The planet and sign keys are looked up in the settings loaded in onResume. If
                // those settings are missing, the two labels stay empty, while the icons come from
                // the numeric keys.
                diceLayout?.visible()
                val planetName = astroSettingInfo?.planet?.get(it.planet)?.whole
                // Only the first two characters of the sign's full name are shown.
                val signName = astroSettingInfo?.sign?.get(it.sign)?.whole?.substring(0, 2)
                planetIcon?.setImageResource(AstroIconUtil.getPlanetIconRes(it.planet.toInt()))
                signIcon?.setImageResource(AstroIconUtil.getSignIconRes(it.sign.toInt()))
                houseIcon?.setImageResource(AstroIconUtil.getHouseIconRes(it.house.toInt(), this))
                planetText?.text = planetName
                signText?.text = signName
                // The house text is its number followed by "宫".
                houseText?.text = String.format("${it.house}宫")
            }
            // headImg and badgeList are expected to be set by getHeaderView; the !! throws if this
            // runs before the header exists.
            AvatarLabelHelper.setAvatar(
                headImg!!,
                commentDetail.question_info?.avatar,
                40f,
                commentDetail.question_info?.avatar_adorn
            )
            AvatarLabelHelper.setBadgeLabels(badgeList!!, commentDetail.question_info?.badge ?: arrayListOf())
            // A non-empty tag shows the tag image in place of the user description; an empty or
            // null tag shows the description.
            if (commentDetail.question_info?.getTag().isNullOrEmpty()) {
                tagView?.gone()
                userDesView?.visible()
                userDesView?.text = commentDetail.question_info?.user_des
            } else {
                tagView?.visible()
                userDesView?.gone()
                Glide.with(this)
                    .load(StringUtil.getWholeUrl(commentDetail.question_info?.getTag()) ?: "")
                    .into(tagView!!)
            }
            //咨询师回复
            consultantReplyView?.let { replyView ->
                replyView.emptyData = commentDetail.question_info?.answer_data2?.tips
                commentDetail.question_info?.answer_data1?.let { answer ->
                    replyView.avatarUrl = "https://oss.app.example/${commentDetail.question_info?.answer_data1?.avatar}"
                    replyView.nickName = commentDetail.question_info?.answer_data1?.nickname?.replace("\n", "") ?: ""
                    replyView.createTime = commentDetail.question_info?.answer_data1?.answer_time
                    replyView.identityTxt = "咨询师"
                    replyView.lookCount = "${commentDetail.question_info?.answer_data1?.view_num}人蹭看"
                    replyView.askedCount = "${commentDetail.question_info?.answer_data1?.add_question_num}追问"
                    replyView.enableBottom = true
                    replyView.enableRightBtn = false
                    replyView.rightBtnTxt = "去评价"
                    replyView.maxLin = 2
                    replyView.lookAllTxt = commentDetail.question_info?.answer_data1?.btn_text ?: ""
                    // Only a type 1 answer is shown without the default dim.
                    replyView.enableDefDim = commentDetail.question_info?.answer_data1?.type != 1
                    if (commentDetail.question_info?.answer_data1?.content?.isNotEmpty() == true) {
                        // Content with a positive duration is treated as an audio URL; otherwise
                        // it is shown as text. Empty content sets neither.
                        if ((commentDetail.question_info?.answer_data1?.duration ?: 0) > 0) {
                            //语音回复
                            replyView.enableAudio = true
                            replyView.setAudioInfo(
                                "https://oss.app.example/${commentDetail.question_info?.answer_data1?.content}",
                                commentDetail.question_info?.answer_data1?.duration ?: 0,
                                "讨论",
                                -1
                            )
                        } else {
                            replyView.enableAudio = false
                            replyView.content = commentDetail.question_info?.answer_data1?.content ?: ""
                        }
                    }
                    replyView.avatarImageClick = {
                        RouteUtils.jumpByTarget(
                            this,
                            answer.astr_avatar_target?.target,
                            answer.astr_avatar_target?.link
                        )
                    }
                }
                // A new "违规了" button is built and installed each time page 1 binds.
                val violationView = TextView(this)
                violationView.setTextColor(ContextCompat.getColor(this, 2131100058))
                violationView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                violationView.compoundDrawablePadding = dp2px(4, this)
                violationView.setCompoundDrawablesWithIntrinsicBounds(2131689570, 0, 0, 0)
                violationView.text = "违规了"
                replyView.bottomButtonItem = violationView
                // Guests go to login. Otherwise answer type 1 opens the consultant reply page for
                // this question, type 2 opens the order page with the answer's gid and the
                // question, and any other type does nothing.
                replyView.lookAllClick = {
                    if (!isLogin()) {
                        startActivity(Intent(this, LoginActivity::class.java).putExtraPairs())
                    } else {
                        when (commentDetail.question_info?.answer_data1?.type) {
                            1 -> startActivity(
                                Intent(this, ConsultantReplyActivity::class.java)
                                    .putExtraPairs("qid" to questionId)
                            )
                            2 -> startActivity(
                                Intent(this, MinePlaceOrderActivity::class.java).putExtraPairs(
                                    "gid" to commentDetail.question_info?.answer_data1?.gid.toString(),
                                    "history_id" to questionId,
                                    "g_type" to 22,
                                    "problem" to commentDetail.question_info?.question
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Connects every view-model result and bus event to list updates. Each count change is written
     * to both labels: commentCountView shows the bare number or "讨论", and replyCountView uses
     * formatCommentCount.
     */
    override fun createObserver() {
        viewModel.reportList.observe(this, vmObserver(VmResult<List<ReportListsEntity>>().apply {
            onSuccess {
                // The result list replaces the empty one set just before it, so afterwards
                // reportReasons holds the server's list.
                if (reportReasons == null) {
                    reportReasons = arrayListOf()
                }
                reportReasons = it
            }
        }))

        viewModel.questionDetail.observe(this, vmObserver(VmResult<CommentDetail>().apply {
            onSuccess {
                commentDetail = it
                // Analytics properties are filled from the response before binding. The author id
                // and question id are parsed as numbers, using "0" when the author id is missing.
                properties?.put("author_id", (it.question_info?.author_id ?: "0").toFloat())
                properties?.put("question_id", questionId.toFloat())
                properties?.put("question_title", it.question_info?.question)
                properties?.put("question_type", it.question_info?.question_type)
                bindQuestionInfo()
                discussAdapter.loadMoreModule.isEnableLoadMore = true
                // A last_page of 0, or reaching it, ends paging. For example, with last_page 3,
                // pages 1 and 2 finish normally and move pageIndex to 2 and then 3, and page 3
                // calls loadMoreEnd.
                if (pageIndex != it.last_page && it.last_page != 0) {
                    discussAdapter.loadMoreModule.loadMoreComplete()
                    //下一页
                    pageIndex++
                } else {
                    discussAdapter.loadMoreModule.loadMoreEnd()
                }
            }
            // Runs on both success and failure: it stops the refresh spinner, hides the
            // empty-discussion layout and shows the list and comment bar.
            onComplete {
                with(binding) {
                    refreshLayout.isRefreshing = false
                    contentLayout.gone()
                    bottomLayout.visible()
                    refreshLayout.visible()
                    dismissProgress()
                }
            }
            onError {
                // A failed page leaves pageIndex unchanged, so retrying load-more asks for the
                // same page.
                discussAdapter.loadMoreModule.loadMoreFail()
                ToastUtils.showShort(it.message)
            }
        }))

        // A delete lowers commentCount by one and refreshes both labels before changing the list.
        viewModel.delCommentResult.observe(this, vmObserver(VmResult<Any>().apply {
            onSuccess {
                commentCount -= 1
                commentCountView?.text = if (commentCount == 0) "讨论" else commentCount.toString()
                replyCountView?.text = formatCommentCount(commentCount)
                if (deletePosition >= 0) {
                    discussAdapter.removeAt(deletePosition)
                }
                if (replyCommentId != null) {
                    // Nested reply removal uses replyParentPosition - 1 for the parent comment and
                    // replyPosition within its reply_list.
                    val replyData = discussAdapter.data[replyParentPosition - 1]
                    replyData.reply_num = replyData.reply_num?.minus(1)
                    replyData.reply_list?.removeAt(replyPosition)
                    discussAdapter.notifyDataSetChanged()
                }
                // The empty label is based on the adapter's current list.
                emptyView?.visibility =
                    if (discussAdapter.data.isEmpty()) View.VISIBLE else View.GONE
            }
            onError { }
        }))

        viewModel.commentGoodResult.observe(this, vmObserver(VmResult<Any?>().apply {
            onSuccess {
                // isLiked was set by the like tap: true toggles the comment at the stored row,
                // false toggles the reply whose id was saved in likeTargetId.
                if (isLiked) {
                    toggleCommentLike()
                } else {
                    likeTargetId?.let { toggleReplyLike(it) }
                }
            }
        }))

        viewModel.requestResult.observe(this, vmObserver(VmResult<Any?>().apply {
            onSuccess { }
            onError { }
        }))

        MessageBus.get("commentContent").observe(this, Observer<String> {
            // A non-empty name turns the input hint into "回复 name"; an empty string restores the
            // default prompt.
            binding.popupInputKey.etContent.hint = if (it != "") "回复 $it" else "快来参与讨论~"
            commentInput = if (it != "") it else ""
        })

        // Removes every top-level comment with this id from the adapter data, but lowers
        // commentCount by exactly one per event.
        MessageBus.get("delParent").observe(this, Observer<String> { id ->
            val user = discussAdapter.data.filter { it1 -> it1.id == id }
            user.forEach {
                discussAdapter.data.remove(it)
            }
            discussAdapter.notifyDataSetChanged()
            //一级评论的数量
            commentCount -= 1
            commentCountView?.text = if (commentCount == 0) "讨论" else commentCount.toString()
            replyCountView?.text = formatCommentCount(commentCount)
            emptyView?.visibility = if (commentDetail.data.isNullOrEmpty()) View.VISIBLE else View.GONE
        })

        // A reply deleted elsewhere: lowers the current comment's reply_num, removes matching
        // replies from its list and refreshes that row, counting the header.
        MessageBus.get("replyIdDel").observe(this, Observer<String> { id ->
            val beanData = discussAdapter.data[currentItemPosition - 1]
            beanData.reply_num = beanData.reply_num?.minus(1)
            beanData.reply_list?.filter { it1 -> it1.id == id }?.forEach {
                beanData.reply_list?.remove(it)
            }
            discussAdapter.notifyItemChanged(currentItemPosition)
            commentCount -= 1
            commentCountView?.text = if (commentCount == 0) "讨论" else commentCount.toString()
            replyCountView?.text = formatCommentCount(commentCount)
        })

        MessageBus.get("commentLike").observe(this, Observer<String> {
            toggleCommentLike()
        })

        // Does the same reply toggle as toggleReplyLike, for a like made outside this list, using
        // the stored row.
        MessageBus.get("replyLike").observe(this, Observer<String> { id ->
            val beanData = discussAdapter.data[currentItemPosition - 1]
            beanData.reply_list?.filter { it1 -> it1.id == id }?.forEach {
                it.is_good = if (it.is_good != 1) 1 else 0
                it.good_num = if (it.is_good != 1) {
                    it.good_num = it.good_num?.minus(1)
                    if ((it.good_num ?: 0) < 0) {
                        it.good_num = 1
                    }
                    it.good_num
                } else {
                    it.good_num?.plus(1) ?: 1
                }
            }

            discussAdapter.notifyItemChanged(currentItemPosition)
        })

        // A new top-level comment is copied field by field from CommentData into a UserInfo, with
        // good_num going into like_num. It is then added at the top of the list and counted.
        MessageBus.get("21").observe(this, Observer<CommentData?> { data ->
            newComment = UserInfo()
            newComment?.id = data?.id
            newComment?.avatar = data?.avatar
            newComment?.nickname = data?.nickname
            newComment?.create_time = data?.create_time
            newComment?.content = data?.content
            newComment?.is_good = data?.is_good
            newComment?.is_owner = data?.is_owner
            newComment?.reply_num = data?.reply_num
            newComment?.user_tag = data?.user_tag
            newComment?.like_num = data?.good_num
            newComment?.avatar_adorn = data?.avatar_adorn
            newComment?.avatar_adorn1 = data?.avatar_adorn1
            newComment?.let {
                discussAdapter.addData(0, it)
                emptyView?.gone()
                commentCount += 1
                commentCountView?.text = if (commentCount == 0) "讨论" else commentCount.toString()
                replyCountView?.text = formatCommentCount(commentCount)
            }
        })

        // A new reply is copied into a ReplyList, added first in currentUser's reply_list (which
        // is created if it is null) and counted in both reply_num and commentCount.
        MessageBus.get("22").observe(this, Observer<CommentData?> { data ->
            newReply = ReplyList()
            newReply?.id = data?.id
            newReply?.avatar1 = data?.avatar1
            newReply?.nickname1 = data?.nickname1
            newReply?.nickname2 = data?.nickname2
            newReply?.create_time = data?.create_time
            newReply?.content = data?.content
            newReply?.is_owner = data?.is_owner
            newReply?.is_good = data?.is_good
            newReply?.user_tag = data?.user_tag
            newReply?.like_num = data?.good_num
            newReply?.avatar_adorn = data?.avatar_adorn
            newReply?.avatar_adorn1 = data?.avatar_adorn1
            currentUser.reply_num = (currentUser.reply_num ?: 0) + 1
            newReply?.let {
                if (currentUser.reply_list == null) {
                    currentUser.reply_list = arrayListOf(it)
                } else {
                    currentUser.reply_list?.add(0, it)
                }
                // Row 0 is the header, so a stored position of 0 is moved to row 1, the first
                // comment.
                discussAdapter.notifyItemChanged(if (currentItemPosition == 0) currentItemPosition + 1 else currentItemPosition)
                emptyView?.gone()
                commentCount += 1
                commentCountView?.text = if (commentCount == 0) "讨论" else commentCount.toString()
                replyCountView?.text = formatCommentCount(commentCount)
            }
        })

        // Any value on this event reloads page 1 through initData.
        MessageBus.get("23").observe(this, Observer<String> {
            initData()
        })
        mindModel.addResult.observe(this, vmObserver(VmResult<Any?>().apply {
            onSuccess {
                MessageBus.get("DiscussBlackList").post(true)
                finish()
            }
            onError { }
        }))
    }

    /**
     * Does nothing until report reasons have loaded. The popup built here reports replyUserId with
     * the current replyType.
     */
    internal fun openReportPopup() {
        if (reportReasons.isNullOrEmpty()) {
            return
        }
        reportPopup = ReportPopup(
            this@DiscussActivity,
            reportReasons
        ) { reportId -> onReportSelected(reportId) }
        reportPopup?.showDialog()
    }

    /**
     * Reads replyUserId and replyType when the user picks a reason, so they must have been set by
     * a more-menu tap first.
     */
    private fun onReportSelected(reportId: String) {
        replyUserId?.let { id ->
            viewModel.requestAnswer(id, reportId, replyType)
        }
    }

    /**
     * Builds a popup for this id when reasons exist, then shows it; before any reasons nothing is
     * shown.
     */
    internal fun openCommentReportPopup(id: String) {
        if (!reportReasons.isNullOrEmpty()) {
            reportPopup = ReportPopup(
                this@DiscussActivity,
                reportReasons
            ) { reportId -> onReplyReportSelected(id, reportId) }
        }
        reportPopup?.showDialog()
    }

    private fun onReplyReportSelected(id: String, reportId: String) {
        // Question reports always use type 4.
        viewModel.requestAnswer(id, reportId, 4)
    }

    /**
     * A new popup is built for each call, for selectedCommentId within this question, and slides
     * up from the bottom.
     */
    private fun showAllReplyPopup() {
        val popup = AllReplyPopup(
            this@DiscussActivity, selectedCommentId, questionId
        )
        val dialog = XPopup.Builder(this)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(popup)
        dialog.show()

    }

    /**
     * The settings and report reasons are fetched again on every resume, so the dice labels and
     * report popup use fresh data.
     */
    override fun onResume() {
        super.onResume()
        //星座配置数据
        astroSettingInfo = AstroResourceUtils.loadBaseSettingInfo(this)

        viewModel.loadReportList(2)
    }

    /**
     * Clearing the comment id means a page bound after coming back will not open the reply popup
     * again; playing audio is stopped when the page is left.
     */
    override fun onPause() {
        super.onPause()
        commentIdParam = "0"
        AudioPlayer.getInstance().stop()
    }

    /**
     * Sets the analytics event name before the base class handles the properties.
     */
    override fun setProperties() {
        //事件名称
        eventName = "QuestionAnswerCommentView"
        super.setProperties()
    }

    /**
     * Inflates the header into the list's parent without attaching it and stores every header view
     * in a field for bindQuestionInfo to use. It must run before any binding.
     */
    override fun getHeaderView(): View {
        val view = layoutInflater.inflate(2131558534, binding.recyclerView, false)
        questionTypeLayout = view.findViewById(2131365428)
        nicknameView = view.findViewById(2131368270)
        labelView = view.findViewById(2131368032)
        descriptionView = view.findViewById(2131368016)
        // The question description shows up to 99 lines.
        descriptionView?.maxLines = 99
        questionView = view.findViewById(2131368019)
        userDesView = view.findViewById(2131368066)
        headImg = view.findViewById(2131362719)
        badgeList = view.findViewById(2131368437)
        replyCountView = view.findViewById(2131368173)
        viewNumView = view.findViewById(2131367980)
        commentCountView = view.findViewById(2131368007)
        replyTipView = view.findViewById(2131368181)
        tagView = view.findViewById(2131364509)
        diceLayout = view.findViewById(2131365422)
        photoView1 = view.findViewById(2131364481)
        photoView2 = view.findViewById(2131364483)
        photoView3 = view.findViewById(2131364485)
        //三张图片平分屏幕宽度
        val itemWidth = ScreenUtil.getScreenWidth(view.context) / 3 - 10
        photoView1?.layoutParams?.width = itemWidth
        photoView2?.layoutParams?.width = itemWidth
        photoView3?.layoutParams?.width = itemWidth
        tarotLayout = view.findViewById(2131365423)
        tarotTips1 = view.findViewById(2131367425)
        tarotName1 = view.findViewById(2131367424)
        tarotTips2 = view.findViewById(2131367427)
        tarotName2 = view.findViewById(2131367426)
        tarotTips3 = view.findViewById(2131367429)
        tarotName3 = view.findViewById(2131367428)
        photoLayout = view.findViewById(2131365424)
        astroLayout = view.findViewById(2131365507)
        astroFirstLayout = view.findViewById(2131365508)
        astroSecondLayout = view.findViewById(2131365510)
        planetText = view.findViewById(2131363283)
        planetIcon = view.findViewById(2131363281)
        signText = view.findViewById(2131363287)
        signIcon = view.findViewById(2131363285)
        houseIcon = view.findViewById(2131363278)
        houseText = view.findViewById(2131363280)
        astroAvatar1 = view.findViewById(2131362720)
        astroAvatar2 = view.findViewById(2131362721)
        astroName1 = view.findViewById(2131368160)
        astroName2 = view.findViewById(2131368162)
        createTimeView = view.findViewById(2131368184)
        emptyView = view.findViewById(2131368009)
        extraLayout = view.findViewById(2131365418)
        // The header's more button opens the question menu, whose report targets questionId.
        view.findViewById<ImageView>(R.id.iv_more).setOnClickListener { onHeaderMoreClicked(it) }
        consultantReplyView = view.findViewById(2131362969)
        return view
    }
}

/*
 * Shows one community post in a header and its comment list below, and lets the user agree with
 * the post, comment, reply, delete their own items and report others. initData asks the view model
 * for the detail, the report reasons and the initial data, and the observers registered in
 * createObserver turn each result into header views or adapter rows. The comment list pages by
 * cursor: pageNumber and firstMinId decide whether a response replaces the list or is appended to
 * it. Agree taps on comments store position, isFolded and replyId before the request, and the
 * commentAgreeResult observer reads those fields back to update the right row. Most actions first
 * check login and send a logged-out user to LoginActivity instead.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.beans.goddess.ReportListsEntity
import com.talletra.goddess.databinding.ActivityCommunityPlazaDetailsLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.bean.CommentListInfo
import com.talletra.goddess.ui.answer.bean.ReplyList
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.talletra.goddess.ui.collsteation.adapter.CommunityPlazaDetailsAdapter
import com.talletra.goddess.ui.consult.activity.AudioChatDetailsActivity
import com.talletra.goddess.ui.live.video.utils.SpanTextBuilder
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.popup.CommunityPlazaDetailSendReplyDialog
import com.talletra.goddess.ui.main.kotlin.popup.CommunityPlazaDetailsMoreClickDialog
import com.talletra.goddess.ui.main.kotlin.vm.MainConstellationFragmentViewModel
import com.talletra.goddess.ui.mine.kotlin.vm.MindModel
import com.talletra.goddess.util.AvatarLabelHelper
import app.ui.clickWithTrigger
import com.talletra.goddess.util.loadGifOrImage
import com.talletra.goddess.util.showPopup
import com.talletra.goddess.util.toFullUrl
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import eventbus.MessageBus
import com.talletra.goddess.ui.main.view.CustomLoadMoreView as LoadMoreView
import report.ReportDialog
import app.ui.gone
import app.ui.visible
import app.ui.hideIf
import app.ui.visibleOrGone
import java.util.ArrayList
import win.regin.base.BaseVmActivity
import win.regin.base.common.IntentBuilder
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.vmObserver
import win.regin.utils.DisplayUtils2
import win.regin.view.widget.ExpandButtonLayout

/**
 * The layout id comes in through a defaulted constructor parameter. Kotlin generates a no-argument
 * constructor when every parameter has a default, and that is the one the platform uses to create
 * the activity, so the default layout is the one used in practice.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class CommunityPlazaDetailsActivity(private val  layoutId:Int = R.layout.activity_community_plaza_details_layout) :BaseVmActivity(){
    /**
     * Set when detailResult succeeds and null before that. The picture tap handlers do nothing
     * while it is null, and showAgreed/showNotAgreed read zan_num from it.
     */
    internal var dataItem: CommunityPlazaEntity.DataItem? = null

    fun getDataItem() = dataItem
    /**
     * Id of the comment or reply whose agree button was tapped last. The commentAgreeResult
     * observer reads it back to find the reply to flip.
     */
    private var replyId: String? = null

    //评论的条目位置
    private var position: Int = 0

    /**
     * Copied from the adapter's isFolder flag on each agree tap. When the agree result arrives,
     * true routes to toggleAgree and false to toggleReplyAgree.
     */
    private var isFolded: Boolean = false

    /**
     * Cursor for the next comment page: the min_id of the last response received. Load-more passes
     * it to getCommentList, while fresh loads pass 0.
     */
    private var pageNumber = 0

    /**
     * min_id of the first comment response, kept so later responses can tell "first page again"
     * (replace) from "next page" (append). It is only set while it is 0, so a response with min_id
     * 0 leaves it unset and the next response becomes the reference.
     */
    private var firstMinId = 0

    /**
     * Reply cursor taken from the first row of the latest comment page, or 0 when that row or its
     * reply_min_id is missing. It is passed to getReplyList when more replies are loaded.
     */
    private var replyMinId = 0

    /**
     * Report reasons from reportReasons. A new report dialog is built only while this list is
     * non-empty.
     */
    private var reportList: List<ReportListsEntity>? = null
    /**
     * Kept between calls. showReportDialog replaces it only when reasons are available.
     */
    private var reportDialog: ReportDialog? = null

    private val binding: ActivityCommunityPlazaDetailsLayoutBinding by viewBinding(R.id.root)


    private val items = arrayListOf<Any>();
    /**
     * One adapter instance for the life of the activity. Its rows are cast to UserInfo in the
     * click listeners, so it must only hold UserInfo items.
     */
    private val mAdapter by lazy { CommunityPlazaDetailsAdapter() }

    /**
     * Built with a plain constructor, so it lives exactly as long as this activity object. All
     * network requests and result LiveData come from here.
     */
    internal val viewMode by lazy { MainConstellationFragmentViewModel() }

    /**
     * Read once from the "dataType" extra and 0 when absent. It picks wording (5 uses blessing
     * texts), picks the agree UI (2 uses expandButton) and is sent with every request.
     */
    private val dataType by lazy {
        intent.getIntExtra("dataType", 0)
    }

    /**
     * Mirrors the last text posted on the "commentContent" bus key, and is empty once that text is
     * cleared.
     */
    private var commentContent: String = ""

    /**
     * A second model whose deleteResult also closes this screen.
     */
    private val mindMode by lazy { MindModel() }

    override fun getLayoutId(): Int {
        return layoutId
    }


    /**
     * Switches the bottom agree control to its selected look. The label is "已祝福" for dataType 5
     * and "已赞同" otherwise, followed by the count held in dataItem.
     */
    internal fun showAgreed() {
        LogUtils.e("====agree===")
        binding.apply {
            agreeLayout.isSelected = true
            bottomStatus.setTextColorRes(R.color.color_E0BA4A)
            bottomIcon.setImageResource(R.drawable.icon_disagree_select)

            val str =
                when(dataType){
                    5-> "已祝福"
                    else ->"已赞同"
                }

            // A count of 0 is left out, so zan_num 0 shows just the label, while zan_num 3 gives
            // "已赞同3".
            val text =  if(dataItem?.zan_num==0)  "" else dataItem?.zan_num.toString()

            LogUtils.e("====text===${str+text}")

            binding.bottomStatus.text =str+text
        }
    }
    /**
     * The unselected counterpart of showAgreed: grey text, the plain icon, and "祝福" or "赞同" by
     * dataType.
     */
    internal fun showNotAgreed() {
        LogUtils.e("====def===")
        binding.apply {
            agreeLayout.isSelected = false
            bottomStatus.setTextColorRes(R.color.color_666666)
            bottomIcon.setImageResource(R.drawable.icon_good)

            val s =
                when(dataType){
                    5-> "祝福"
                    else ->"赞同"
                }
            // The count is shown only when positive, and a missing dataItem counts as 0. For
            // example, zan_num 2 gives "赞同2" and zan_num 0 gives "赞同".
            val text =if( (dataItem?.zan_num ?: 0 )>0)   dataItem?.zan_num.toString() else ""

            bottomStatus.text =s+text

        }
    }


    /**
     * Wires every tap handler on the screen. Each one goes through clickWithTrigger with 1000L,
     * and actions that change data check login first.
     */
    override fun onClickListener() {
        with(binding) {
            header.ivMore.clickWithTrigger(1000L) {
                if (UserInstance.isLoggedOut) {
                    startActivity(
                        IntentBuilder.build(
                            Intent(
                                this@CommunityPlazaDetailsActivity,
                                LoginActivity::class.java
                            )
                        )
                    )
                } else {
                    // Report type 1 is used for the post itself and for first-level comments.
                    // Replies use type 2. getDetailId().toString() turns a missing id into the
                    // text "null".
                    showReportDialog(getDetailId().toString(), 1)
                }
            }
            header.includeAnswer3.ivPicture1.clickWithTrigger(1000L) {
                // getOrNull means a tap on a picture slot with no matching photo does nothing. The
                // viewer loads the photo path without the style suffix that the thumbnail uses.
                dataItem?.photo_list?.getOrNull(0)?.let { photo ->
                    XPopup.Builder(this@CommunityPlazaDetailsActivity)
                        .asImageViewer(
                            header.includeAnswer3.ivPicture1,
                            "https://oss.media.example//$photo",
                            SmartGlideImageLoader()
                        ).show()
                }
            }
            header.includeAnswer3.ivPicture2.clickWithTrigger(1000L) {
                dataItem?.photo_list?.getOrNull(1)?.let { photo ->
                    XPopup.Builder(this@CommunityPlazaDetailsActivity)
                        .asImageViewer(
                            header.includeAnswer3.ivPicture2,
                            "https://oss.media.example//$photo",
                            SmartGlideImageLoader()
                        ).show()
                }
            }
            header.astroLayout.clickWithTrigger(1000L) {
                // The astro row does not handle the tap itself; it hands the tapped view to a new
                // RecodeLinkClickListener.
                RecodeLinkClickListener(it, 1000L, this@CommunityPlazaDetailsActivity).onClick(it)
            }
            agreeLayout.clickWithTrigger(1000L) {
                if (UserInstance.isLoggedOut) {
                    startActivity(
                        IntentBuilder.build(
                            Intent(
                                this@CommunityPlazaDetailsActivity,
                                LoginActivity::class.java
                            )
                        )
                    )
                } else {
                    // The selection state is read before the request, so the callback toggles
                    // relative to the state at tap time. It sends 0 to withdraw and 1 to agree,
                    // and the count and UI change only after the request succeeds.
                    val agreed = agreeLayout.isSelected
                    viewMode.communityPlazaZan(getDetailId().toString(), if (agreed) 0 else 1, dataType,
                        if (agreed) CancelLikeAction(this@CommunityPlazaDetailsActivity) else LikeAction(this@CommunityPlazaDetailsActivity))
                }
            }
            // expandButton is the agree/oppose control shown only for dataType 2. expand sends 0
            // and withdraws the vote from the counts, fold forwards the status it receives and
            // counts it, and a plain tap only redirects logged-out users.
            expandButton.apply {

                setExpandListener(object : ExpandButtonLayout.ExpandListener {
                    override fun onExpandChanged(status: Int) {

                        LogUtils.e("====status===")

                        viewMode.communityPlazaZan(getDetailId().toString(),0,dataType, ExpandLikeAction(this@CommunityPlazaDetailsActivity))

                    }

                    override fun onStatusSelected(status: Int) {
                        viewMode.communityPlazaZan(getDetailId().toString(),status, dataType, FoldLikeAction(this@CommunityPlazaDetailsActivity, status))
                    }

                    override fun onFoldBlocked() {
                        if (UserInstance.isLoggedOut) {
                            startActivity(
                                IntentBuilder.build(
                                    Intent(
                                        this@CommunityPlazaDetailsActivity,
                                        LoginActivity::class.java
                                    )
                                )
                            )
                        }
                    }

                })
            }

            //发布评论
            tvComment.apply {
                // Placeholder text by content type. Types 1, 2 and any unknown type share the same
                // text.
                text = when (dataType) {
                    1 -> "说说我的看法..."
                    2 -> "说说我的看法..."
                    4 -> "说点什么吧～"
                    5 -> "说出你的美好祝福..."
                    else -> {
                        "说说我的看法..."
                    }
                }
                setOnClickListener(ActionClickListener(this, 1000L, this@CommunityPlazaDetailsActivity))
            }


            // Sort values 1 and 2 match what the requestAllType observer treats as the all tab and
            // the user-only tab.
            header.tvAll.setOnClickListener(ClickGuardOne(header.tvAll, 1000L, this@CommunityPlazaDetailsActivity))
            header.tvOnlyUser.setOnClickListener(ClickGuardTwo(header.tvOnlyUser, 1000L, this@CommunityPlazaDetailsActivity))

            // Tapping a first-level comment opens a reply box addressed to its author. The reply
            // is sent as type 3 with the comment's astr_id as rid, under the same bus key the
            // createObserver listener uses to append rows. On success the tapped row is redrawn.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val userInfo: UserInfo = adapter.data[position] as UserInfo
                CommunityPlazaDetailSendReplyDialog(this@CommunityPlazaDetailsActivity,  getDetailId(),
                    "回复@${userInfo.nickname}"
                ){ input ->
                    viewMode.commentReply(getDetailId() ?: "", userInfo.astr_id.toString(), input, dataType) {
                        mAdapter.notifyItemChanged(position)
                    }
                }.showPopup(isDestroyOnDismiss = true)
            }

            // The row position is stored in a field because the reply list arrives later and that
            // row must be redrawn then. The request uses replyMinId as its cursor and the current
            // tab, falling back to 0 when no tab value is set.
            mAdapter.onLoadMoreReply = { position, id, _, _ ->
                this@CommunityPlazaDetailsActivity.position = position
                viewMode.loadCommentReplyList(dataType, id, replyMinId, viewMode.selectedIndexLiveData.value ?: 0) {
                    mAdapter.notifyItemChanged(this@CommunityPlazaDetailsActivity.position)
                }
            }

            // Handles taps inside a comment's reply list. ccAdapter is the child adapter, position
            // is the index within it and parentPosition is the comment row in mAdapter.
            mAdapter.onReplyChildClick = { ccAdapter, parentPosition, position, view, item ->
                when (view.id) {
                    R.id.more_icon -> {
                        if (UserInstance.isLoggedOut) {
                            startActivity(IntentBuilder.build(Intent(this@CommunityPlazaDetailsActivity, LoginActivity::class.java)))
                        } else {
                            //点击更多操作 判断userInfo 是否为自己的 如果不是的话
                            // 加载投诉举报 多选择 否则为删除
                            val  string  =  if(item.is_self  == 1 )  "删除" else "投诉举报"
                            // The one-button menu reads "删除" for the user's own reply and "投诉举报"
                            // otherwise, and the same is_self test chooses the action.
                            CommunityPlazaDetailsMoreClickDialog(this@CommunityPlazaDetailsActivity,string
                            ){

                                if(item.is_self  == 1){
                                    // Deleting a reply also sends its head_id. On success the
                                    // reply is removed from the child list and the parent comment
                                    // row is redrawn.
                                    viewMode.deleteComment(item.id ?: "", 2, dataType) {
                                        ccAdapter.removeAt(position)
                                        mAdapter.notifyItemChanged(parentPosition)
                                    }
                                } else{
                                    //举报
                                    this@CommunityPlazaDetailsActivity.showReportDialog(item.id.toString() ,2)
                                }
                            }.showPopup(isDestroyOnDismiss = true)
                        }
                    }
                    R.id.agree -> {
                        // Sends 2 to withdraw an agree and 1 to add one. The counts change locally
                        // only after success. For example, is_good 1 with good_num 5 becomes
                        // is_good 0 and good_num 4, and is_good 0 with a null good_num becomes 1.
                        viewMode.likeCommentCallback(item.id ?: "", if (item.is_good == 1) 2 else 1, dataType) {
                            if (item.is_good == 1) {
                                item.is_good = 0
                                item.good_num = item.good_num!! - 1
                            }else{
                                item.is_good = 1
                                item.good_num = (item.good_num?:0).plus(1)
                            }

                            //特殊处理，在数量为0时使用减号后不为负数
                            if (item.good_num!!<0){
                                item.good_num =1
                                item.is_good = 0
                            }
                            // Passing a payload asks RecyclerView for a partial rebind of that
                            // reply rather than a full item change.
                            ccAdapter.notifyItemChanged(position, Unit)
                        }
                    }

                    else -> {}
                }

            }

            // Tapping a reply opens a reply box addressed to that reply's nickname and sends it
            // with the astr_id passed by the adapter. No bus key is given, and only the child row
            // is redrawn on success.
            mAdapter.onReplyClick = { ccAdapter, position, astr_id, replyList ->

                CommunityPlazaDetailSendReplyDialog(this@CommunityPlazaDetailsActivity, getDetailId(),
                    "回复@${replyList.nickname}"){ input ->
                    viewMode.commentReply(getDetailId() ?: "", astr_id, input, dataType) {
                        ccAdapter.notifyItemChanged(position)
                    }
                }.showPopup(isDestroyOnDismiss = true)
            }
        }

    }

    /**
     * Logged-out users go to login and nothing else happens. Otherwise a reply dialog is shown
     * with the same per-type placeholder as tvComment, and the submitted text goes to addComment
     * for this post.
     */
    internal fun showCommentInput() {
        if (UserInstance.isLoggedOut) {
            startActivity(
                IntentBuilder.build(
                    Intent(
                        this@CommunityPlazaDetailsActivity,
                        LoginActivity::class.java
                    )
                )
            )
            return
        }
        XPopup.Builder(this@CommunityPlazaDetailsActivity)
            .autoOpenSoftInput(true)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .asCustom(
            CommunityPlazaDetailSendReplyDialog(this@CommunityPlazaDetailsActivity, getDetailId(),
                when(dataType){
                1->"说说我的看法..."
                2->"说说我的看法..."
                4->"说点什么吧～"
                5->"说出你的美好祝福..."
                else ->{
                    "说说我的看法..."
                }
            },
                { input ->
                    viewMode.commentAdd(getDetailId() ?: "",input,dataType)
                })
        ).show()
    }

    /**
     * Pull-to-refresh: load-more is turned off while the screen reloads everything initData loads,
     * and then the comments are requested from cursor 0 with the current tab, or 1 when none is
     * set. Without a detail id it stops after initData.
     */
    private fun refreshData() {

        items.clear()
        //禁用加载更多
        mAdapter.loadMoreModule.isEnableLoadMore = false
        firstMinId = 0
        initData()
        val code = getDetailId() ?:return
        viewMode.loadCommentList(dataType,code, 0,viewMode.selectedIndexLiveData.value ?: 1)
    }

    /**
     * The fold side of expandButton is made clickable only for logged-in users. Report reasons are
     * requested with 2, and the detail request is skipped when no id was passed.
     */
    override fun initData() {
        binding.expandButton.setClickFold(!UserInstance.isLoggedOut)
        viewMode.loadReportList(2)
        getDetailId()?.let {
            viewMode.loadCommentDetail(it,dataType)
        }

        viewMode.taskSuccess()

    }

    /**
     * All observers are bound to this activity's lifecycle, so they stop with it and need no
     * manual removal.
     */
    override fun createObserver() {


        // Any UserInfo posted under this key is appended at the end of the comment list, whatever
        // its sort position.
        MessageBus.get<UserInfo>("refreshCommunityCommentForId").observe(this, Observer<UserInfo> {
            mAdapter.addData(it)
        })

        viewMode.articleCommentLiveData.vmObserver(this) {
            onSuccess = {}
        }

        // Stores the detail in dataItem and fills the header. The block up to the consultants
        // count runs only for data_type other than 1, while the count and agree controls below are
        // set for every type.
        viewMode.communityDataItemLiveData.vmObserver(this) {

            onSuccess = { item ->
                binding.refreshLayout.isRefreshing = false
                this@CommunityPlazaDetailsActivity.dataItem = item
                with(binding.header) {
                    AvatarLabelHelper.setAvatar(ciHeader, item.avatar, 38f, item.avatar_adorn)
                    AvatarLabelHelper.setBadgeLabels(uiLabelList, item.badge ?: arrayListOf())
                    tvNickname.text = item.nickname?.replace("\n", "")
                    tvTime.text = " / " + item.create_time
                    if (item.data_type != 1) {
                        nonArticleRlLayout.visible()
                        videoOuterView.gone()
                        horizontalVideoOuterView.gone()
                        // The tag row is hidden when there is no tag_info.
                        tagInfoLayout.hideIf(item.tag_list?.tag_info == null)
                        // LinkMovementMethod is needed for the ClickableSpan segments to receive
                        // touches. The spans' onClick bodies are empty.
                        tvTagInfo.movementMethod = LinkMovementMethod.getInstance()

                        // All tags are joined into one styled string of "#title#" segments, each
                        // in its tag's color. Color.parseColor throws IllegalArgumentException for
                        // a color string it cannot parse.
                        val detailSpanBuilder = SpanTextBuilder.create("")
                        item.tag_list?.tag_info?.forEach { tag_info ->
                            val title = tag_info.title ?: ""
                            detailSpanBuilder.setText("#$title#")
                                .setForegroundColor(Color.parseColor(tag_info.color))
                                .setClickSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {}
                                })
                        }
                        detailSpanBuilder.applyTo(tvTagInfo)

                        //显示标签图片
                        val wrapLayout: LinearLayout = tagImgLayout

                        // The old tag images are removed only when new ones arrive. A null or
                        // empty tag_img leaves any images from an earlier detail in place.
                        if (item.tag_list?.tag_img.isNullOrEmpty()) {
                            // 没有标签
                        } else {
                            if (wrapLayout.childCount > 0) {
                                //移除全部
                                wrapLayout.removeAllViews()
                            }
                            item.tag_list?.tag_img?.forEach { img ->
                                val imageView: ImageView = ImageView(this@CommunityPlazaDetailsActivity).apply {
                                    // Each tag image is wrap_content with a 5dp end margin, so
                                    // images sit in a row with gaps between them.
                                    layoutParams =
                                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                                            it.marginEnd = DisplayUtils.dp2px(5f)
                                        }
                                }
                                imageView.loadGifOrImage(img.toFullUrl(), this@CommunityPlazaDetailsActivity)
                                wrapLayout.addView(imageView)
                            }
                        }


                        tvTitle.text = item.title
                        tvTitle.setTextColor(Color.parseColor("#8A8C98"))

                        // Without a tag image URL the user description is shown in its place. With
                        // one, the URL is completed by StringUtil.getWholeUrl, and an empty string
                        // is loaded if that returns null.
                        if (item.tag.isNullOrEmpty()) {
                            tvFortune.text = item.user_des
                            tvFortune.visible()
                            ivTagLabel.gone()
                        } else {
                            tvFortune.gone()
                            ivTagLabel.visible()
                            val url = StringUtil.getWholeUrl(item.tag) ?: ""
                            Glide.with(this@CommunityPlazaDetailsActivity)
                                .load(url)
                                .into(ivTagLabel)
                        }

                        // These counters are always hidden on this screen.
                        tvCommentCount.gone()
                        llAgree.gone()
                        llAgainst.gone()
                        tvViewNum.gone()
                        //判断是否有图片，有则显示，无则隐藏
                        item.photo_list?.let { photoList ->
                            if (photoList.isNotEmpty()) {
                                llAnswer3.visible()
                                includeAnswer3.ivPicture1.visible()
                                Glide.with(this@CommunityPlazaDetailsActivity)
                                    .load("https://oss.media.example//${photoList[0]}?x-oss-process=style/ask_img")
                                    .apply(
                                        RequestOptions().transform(
                                            CenterCrop(),
                                            RoundedCorners(DisplayUtils2.dpToPx(4, this@CommunityPlazaDetailsActivity))
                                        )
                                    )
                                    .error(R.mipmap.iv_default)
                                    .into(includeAnswer3.ivPicture1)
                                if (photoList.size > 1) {
                                    includeAnswer3.ivPicture2.visible()
                                    Glide.with(this@CommunityPlazaDetailsActivity)
                                        .load("https://oss.media.example//${photoList[1]}?x-oss-process=style/ask_img")
                                        .apply(
                                            RequestOptions().transform(
                                                CenterCrop(),
                                                RoundedCorners(DisplayUtils2.dpToPx(4, this@CommunityPlazaDetailsActivity))
                                            )
                                        )
                                        .error(R.mipmap.iv_default)
                                        .into(includeAnswer3.ivPicture2)
                                }
                            } else {
                                llAnswer3.gone()
                            }
                        }



                        placeholderLayout.gone()


                        // The astro row shows only when recode_data is present, and then takes its
                        // name and icon from it.
                        astroLayout.apply {
                            this.visibleOrGone(item.recode_data != null)
                            item.recode_data?.let {
                                tvAstroName.text = it.name
                                ivAstroIcon.loadImage(it.icon.toFullUrl())
                            }
                        }

                        astronomyInfoLayout.apply {
                            this.visibleOrGone(item.astronomy_info != null)
                            item.astronomy_info?.let {
                                tvAstronomyTitle.text = it.title
                                tvAstronomyContent.text = it.content
                                // The container is cleared before one inflated row is added per
                                // tag. Each row has the tag name and a bar colored with
                                // Color.parseColor, which throws on an unparsable color.
                                var br = astronomyInfoTagLayout.also {
                                    if (it.childCount > 0) {
                                        //移除全部
                                        it.removeAllViews()
                                    }
                                }

                                it.tag_list.forEach {
                                    val view =
                                        View.inflate(this@CommunityPlazaDetailsActivity, R.layout.layout_astronomy_item, null)
                                    //标签文字设置
                                    view.findViewById<TextView>(R.id.item_tv).text = it.name
                                    //进度条颜色设置
                                    view.findViewById<ImageView>(R.id.line_bottom).setBackgroundColor(Color.parseColor(it.color))
                                    br.addView(view)
                                }
                            }
                        }

                        //用户回复
                        commentList.apply {
                            // The container is visible whenever comment_list is non-null. Its rows
                            // are rebuilt only when the list has entries, each showing the content
                            // and the avatar loaded from a full URL.
                            visibleOrGone(item.comment_list != null)
                            item.comment_list.let {
                                if (it != null && it.isNotEmpty()) {
                                    var br = commentList.also {
                                        if (it.childCount > 0) {
                                            //移除全部
                                            it.removeAllViews()
                                        }
                                    }
                                    it.forEach {
                                        val view =
                                            View.inflate(this@CommunityPlazaDetailsActivity, R.layout.layout_replay_item, null)
                                        view.findViewById<TextView>(R.id.item_tv).text = it.content
                                        view.findViewById<GlideImageView>(R.id.img).loadImage(it.avatar?.toFullUrl())
                                        br.addView(view)
                                    }
                                }
                            }
                        }

                    }

                    // For example, astr_reply_num 3 shows "3人". The block is hidden when the
                    // number is 0 or less.
                    tvConsultantsNum.text = item.astr_reply_num.toString() + "人"
                    numberOfConsultants.visibleOrGone(item.astr_reply_num > 0)

                    // Every type except 2 uses the simple agree layout driven by is_zan 1. Type 2
                    // uses expandButton, which is given three prepared texts for its default,
                    // agreed and opposed states and then the current status.
                    if (dataType != 2) {
                        binding.expandButton.gone()
                        binding.agreeLayout.visible()
                        if(item.is_zan == 1){
                            showAgreed()
                        }else{
                            showNotAgreed()
                        }
                    } else {
                        binding.agreeLayout.gone()
                        binding.expandButton.visible()

                        binding.expandButton.apply {
                            when (item.is_zan) {
                                1 -> {
                                    //已赞同
                                    val count: Any = when {
                                        // is_zan 1 means zan_num already includes this user, so
                                        // the default text removes one. For example, zan_num 5
                                        // gives "赞同4", zan_num 1 gives an empty count and zan_num
                                        // 0 gives "0". The opposed text adds the user's vote to
                                        // zan_num2.
                                        item.zan_num == 0 -> "0"
                                        item.zan_num - 1 != 0 -> item.zan_num - 1
                                        else -> ""
                                    }
                                    defTxt = "赞同$count"
                                    defAgreeTxt = "已赞同" + item.zan_num
                                    defNoAgreeTxt = "已反对" + (item.zan_num2+1)
                                }
                                2 -> {
                                    //已反对
                                    defTxt = "赞同" + if(item.zan_num != 0)   item.zan_num.toString() else "0"
                                    defAgreeTxt = "已赞同" + (item.zan_num+1)
                                    defNoAgreeTxt = "已反对" + item.zan_num2
                                }
                                else -> {
                                    // With no vote yet, both the agreed and opposed texts add the
                                    // user's future vote: zan_num 3 and zan_num2 2 give "已赞同4" and
                                    // "已反对3".
                                    defTxt = "赞同" + if(item.zan_num != 0)   item.zan_num.toString() else "0"
                                    defAgreeTxt = "已赞同" + (item.zan_num+1)
                                    defNoAgreeTxt = "已反对" + (item.zan_num2+1)
                                }
                            }

                            // The status is set after the texts, so that the texts the button
                            // shows for that status are already in place.
                            setStatus(item.is_zan)
                        }
                    }
                }
            }

            // A failed detail load stops the pull-to-refresh spinner.
            onError = {
                binding.refreshLayout.isRefreshing = false
            }
        }

        // Both delete results close the screen, whichever model reports success.
        viewMode.delArticleLiveData.vmObserver(this) {
            onSuccess = {
                this@CommunityPlazaDetailsActivity.finish()
            }
        }



        mindMode.delResult.vmObserver(this) {
            onSuccess= {
                this@CommunityPlazaDetailsActivity.finish()
            }
        }

        // The reason list is replaced by the latest result each time one succeeds.
        viewMode.reportListLiveData.vmObserver(this) {
            onSuccess = {
                if (reportList == null) {
                    reportList = ArrayList<ReportListsEntity>()
                }
                reportList = it
            }
        }

        //评论状态
        MessageBus.get<String>("commentContent").observe(this, Observer<String> { content ->
            binding.apply {
                tvComment.apply {
                    // A non-empty reply target shows "回复 <content>" as the hint and reveals the
                    // submit button, while an empty one restores the generic hint and hides the
                    // button.
                    hint = if (content != "") {
                        tvSubmit.visible()
                        "回复 $content"
                    } else {
                        tvSubmit.gone()
                        "说点什么吧~"
                    }
                }
            }
            commentContent = if (content != "") {
                content
            } else ""

        })

        // Pagination worked example: the first response has min_id 40, so firstMinId and
        // pageNumber become 40 and the list is replaced. Load-more sends 40 and gets min_id 20,
        // which does not equal 40, so the rows are appended. A reload or tab switch resets
        // firstMinId to 0, so its first page replaces the list.
        viewMode.commentListLiveData.observe(this, Observer<CommentListInfo> {
            if(this@CommunityPlazaDetailsActivity.firstMinId==0){
                this@CommunityPlazaDetailsActivity.firstMinId = it.min_id
            }
            this@CommunityPlazaDetailsActivity.pageNumber = it.min_id
            //第一页时替换列表，否则追加
            if (this@CommunityPlazaDetailsActivity.pageNumber == firstMinId)
                mAdapter.setList(it.data)
            else
                mAdapter.addData(it.data)

            // Only the first row of the page supplies the reply cursor. A missing row or a null
            // reply_min_id gives 0.
            this@CommunityPlazaDetailsActivity.replyMinId = if(!it.data.isNullOrEmpty() && it.data[0].reply_min_id!=null) it.data[0].reply_min_id!! else 0



            mAdapter.loadMoreModule.isEnableLoadMore = true
            //剩余数量为空
            if(it.surplus_num<=0){
                //加载结束
                mAdapter.loadMoreModule.loadMoreEnd()
            }else{
                // surplus_num above 0 keeps the load-more footer ready for the next page, while 0
                // or less shows it as finished.
                mAdapter.loadMoreModule.loadMoreComplete()
            }


            // The sort tabs appear only when there is at least one comment. The total line is
            // always shown, for example "12条评论".
            binding.header.apply {
                commentSwitchLayout.visibleOrGone(it.total > 0)
                commentTopLayout.visible()
                tvCommentTotal.text = "${it.total}条评论"

            }
        })

        // The selected tab is drawn bold, and every change reloads the comments from cursor 0 for
        // that tab. LiveData delivers an existing value to a new observer once the activity is
        // active, so this can also start the first comment load.
        viewMode.selectedIndexLiveData.observe(this, Observer<Int?> {
            binding.header.run {
                tvAll.isSelected = it == 1
                tvAll.typeface = if (it == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                tvOnlyUser.isSelected = it == 2
                tvOnlyUser.typeface = if (it == 2) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                getDetailId()?.let { id ->
                    this@CommunityPlazaDetailsActivity.firstMinId = 0
                    viewMode.loadCommentList(dataType,id, 0,it ?: 1)

                }

            }
        })

        // Only one agree request is tracked at a time: a second tap before the first result
        // arrives overwrites position, isFolded and replyId, and the first result then updates
        // using the second tap's values.
        viewMode.commentGoodLiveData.vmObserver(this) {
            this.onSuccess = {
                if(this@CommunityPlazaDetailsActivity.isFolded){
                    //一级评论的点赞操作
                    this@CommunityPlazaDetailsActivity.toggleAgree()
                }else{
                    //回复点赞
                    this@CommunityPlazaDetailsActivity.replyId?.let { this@CommunityPlazaDetailsActivity.toggleReplyAgree(it) }

                }
            }
            this.onLoading =  {}
        }
    }

    /**
     * Read from the intent on every call and null when the "detailId" extra is missing.
     * let-guarded callers then skip their request, and the ?: "" callers send an empty id.
     */
    private fun getDetailId(): String?{
        return intent.getStringExtra("detailId")
    }

    override fun initToolBar() {
        setTitle("详情")
        setHeadVisibility(View.VISIBLE)
        mToolBar.apply {
            navigationIcon = ContextCompat.getDrawable(this@CommunityPlazaDetailsActivity,R.drawable.icon_back_black)
        }
    }

    /**
     * A new dialog, whose selection calls report with this id, the chosen reason and the type, is
     * built only when reasons are loaded and non-empty. Otherwise the previously built dialog,
     * with the id and type captured when it was built, is shown again, and before any build
     * nothing appears.
     */
    private fun showReportDialog(detailId: String,type:Int) {
        reportList?.let {
            if(it.isNotEmpty()){
                reportDialog = ReportDialog(
                    this,
                    it
                ) { reportId ->
                    viewMode.loadRequestInfo(detailId,reportId,type)
                }
            }
        }

        reportDialog?.showDialog()
    }

    /**
     * The refer name falls back to "星座讨论" only when none was set, and super runs last so it sees
     * both values.
     */
    override fun setProperties() {
        eventName = "SignDiscussDetailView"
        if (referName==null)
            referName = "星座讨论"
        super.setProperties()
    }


    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {

            //开启下拉刷新
            refreshLayout.apply {
                // Pull-to-refresh runs refreshData. The comment list uses a vertical layout, an
                // empty view built by createEmptyView, and a load-more footer.
                visible()
                //设置刷新进度条颜色
                setColorSchemeColors(ContextCompat.getColor(this@CommunityPlazaDetailsActivity, R.color.color_15D7F8))
                setOnRefreshListener {
                    refreshData()
                }
            }

            recyclerView.layoutManager = LinearLayoutManager(this@CommunityPlazaDetailsActivity)
            recyclerView.adapter = mAdapter
            mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
            mAdapter.setEmptyView(createEmptyView())
            mAdapter.loadMoreModule.isEnableLoadMore = true
            mAdapter.loadMoreModule.run {
                // Each load-more sends pageNumber, the min_id of the last page received, as the
                // cursor, with the current tab or 1. isEnableLoadMoreIfNotFullPage false keeps a
                // short first page from starting a load-more on its own.
                setOnLoadMoreListener {
                        getDetailId()?.let {
                            viewMode.loadCommentList(dataType,it,this@CommunityPlazaDetailsActivity.pageNumber,viewMode.selectedIndexLiveData.value ?: 1)
                        }
                }
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = false
            }

            // Records which row and item the agree tap belongs to before the request, because the
            // result observer needs them later. agreeComment receives 1 for a folded item and 2
            // otherwise, then 1 for a reply and 2 for a first-level comment.
            mAdapter.onGoodChanged = { position: Int, detailId: String, isReply: Boolean, isFolder:Boolean ->
                if (UserInstance.isLoggedOut) {
                    startActivity(IntentBuilder.build(Intent(this@CommunityPlazaDetailsActivity, LoginActivity::class.java)))
                } else {
                    this@CommunityPlazaDetailsActivity.position = position
                    this@CommunityPlazaDetailsActivity.isFolded = isFolder
                    this@CommunityPlazaDetailsActivity.replyId = detailId
                    this@CommunityPlazaDetailsActivity.replyId?.let {
                        viewMode.likeComment(it,if(isFolder) 1 else 2,if(!isReply) 2 else 1,dataType)
                    }

                }

            }

            // Row child taps: more_operate opens delete or report for the comment, and item_rl
            // opens the detail screen of the comment's author.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                val userInfo =
                    adapter.data[position] as UserInfo

                when (view.id) {
                    R.id.more_operate ->{
                        //点击更多操作 判断userInfo 是否为自己的 如果不是的话
                        // 加载投诉举报 多选择 否则为删除
                        if (UserInstance.isLoggedOut) {
                            startActivity(
                                IntentBuilder.build(
                                    Intent(
                                        this@CommunityPlazaDetailsActivity,
                                        LoginActivity::class.java
                                    )
                                )
                            )
                        } else {
                            val  string  =  if(userInfo.is_self  == 1 )  "删除" else "投诉举报"
                            CommunityPlazaDetailsMoreClickDialog(this@CommunityPlazaDetailsActivity,string
                            ){
                                if(userInfo.is_self  == 1){
                                    // Deleting one's own comment uses its astr_id, which must be
                                    // non-null here, and removes the row on success. Reporting
                                    // uses type 1 like the post.
                                    viewMode.deleteComment(userInfo.astr_id!!.toString(), 1, dataType) {
                                        adapter.removeAt(position)
                                    }
                                } else{
                                    //举报
                                    this@CommunityPlazaDetailsActivity.showReportDialog(  userInfo.astr_id.toString() ,1)
                                }
                            }.showPopup(isDestroyOnDismiss = true)
                        }
                    }

                    // Opens AudioChatDetailsActivity for the comment's astr_id with showDialog set
                    // to true.
                    R.id.item_rl->{
                        startActivity(
                            IntentBuilder.build(
                                Intent(this@CommunityPlazaDetailsActivity,AudioChatDetailsActivity::class.java),
                                "id" to userInfo.astr_id,
                                "showDialog" to true
                            )
                        )
                    }

                }

            }

        }

    }

    private fun createEmptyView(): View {
        // The empty view is inflated against the RecyclerView so that it gets matching layout
        // params, with attach false because the adapter adds the view itself.
        val emptyView: View = LayoutInflater.from(this@CommunityPlazaDetailsActivity).inflate(R.layout.layout_empty_view, binding.recyclerView, false)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.empty_hint)
        tvEmpty.text = "暂无评论,快去参与评论吧～"
        tvEmpty.gravity = Gravity.CENTER
        tvEmpty.setTextColorRes(R.color.color_999999)
        return emptyView
    }

    /**
     * 一级评论的点赞操作
     */
    private fun toggleAgree()
    {
        // Flips the agree state of the first-level comment at the stored position. For example,
        // is_good 1 with good_num 3 becomes 0 and 2, and turning on with a null count gives 1.
        var itemAt = mAdapter.data[position] as UserInfo

        itemAt.is_good = if(itemAt.is_good == 1) 0 else 1
        if (itemAt.is_good != 1) {
            itemAt.good_num = itemAt.good_num?.minus(1)
            if ((itemAt.good_num ?: 0) < 0)
                // A count that drops below zero is set to 1. For example, good_num 0 being
                // withdrawn goes to -1 and ends as 1.
                itemAt.good_num = 1
        } else {
            itemAt.good_num = itemAt.good_num?.plus(1) ?: 1
        }

        mAdapter.notifyItemChanged(position)
    }

    private fun toggleReplyAgree(id :String)
    {
        // Takes the reply list from the row one before the stored position and flips every reply
        // whose id equals the given id. The counting rules are the same as in toggleAgree, and a
        // null reply list changes nothing.
        var itemAt2 = mAdapter.data[position-1].reply_list
        itemAt2?.let { list ->
            val result = ArrayList<ReplyList>();
            for (replyItem in list) {
                if (replyItem.id == id) {
                    result.add(replyItem)
                }
            }

            result.forEach { info ->
                info.is_good = if(info.is_good == 1) 0 else 1
                if (info.is_good != 1) {
                    info.good_num = info.good_num?.minus(1)
                    if ((info.good_num ?: 0) < 0) {
                        info.good_num = 1
                    }
                } else {
                    info.good_num = info.good_num?.plus(1) ?: 1
                }
            }
        }
        //刷新回复子项
        mAdapter.notifyItemChanged(position)
    }
}

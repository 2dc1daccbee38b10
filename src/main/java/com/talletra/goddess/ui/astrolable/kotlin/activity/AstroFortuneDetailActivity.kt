/*
 * Shows one fortune entry: a horizontal list of article cards that snaps one card at a time, with
 * a paged list of user posts below it that follows whichever card is settled. initData starts the
 * detail request and the report-reason request, then wires both lists; createObserver fills the
 * adapters when the view models deliver results. pageIndex and currentData are shared state: the
 * scroll listener, the load-more callback and the refresh bus message reset or read them, and only
 * the articleIndex observer moves pageIndex forward. Like and dislike taps change the counts on
 * screen first and then send the change to the server.
 */
package com.talletra.goddess.ui.astrolable.kotlin.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.beans.goddess.ReportListsEntity
import com.talletra.goddess.beans.home.CommunityArticle
import com.talletra.goddess.databinding.ActivityAstroFortuneDetailBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.talletra.goddess.ui.answer.vm.SendQuestionVm
import com.talletra.goddess.ui.astrolable.kotlin.adapter.AstroFortuneDetailTitleAdapter
import com.talletra.goddess.ui.astrolable.kotlin.adapter.AstroFortuneDynamicDataAdapter
import com.talletra.goddess.ui.astrolable.kotlin.entity.AstroFortuneList
import com.talletra.goddess.ui.astrolable.kotlin.entity.Data
import com.talletra.goddess.ui.astrolable.kotlin.vm.AstroFortuneViewModel
import com.talletra.goddess.ui.collsteation.activity.ConstellationDiscussDetailsActivity
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.activity.CommunityPlazaDetailsActivity
import com.talletra.goddess.ui.main.kotlin.popup.CommunityPlazaSendDialog
import com.talletra.goddess.util.showPopupDefault
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import eventbus.MessageBus
import loadmore.DynamicLoadMoreView
import report.ReportDialog
import win.regin.base.BaseVmActivity
import win.regin.base.common.withExtras
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.vmObserver
import win.regin.utils.PopupUtils
import win.regin.utils.dpToPx

/**
 * The layout id is a constructor parameter with a default, and getLayoutId returns it, so the base
 * activity inflates activity_astro_fortune_detail.
 */
class AstroFortuneDetailActivity(@LayoutRes private val layoutId: Int = R.layout.activity_astro_fortune_detail) :
    BaseVmActivity() {

    /**
     * Binds to the view with id root in the inflated layout, so that view must exist in
     * activity_astro_fortune_detail.
     */
    private val binding by viewBinding(ActivityAstroFortuneDetailBinding::bind, R.id.root)

    /**
     * Both view models are built with their constructors on first access, not obtained from a
     * ViewModel provider.
     */
    private val model: AstroFortuneViewModel by lazy { AstroFortuneViewModel() }

    private val viewModel: SendQuestionVm by lazy { SendQuestionVm() }

    private val titleAdapter = AstroFortuneDetailTitleAdapter()

    private val dynamicDataAdapter = AstroFortuneDynamicDataAdapter()

    /**
     * The next page of posts to request for currentData. It starts at 1 and goes back to 1 when
     * the settled card changes or a refresh message arrives; only the articleIndex observer
     * increments it, after a page arrives and more pages remain.
     */
    private var pageIndex = 1

    /**
     * The last detail response; its content_list size is the total shown in the page indicator.
     */
    private var astroFortuneList: AstroFortuneList? = null
    /**
     * The article whose posts are listed. It is set from the first card when the detail loads and
     * later by the scroll listener. Its id keys every load-more and refresh request, and it is
     * passed to the send-discussion screen.
     */
    private var currentData: Data? = null

    /**
     * Report reasons filled in by the SendQuestionVm observer; reportDialog is built from them
     * once, on the first report tap after they arrive.
     */
    private var reportList: List<ReportListsEntity>? = null
    private var reportDialog: ReportDialog? = null

    // 当前要举报的动态 id，举报弹窗只创建一次
    private var reportTargetId = ""

    override fun getLayoutId() = layoutId

    override fun initData() {
        setTitle("详情")
        // Asks for the report reasons up front, so reportList is normally filled before the user
        // opens the report option.
        viewModel.loadReportList(2, 1)

        // A missing intent extra is sent as an empty string, because each getter falls back to "".
        model.loadDetailList(getIdExtra(),getStatusExtra(),getScoreExtra(),getDateExtra())

        binding.secondRecyclerView.run {
            layoutManager =
                LinearLayoutManager(this@AstroFortuneDetailActivity, RecyclerView.HORIZONTAL, false)
            // With the snap helper, a scroll always settles with one card in place, so a fully
            // visible item can be found once scrolling stops.
            PagerSnapHelper().attachToRecyclerView(binding.secondRecyclerView)
            adapter = titleAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = binding.secondRecyclerView.layoutManager as LinearLayoutManager
                    // Work is done only when scrolling stops, so a fling across several cards
                    // loads posts once, for the card it lands on.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 获取第一个可见的完整项的位置
                        val firstCompletelyVisibleItem =
                            layoutManager.findFirstCompletelyVisibleItemPosition()

                        // findFirstCompletelyVisibleItemPosition gives -1 when no card is fully
                        // visible, and that case is skipped.
                        if (firstCompletelyVisibleItem >= 0) {
                            val data = titleAdapter.data[firstCompletelyVisibleItem] as Data
                            // Only a different article resets paging and reloads posts, so
                            // settling back on the same card keeps the loaded pages. For example,
                            // with 5 cards and the third settled, the indicator reads "<  3 / 5
                            // >".
                            if (currentData?.id != data.id) {
                                pageIndex = 1
                                binding.descriptionText.text =
                                    "<  ${firstCompletelyVisibleItem + 1} / ${astroFortuneList?.content_list?.size}  >"
                                // Requests page 1 for the new article; because pageIndex is 1, the
                                // articleIndex observer replaces the post list instead of
                                // appending to it.
                                data.id?.let { model.loadArticleIndex(pageIndex, it) }
                            }
                            currentData = data
                            // Every card is collapsed each time scrolling settles, even when the
                            // article has not changed.
                            titleAdapter.data.forEach {
                                it.isExpanded=false
                            }
                            titleAdapter.notifyDataSetChanged()
                        }
                    }
                }
            })
        }
        binding.firstRecyclerView.apply {//推友动态
            layoutManager = LinearLayoutManager(this@AstroFortuneDetailActivity, RecyclerView.VERTICAL, false)
            // The empty view appears whenever the post list has no rows, including after a page-1
            // load with no data.
            dynamicDataAdapter.setEmptyView(createEmptyView())
            adapter = dynamicDataAdapter
            // With auto load-more on, reaching the end of the post list calls loadNextPage with
            // the pageIndex that the observer already advanced.
            dynamicDataAdapter.loadMoreModule.loadMoreView = DynamicLoadMoreView()
            dynamicDataAdapter.loadMoreModule.isEnableLoadMore=true
            dynamicDataAdapter.loadMoreModule.run {
                setOnLoadMoreListener { loadNextPage() }
                isAutoLoadMore = true
            }
        }
    }

    /**
     * Does nothing while there is no current article or its id is null.
     */
    private fun loadNextPage() {
        currentData?.id?.let { model.loadArticleIndex(pageIndex, it) }
    }

    override fun onClickListener() {
        //标题适配器的ItemChildClick
        titleAdapter.setOnItemChildClickListener { adapter, view, position ->
            handleTitleChildClick(adapter, view, position)
        }
        //推友动态
        dynamicDataAdapter.setOnItemClickListener { dynamicAdapter, view, position ->
            openPlazaDetails(dynamicAdapter, view, position)
        }
        dynamicDataAdapter.setOnItemChildClickListener { dynamicAdapter, view, position ->
            handleDynamicChildClick(dynamicAdapter, view, position)
        }
        // Opens the image viewer at the tapped photo's position within the post's photo list.
        dynamicDataAdapter.setPhotoClickListener { position, view, photoList ->
            PopupUtils.showImageViewer(this@AstroFortuneDetailActivity, view, position, photoList)
        }
        // The discussion screen gets the item id as the string extra detailId.
        dynamicDataAdapter.setItemListener {
            startActivity(Intent(this, ConstellationDiscussDetailsActivity::class.java).withExtras("detailId" to "${it.id}"))
        }
        binding.listLayout.run {
            // The share row gets a listener that blocks further clicks for 1000 ms after each tap.
            setOnClickListener(SendDiscussClickListener(this,1000,this@AstroFortuneDetailActivity))
        }
    }

    /**
     * Sets the view unclickable before launching AstroFortuneSendDiscussActivity and turns
     * clicking back on after the delay, so quick repeated taps start the screen once. The
     * sendEntity extra is whatever currentData holds at tap time.
     */
    class SendDiscussClickListener(private val view: View, private val delay: Long,private val activity:AstroFortuneDetailActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            view.isClickable = false
            activity.startActivity(Intent(activity, AstroFortuneSendDiscussActivity::class.java)
                .withExtras("sendEntity" to activity.currentData))
            // 如果需要延迟后重新启用点击，可以使用 View 的 postDelayed 方法
            view.postDelayed(ReenableClickRunnable(view), delay)
        }
        /**
         * Posted on the view itself, so it runs on the main thread after the delay.
         */
        class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                // 重新启用点击
                view.isClickable = true
            }
        }
    }

    /**
     * is_zan holds the card's vote: 1 after like, 2 after dislike, 0 after clearing. zan_num1
     * counts likes and zan_num2 counts dislikes. For example, with is_zan 1, zan_num1 5 and
     * zan_num2 2, a dislike tap makes zan_num1 4 and zan_num2 3, sets is_zan to 2 and sends
     * changeZan(id, 2).
     */
    private fun handleTitleChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = (adapter.data[position] as Data)
        when (view.id) {
            R.id.ll_dislike -> {
                if (data.is_zan != 2) {
                    if (data.is_zan == 1) {
                        // Keeps the count from going below zero: 0 minus 1 would be -1, so it is
                        // set to 0. A null count stays null, because the else branch's safe call
                        // also gives null.
                        if (data.zan_num1 != null && (data.zan_num1?.minus(1) ?: 0) < 0) {
                            data.zan_num1 = 0
                        } else {
                            data.zan_num1 = data.zan_num1?.minus(1)
                        }
                    }
                    // A null dislike count stays null instead of becoming 1.
                    data.zan_num2= data.zan_num2?.plus(1)
                    model.changeZan(data.id.toString(), 2)
                    data.is_zan = 2
                } else {
                    // A second dislike tap clears the vote, takes one off the dislike count (never
                    // below zero) and sends state 0.
                    data.is_zan = 0
                    if (data.zan_num2 != 0) {
                        if (data.zan_num2 != null && (data.zan_num2?.minus(1) ?: 0) < 0) {
                            data.zan_num2 = 0
                        } else {
                            data.zan_num2 = data.zan_num2?.minus(1)
                        }
                    } else {
                        data.zan_num2 = 0
                    }
                    model.changeZan(data.id.toString(), 0)
                }
                // The counts change before the server answers; the zanResult observer only shows
                // an error toast and leaves the local counts unchanged.
                titleAdapter.notifyItemChanged(position)
            }
            // Mirrors the dislike branch: moving from dislike to like takes one off zan_num2 and
            // adds one to zan_num1, and a repeat tap clears the vote.
            R.id.ll_like -> {
                if (data.is_zan != 1) {
                    if (data.is_zan == 2) {
                        if (data.zan_num2 != null && (data.zan_num2?.minus(1) ?: 0) < 0) {
                            data.zan_num2 = 0
                        } else {
                            data.zan_num2 = data.zan_num2?.minus(1)
                        }
                    }
                    data.zan_num1= data.zan_num1?.plus(1)
                    model.changeZan(data.id.toString(), 1)
                    data.is_zan = 1
                } else {
                    data.is_zan = 0
                    model.changeZan(data.id.toString(), 0)
                    if (data.zan_num1 != 0) {
                        if (data.zan_num1 != null && (data.zan_num1?.minus(1) ?: 0) < 0) {
                            data.zan_num1 = 0
                        } else {
                            data.zan_num1 = data.zan_num1?.minus(1)
                        }
                    } else {
                        data.zan_num1 = 0
                    }
                }
                titleAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Posts keep likes in zan_num and dislikes in zan_num2, and their votes go through model.zan
     * instead of changeZan; the vote arithmetic otherwise matches the card handler.
     */
    private fun handleDynamicChildClick(dynamicData: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = dynamicData.data[position] as CommunityArticle
        when (view.id) {
            R.id.tv_focus -> {
                val mUserInfo = UserInfo()
                // The popup's entries depend on isOwner, which is worked out from data.isself,
                // with 0 used when it is null.
                val isOwner = mUserInfo.isOwner2(data.isself ?: 0, 1)
                PopupUtils.showListPopup(
                    this@AstroFortuneDetailActivity,
                    view,
                    isOwner
                ) { _, s ->
                    if (UserInstance.isLoggedOut) {
                        startActivity(
                            Intent(
                                this@AstroFortuneDetailActivity,
                                LoginActivity::class.java
                            ).withExtras()
                        )
                        return@showListPopup
                    }
                    // Deleting asks for confirmation first; any other entry opens the report
                    // dialog for this post.
                    if (s == "删除") {
                        newMessageChoiceDialog("删除后不可恢复，确定要删除吗", "取消", null, "确定", null) {
                            data.id?.let { model.delete(it) }
                            // The row is removed at the position captured when the popup opened,
                            // right after the delete request is sent; deleteResult only toasts
                            // errors.
                            dynamicDataAdapter.data.removeAt(position)
                            dynamicDataAdapter.notifyItemRemoved(position)
                        }.show()
                    } else {
                        data.id?.let { showReportDialog(it) }
                    }
                }
            }

            // This branch sends logged-out users to LoginActivity and returns without changing the
            // vote.
            R.id.ll_dynamic_dislike -> {
                if (UserInstance.isLoggedOut) {
                    startActivity(
                        Intent(
                            this@AstroFortuneDetailActivity,
                            LoginActivity::class.java
                        ).withExtras()
                    )
                    return
                }
                if (data.is_zan != 2) {
                    if (data.is_zan == 1) {
                        if (data.zan_num != null && (data.zan_num?.minus(1) ?: 0) < 0) {
                            data.zan_num = 0
                        } else {
                            data.zan_num = data.zan_num?.minus(1)
                        }
                    }
                    data.zan_num2= data.zan_num2?.plus(1)
                    model.zan(data.id.toString(), 2)
                    data.is_zan = 2
                } else {
                    data.is_zan = 0
                    if (data.zan_num2 != 0) {
                        if (data.zan_num2 != null && (data.zan_num2?.minus(1) ?: 0) < 0) {
                            data.zan_num2 = 0
                        } else {
                            data.zan_num2 = data.zan_num2?.minus(1)
                        }
                    } else {
                        data.zan_num2 = 0
                    }
                    model.zan(data.id.toString(), 0)
                }
                dynamicDataAdapter.notifyItemChanged(position)
            }

            R.id.ll_dynamic_like -> {
                if (data.is_zan != 1) {
                    if (data.is_zan == 2) {
                        if (data.zan_num2 != null && (data.zan_num2?.minus(1) ?: 0) < 0) {
                            data.zan_num2 = 0
                        } else {
                            data.zan_num2 = data.zan_num2?.minus(1)
                        }
                    }
                    data.zan_num= data.zan_num?.plus(1)
                    model.zan(data.id.toString(), 1)
                    data.is_zan = 1
                } else {
                    data.is_zan = 0
                    model.zan(data.id.toString(), 0)
                    if (data.zan_num != 0) {
                        if (data.zan_num != null && (data.zan_num?.minus(1) ?: 0) < 0) {
                            data.zan_num = 0
                        } else {
                            data.zan_num = data.zan_num?.minus(1)
                        }
                    } else {
                        data.zan_num = 0
                    }
                }
                dynamicDataAdapter.notifyItemChanged(position)
            }

            // The comment dialog gets a data item with data_type 3 built from the post. Its isSend
            // callback adds one to comment_num (a null count stays null) and redraws the row;
            // dismissOnTouchOutside is false.
            R.id.ll_comment -> {
                CommunityPlazaSendDialog(
                    dataItem = CommunityPlazaEntity.DataItem(
                        id = data.id ?: "",
                        data_type = 3,
                        nickname = data.nickname,
                        avatar = data.avatar,
                        user_des = data.user_des,
                        title = data.title,
                        text_placeholder = data.text_placeholder
                    ),
                    context = this@AstroFortuneDetailActivity,
                    onSuccess = {
                        data.comment_num = data.comment_num?.plus(1)
                        dynamicDataAdapter.notifyItemChanged(position)
                    }).showPopupDefault(dismissOnTouchOutside = false, hasShadowBg = false)
            }
        }
    }


    /**
     * The dialog is built only once, and its callback reads reportTargetId when a reason is
     * submitted, so setting the field first points the reused dialog at the newly tapped post.
     * While the reasons are null or empty, no dialog exists and the tap shows nothing.
     */
    private fun showReportDialog(id: String) {
        reportTargetId = id
        val reports = reportList
        if (!reports.isNullOrEmpty() && reportDialog == null) {
            reportDialog = ReportDialog(this@AstroFortuneDetailActivity, reports) {
                model.requestComplaint(
                    reportTargetId,
                    it,
                    6
                )
            }
        }
        reportDialog?.showDialog()
    }

    /**
     * Opens the post in CommunityPlazaDetailsActivity with dataType 3, the same type the comment
     * dialog uses.
     */
    private fun openPlazaDetails(dynamicAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = dynamicAdapter.data[position] as CommunityArticle
        startActivity(
            Intent(
                this@AstroFortuneDetailActivity,
                CommunityPlazaDetailsActivity::class.java
            ).withExtras(
                "detailId" to data.id.toString(),
                "dataType" to 3
            )
        )
    }

    override fun createObserver() {
        /*星座运势 详情列表*/
        model.detailList.vmObserver(this) {
            onAppSuccess { value ->
                astroFortuneList = value
                // The first article, if any, becomes current, matching the first card shown and
                // the 1 in the indicator.
                currentData = astroFortuneList?.content_list?.firstOrNull()
                titleAdapter.setList(astroFortuneList?.content_list)
                dynamicDataAdapter.setList(astroFortuneList?.list?.data)
                // The count shown here is the number of posts in the detail response.
                binding.titleText.text = String.format("${astroFortuneList?.list?.data?.size}条动态")
                binding.descriptionText.text = String.format("<  1 / ${astroFortuneList?.content_list?.size}  >")
            }
            onAppComplete { }
        }

        /* 每日运势 索引文章 */
        model.getArticleIndex().vmObserver(this) {
            // Page 1 replaces the list and later pages are appended. A null data field leaves the
            // list unchanged but still updates the paging state.
            onAppSuccess { value ->
                if (pageIndex == 1) {
                    value.data?.let { data -> dynamicDataAdapter.setList(data) }
                } else {
                    value.data?.let { data -> dynamicDataAdapter.addData(data) }
                }
                // last_page 0 means there are no pages, so loading ends. With last_page 3: page 1
                // moves pageIndex to 2, page 2 moves it to 3, and page 3 equals last_page, so
                // loadMoreEnd(false) shows the end view and pageIndex stays 3.
                if (pageIndex == value.last_page || value.last_page == 0) {
                    dynamicDataAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    dynamicDataAdapter.loadMoreModule.loadMoreComplete()
                    pageIndex++
                }
                // Shows the number of rows loaded so far, not a server total.
                binding.titleText.text = String.format("${dynamicDataAdapter.data.size}条动态")
            }
        }
        //操作点赞 (取消点赞)
        model.zanResult.vmObserver(this) {
            // Successful vote changes need no action, because the counts were already changed on
            // tap.
            onAppSuccess { }
            onAppError { ToastUtils.showShortSafe(it.message) }
        }
        // 删除文章
        model.getDeleteResult().vmObserver(this) {
            onAppSuccess { }
            onAppError { ToastUtils.showShortSafe(it.message) }
        }
        //获取申诉理由
        viewModel.reportList.vmObserver(this) {
            // Stores the reasons used by showReportDialog; until this arrives, report taps show
            // nothing.
            onAppSuccess { reportList2 ->
                if (reportList == null) {
                    reportList = ArrayList()
                }
                reportList = reportList2
            }
        }

        // Each refreshAstroFortuneDynamic message reloads page 1 of the current article's posts
        // and replaces the list. The observer is bound to this activity's lifecycle.
        MessageBus.with<Boolean>("refreshAstroFortuneDynamic").observe(this, Observer<Boolean> {
            pageIndex = 1
            currentData?.id?.let { model.loadArticleIndex(pageIndex, it) }
        })
    }

    /**
     * Inflated with the post list (firstRecyclerView) as the parent for layout params but not attached to it. The hint's
     * drawables are cleared, so the 14 dp drawable padding has no icon to space.
     */
    private fun createEmptyView():View{
        val view = LayoutInflater.from(this).inflate(R.layout.view_empty_layout, binding.firstRecyclerView, false)
        val tv = view.findViewById<TextView>(R.id.empty_hint)
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        tv.text ="暂时没有任何动态"
        tv.setTextColorRes(R.color.font_gray)
        tv.compoundDrawablePadding = 14.dpToPx(this)
        return view
    }

    /**
     * Each extra falls back to an empty string when absent, so loadDetailList always gets four
     * non-null strings.
     */
    private fun getIdExtra() = intent.getStringExtra("id") ?: ""
    private fun getStatusExtra() = intent.getStringExtra("status") ?: ""
    private fun getScoreExtra() = intent.getStringExtra("score") ?: ""
    private fun getDateExtra() = intent.getStringExtra("date") ?: ""
}

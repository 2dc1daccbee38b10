/*
 * Shows a paged list of questions with an optional horizontal banner header, and lets the user
 * open, answer, delete, blacklist or report each entry. initView builds the list, swipe refresh
 * and load-more, initData asks for page 1, and createObserver renders what SendQuestionVm and
 * MindModel return and registers two callbacks through a_2. The page counter is shared: every load
 * requests the current page, and each success renders that page and then increments the counter,
 * so page 1 replaces the list while later pages append. The item click handlers write
 * selectedPosition, and the blacklist callbacks later read it to remove that row.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.goddess.ReportListsEntity
import com.talletra.goddess.databinding.FragmentAnswerBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.answer.activity.DiscussActivity
import com.talletra.goddess.ui.answer.activity.NewSendQuestionActivity
import com.talletra.goddess.ui.answer.activity.SendQuestionActivity
import com.talletra.goddess.ui.answer.bean.AnswerBean
import com.talletra.goddess.ui.answer.bean.BannerList
import com.talletra.goddess.ui.answer.bean.CommentData
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.talletra.goddess.ui.answer.vm.SendQuestionVm
import com.talletra.goddess.ui.consult.activity.MineConsultAnswerReportActivity
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.adapter.MainAnswerAdapter
import com.talletra.goddess.ui.main.kotlin.adapter.MainAnswerHeaderAdapter
import com.talletra.goddess.ui.mine.kotlin.vm.MindModel
import com.talletra.goddess.util.RouteUtils
import com.gyf.immersionbar.ImmersionBar
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import app.ui.gone
import app.ui.visible
import eventbus.MessageBus
import report.ReportDialog
import com.talletra.goddess.ui.main.view.CustomLoadMoreView
import win.regin.base.BaseVmActivity
import win.regin.base.common.IntentBuilder
import win.regin.base.ext.vmObserver
import win.regin.utils.MmKvUtils
import win.regin.utils.PopupUtils

class AnswerActivity : BaseVmActivity() {
    private val binding by viewBinding(FragmentAnswerBinding::bind, R.id.root)

    /**
     * Holds the horizontal RecyclerView from the most recently inflated header; it is reassigned
     * each time getHeaderView runs.
     */
    private var headerRecyclerView: RecyclerView? = null
    private var answerAdapter: MainAnswerAdapter? = null
    /**
     * These lazy holders create their objects directly with constructors on first access through
     * the require/get helpers at the end of the class.
     */
    private val viewModel = lazy { SendQuestionVm() }
    private val mHeaderAdapter = lazy { MainAnswerHeaderAdapter() }
    private val mindMode = lazy { MindModel() }

    /**
     * The next page to request. It is reset to 1 on refresh and incremented only in the success
     * callback after rendering.
     */
    private var page = 1
    private var isRefresh: Boolean = true

    private var reportDialog: ReportDialog? = null
    private var reportList: List<ReportListsEntity>? = null

    /**
     * The data index of the row last clicked. It stays -1 until an item or child view is clicked.
     */
    private var selectedPosition = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_answer
    }

    override fun getHeaderView(): View {
        // Inflates a fresh header on every call, with a horizontal list bound to the single shared
        // banner adapter. initView calls it, and renderAnswer calls it again to restore a header
        // that was removed.
        return LayoutInflater.from(this).inflate(
            R.layout.home_header_layout,
            requireBinding().answerList, false
        ).apply {
            val header = this
            headerRecyclerView = header.findViewById<RecyclerView>(R.id.rvHeader)?.apply {
                layoutManager = LinearLayoutManager(this@AnswerActivity, LinearLayoutManager.HORIZONTAL, false)
                adapter = getHeaderAdapter()
            }
        }
    }

    override fun initData() {
        // Requests page 1 here, and the page success callback then moves page to 2.
        page = 1
        requireViewModel().loadIndex(page)
        requireViewModel().loadReportList(2,1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).statusBarDarkFont(true).init()
        setHeadVisibility(false)
        val id = MmKvUtils.getString("uid", "")
        LogUtils.e("========当前用户uid：${id}")
        // If the stored uid is empty, null or "0", it is replaced by UserInstance's uid, or by an
        // empty string when that is null.
        if (id == "" || id == null || id == "0"){
            MmKvUtils.put("uid", UserInstance.uid?:"")
        }

        answerAdapter = MainAnswerAdapter(this)

        // Sets the content's top margin to the value ImmersionBar.getStatusBarHeight returns for this activity.
        requireBinding().contentLayout.layoutParams = (requireBinding().contentLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(0,ImmersionBar.getStatusBarHeight(this@AnswerActivity),0,0)
        }
        //防止重复点击：点击后 1 秒内不可再次点击
        val iconBack = requireBinding().imageView
        iconBack.setOnClickListener {
            // Turns off the button before finishing and turns it back on after 1000 ms, so
            // repeated taps do nothing.
            iconBack.isClickable = false
            finish()
            iconBack.postDelayed({ iconBack.isClickable = true }, 1000L)
        }
        requireBinding().textView.let { rightTitle ->
            rightTitle.setOnClickListener {
                // Uses the same one-second click lock as the back button before opening the report
                // screen on its "index" 1.
                rightTitle.isClickable = false
                startActivity(
                    IntentBuilder.withExtras(
                        Intent(this, MineConsultAnswerReportActivity::class.java),
                        "index" to 1
                    )
                )
                rightTitle.postDelayed({ rightTitle.isClickable = true }, 1000L)
            }
        }

        requireBinding().refreshLayout.run {
            // Posted to run after the layout is attached. The spinner it starts is turned off in
            // the indexResult completion callback.
            post { startRefreshing(this) }
            setColorSchemeColors(ContextCompat.getColor(this@AnswerActivity, R.color._fc7cbb))
            setOnRefreshListener { refreshOnSwipe() }
        }
        requireBinding().answerList.run {
            layoutManager = LinearLayoutManager(this@AnswerActivity)
            // Adds the banner header before the adapter is attached, so adapter row 0 is the
            // header. The adapter's removeAt below offsets the data index by the header rows shown
            // (none once a page 1 without banners dropped it).
            answerAdapter?.setHeaderView(getHeaderView())
            adapter = answerAdapter
        }

        answerAdapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        initLoadMore()
    }

    override fun onClickListener() {
        val tvIssue = requireBinding().secondTextView
        tvIssue.setOnClickListener {
            tvIssue.isClickable = false
            // Sends logged-out users to login and logged-in users to the new-question screen, with
            // the same one-second click lock.
            if (!isLogin()) startActivity(IntentBuilder.withExtras(Intent(this, LoginActivity::class.java)))
            else startActivity(IntentBuilder.withExtras(Intent(this, NewSendQuestionActivity::class.java)))
            tvIssue.postDelayed({ tvIssue.isClickable = true }, 1000L)
        }
        getHeaderAdapter().setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as BannerList
            // In teenager mode, a banner tap only shows a toast; otherwise it jumps using the
            // banner's target and link.
            if (UserInstance.isOpenTeenager) ToastUtils.showShortSafe(R.string.under_age_open_tips)
            else RouteUtils.jump(this@AnswerActivity, data.target, data.link)
        }
        answerAdapter?.setOnItemClickListener { adapter, _, position ->
            selectedPosition = position

            val data = adapter.data[position] as CommentData
            // Teenager mode blocks opening the discussion; otherwise the entry's qid is passed to
            // DiscussActivity.
            if (UserInstance.isOpenTeenager) ToastUtils.showShortSafe(R.string.under_age_open_tips)
            else startActivity(
                IntentBuilder.withExtras(
                    Intent(this@AnswerActivity, DiscussActivity::class.java),
                    "qid" to data.qid
                )
            )
        }
        answerAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as CommentData
            selectedPosition = position

            when (view.id) {
                R.id.ivMore -> {
                    // The popup's entries depend on isOwner; a null isself is treated as 0.
                    val isOwner = UserInfo().isOwner(data.isself?:0, 1)

                    PopupUtils.showListPopup(
                        this@AnswerActivity,
                        view,
                        isOwner
                    ) { _, text ->
                        if (!isLogin()) {
                            startActivity(
                                IntentBuilder.withExtras(Intent(this@AnswerActivity, LoginActivity::class.java))
                            )
                            return@showListPopup
                        }

                        when {
                            // The popup's selected text decides the action: "删除" deletes, "拉黑"
                            // blacklists, and any other entry opens the report dialog.
                            text == "删除" -> {
                                newMessageChoiceDialog(
                                    this@AnswerActivity,
                                    "删除后不可恢复，确定要删除吗",
                                    "取消", null,
                                    "确定", null
                                ) {
                                    // Removes the row locally before the server delete is sent.
                                    // The delete result observer does nothing on success and only
                                    // shows a toast on error, so a failed delete does not bring
                                    // the row back.
                                    answerAdapter?.removeAt(position)
                                    data.qid?.let { id ->
                                        requireViewModel().deleteMyQuestionsByType(id, "1")
                                    }
                                }.show()
                            }
                            text == "拉黑" -> {
                                newMessageChoiceDialog(
                                    this@AnswerActivity,
                                    "拉黑后将不再接收该用户发送的内容，确认要拉黑该用户吗？",
                                    "取消", null,
                                    "确定", null
                                ) {
                                    data.qid?.let {
                                        // The row is not removed here; it is removed later in the
                                        // addResult success callback, using selectedPosition.
                                        requireMindModel().addToBlacklist(1, it)
                                    }
                                }.show()
                            }
                            else -> {
                                data.qid?.let {
                                    // Reports need the entry's qid; if the qid is null, nothing
                                    // happens.
                                    showReportDialog(it)
                                }
                            }
                        }
                    }
                }
                R.id.tv_answer -> {
                    // Checks login first, then teenager mode, and only then opens
                    // SendQuestionActivity.
                    if (!isLogin()) {
                        startActivity(
                            IntentBuilder.withExtras(Intent(this@AnswerActivity, LoginActivity::class.java))
                        )
                    }
                    else if (UserInstance.isOpenTeenager) ToastUtils.showShortSafe(R.string.under_age_open_tips)
                    else {
                        // Opens the answer screen for this qid with qtype "1" and is_same_question
                        // set to true.
                        startActivity(
                            IntentBuilder.withExtras(
                                Intent(this@AnswerActivity, SendQuestionActivity::class.java),
                                "qid" to data.qid,
                                "qtype" to "1",
                                "is_same_question" to true
                            )
                        )
                    }
                }
            }
        }

        // Passes the tapped image's view and the list of images to the image viewer.
        answerAdapter?.setClickListener { findViewId, mView, list ->
            PopupUtils.showImageViewer(this, mView, findViewId, list)
        }
    }

    override fun createObserver() {
        //刷新问答
        MessageBus.get<Int>("20")
            .observe(this, {
                LogUtils.e("==========刷新问答")
                // Reloads from page 1, replacing the list.
                refreshData()
            })
        //拉黑黑了指定问答
        MessageBus.get<Boolean>("DiscussBlackList")
            .observe(this, {
                LogUtils.e("==========拉黑id：$selectedPosition")
                // Removes the row the user last clicked, using the same index-plus-header offset
                // as the delete action.
                answerAdapter?.removeAt(selectedPosition)
            })

        requireViewModel().indexResult.vmObserver(this) {
            onLoading {
            }
            onSuccess {
                it?.let {
                    // renderAnswer runs before page++, so it still sees the page that was
                    // requested. For example, after a refresh it sees 1 and replaces the list,
                    // then page becomes 2 and the next load-more appends.
                    renderAnswer(it)
                }
                answerAdapter?.loadMoreModule?.isEnableLoadMore = true
                if (it?.list_data?.data.isNullOrEmpty()) answerAdapter?.loadMoreModule?.loadMoreEnd()
                else answerAdapter?.loadMoreModule?.loadMoreComplete()
                page++
            }
            onComplete {
                // Runs on every outcome: it stops the spinner, hides the empty view and shows the
                // list and top background.
                requireBinding().refreshLayout.isRefreshing = false
                requireBinding().linearContainer.gone()
                requireBinding().refreshLayout.visible()
                requireBinding().secondImageView.visible()
            }
            onError {
                // Marks load-more as failed so the footer can retry. The page counter is
                // unchanged, so a retry requests the same page.
                answerAdapter?.loadMoreModule?.isEnableLoadMore = true
                answerAdapter?.loadMoreModule?.loadMoreFail()
            }
        }
        //举报类型列表
        requireViewModel().reportList.vmObserver(this) {
            onSuccess {
                if (reportList == null) reportList = arrayListOf()
                // Stores the report types that showReportDialog needs before it can build a
                // dialog.
                reportList = it
            }
        }
        //举报
        requireViewModel().requestResult.vmObserver(this) {
            onSuccess { _: Any? ->
                ToastUtils.showShort("投诉成功")
            }
            onError { ToastUtils.showShort(it.message) }
        }
        //删除问答
        requireViewModel().delMyQuestionsResult.vmObserver(this) {
            onSuccess { _: Any? ->
            }
            onError { ToastUtils.showShort(it.message) }
        }
        //拉黑
        requireMindModel().addResult.vmObserver(this) {
            onSuccess { _: Any? ->
                // A successful blacklist removes the row at selectedPosition (removeAt shifts the
                // notify index by the header rows).
                answerAdapter?.removeAt(selectedPosition)
            }
            onError { ToastUtils.showShortSafe(it.message) }
        }
    }

    private fun refreshData() {
        // Turns off load-more while page 1 reloads, so a page request from scrolling cannot run
        // alongside the refresh.
        answerAdapter?.loadMoreModule?.isEnableLoadMore = false
        isRefresh = true
        page = 1
        requireViewModel().loadIndex(page)
    }

    private fun startRefreshing(layout: SwipeRefreshLayout) {
        layout.apply { isRefreshing = true }
    }

    private fun refreshOnSwipe() {
        refreshData()
    }

    private fun initLoadMore() {
        // Auto load-more calls loadNextPage when the list nears its end, and each call requests
        // the current page value.
        answerAdapter?.loadMoreModule?.apply {
            isAutoLoadMore = true
            setOnLoadMoreListener {
                loadNextPage()
            }
        }
    }

    private fun loadNextPage() {
        isRefresh = false
        requireViewModel().loadIndex(page)
    }


    private fun showReportDialog(id: String) {
        // Builds a dialog for each report, so it sends this id, once the report types have loaded.
        // Until then reportDialog stays null and the call below shows nothing.
        if (!reportList.isNullOrEmpty()) {
            reportDialog = ReportDialog(this, reportList as MutableList<ReportListsEntity>) { replyId ->
                reportAnswer(id, replyId)
            }
        }
        reportDialog?.showDialog()
    }

    private fun reportAnswer(id: String, replyId: String) {
        // Sends the reported qid and chosen reason with type 4. The toast comes from the
        // requestResult observer.
        requireViewModel().requestAnswer(id, replyId, 4)
    }

    private fun renderAnswer(data: AnswerBean) {
        // On page 1, the banner header is rebuilt or dropped to match the response, and the list
        // is replaced. On later pages, any returned items are appended.
        if (page == 1) {
            if (data.banner_list.size > 0) {
                // Re-adds a header only if the previous page 1 removed it. If the adapter is null,
                // the safe call skips this step.
                if (answerAdapter == null || answerAdapter?.hasHeaderLayout() == false) {
                    answerAdapter?.addHeaderView(getHeaderView())
                }
                getHeaderAdapter().setList(data.banner_list)
            } else {
                // With no banners, the header adapter's data is cleared and the header row is
                // removed.
                getHeaderAdapter().data.clear()
                answerAdapter?.removeAllHeaderView()
            }
            answerAdapter?.setList(data.list_data?.data)
        } else data.list_data?.data?.let { answerAdapter?.addData(it) }
    }

    private fun getHeaderAdapter() = mHeaderAdapter.value

    private fun requireMindModel() = mindMode.value
    private fun requireViewModel() = viewModel.value
    private fun requireBinding() = binding
}

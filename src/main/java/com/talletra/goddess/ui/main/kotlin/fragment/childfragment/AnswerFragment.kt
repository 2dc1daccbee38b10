/*
 * Shows a paged question-and-answer feed with an optional horizontal banner header, pulled from
 * SendQuestionVm one page at a time. initView builds the list adapter, the header and the swipe
 * and load-more hooks. onViewReady attaches click handlers, createObserver wires each LiveData
 * result to a set of VmResult callbacks, and initData sends the first page request and the report
 * reasons request. The page counter is shared by refresh, load more and bindAnswer: it is reset to
 * 1 before a reload and goes up only after a successful page. selectedPosition is written by row
 * clicks and read later by the blacklist handlers to delete that row.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.beans.goddess.ReportListsEntity
import com.talletra.goddess.databinding.FragmentAnswerBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.answer.activity.DiscussActivity
import com.talletra.goddess.ui.answer.activity.SendQuestionActivity
import com.talletra.goddess.ui.answer.bean.AnswerBean
import com.talletra.goddess.ui.answer.bean.BannerList
import com.talletra.goddess.ui.answer.bean.CommentData
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.talletra.goddess.ui.answer.vm.SendQuestionVm
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.adapter.MainAnswerAdapter
import com.talletra.goddess.ui.main.kotlin.adapter.MainAnswerHeaderAdapter
import com.talletra.goddess.ui.mine.kotlin.vm.MindModel
import com.talletra.goddess.util.RouteUtils
import com.gyf.immersionbar.ImmersionBar
import com.mivizo.project.mvvm.core.util.LogUtil
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import eventbus.MessageBus
import com.talletra.goddess.ui.main.view.CustomLoadMoreView as LoadMoreView
import report.ReportDialog
import app.ui.gone
import app.ui.visible
import win.regin.base.BaseVmFragment
import win.regin.base.common.withExtras
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import win.regin.utils.MmKvUtils
import win.regin.utils.PopupUtils

/**
 * 问答
 */
class AnswerFragment : BaseVmFragment() {
    override val layoutId = R.layout.fragment_answer
    private val binding by viewBinding(FragmentAnswerBinding::bind)
    private val viewModel by lazy { SendQuestionVm() }
    private val headerAdapter by lazy { MainAnswerHeaderAdapter() }
    /**
     * Holds the header's horizontal list; it is replaced each time createHeaderView inflates a new
     * header.
     */
    private var headerRecyclerView: RecyclerView? = null
    /**
     * Number of the next page to request. A response that arrives while it is 1 replaces the list
     * and any other value appends, and it grows by one only after a successful response.
     */
    private var page = 1
    private var isReload = true
    private val mindModel by lazy { MindModel() }
    private var reportList: List<ReportListsEntity>? = null
    /**
     * Built at most once, on the first report request made while reportList holds entries, then
     * reused for later reports.
     */
    private var reportDialog: ReportDialog? = null
    /**
     * Question id of the most recent report request; the reused dialog's callback reads it.
     */
    private var reportQuestionId = ""
    /**
     * Position in the adapter's data list (header not counted) of the last clicked row; the
     * blacklist handlers remove the row at this index.
     */
    private var selectedPosition = -1
    private var adapter: MainAnswerAdapter? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 确保uid存在
        val uid = MmKvUtils.getString3("uid", "")
        LogUtils.e("========当前用户uid：$uid")
        // When the stored uid is missing, null or "0", the in-memory uid from UserInstance is
        // written into storage.
        if (uid == "" || uid == null || uid == "0") {
            MmKvUtils.put("uid", UserInstance.uid ?: "")
        }

        adapter = MainAnswerAdapter(requireContext())

        with(binding.refreshLayout) {
            // Posted so the spinner is set once the layout is attached. Setting isRefreshing this
            // way does not call the refresh listener, so the first request itself comes from
            // initData.
            post {
                startRefreshing(this);
            } // 首次自动刷新
            setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_new_ff5353
                )
            )
            setOnRefreshListener {
                onRefresh() // 刷新监听(第一页)
            }
        }

        with(binding.answerList) {
            layoutManager = LinearLayoutManager(requireContext())
            // The header is attached before the adapter is set on the list, so the first layout
            // already has it; bindAnswer later adds or drops it depending on whether banners came
            // back.
            this@AnswerFragment.adapter?.setHeaderView(createHeaderView())
            adapter = this@AnswerFragment.adapter
        }
        adapter?.loadMoreModule?.loadMoreView = LoadMoreView()
        setupLoadMore() // 加载更多
    }

    override fun onViewReady() {
        binding.secondTextView.let { view ->
            view.setOnClickListener {
                view.isClickable = false // 防重复点击，1000ms 后恢复
                if (!isLogin()) {
                    activity?.let {
                        it.startActivity(Intent(it, LoginActivity::class.java).withExtras())
                    }
                } else {
                    activity?.let {
                        it.startActivity(Intent(it, SendQuestionActivity::class.java).withExtras())
                    }
                }
                view.postDelayed({ view.isClickable = true }, 1000)
            }
        }

        headerAdapter.setOnItemClickListener { adapter, view, position ->
            onBannerClick(adapter, view, position)
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        // Image taps inside a row open the viewer at the tapped index over that row's picture
        // list.
        adapter?.setClickListener { position, view, pList ->
            PopupUtils.showImageViewer(
                requireContext(),
                view,
                position,
                pList
            )
        }
    }

    override fun createObserver() {
        // An event on key "20" resets to page 1 and reloads.
        MessageBus
            .get("20").observe(this, Observer {
            LogUtils.e("==========刷新问答")
            reloadFirstPage()
        })
        // onItemClick stored the opened row's position before starting DiscussActivity, so a block
        // from that screen drops the same row here. The notify call adds the header count, since
        // a present header takes adapter position 0.
        MessageBus.get("DiscussBlackList").observe(this, Observer {
            LogUtils.e("==========拉黑id：$selectedPosition")
            adapter?.data?.removeAt(selectedPosition)
            adapter?.notifyItemRemoved(selectedPosition + (adapter?.headerLayoutCount ?: 0))
        })

        // Every result stream below follows one pattern: a VmResult holds the callbacks, and the
        // observer maps Result2 states onto them, calling onComplete after both success and error.
        viewModel.indexResult.run {
            val indexResult = VmResult<AnswerBean>().apply {
                onLoading = {}
                // The page is bound first, using the current page value, and only then is page
                // incremented. For example, a reload binds page 1 with setList and page becomes 2;
                // the next load more requests 2 and appends, then page becomes 3. On error page
                // stays the same, so the next load more asks for the same page again.
                onSuccess = {
                    it?.apply {
                        bindAnswer(this)
                    }
                    adapter?.loadMoreModule?.isEnableLoadMore = true
                    if (it?.list_data?.data.isNullOrEmpty()) adapter?.loadMoreModule?.loadMoreEnd()
                    else adapter?.loadMoreModule?.loadMoreComplete()
                    page++
                }
                // Runs after success and failure alike: stops the pull spinner and shows the list
                // rather than the empty view.
                onComplete = {
                    binding.refreshLayout.isRefreshing = false
                    binding.linearContainer.gone()
                    binding.refreshLayout.visible()
                }
                onError = {
                    adapter?.loadMoreModule?.isEnableLoadMore = true
                    adapter?.loadMoreModule?.loadMoreFail()
                }
            }

            observe(this@AnswerFragment, Observer { answerBeanResult ->
                when (answerBeanResult) {
                    is Result2.Loading -> indexResult.onLoading()
                    is Result2.Success -> {
                        indexResult.onSuccess(answerBeanResult.data)
                        indexResult.onComplete()
                    }

                    is Result2.Error -> {
                        LogUtil.warn("error:${answerBeanResult.error}")
                        indexResult.onError(answerBeanResult.error)
                        indexResult.onComplete()
                    }
                }
            })
        }

        viewModel.reportList.run {
            val addResult = VmResult<List<ReportListsEntity>>().apply {
                // Keeps the latest list of report reasons; showReportDialog reads it when the user
                // chooses to report.
                onSuccess = {
                    if (reportList == null) {
                        reportList = mutableListOf<ReportListsEntity>()
                    }
                    reportList = it;
                }
            }
            observe(this@AnswerFragment, Observer { answerBeanResult ->
                when (answerBeanResult) {
                    is Result2.Loading -> addResult.onLoading()
                    is Result2.Success -> {
                        addResult.onSuccess(answerBeanResult.data)
                        addResult.onComplete()
                    }

                    is Result2.Error -> {
                        LogUtil.warn("error:${answerBeanResult.error}")
                        addResult.onError(answerBeanResult.error)
                        addResult.onComplete()
                    }
                }
            })
        }

        viewModel.requestResult.run {
            val addResult = VmResult<Any?>().apply {
                // Shows the outcome of a report sent through onReportSelected.
                onSuccess = {
                    ToastUtils.showShort("投诉成功");
                }
                onError = {
                    ToastUtils.showShort(it.message);
                }
            }
            observe(this@AnswerFragment, Observer { answerBeanResult ->
                when (answerBeanResult) {
                    is Result2.Loading -> addResult.onLoading()
                    is Result2.Success -> {
                        addResult.onSuccess(answerBeanResult.data)
                        addResult.onComplete()
                    }

                    is Result2.Error -> {
                        LogUtil.warn("error:${answerBeanResult.error}")
                        addResult.onError(answerBeanResult.error)
                        addResult.onComplete()
                    }
                }
            })
        }

        viewModel.delMyQuestionsResult.run {
            val addResult = VmResult<Any?>().apply {
                // The row was already removed locally before deleteMyQuestionsByType was sent, so
                // success needs no work and failure only shows the message.
                onSuccess = {
                }
                onError = {
                    ToastUtils.showShort(it.message);
                }
            }
            observe(this@AnswerFragment, Observer { answerBeanResult ->
                when (answerBeanResult) {
                    is Result2.Loading -> addResult.onLoading()
                    is Result2.Success -> {
                        addResult.onSuccess(answerBeanResult.data)
                        addResult.onComplete()
                    }

                    is Result2.Error -> {
                        LogUtil.warn("error:${answerBeanResult.error}")
                        addResult.onError(answerBeanResult.error)
                        addResult.onComplete()
                    }
                }
            })
        }

        mindModel.addResult.run {
            val addResult = VmResult<Any?>().apply {
                // A block confirmed in the row popup removes the row saved in selectedPosition by
                // onItemChildClick, shifted by the header count.
                onSuccess = {
                    adapter?.data?.removeAt(selectedPosition)
                    adapter?.notifyItemRemoved(selectedPosition + (adapter?.headerLayoutCount ?: 0))
                }
                onError = {
                    ToastUtils.showShortSafe(it.message)
                }
            }
            observe(this@AnswerFragment, Observer {
                when (it) {
                    is Result2.Success -> {
                        addResult.onSuccess(it.data)
                        addResult.onComplete()
                    }

                    is Result2.Loading -> addResult.onLoading()
                    is Result2.Error -> {
                        LogUtil.warn("error:${it.error}")
                        addResult.onError(it.error)
                        addResult.onComplete()
                    }
                }
            })
        }
    }

    override fun initData() {
        ImmersionBar
            .with(requireActivity())
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .init()
        // initData sends the first page request directly; pull-to-refresh and the event on key
        // "20" go through reloadFirstPage instead.
        page = 1
        viewModel.loadIndex(page)
        // Report reasons are fetched up front so they are on hand before any report popup opens.
        viewModel.loadReportList(2, 1)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Recorded so a DiscussBlackList event from the opened screen knows which row to drop.
        selectedPosition = position
        val data = adapter.data[position] as CommentData;
        // When UserInstance.isOpenTeenager is set, a toast is shown instead of opening the
        // question.
        if (UserInstance.isOpenTeenager) {
            ToastUtils.showShortSafe(R.string.teenager_mode_pink)
            return
        }
        val pairs = arrayOf(
            "qid" to data.qid
        )
        activity?.let {
            it.startActivity(Intent(it, DiscussActivity::class.java).withExtras(*pairs))
        }
    }

    private fun onBannerClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data[position] as BannerList;
        if (UserInstance.isOpenTeenager) {
            ToastUtils.showShortSafe(R.string.teenager_mode_pink)
            return
        }
        // Banner taps pass the banner's target and link to RouteUtils, which decides where to go.
        RouteUtils.openTarget(requireActivity(), data.target, data.link);
    }

    private fun onRefresh() {
        reloadFirstPage()
    }

    /**
     * Sets the spinner state only; no request is sent from here.
     */
    private fun startRefreshing(refreshLayout: SwipeRefreshLayout) {
        refreshLayout.isRefreshing = true
    }

    private fun setupLoadMore() {
        // Load more fires by itself as the list nears its end and calls onLoadMore.
        adapter?.loadMoreModule?.isAutoLoadMore = true
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            onLoadMore()
        }
    }

    private fun onLoadMore() {
        // Requests the page held in page. Because page was bumped after the last success, this is
        // the page after the last one shown.
        isReload = false
        viewModel.loadIndex(page)
    }

    private fun bindAnswer(answer: AnswerBean) {
        // 首页：绑定 headerAdapter，绑定 bannerList, 以及绑定 dataList
        if (page == 1) {
            // A first page with banners makes sure a header is present, since an earlier response
            // without banners may have removed it, and fills it. A first page without banners
            // clears the banner data and removes the header.
            if (answer.banner_list.size > 0) {
                if (adapter?.hasHeaderLayout() != true) {
                    adapter?.addHeaderView(createHeaderView())
                }
                headerAdapter.setList(answer.banner_list);
            } else {
                headerAdapter.data.clear()
                adapter?.removeAllHeaderView()
            }
            // setList replaces all rows, so a reload drops rows added from earlier pages.
            adapter?.setList(answer.list_data?.data)
        } else {
            // 非首页：绑定 dataList
            answer.list_data?.data?.let { adapter?.addData(it) }
        }
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val data = adapter.data[position] as CommentData;
        selectedPosition = position
        if (view.id == R.id.ivAnswerShare) {
            val owner = UserInfo().isOwner(data.isself ?: 0, 1) // 是否自己
            // The popup's entries depend on owner. The chosen entry is matched by its text, and
            // login is checked before any action runs.
            PopupUtils.showListPopup(requireContext(), view, owner) { _, text ->
                if (!isLogin()) {
                    activity?.let {
                        it.startActivity(Intent(it, LoginActivity::class.java).withExtras())
                    }
                    return@showListPopup
                }
                if (text == "删除") { // 本人
                    newMessageChoiceDialog(
                        requireActivity(),
                        "删除后不可恢复，确定要删除吗", "取消", null, "确定",
                        null
                    ) {
                        // The row is removed locally before the delete request is sent; adding the
                        // header count skips the header row.
                        this@AnswerFragment.adapter?.data?.removeAt(position)
                        this@AnswerFragment.adapter?.notifyItemRemoved(position + (this@AnswerFragment.adapter?.headerLayoutCount ?: 0))
                        data.qid?.let {
                            viewModel.deleteMyQuestionsByType(it, "1")
                        }
                    }.show()
                } else if (text == "拉黑") {
                    newMessageChoiceDialog(
                        requireActivity(),
                        "拉黑后将不再接收该用户发送的内容，确认要拉黑该用户吗？", "取消", null, "确定",
                        null
                    ) {
                        // 拉黑
                        data.qid?.let { mindModel.addToBlacklist(1, it) }
                    }.show()
                } else {
                    // Any entry other than delete or block is treated as a report on this
                    // question's qid.
                    data.qid?.let { showReportDialog(it) }
                }
            }
        } else if (view.id == R.id.ivAnswerReply) {
            // 回复
            if (!isLogin()) {
                activity?.let {
                    it.startActivity(Intent(it, LoginActivity::class.java).withExtras())
                }
                return
            }
            if (UserInstance.isOpenTeenager) {
                ToastUtils.showShortSafe(R.string.teenager_mode_pink)
                return
            }
            // Reply opens SendQuestionActivity for the same question, passing its qid, qtype "1"
            // and is_same_question true.
            val pairs = arrayOf(
                "qid" to data.qid,
                "qtype" to "1",
                "is_same_question" to true
            )
            activity?.let {
                it.startActivity(Intent(it, SendQuestionActivity::class.java).withExtras(*pairs))
            }
        }
    }

    private fun reloadFirstPage() {
        // Load more is turned off while page 1 reloads, so an append request cannot run alongside
        // the reset.
        adapter?.loadMoreModule?.isEnableLoadMore = false
        isReload = true
        page = 1
        viewModel.loadIndex(page)
    }

    private fun showReportDialog(id: String) {
        // If no reasons are loaded yet, no dialog is built and the showDialog call below does
        // nothing. Otherwise the dialog is built only the first time.
        reportQuestionId = id
        if (reportList != null && reportList!!.isNotEmpty() && reportDialog == null) {
            reportDialog = ReportDialog(requireContext(), reportList) { id1: String ->
                onReportSelected(reportQuestionId, id1)
            }
        }
        reportDialog?.showDialog()
    }

    private fun onReportSelected(id: String, id2: String) {
        // Sends the question id with the chosen reason id; the requestResult observer shows the
        // outcome as a toast.
        viewModel.requestAnswer(id, id2, 4);
    }

    fun createHeaderView(): View {
        // Each call inflates a fresh header, but every copy binds the same headerAdapter, so
        // banner data set in bindAnswer appears in whichever header is attached.
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.header_main_answer, binding.answerList, false)
        // 获取 RecyclerView
        headerRecyclerView = view.findViewById(R.id.rvMainAnswer)
        // 设置 RecyclerView 的 LayoutManager
        headerRecyclerView?.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL, false
        )
        // 设置适配器
        headerRecyclerView?.adapter = headerAdapter
        return view
    }
}

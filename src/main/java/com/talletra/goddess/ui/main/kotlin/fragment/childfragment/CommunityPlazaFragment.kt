/*
 * Shows a paged, pull-to-refresh community feed with a horizontal row of filter tabs above it, and
 * handles likes, dislikes, comments, reports and blacklisting on each entry. The `type` argument
 * is read in `initView` and decides which extras appear. Every load goes through
 * `mainViewModel.loadSquareCommunityIndex` with the current `type`, `signId`, `relationId`, `page`
 * and stored sort mode. The single `communityPlazaLiveData` observer fills the list, advances
 * `page` and ends or continues load-more. Row clicks record `clickPosition`, and later event-bus
 * and view-model callbacks edit the row at that index, so they depend on which row was clicked
 * last; a page none of whose rows was clicked leaves the bus events alone.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eventbus.MessageBus
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.beans.goddess.ReportListsEntity
import com.talletra.goddess.beans.home.Sign
import com.talletra.goddess.beans.home.TabsBean
import com.talletra.goddess.databinding.FragmentConstellationDiscussBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.talletra.goddess.ui.answer.vm.SendQuestionVm
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.activity.CommunityPlazaActivity
import com.talletra.goddess.ui.main.kotlin.activity.CommunityPlazaDetailsActivity
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter.CommunityPlazaFragmentDataAdapter
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter.ConstellationDiscussFilterAdapter
import com.talletra.goddess.ui.main.kotlin.popup.CommunityPlazaSendDialog
import com.talletra.goddess.ui.main.kotlin.popup.CommunityPlazaTimeSortingDialog
import com.talletra.goddess.ui.main.kotlin.vm.MainConstellationFragmentViewModel
import com.talletra.goddess.ui.mine.kotlin.vm.MindModel
import com.talletra.goddess.ui.divination.activity.NetWorkErrorLayout as networkErrorLayout
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.showPopup
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import app.ui.setVisibleOrGone
import kotlinx.coroutines.launch
import com.talletra.goddess.ui.main.view.CustomLoadMoreView as LoadMoreView
import report.ReportDialog
import win.regin.base.BaseVmFragment
import win.regin.base.common.IntentBuilder
import win.regin.base.ext.setTextColorRes
import win.regin.base.state.VmResult
import win.regin.base.ext.vmObserver
import win.regin.user.UserInfoUtils
import win.regin.utils.PopupUtils
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * The layout id comes from a defaulted constructor parameter, so the no-argument constructor used
 * by `newInstance` inflates the discussion layout.
 */
class CommunityPlazaFragment(override val layoutId: Int = R.layout.fragment_constellation_discuss) :
    BaseVmFragment() {

    internal val binding by viewBinding<FragmentConstellationDiscussBinding>()
    /**
     * Becomes true after the first successful feed response fills the tab row, so later pages and
     * refreshes never replace the user's tab list.
     */
    private var filterInitialized = false
    /**
     * Kept as the default title for the sign tab.
     */
    private var defaultSignTitle = "我的星座"
    /**
     * Feed variant from the "type" argument: 0 shows the time-sort button and updates the host
     * activity, 1 and 3 hide the filter bar, and 0 and 2 let tag clicks select a tab.
     */
    internal var type = 0
    /**
     * True while sign or relation selections are applied; `updateFilterView` keeps it in step with
     * `signList` and `relationList`.
     */
    private var filterActive = false
    internal var relationList: MutableList<Sign> =
        mutableListOf()//关联数据
    /**
     * Holds the most recent successful response, which is read right after it is set to fill the
     * tab row and the list.
     */
    private var communityEntity: CommunityPlazaEntity? = null

    /**
     * Kept across calls, so a later report request can reuse an earlier dialog when no reasons are
     * loaded yet.
     */
    private var reportPopup: ReportDialog? = null
    /**
     * Report reasons delivered by `sendQuestionVm.reportList`; a dialog is built only when this is
     * non-empty.
     */
    private var reportList: List<ReportListsEntity>? = null

    /**
     * Each lazy holder below creates its object on first access and keeps it for the life of this
     * fragment object.
     */
    internal val mindModel: MindModel by lazy {
        MindModel()
    }


    internal val filterAdapter by lazy {
        ConstellationDiscussFilterAdapter()
    }

    internal val dataAdapter by lazy {
        CommunityPlazaFragmentDataAdapter()
    }

    internal val mainViewModel by lazy {
        MainConstellationFragmentViewModel()
    }
    private val sendQuestionVm by lazy {
        SendQuestionVm()
    }

    /**
     * Inflates the empty-state row against the list as parent, so its layout params resolve, but
     * with attachToRoot false so the adapter can attach it as the empty view.
     */
    private fun createEmptyView(): View {
        val inflate =
            LayoutInflater.from(requireActivity()).inflate(R.layout.item_default_empty, binding.recyclerView, false)
        val textView = inflate.findViewById<TextView>(R.id.tv_msg)
        textView.text = "暂时什么都没有"
        textView.gravity = Gravity.CENTER
        textView.setTextColorRes(R.color.color_666666)
        return inflate
    }

    /**
     * Optional preselected tab put under "filterTab" by `newInstance`; when present it replaces
     * the plain first load in `initData`.
     */
    private val filterTab by lazy {
        arguments?.getParcelable<CommunityPlazaEntity.Tab>("filterTab")
    }

    /**
     * Runs once after the first response fills the tabs. With no preset tab, only index 0 is
     * checked. With a preset tab, every tab matching both its in_sign and relation_id is checked.
     * If none matches, the preset tab is inserted at index 1 and the last tab is dropped when
     * there are more than five.
     */
    private fun syncFilterTabs() {
        if (filterTab == null) {
            var index = 0
            for (item in filterAdapter.data.toList()) {
                if (index == 0) item.isCheck = true
                if (index > 0) item.isCheck = false
                if (index > 5) filterAdapter.data.removeAt(filterAdapter.data.size - 1)
                index++
            }
            filterAdapter.notifyDataSetChanged()
        } else {
            var isRepeatTabs = false
            filterAdapter.data.forEach {
                if (it.in_sign == filterTab!!.in_sign && it.relation_id == filterTab!!.relation_id) {
                    it.isCheck = true
                    isRepeatTabs = true
                }
            }
            LogUtils.e("isRepeatTabs:${isRepeatTabs}  filterAdapter.data.size:${filterAdapter.data.size}")
            if (!isRepeatTabs){
                if (filterAdapter.data.size > 5) filterAdapter.data.removeAt(filterAdapter.data.size - 1)
                // Index 1 keeps the first tab in front, and together with the trim above the row
                // stays at six entries. For example, six tabs lose the sixth and then the preset
                // tab is inserted at index 1.
                if (filterAdapter.data.size > 0) filterAdapter.data.add(1,filterTab!!)

            }
            filterAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Set by every row and child click, and read by the blacklist, comment and like event
     * handlers. -1 until the first click.
     */
    private var clickPosition: Int = -1

    /**
     * Current filter keys as strings; "0" is the starting value, and refresh, load-more and
     * bus-triggered reloads all reuse them.
     */
    internal var signId = "0"
    internal var relationId = "0"

    /**
     * Single-select: a tab stays checked only if both in_sign and relation_id match the clicked
     * one. The feed then restarts at page 1 with the refresh spinner on.
     */
    private fun onFilterItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as CommunityPlazaEntity.Tab
        signId = item.in_sign.toString()
        relationId = item.relation_id.toString()
        for (listItem in filterAdapter.data) {
            listItem.isCheck = listItem.in_sign == item.in_sign && listItem.relation_id == item.relation_id
        }
        filterAdapter.notifyDataSetChanged()
        page = 1
        binding.refreshLayout.isRefreshing = true
        mainViewModel.loadSquareCommunityIndex(type, item.in_sign.toString(), item.relation_id.toString(), page, UserInfoUtils.getCommunitySort())
        // Clearing both selection lists and then calling `updateFilterView` runs its else branch,
        // which resets the filter button and unchecks every entry in `tabsBean`.
        signList.clear()
        relationList.clear()
        if (filterActive) updateFilterView()
    }

    /**
     * Used for tag clicks, the "addTabs" event and the preset argument. Unlike a tab click it does
     * not turn on the spinner or touch the sign and relation selections.
     */
    private fun selectTab(tab: CommunityPlazaEntity.Tab) {
        signId = tab.in_sign.toString()
        relationId = tab.relation_id.toString()
        page = 1
        // Removes that character from the title, and this changes the passed tab object itself
        // before it may be inserted.
        tab.title = tab.title?.replace("的", "")
        for (item in filterAdapter.data) item.isCheck = false
        var isRepeatTabs = false
        filterAdapter.data.forEachIndexed { index, item ->
            if (item.in_sign == tab.in_sign && item.relation_id == tab.relation_id) {
                item.isCheck = true
                isRepeatTabs = true
                // Scrolls the horizontal row so the matched tab is visible.
                binding.filterRecyclerView.smoothScrollToPosition(index)
            }
        }
        // Same insertion rule as `syncFilterTabs`: drop the last tab if there are more than five,
        // then insert at index 1 and scroll there. Nothing is inserted into an empty row.
        if (!isRepeatTabs) {
            if (filterAdapter.data.size > 5) filterAdapter.data.removeAt(filterAdapter.data.size - 1)
            if (filterAdapter.data.size > 0) {
                filterAdapter.data.add(1, tab)
                binding.filterRecyclerView.smoothScrollToPosition(1)
            }
        }
        filterAdapter.notifyDataSetChanged()
        page = 1
        mainViewModel.loadSquareCommunityIndex(type, tab.in_sign.toString(), tab.relation_id.toString(), page, UserInfoUtils.getCommunitySort())
    }







    /**
     * Entries with data_type 1 route through `JumpUtils` using the article's target and link. All
     * other entries open the details screen with the id as a string and data_type as an int under
     * "detailId" and "dataType".
     */
    private fun onDataItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        clickPosition = position
        val item = adapter.data[position] as CommunityPlazaEntity.DataItem
        if (item.data_type != 1){
            val pairs = arrayOf(
                "detailId" to item.id.toString(),
                "dataType" to item.data_type,
            )
            activity?.apply { startActivity(IntentBuilder.withExtras(Intent(this, CommunityPlazaDetailsActivity::class.java), *pairs)) }
        }else{
            RouteUtils.jumpByTarget(requireContext(), item.article_data?.target, item.article_data?.link)
        }

    }

    /**
     * Every child click also records `clickPosition`, so later bus events know which row to
     * update.
     */
    private fun onDataItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        clickPosition = position
        val item = adapter.data[position] as CommunityPlazaEntity.DataItem
        when (view.id) {
            R.id.layout_recode -> {
                // An entry without recode_data makes the link icon do nothing.
                val record_data = item.recode_data ?: return
                RouteUtils.jumpByTarget(requireContext(), record_data.target, record_data.link)
            }
            // Flips is_zan between 1 and 0 and redraws the row at once, without waiting for
            // `likeContent` to finish. The second argument is 1 when the article type is 6 and 2
            // otherwise.
            R.id.iv_digg_forum_plaza_item_novel ->{
                if (UserInstance.isLoggedOut) {
                    activity?.apply { startActivity(IntentBuilder.withExtras(Intent(this, LoginActivity::class.java))) }
                    return
                }
                mainViewModel.likeContent(item.id.toString(), if (item.article_data?.type == 6) 1 else 2)
                if (item.is_zan == 1) {
                    item.is_zan = 0
                } else {
                    item.is_zan = 1
                }
                dataAdapter.notifyItemChanged(position)
            }
            R.id.ll_action_share_dialog -> {
                if (UserInstance.isLoggedOut) {
                    activity?.apply { startActivity(IntentBuilder.withExtras(Intent(this, LoginActivity::class.java))) }
                    return
                }
                // The dialog gets mode 1 for another user's entry (isself != 1) and mode 2 for the
                // user's own. Its choice confirms deleting the entry or blacklisting its author
                // (the `addResult` observer then removes the row), or opens the report dialog.
                CommunityPlazaTimeSortingDialog(
                    requireContext(),
                    if (item.isself != 1) 1 else 2,
                    CommunityPlazaCommentMenuAction(item, this, position)
                ).showPopup()
            }
            // Dislike is stored as is_zan 2. Tapping while disliked sends 0 to clear it, otherwise
            // sends 2. The local state and row change only in the success callback passed to
            // `communityPlazaZan`.
            R.id.tv_tread, R.id.lay_action_tread, R.id.iv_tread -> {
                if (UserInstance.isLoggedOut) {
                    activity?.apply { startActivity(IntentBuilder.withExtras(Intent(this, LoginActivity::class.java))) }
                    return
                }
                if (item.is_zan == 2) {
                    mainViewModel.communityPlazaZan(
                        item.id.toString(),
                        0,
                        item.data_type,
                        CommunityPlazaZan2Cancel(item, adapter, position)
                    )
                } else {
                    mainViewModel.communityPlazaZan(
                        item.id.toString(),
                        2,
                        item.data_type,
                        CommunityPlazaZan2Like(item, this, position)
                    )
                }
            }
            // Like is stored as is_zan 1, the same pattern as dislike: sends 0 if already liked,
            // otherwise 1, and updates the row only in the callback.
            R.id.tv_dig, R.id.lay_action_dig -> {
                if (UserInstance.isLoggedOut) {
                    activity?.apply { startActivity(IntentBuilder.withExtras(Intent(this, LoginActivity::class.java))) }
                    return
                }
                if (item.is_zan == 1) {
                    mainViewModel.communityPlazaZan(
                        item.id.toString(),
                        0,
                        item.data_type,
                        CommunityPlazaZanCancel(item, this, position)
                    )
                } else {
                    if (UserInstance.isLoggedOut) {
                        activity?.apply { startActivity(IntentBuilder.withExtras(Intent(this, LoginActivity::class.java))) }
                        return
                    }
                    mainViewModel.communityPlazaZan(
                        item.id.toString(),
                        1,
                        item.data_type,
                        CommunityPlazaZanLike(item, this, position)
                    )
                }
            }
            // Opens the comment sheet for this entry. Its callback counts the comment and redraws
            // the row at the captured position.
            R.id.tv_community_list_comment -> {
                CommunityPlazaSendDialog(item, requireContext(), CommunityPlazaCommentCountIncrement(item, this, position)).showPopup(
                    dismissOnBackPressed = false,
                    moveUpToKeyboard = false,
                    isViewMode = true,
                )
            }
            else -> {

            }
        }
    }


    /**
     * Maps the entry's data_type to the kind code sent with the report: 2 to 5, 3 to 6, 4 to 8, 5
     * to 9, and any other value, including 1, to 3. For example, a data_type 4 entry sends 8.
     */
    private fun onReportSelected(id: String, dataType: Int, reportId: String) {
            sendQuestionVm.requestAnswer(id, reportId, when (dataType) {
                2 -> {
                    5
                }
                3 -> {
                    6
                }
                4 ->{
                    8
                }
                5 ->{
                    9
                }
                else -> {
                    3
                }
            })
    }

    /**
     * The dialog's callback captures this id and data_type. When no reasons are loaded, no dialog
     * is built, and an earlier dialog, if any, is shown instead.
     */
    internal fun showReportDialog(id: String, dataType: Int) {
        val reportList = reportList
        // A new dialog each time, so the report goes to the item that was clicked
        if (!reportList.isNullOrEmpty()) {
            reportPopup = ReportDialog(requireContext(), reportList) { reportId ->
                onReportSelected(id, dataType,reportId)
            }
        }
        reportPopup?.showDialog()

    }

    /**
     * Attaches the tab click handler to the shared lazy adapter and returns it.
     */
    private fun createFilterAdapter() = filterAdapter.apply {
                setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    onFilterItemClick(adapter, view, position)
                }
            }

    /**
     * Compose-based error view with a retry action that reruns `initData`.
     */
    private fun createNetErrorView() = ComposeView(requireContext()).apply {
        setContent {
            networkErrorLayout(
                Modifier.padding(top = 100.dp)
            ) { initData() }
        }
    }

    /**
     * Number of the next page to request. The success handler increments it after each non-final
     * page, so load-more fetches the following page, and every reset sets it back to 1.
     */
    internal var page = 1
    /**
     * With auto load-more on, reaching the list end calls `loadMore`. The success and error
     * handlers end each round with loadMoreComplete, loadMoreEnd or loadMoreFail.
     */
    private fun createDataAdapter() = dataAdapter.apply {
            loadMoreModule.loadMoreView = LoadMoreView()
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.setOnLoadMoreListener { loadMore() }
            loadMoreModule.isAutoLoadMore = true
        }

    /**
     * Together with `relationList`, this decides in `updateFilterView` whether the filter button
     * looks active.
     */
    internal var signList: MutableList<Sign> =
        mutableListOf()// 星座数据
    /**
     * Replaced by each successful `tabsLiveData` result, and its sign and relation entries are
     * unchecked when the filter is reset.
     */
    internal var tabsBean: TabsBean = TabsBean()


    /**
     * Builds a separate fragment carrying "type" and, when given, the "filterTab" parcelable. The
     * instance it is called on is not changed.
     */
    fun newInstance(type: Int,tab :CommunityPlazaEntity.Tab ?= null): CommunityPlazaFragment {
        val args = Bundle()
        args.putInt("type", type)
        if (tab != null){
            args.putParcelable("filterTab", tab)
        }
        val fragment = CommunityPlazaFragment()
        fragment.arguments = args
        return fragment
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Falls back to type 0 when there are no arguments.
        type = arguments?.getInt("type", 0) ?: 0
        createDataAdapter()
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_f84e4d
            )
        )
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        // Only type 0 shows the time-sort button. Its label comes from the stored sort mode: 0
        // gives the default-order text, and any other value the time-order text.
        binding.timeFilter.setVisibleOrGone(type == 0)
        binding.timeFilter.text = if(UserInfoUtils.getCommunitySort() == 0)"默认排序" else "时间排序"
        mainViewModel.loadAstrRelation()
    }

    /**
     * Wires row clicks, child clicks, image previews and tag clicks. The three header buttons get
     * their own listener classes, each given this fragment.
     */
    override fun onViewReady() {

        createFilterAdapter()
        dataAdapter.apply {
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                onDataItemClick(adapter, view, position)
            }
            setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                onDataItemChildClick(adapter, view, position)
            }
            imageClickListener = { i, view, pList ->
                PopupUtils.showImageViewer(requireContext(), view, i, pList)
            }
            // Only types 0 and 2 react to tag clicks. The tag titles are joined with no separator
            // into the tab title, and the tag's search keys become the tab's keys. For example,
            // titles A and B give the title "AB".
            itemClickListener = { item ->
                if (type == 0 || type == 2) {
                    val textList = item.tag_list?.tag_info
                    val textListResult = if (item.tag_list != null && textList != null) {
                        textList.map {
                            it.title
                        }
                    } else {
                        mutableListOf()
                    }
                    selectTab(CommunityPlazaEntity.Tab(
                        textListResult.joinToString(""),
                        item.tag_list?.tag_search?.in_sign,
                        item.tag_list?.tag_search?.relation_id,
                        true))
                }

            }
        }
        binding.tvFilter.setOnClickListener(FilterClickListener(binding.tvFilter, 1000, this))
        binding.timeFilter.setOnClickListener(TimeSortClickListener(binding.timeFilter, 1000, this))
        binding.ivAddDiscuss.setOnClickListener(PublishClickListener(binding.ivAddDiscuss, 1000, this))
    }

    override fun createObserver() {

        // Reloads page 1 a second later when the payload equals this fragment's type, and always for type 0. For
        // example, a type 2 fragment ignores payload 1.
        MessageBus.get<Int>("refreshCommunity").observe(this) {
            if ((it != null && it == type) || type == 0) {
                lifecycleScope.launch { createObserverOnChangedDelayed() }
            }
        }
        // Reloads page 1 for any payload.
        MessageBus.get<Any>("refreshCommunity2").observe(this) {
            page = 1
            mainViewModel.loadSquareCommunityIndex(type, signId, relationId, page, UserInfoUtils.getCommunitySort())
        }
        sendQuestionVm.requestResult.observe(
            this,
            vmObserver(VmResult<Any>().apply {
                setOnSuccess { }
                setOnError { ToastUtils.showShort(it.message) }
            })
        )
        mainViewModel.tabsLiveData.observe(
            this,
            vmObserver(VmResult<TabsBean>().apply {

                setOnLoading { }
                setOnSuccess { data ->
                    tabsBean = data
                }
                setOnComplete { }
            })
        )
        mainViewModel.communityPlazaLiveData.observe(
            this,
            vmObserver(VmResult<CommunityPlazaEntity>().apply {
                setOnLoading { }
                // Handles every page. The first successful response fills the tab row once. Page 1
                // replaces the list and later pages append to it, with a missing data list
                // appended as empty.
                setOnSuccess { data ->
                    dataAdapter.setEmptyView(createEmptyView())
                    communityEntity = data
                    // The casts require that a type 0 fragment be hosted by
                    // `CommunityPlazaActivity`, which gets the avatar and the new-message count.
                    if (type == 0) {
                        data.avatar?.let { (activity as CommunityPlazaActivity).loadAvatar(it) }
                        (activity as CommunityPlazaActivity).updateMessageBadge(data.new_msg_num)

                    }
                    binding.filterLayout.setVisibleOrGone(type != 3 && type != 1)

                    if (!filterInitialized) {
                        filterAdapter.setList(communityEntity?.tabs)
                        syncFilterTabs()

                        filterInitialized = true
                    }

                    if (page == 1) {
                        dataAdapter.setList(communityEntity?.data_list?.data)
                    } else {
                        dataAdapter.addData(communityEntity?.data_list?.data ?: mutableListOf())
                    }
                    // Each let gives null when data_list is null, and null != false is true, so a
                    // missing data_list counts as more pages. Otherwise more pages means page !=
                    // last_page and last_page != 0. Example: page 2 with last_page 3 completes and
                    // page becomes 3; the next response at page 3 ends load-more.
                    if (data.data_list?.let { page != it.last_page } != false && data.data_list?.let { it.last_page != 0 } != false) {
                        dataAdapter.loadMoreModule.loadMoreComplete()
                        page++
                    }else{
                        dataAdapter.loadMoreModule.loadMoreEnd(false)
                    }

                }
                // Marks the load-more round failed and shows the message. Only connection or
                // unknown-host causes swap in the network error view with its retry.
                setOnError {
                    dataAdapter.loadMoreModule.loadMoreFail()
                    ToastUtils.showShort(it.message)
                    if (it.cause is ConnectException || it.cause is UnknownHostException)
                        dataAdapter.setEmptyView(createNetErrorView())
                }
                // Runs after success or error, so the spinner turned on by refresh, tab clicks or
                // `initData` always stops.
                setOnComplete {
                    binding.refreshLayout.isRefreshing = false
                }
            })
        )
        sendQuestionVm.reportList.observe(this, vmObserver(VmResult<List<ReportListsEntity>?>().apply {
            setOnSuccess{ result ->
                if (reportList == null){
                    reportList = mutableListOf()
                }
                reportList = result

            }
        }))

        // Restarts the whole first load through `initData`.
        MessageBus.get<Boolean>("25").observe(this) {
            page = 1
            initData()
        }

        MessageBus.get<CommunityPlazaEntity.Tab>("addTabs")
            .observe(this, Observer { result: CommunityPlazaEntity.Tab ->
                selectTab(result)
            })

        // Removes the row at the last clicked position, the same effect as a successful blacklist
        // request below.
        MessageBus.get<Boolean>("ConstellationBlackList").observe(this) {
            if (clickPosition !in dataAdapter.data.indices) return@observe
            dataAdapter.data.removeAt(clickPosition)
            dataAdapter.notifyItemRemoved(clickPosition)
        }

        mindModel.addResult.observe(this, vmObserver(VmResult<Any>().apply {
            setOnSuccess {
                if (clickPosition !in dataAdapter.data.indices) return@setOnSuccess
                dataAdapter.data.removeAt(clickPosition)
                dataAdapter.notifyItemRemoved(clickPosition)
            }
            setOnError { ToastUtils.showShort(it.message) }
        }))

        // Adds a posted comment to the last clicked row: the count goes up by one and the new
        // comment goes first in the preview. A preview of exactly three drops its third item
        // first, so it stays at three. The row is replaced by a copy that holds the new list.
        MessageBus.get<UserInfo>("refreshCommunityCommentForId").observe(this) { result: UserInfo ->
            if (clickPosition !in dataAdapter.data.indices) return@observe
            val dataItem = dataAdapter.data[clickPosition]
            dataItem.comment_num += 1
            val comment_list =
                CommunityPlazaEntity.Comment(result.avatar, result.content)
            var postData = dataItem.comment_list?.toMutableList()
            if (postData == null) {
                postData = mutableListOf()
            } else if (postData.size == 3) {
                postData.removeAt(2)
            }
            postData.add(0, comment_list)
            dataAdapter.data[clickPosition] = dataItem.copy(comment_list = postData)
            dataAdapter.notifyItemChanged(clickPosition)

        }
        // Copies the like state and both counts from the result into the last clicked row and
        // redraws it.
        MessageBus.get<CommunityPlazaEntity.DataItem>("refreshCommunityCommentId")
            .observe(this, Observer { result: CommunityPlazaEntity.DataItem ->
                if (clickPosition !in dataAdapter.data.indices) return@Observer
                val item = dataAdapter.data[clickPosition]
                item.is_zan = result.is_zan
                item.zan_num = result.zan_num
                item.zan_num2 = result.zan_num2
                dataAdapter.data[clickPosition] = item
                dataAdapter.notifyItemChanged(clickPosition)
            })
    }

    /**
     * Starts the first load, either through the preset tab or with the current keys at page 1. It
     * then sets up the horizontal tab row and the vertical feed with its empty view and divider.
     */
    override fun initData() {
        binding.refreshLayout.isRefreshing = true
        if (filterTab != null) {
            selectTab(filterTab!!)
        } else {

            page = 1
            mainViewModel.loadSquareCommunityIndex(type, signId, relationId, page, UserInfoUtils.getCommunitySort())
        }
        sendQuestionVm.loadReportList(2, 1)
        binding.filterRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            adapter = filterAdapter
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            dataAdapter.setEmptyView(createEmptyView())
            adapter = dataAdapter
            if (itemDecorationCount == 0) addItemDecoration(
                RecycleViewDivider.Builder(context)
                    .setHeightResource(R.dimen.padding_5)
                    .setColor(resources.getColor(R.color.color_f1f1f1)).build()
            )
        }

    }

    /**
     * Requests the current `page`, which the last successful response already advanced.
     */
    private fun loadMore() {
        mainViewModel.loadSquareCommunityIndex(type, signId, relationId, page, UserInfoUtils.getCommunitySort())
    }

    /**
     * Pull-to-refresh: restarts at page 1 with the current filter keys and sort mode.
     */
    private fun refreshData(){
        binding.refreshLayout.isRefreshing = true
        page = 1
        mainViewModel.loadSquareCommunityIndex(type, signId, relationId, page, UserInfoUtils.getCommunitySort())

    }

    /**
     * Any selected sign or relation makes the filter button active. Otherwise both lists are
     * cleared, the button is reset, and every sign and relation entry in `tabsBean` is unchecked.
     */
    internal fun updateFilterView() {
        if (signList.size > 0 || relationList.size > 0) {
            filterActive = true
            binding.tvFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_condition_active, 0, 0, 0)
            binding.tvFilter.setTextColorRes(R.color.color_f84e4d)
        } else {
            filterActive = false
            signList.clear()
            relationList.clear()
            binding.tvFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_condition_normal, 0, 0, 0)
            binding.tvFilter.setTextColorRes(R.color.color_f9903a)
            tabsBean.sign?.forEach {
                it.isCheck = false
            }
            tabsBean.relation?.forEach {
                it.isCheck = false
            }
        }
    }

}

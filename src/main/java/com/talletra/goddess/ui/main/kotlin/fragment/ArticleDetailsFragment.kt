/*
 * Shows a horizontal strip of article-type tabs above a paged, pull-to-refresh article list, and
 * fetches each list page for the selected tab through the view model. initData requests the
 * article types. The type observer then builds the tab strip, marks one tab as checked, sets
 * currentTabId and requests the first page. Tab clicks, pull-to-refresh and load-more all call
 * loadArticleList with currentTabId and currentPage. The list observer replaces or appends rows
 * and advances currentPage, so those two fields tie each request to its result. Time on screen is
 * tracked for analytics between onResume and onPause.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.beans.HomePageArticleListResponse
import com.talletra.goddess.beans.home.HomeArticleListEntity
import com.talletra.goddess.databinding.FragmentArticleChildLayout2Binding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.base.DividerDecoration
import com.talletra.goddess.model_bean.home.ArticleTypeEntity
import com.talletra.goddess.ui.goddess.activity.ArticleDetailsActivity
import com.talletra.goddess.ui.home.adapter.HomeArticleAdapter
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.activity.WholeArticleActivity
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter.ConstellationDiscussFilterAdapter
import com.talletra.goddess.ui.main.kotlin.vm.MainConstellationFragmentViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.mivizo.project.mvvm.core.util.LogUtil
import org.json.JSONObject
import win.regin.base.BaseVmFragment
import win.regin.base.common.fillIntentArguments
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

/**
 * selectedTabIndex is a one-shot choice of starting tab: the first article-type result reads it
 * and then sets it back to -1, so later type results fall back to the first tab.
 */
class ArticleDetailsFragment(var selectedTabIndex: Int? = -1, override val layoutId: Int = R.layout.fragment_article_child_layout2) : BaseVmFragment() {

    private val binding by viewBinding(FragmentArticleChildLayout2Binding::bind)
    /**
     * The view model is a plain field rather than one obtained from a provider, so it lives
     * exactly as long as this fragment object.
     */
    private val viewModel = MainConstellationFragmentViewModel()
    private val filterAdapter by lazy { ConstellationDiscussFilterAdapter() }
    private var articleAdapter: HomeArticleAdapter? = null
    /**
     * Stays 1 until the article types arrive or a tab is clicked.
     */
    private var currentTabId = 1
    /**
     * This is the next page to request. Refresh and tab switches reset it to 1, and only the list
     * observer increments it, after a page that is not the last.
     */
    private var currentPage = 1

    override fun onPause() {
        super.onPause()
        val json = JSONObject()
        json.put("tab_type", "星文")
        // The host activity must be WholeArticleActivity, or this cast throws. A fixed referrer
        // name is used when referName is null.
        json.put("refer_name", (activity as WholeArticleActivity).referName ?: "首页")
        json.put("refer_link", "app内跳转")
        // This ends the timer that onResume starts under the same event name and attaches these
        // properties to the event.
        SensorsDataAPI.sharedInstance().trackTimerEnd("ContentListView", json)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAPI.sharedInstance().trackTimerStart("ContentListView")
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.color_7cc6fe))
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the list observer replace the rows instead of appending
            // them.
            currentPage = 1
            viewModel.loadArticleList(currentTabId, currentPage)
        }
        val itemDecoration = DividerDecoration.Builder(requireContext())
            .setHeight(1f)
            .setColor(Color.parseColor("#F5F5F5"))
            .build()
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.secondRecyclerView.adapter = filterAdapter
        binding.firstRecyclerView.addItemDecoration(itemDecoration)
        binding.firstRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        articleAdapter = HomeArticleAdapter(requireActivity())
        binding.firstRecyclerView.adapter = articleAdapter

        // Load-more can reuse currentPage as it stands, because the observer already advanced it
        // past the last page loaded.
        articleAdapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.loadArticleList(currentTabId, currentPage)
        }
        articleAdapter?.setOnItemClickListener { _, _, position ->
            val item = articleAdapter!!.getItem(position)
            // Opens the detail screen with the article id, type 1 and a source label. Nothing
            // happens if the fragment is detached.
            activity?.let {
                it.startActivity(
                    Intent(it, ArticleDetailsActivity::class.java).fillIntentArguments(
                        "articleId" to item.id,
                        "type" to 1,
                        "forward_address_name" to "更多星文"
                    )
                )
            }
        }
    }

    override fun onViewReady() {
        filterAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as CommunityPlazaEntity.Tab
            // A tab without in_sign falls back to 1, the same value as the field's default.
            currentTabId = item.in_sign ?: 1
            currentPage = 1
            filterAdapter.data.forEach {
                // Only the tab that matches on both in_sign and relation_id stays checked, so
                // exactly one tab is highlighted after the click.
                it.isCheck = it.in_sign == item.in_sign && it.relation_id == item.relation_id
            }
            filterAdapter.notifyDataSetChanged()
            viewModel.loadArticleList(currentTabId, currentPage)
        }
        articleAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (UserInstance.isLoggedOut) {
                // Logged-out users are sent to login, and the child click is otherwise ignored.
                activity?.let {
                    it.startActivity(Intent(it, LoginActivity::class.java).fillIntentArguments())
                }
                return@setOnItemChildClickListener
            }
            val item = adapter.data[position] as HomeArticleListEntity
            // Only the tv_good child view is handled. Clicks on any other child view do nothing.
            if (view.id == R.id.tv_good) {
                // The count is adjusted before is_good is flipped, so this check reads the old
                // state. For example, is_good 1 and read_num 10 become read_num 9 and is_good 0.
                if (item.is_good == 1) {
                    item.read_num = item.read_num - 1
                } else {
                    item.read_num = item.read_num + 1
                }
                item.is_good = if (item.is_good == 1) 0 else 1
                // The row is redrawn locally before the request is sent. No rollback is shown if
                // the request fails.
                articleAdapter?.notifyItemChanged(position)
                // The same call with the item id and 1 is sent whether the item is being liked or
                // unliked.
                viewModel.likeContent(item.id, 1)
            }
        }
    }

    override fun createObserver() {
        val articleTypeResult = VmResult<List<ArticleTypeEntity>>()
        articleTypeResult.onLoading = {}
        articleTypeResult.onSuccess = {
            val tabList = mutableListOf<CommunityPlazaEntity.Tab>()
            if (selectedTabIndex!! >= 0) {
                // An index from 0 up to but not including the list size is kept, and anything else
                // becomes 0. For example, with 5 types an index of 7 becomes 0, and -1 also becomes 0.
                if (selectedTabIndex!! < it.size) {
                    // 有指定 Tab
                } else {
                    selectedTabIndex = 0
                }
            } else {
                selectedTabIndex = 0
            }
            it.forEachIndexed { index, tab ->
                if (selectedTabIndex!! > 0) {
                    // For an index above 0, only that position is checked and supplies
                    // currentTabId. An index of 0 takes the else branch, which checks the first
                    // tab.
                    if (selectedTabIndex != null && index == selectedTabIndex) {
                        currentTabId = tab.id
                        tabList.add(CommunityPlazaEntity.Tab(tab.name, tab.id, isCheck = true))
                    } else {
                        tabList.add(CommunityPlazaEntity.Tab(tab.name, tab.id, isCheck = false))
                    }
                } else {
                    if (index == 0) {
                        currentTabId = tab.id
                        tabList.add(CommunityPlazaEntity.Tab(tab.name, tab.id, isCheck = true))
                    } else {
                        tabList.add(CommunityPlazaEntity.Tab(tab.name, tab.id, isCheck = false))
                    }
                }
            }
            filterAdapter.setList(tabList)
            if (selectedTabIndex != null) {
                // Scrolls the strip so the chosen tab is visible. The index was normalised above,
                // so it is never null here.
                binding.secondRecyclerView.scrollToPosition(selectedTabIndex!!)
            }
            viewModel.loadArticleList(currentTabId, currentPage)
            selectedTabIndex = -1
        }
        articleTypeResult.onComplete = {}
        // Dispatch each request state to the matching callback
        viewModel.articleTypeLiveData.observe(this, Observer { state ->
            if (state is Result2.Loading) {
                articleTypeResult.onLoading()
            } else if (state is Result2.Success) {
                articleTypeResult.onSuccess(state.data)
                articleTypeResult.onComplete()
            } else if (state is Result2.Error) {
                LogUtil.warn("error:${state.error}")
                articleTypeResult.onError(state.error)
                articleTypeResult.onComplete()
            }
        })

        val articleListResult = VmResult<HomePageArticleListResponse<HomeArticleListEntity>>()
        // The refresh spinner is shown for every list request, including load-more pages.
        articleListResult.onLoading = {
            binding.refreshLayout.isRefreshing = true
        }
        articleListResult.onSuccess = {
            if (it.data != null) {
                // Page 1 replaces the rows and later pages are appended. A response with null data
                // changes no rows but still updates the paging state.
                if (currentPage == 1) {
                    articleAdapter?.setList(it.data!!)
                } else {
                    articleAdapter?.addData(it.data!!)
                }
            }
            if (currentPage == it.last_page || it.last_page == 0) {
                articleAdapter?.loadMoreModule?.loadMoreEnd()
            } else {
                articleAdapter?.loadMoreModule?.loadMoreComplete()
                currentPage++
            }
        }
        // The observer calls onComplete after both success and error, so the spinner is always
        // hidden.
        articleListResult.onComplete = {
            binding.refreshLayout.isRefreshing = false
        }
        // Dispatch each request state to the matching callback
        viewModel.articleListLiveData.observe(this, Observer { state ->
            if (state is Result2.Loading) {
                articleListResult.onLoading()
            } else if (state is Result2.Success) {
                articleListResult.onSuccess(state.data)
                articleListResult.onComplete()
            } else if (state is Result2.Error) {
                LogUtil.warn("error:${state.error}")
                articleListResult.onError(state.error)
                articleListResult.onComplete()
            }
        })
    }

    override fun initData() {
        // Only the type list is fetched here. The article list is first requested by the type
        // observer, once it knows which tab is selected.
        viewModel.loadArticleTypes()
    }
}

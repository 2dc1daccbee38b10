/*
 * Shows search results for one of four content kinds, picked once from the fragment's "type"
 * argument: archives, topics, articles or videos. A search string set through setSearchString or
 * search() goes to the Koin view model, whose LiveData streams feed startObserve, which swaps
 * between the loading indicator, the error text and the list. Topic, article and video lists page
 * through the adapters' load-more module, and search() resets paging before each fresh query.
 * Opening a result clears refreshOnResume, so returning from the opened screen does not rerun the
 * query, while showing the fragment again always does.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity
import com.talletra.goddess.beans.home.HomeArticleListEntity
import com.talletra.goddess.beans.home.TopicList
import com.talletra.goddess.databinding.FragmentSearchResultsLayoutBinding
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.goddess.activity.GoddessTopicDetailActivity
import com.talletra.goddess.ui.goddess.activity.GoddessVideoVerticalActivity
import com.talletra.goddess.ui.main.kotlin.activity.SelfTestActivity
import com.talletra.goddess.ui.main.kotlin.adapter.HomeVideoAdapter
import com.talletra.goddess.ui.main.kotlin.adapter.SearchArchivesResultsAdapter
import com.talletra.goddess.ui.main.kotlin.adapter.SearchArticleAdapter
import com.talletra.goddess.ui.main.kotlin.adapter.SearchTopicResultsAdapter
import com.talletra.goddess.ui.main.kotlin.vm.SearchResultsFragmentViewModel
import com.talletra.goddess.ui.main.view.CustomLoadMoreView
import com.talletra.goddess.util.RouteUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import org.koin.java.KoinJavaComponent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.gone
import app.ui.visible
import win.regin.user.UserInfoUtils

/**
 * One instance serves one content kind for its whole life, because type is read lazily from
 * arguments and every branch below switches on it.
 */
class SearchResultsFragment : BaseFragmentKt<FragmentSearchResultsLayoutBinding>() {

    /**
     * Supplies first-page and next-page searches, per-kind paging state and the LiveData results
     * observed in startObserve.
     */
    private val viewModel: SearchResultsFragmentViewModel by viewModel()
    /**
     * Without arguments or without the key this resolves to 0, so the fragment falls back to
     * archive results.
     */
    private val type by lazy {
        arguments?.getInt("type") ?: 0
    }
    /**
     * Kept across calls so that search() with no argument, the load-more listeners and onResume
     * all rerun the last query.
     */
    private var searchString: String? = null

    private val searchArchivesResultsAdapter by lazy { SearchArchivesResultsAdapter() }
    private val searchTopicResultsAdapter by lazy { SearchTopicResultsAdapter() }
    private val searchArticleResultsAdapter by lazy { SearchArticleAdapter(context) }
    private val searchVideoResultsAdapter by lazy { HomeVideoAdapter() }
    
    // Cleared when a result is opened so that the next onResume skips one refresh
    private var refreshOnResume = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_results_layout
    }

    /**
     * Binds exactly one adapter to one RecyclerView and installs click and load-more handlers for
     * that kind only; the other adapters are never attached.
     */
    override fun initView() {
        // Videos use their own RecyclerView in a two-column vertical staggered grid, while the
        // other kinds share recyclerSearchResults as a single-column list.
        if (type == 3) {
            binding.matchingContainerView.run {
                adapter = searchVideoResultsAdapter
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                addItemDecoration(SearchResultsFragmentDecoration())
            }
        } else {
            binding.matchedContainerView.run {
                adapter = when (type) {
                    1 -> searchTopicResultsAdapter
                    2 -> searchArticleResultsAdapter
                    else -> searchArchivesResultsAdapter
                }
                layoutManager = LinearLayoutManager(context)
                // Adds spacing of gap_border height between rows, drawn with colour 0.
                addItemDecoration(
                    RecycleViewDivider.Builder(context)
                        .setHeightResource(R.dimen.gap_border)
                        .setColor(0)
                        .build()
                )
            }
        }
        // Archive results (0) have click handling but no load-more setup, so only the first result
        // set is ever shown.
        when (type) {
            0 -> {
                // Records the tapped archive id in the recent list held by ArchivesListManager
                // before opening the detail screen, so the entry is saved whichever screen opens.
                searchArchivesResultsAdapter.setOnItemClickListener { adapter, view, position ->
                    (adapter.getItem(position) as ArchivesInfo).let {
                        KoinJavaComponent.get<ArchivesListManager>(ArchivesListManager::class.java)
                            .addToRecentList(it.id)
                        // The same archive id is sent under "archives_id" to AstroSingleActivity
                        // or under "rid" to SelfTestActivity, depending on this flag.
                        if (UserInfoUtils.isUidFlag()) {
                            launchWithExtras(AstroSingleActivity::class.java, "archives_id" to it.id)
                        } else {
                            launchWithExtras(
                                SelfTestActivity::class.java,
                                "rid" to it.id,
                                "forward_address_name" to "搜索页"
                            )
                        }
                    }
                    // Set after the launch so that the onResume following the opened screen's
                    // return skips one refresh.
                    refreshOnResume = false
                }
            }
            1 -> {
                searchTopicResultsAdapter.loadMoreModule.run {
                    loadMoreView = CustomLoadMoreView()
                    // Fetches the next page only when a query has been set; the extra true
                    // argument is what tells this call apart from the first-page call made in
                    // search().
                    setOnLoadMoreListener {
                        searchString ?: return@setOnLoadMoreListener
                        viewModel.getSearchTopicInfo(searchString!!, true)
                    }
                    // With this false, the adapter does not fire load-more while the first page is
                    // too short to fill the list.
                    isEnableLoadMoreIfNotFullPage = false
                }
                // The topic id is sent as a String under "contentId", while the video branch
                // passes entity.id through unchanged.
                searchTopicResultsAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as TopicList
                    refreshOnResume = false
                    launchWithExtras(
                        GoddessTopicDetailActivity::class.java,
                        "contentId" to (item.id).toString(),
                        "forward_address_name" to "搜索页"
                    )
                }
            }
            2 -> {
                searchArticleResultsAdapter.loadMoreModule.run {
                    loadMoreView = CustomLoadMoreView()
                    setOnLoadMoreListener {
                        LogUtils.e("=======加载更多")
                        searchString ?: return@setOnLoadMoreListener
                        viewModel.getSearchArticleInfo(searchString!!, true)
                    }
                    isEnableLoadMoreIfNotFullPage = false
                }
                searchArticleResultsAdapter.setOnItemClickListener { adapter, view, position ->
                    val entity = adapter.getItem(position) as HomeArticleListEntity
                    val bundle = Bundle()
                    bundle.putString("forward_address_name", "搜索页")
                    // Articles open through their own target and link instead of a fixed activity,
                    // and the bundle carries only forward_address_name.
                    RouteUtils.routeWithExtras(searchArticleResultsAdapter.context, entity.target, entity.link, bundle)
                    refreshOnResume = false
                }
            }
            3 -> {
                searchVideoResultsAdapter.loadMoreModule.run {
                    loadMoreView = CustomLoadMoreView()
                    setOnLoadMoreListener {
                        LogUtils.e("=======加载更多")
                        searchString ?: return@setOnLoadMoreListener
                        viewModel.getSearchVideoInfo(searchString!!, true)
                    }
                    isEnableLoadMoreIfNotFullPage = false
                }
                searchVideoResultsAdapter.setOnItemClickListener { adapter, view, position ->
                    val entity = adapter.getItem(position) as GoddessDynamicEntity
                    // Type 5 entries are routed through their target and link, and every other
                    // entry opens the vertical video player by id.
                    if (entity.type == 5) {
                        RouteUtils.route(searchVideoResultsAdapter.context, entity.target, entity.link)
                    } else {
                        launchWithExtras(
                            GoddessVideoVerticalActivity::class.java,
                            "contentId" to entity.id,
                            "forward_address_name" to "搜索页"
                        )
                    }
                    // Cleared for both branches, so returning from either destination skips the
                    // next onResume refresh.
                    refreshOnResume = false
                }
            }
            else -> {
            }
        }
    }

    // Starts the target activity in a new task, putting each supported pair value into the extras
    @Suppress("UNCHECKED_CAST")
    private fun launchWithExtras(target: Class<*>, vararg params: Pair<String, Any?>) {
        val intent = Intent(context, target)
        val bundle = Bundle()
        for ((key, value) in params) {
            // Values of any other type, null included, match no branch and are left out of the
            // bundle without error.
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Long -> bundle.putLong(key, value)
                is String -> bundle.putString(key, value)
                is Array<*> -> bundle.putStringArray(key, value as Array<String>)
                is List<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
                is Parcelable -> bundle.putParcelable(key, value)
            }
        }
        intent.putExtras(bundle)
        // Replaces any existing flags with NEW_TASK only.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Reruns the query from the first page and hides the current list until the observer receives
     * new data.
     */
    fun search(search: String? = null) {
        // A null argument keeps the stored query; for example, after setSearchString("a"),
        // search() searches "a" and search("b") replaces it with "b".
        searchString = search ?: searchString
        if (type == 3) {
            binding.matchingContainerView.gone()
            binding.matchingContainerView.smoothScrollToPosition(0)
        } else {
            binding.matchedContainerView.gone()
            binding.matchedContainerView.smoothScrollToPosition(0)
        }
        binding.messageTextView.gone()
        binding.loadingView.show()
        // Resetting before the request makes the isXFirstPage checks in the observers true, so the
        // response replaces the list instead of being appended.
        viewModel.resetPaging(type)
        // If no query has ever been set, no request is made.
        when (type) {
            0 -> {
                searchString?.let {
                    viewModel.getSearchArchivesInfo(it)
                }
            }
            1 -> {
                searchString?.let {
                    viewModel.getSearchTopicInfo(it)
                }
            }
            2 -> {
                searchString?.let {
                    viewModel.getSearchArticleInfo(it)
                }
            }
            3 -> {
                searchString?.let {
                    viewModel.getSearchVideoInfo(it)
                }
            }
            else -> {
            }
        }
    }

    /**
     * All four streams are observed whatever the type, but each writes only to its own adapter and
     * RecyclerView, and every result hides the loading indicator.
     */
    override fun startObserve() {
        // Archive results always replace the whole list, because this kind has no paging.
        viewModel.archives.observe(this) {
            binding.loadingView.hide()
            LogUtils.e(it)
            // An empty or null result shows tvError in place of the list.
            if (it.isNullOrEmpty()) {
                binding.messageTextView.visible()
                binding.matchedContainerView.gone()
            } else {
                binding.messageTextView.gone()
                binding.matchedContainerView.visible()
                searchArchivesResultsAdapter.setList(it)
            }
        }
        viewModel.topicResults.observe(this) {
            binding.loadingView.hide()
            LogUtils.e(it.data)
            if (it.data.isNullOrEmpty() && !viewModel.isTopicFirstPage) {
                searchTopicResultsAdapter.loadMoreModule.loadMoreEnd()
            } else if (it.data.isNullOrEmpty()) {
                binding.messageTextView.visible()
                binding.matchedContainerView.gone()
            } else {
                binding.messageTextView.gone()
                binding.matchedContainerView.visible()
                // On the first page the adapter content is replaced; later pages are appended, so
                // two pages of 10 leave 20 rows.
                if (viewModel.isTopicFirstPage) {
                    searchTopicResultsAdapter.setList(it.data)
                } else {
                    searchTopicResultsAdapter.addData(it.data)
                }
                // loadMoreComplete lets the next scroll to the end request another page, and
                // loadMoreEnd stops further load-more calls.
                if (viewModel.isTopicHasMore) {
                    searchTopicResultsAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    searchTopicResultsAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
        // Follows the same replace-or-append and complete-or-end steps as topics, driven by the
        // article paging state.
        viewModel.articleResults.observe(this) {
            binding.loadingView.hide()
            LogUtils.e(it.data)
            if (it.data.isNullOrEmpty() && !viewModel.isArticleFirstPage) {
                searchArticleResultsAdapter.loadMoreModule.loadMoreEnd()
            } else if (it.data.isNullOrEmpty()) {
                binding.messageTextView.visible()
                binding.matchedContainerView.gone()
            } else {
                binding.messageTextView.gone()
                binding.matchedContainerView.visible()
                LogUtils.e("========" + (binding.matchedContainerView.visibility == View.VISIBLE))
                LogUtils.e("======isArchivesNewData====" + viewModel.isArticleFirstPage)
                if (viewModel.isArticleFirstPage) {
                    searchArticleResultsAdapter.setList(it.data)
                } else {
                    searchArticleResultsAdapter.addData(it.data)
                }
                if (viewModel.isArticleHasMore) {
                    searchArticleResultsAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    searchArticleResultsAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
        // Follows the same steps as topics, but toggles recyclerSearchVideoResults, the grid used
        // only for type 3.
        viewModel.videoResults.observe(this) {
            binding.loadingView.hide()
            LogUtils.e(it.data)
            if (it.data.isNullOrEmpty() && !viewModel.isVideoFirstPage) {
                searchVideoResultsAdapter.loadMoreModule.loadMoreEnd()
            } else if (it.data.isNullOrEmpty()) {
                binding.messageTextView.visible()
                binding.matchingContainerView.gone()
            } else {
                binding.messageTextView.gone()
                binding.matchingContainerView.visible()
                LogUtils.e("========" + (binding.matchingContainerView.visibility == View.VISIBLE))
                if (viewModel.isVideoFirstPage) {
                    searchVideoResultsAdapter.setList(it.data)
                } else {
                    searchVideoResultsAdapter.addData(it.data)
                }
                if (viewModel.isVideoHasMore) {
                    searchVideoResultsAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    searchVideoResultsAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
    }

    /**
     * Hands the view model to the base fragment.
     */
    override fun getCurrentViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun initData() {

    }

    /**
     * Stores the query without starting a search; it is used by the next search(), onHiddenChanged
     * or onResume.
     */
    fun setSearchString(searchString: String) {
        LogUtils.e("searchString===$searchString")
        this.searchString = searchString
    }

    /**
     * Showing a hidden fragment again reruns the stored query from the first page.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            search()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("type:$type")
        // Normally every resume refreshes, but one resume right after a result was opened is
        // skipped and the flag is set again, so the resume after that refreshes.
        if (refreshOnResume) {
            search()
        } else {
            refreshOnResume = true
        }
    }

}

/** Spaces the two-column video grid: a gap_border margin on each side of every cell. */
private class SearchResultsFragmentDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = parent.resources.getDimensionPixelSize(R.dimen.gap_border) / 2
        outRect.set(gap, gap, gap, gap)
    }
}

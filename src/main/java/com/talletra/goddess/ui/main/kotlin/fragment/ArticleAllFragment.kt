/*
 * Shows a paged, pull-to-refresh list of video and article items. Requests go out through
 * viewModel.loadVideoArticles, and results come back through videoArticleLiveData in
 * createObserver, where the shared page counter decides whether to replace or append. Refresh
 * resets page to 1, and load-more reuses page, which only advances after a successful page that is
 * not the last. Tapping an item opens the vertical video screen or a route, and the like button
 * updates counts locally before calling likeContent. Time on screen is measured from onResume to
 * onPause under one analytics event.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity
import com.talletra.goddess.databinding.FragmentArticleChildLayout2Binding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.base.DividerDecoration
import com.talletra.goddess.ui.goddess.activity.GoddessVideoVerticalActivity
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.activity.WholeArticleActivity
import com.talletra.goddess.ui.main.kotlin.adapter.VideoArticleAdapter
import com.talletra.goddess.ui.main.kotlin.vm.MainConstellationFragmentViewModel
import com.talletra.goddess.util.RouteUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.ui.gone
import app.ui.showSkeleton
import org.json.JSONObject
import win.regin.base.BaseVmFragment
import win.regin.base.common.fillIntentArguments
import win.regin.base.ext.vmObserver

class ArticleAllFragment @JvmOverloads constructor(
        override val layoutId: Int = R.layout.fragment_article_child_layout2
) : BaseVmFragment() {

    private val viewModel = MainConstellationFragmentViewModel()
    private val viewMode: MainConstellationFragmentViewModel by lazy { MainConstellationFragmentViewModel() }
    /**
     * Next page to request: 1 for the first load and after a refresh, and advanced only in
     * onSuccess.
     */
    private var page = 1

    private val binding: FragmentArticleChildLayout2Binding by viewBinding(FragmentArticleChildLayout2Binding::bind)
    private val adapter = VideoArticleAdapter()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.purple_bg))
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = true
            // Resetting page before the request makes onSuccess replace the list instead of
            // appending to it.
            page = 1
            viewModel.loadVideoArticles(1, 1)
        }

        val columnItemDivider = DividerDecoration.Builder(requireContext())
                .setHeight(1f)
                .setColor(Color.parseColor("#F5F5F5"))
                .build()

        binding.firstRecyclerView.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@ArticleAllFragment.adapter
            addItemDecoration(columnItemDivider)
        }
        // Requests the current page, which onSuccess has already moved past the last page loaded.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadVideoArticles(page, 1)
        }

        adapter.setOnItemClickListener { baseAdapter, _, i ->
            val entity = baseAdapter.getItem(i) as GoddessDynamicEntity
            val itemType = entity.itemType
            // Item types 2 and 3 open the vertical video screen with the content id, and every
            // other type is passed to RouteUtils with its target and link.
            if (itemType == 2 || itemType == 3) {
                val pair = arrayOf(
                        "contentId" to entity.id,
                        "forward_address_name" to "首页"
                )
                activity?.let {
                    it.startActivity(Intent(it, GoddessVideoVerticalActivity::class.java).fillIntentArguments(*pair))
                }
            } else {
                RouteUtils.route(context, entity.target, entity.link)
            }
        }
    }

    override fun onViewReady() {
        adapter.itemClickListener = { item, type, position ->
            if (UserInstance.isLoggedOut) {
                activity?.let {
                    it.startActivity(Intent(it, LoginActivity::class.java).fillIntentArguments())
                }
            } else {
                // Toggles the like state, so is_good 1 with good_num 5 becomes 0 and 4, while
                // is_good 0 with good_num 5 becomes 1 and 6. Any is_good other than 1 counts as
                // not liked.
                var status = 0
                item.apply {
                    if (is_good == 1) {
                        good_num -= 1
                    } else {
                        good_num += 1
                        status = 1
                    }
                    is_good = status
                }
                // The row is redrawn from the local change before likeContent is called, without
                // waiting for its result.
                adapter.notifyItemChanged(position)
                viewMode.likeContent(item.id, type)
            }

        }
    }

    override fun createObserver() {
        viewModel.videoArticleLiveData.vmObserver(this) {
            onLoading = {}

            onSuccess = {
                if (page == 1) {
                    binding.secondRecyclerView.gone()
                    adapter.setList(it.data)
                } else {
                    adapter.addData(it.data ?: ArrayList())
                }
                if (page == it.last_page || it.last_page == 0) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                    page += 1
                }
            }

            onError = {
                adapter.loadMoreModule.loadMoreFail()
            }

            // Runs after either success or error, so the refresh spinner always stops.
            onComplete = {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    override fun initData() {
        // Shows skeleton placeholders until the first page arrives.
        binding.secondRecyclerView.showSkeleton()
        viewModel.loadVideoArticles(page, 1)
    }

    override fun onPause() {
        super.onPause()
        val instance = SensorsDataAPI.sharedInstance()
        val props = JSONObject()
        props.put("tab_type", "全部")
        // Casts the host to WholeArticleActivity, so this fragment needs that activity as its
        // host. A null referName falls back to the default label.
        props.put("refer_name", (activity as WholeArticleActivity).referName ?: "首页")
        props.put("refer_link", "app内跳转")
        // Ends the timer started in onResume under the same event name and attaches the tab and
        // referrer properties.
        instance.trackTimerEnd("ContentListView", props)
    }

    override fun onResume() {
        super.onResume()
        val instance = SensorsDataAPI.sharedInstance()
        instance.trackTimerStart("ContentListView")
    }

}

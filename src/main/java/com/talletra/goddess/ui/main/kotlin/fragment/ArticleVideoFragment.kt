/*
 * Shows a paged list of video content in a pull-to-refresh list. Tapping an item opens vertical
 * video playback or routes to the item's target, and liking flips the like state on screen right
 * away. initView wires refresh and load-more to homeViewModel.getVideoInfo, and initData resets
 * paging before the first fetch. createObserver appends each returned page to homeAdapter and sets
 * the load-more state by comparing current_page with last_page. onResume and onPause open and
 * close a SensorsData timer around each visible session.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity
import com.talletra.goddess.beans.home.HomeBottomContentEntity
import com.talletra.goddess.databinding.FragmentArticleChildLayout2Binding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.base.DividerDecoration
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.goddess.activity.GoddessVideoVerticalActivity
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.activity.WholeArticleActivity
import com.talletra.goddess.ui.main.kotlin.adapter.HomeAdapter2
import com.talletra.goddess.ui.main.kotlin.vm.MainConstellationFragmentViewModel
import com.talletra.goddess.ui.main.kotlin.vm.MainHomeFragmentViewModel
import com.talletra.goddess.util.RouteUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import com.mivizo.project.mvvm.core.util.LogUtil

import app.ui.hide

import org.json.JSONObject

import org.koin.androidx.viewmodel.ext.android.viewModel

import win.regin.base.BaseVmFragment
import win.regin.base.common.withExtras
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class ArticleVideoFragment(override val layoutId: Int = R.layout.fragment_article_child_layout_2) : BaseVmFragment() {

    /**
     * Built directly on first use instead of through the viewModel delegate that homeViewModel
     * uses, so it lives as long as this fragment instance.
     */
    private val viewMode by lazy {
        MainConstellationFragmentViewModel()
    }

    private val homeViewModel by viewModel<MainHomeFragmentViewModel>()

    private val binding by viewBinding(FragmentArticleChildLayout2Binding::bind)

    private val homeAdapter = HomeAdapter2()

    /**
     * 刷新监听
     */
    private val onRefresh: () -> Unit = {
        homeViewModel.resetPage()
        homeAdapter.data.clear()
        homeAdapter.notifyDataSetChanged()
        homeViewModel.getVideoInfo()
    }

    private val onLoadMore: () -> Unit = {
        homeViewModel.getVideoInfo()
    }
    /**
     * Item types 2 and 3 open GoddessVideoVerticalActivity with the content id; every other type
     * hands its target and link to RouteUtils. The cast relies on the adapter holding only
     * HomeBottomContentEntity, which is all createObserver adds.
     */
    private val onItemClick: (BaseQuickAdapter<*, *>, View, Int) -> Unit = { adapter, _, i ->
        val bean = adapter.getItem(i) as HomeBottomContentEntity
        val entity = bean.dynamicEntity
        val itemType = entity.itemType
        if (itemType == 2 || itemType == 3) {
            activity?.let {
                it.startActivity(
                    Intent(it, GoddessVideoVerticalActivity::class.java)
                        .withExtras("contentId" to entity.id, "forward_address_name" to "首页")
                )
            }
        } else {
            RouteUtils.navigate(context, entity.target, entity.link)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // The filter row is not used in this list, so it is hidden.
        binding.secondRecyclerView.hide()

        //刷新时，指示器旋转后变化的颜色
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.design_default_color_primary)
        )
        binding.refreshLayout.setOnRefreshListener {
            onRefresh.invoke()
        }
        val decoration = DividerDecoration.Builder(requireContext())
            .setHeight(1f)
            .setColor(Color.parseColor("#F5F5F5"))
            .build()
        binding.firstRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.firstRecyclerView.adapter = homeAdapter
        binding.firstRecyclerView.addItemDecoration(decoration)

        // Load-more issues the same call as refresh; advancing the page is left to homeViewModel.
        homeAdapter.loadMoreModule.setOnLoadMoreListener { onLoadMore.invoke() }
        homeAdapter.setOnItemClickListener { adapter, itemView, position ->
            onItemClick.invoke(adapter, itemView, position)
        }
    }

    /**
     * A logged-out user is sent to LoginActivity and the item stays unchanged. Otherwise the like
     * is flipped locally first: is_good 1 with good_num 10 becomes 0 and 9, and 0 with 10 becomes
     * 1 and 11. notifyItemChanged redraws that row before likeContent sends the request.
     */
    override fun onViewReady() {
        // 点赞
        homeAdapter.clickListener = { entity: GoddessDynamicEntity, type: Int, position: Int ->
            if (UserInstance.isLoggedOut) {
                activity?.let {
                    it.startActivity(Intent(it, LoginActivity::class.java).withExtras())
                }
            } else {
                if (entity.is_good == 1) {
                    entity.good_num = entity.good_num - 1
                    entity.is_good = 0
                } else {
                    entity.good_num = entity.good_num + 1
                    entity.is_good = 1
                }
                homeAdapter.notifyItemChanged(position)
                viewMode.likeContent(entity.id, type)
            }
        }
    }

    override fun createObserver() {
        homeViewModel.goodsState.observe(this) {
            // Stops the refresh spinner on every emission, including failed and empty ones.
            binding.refreshLayout.isRefreshing = false
            when {
                // A null state means the request failed, so load-more is marked failed and the
                // user can retry it.
                it == null -> {
                    //接口报错
                    homeAdapter.loadMoreModule.loadMoreFail()
                }
                // A page with null data leaves both the list and the load-more state as they are.
                it.data == null -> return@observe
                else -> {
                    val list1 = mutableListOf<HomeBottomContentEntity>()
                    it.data!!.forEach {
                        list1.add(HomeBottomContentEntity(it))
                    }
                    homeAdapter.addData(list1)
                    // With current_page 2 and last_page 5, more pages can load; at page 5 of 5,
                    // loadMoreEnd stops further load-more calls.
                    when (it.current_page < it.last_page) {
                        true -> {
                            homeAdapter.loadMoreModule.loadMoreComplete()
                        }
                        else -> {
                            homeAdapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                }
            }
        }
        // 点赞
        with(VmResult<Any?>()) {
            onSuccess = {
            }
            onError = {
                ToastUtils.showShort(it.message)
            }
            // Maps each Result2 state onto the VmResult callbacks. Success calls an empty handler,
            // so only errors surface, as a log entry and a toast.
            viewMode.contentGoodLiveData.observe(this@ArticleVideoFragment) { result ->
                when (result) {
                    is Result2.Loading -> this.onLoading()
                    is Result2.Success -> {
                        this.onSuccess(result.data)
                        this.onComplete()
                    }
                    is Result2.Error -> {
                        LogUtil.warn("error:${result.error}")
                        this.onError(result.error)
                        this.onComplete()
                    }
                }
            }
        }
    }

    /**
     * resetPage must run first so that the first fetch starts from the first page.
     */
    override fun initData() {
        homeViewModel.resetPage()
        homeViewModel.getVideoInfo()
    }

    override fun onPause() {
        super.onPause()
        val properties = JSONObject().apply {
            put("tab_type", "视频")
            // Requires the host activity to be WholeArticleActivity; a null referName falls back
            // to "首页".
            put("refer_name", (activity as WholeArticleActivity).referName ?: "首页")
            put("refer_link", "app内跳转")
        }
        // Closes the "ContentListView" timer that onResume started, so each resume-to-pause span
        // is reported once with these properties.
        SensorsDataAPI.sharedInstance().trackTimerEnd("ContentListView", properties)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAPI.sharedInstance().trackTimerStart("ContentListView")
    }
}

/*
 * Shows the user's consultation records as a paged, pull-to-refresh list and opens a detail screen
 * when an item is tapped. initView asks ConsultMode for the first page and wires the refresh,
 * load-more and click handlers. The reply arrives through the observer set up in createObserver. A
 * single `page` counter links these parts: page 1 replaces the list, any later page is appended,
 * and the counter moves forward only after a successful page that is not the last.
 */
package com.talletra.goddess.ui.consult.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.ConsultListInfoData
import com.talletra.goddess.databinding.FragmentConsultLayoutBinding
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.consult.activity.ConsultDetailActivity
import com.talletra.goddess.ui.consult.adapter.ConsultHistoryAdapter
import com.talletra.goddess.ui.consult.vm.ConsultMode
import com.talletra.goddess.ui.main.view.CustomLoadMoreView as LoadMoreView
import app.ui.visible
import win.regin.base.BaseVmFragment
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.vmObserver
import win.regin.utils.dpToPx

class MyConsultFragment : BaseVmFragment() {
    override val layoutId: Int = R.layout.fragment_consult_layout
    private val binding by viewBinding(FragmentConsultLayoutBinding::bind, R.id.root)
    private val adapter by lazy { ConsultHistoryAdapter() }
    private val viewModel by viewModels<ConsultMode>()
    /**
     * Holds the page to request next. It starts at 1, refreshData resets it, and only the success
     * handler increments it.
     */
    private var page = 1

    override fun initData() {

    }

    /**
     * The empty view is inflated against the list but not attached (false), so it gets the list's
     * layout params while the adapter decides where to show it.
     */
    private fun createEmptyView(): View = LayoutInflater.from(requireContext()).inflate(R.layout.empty_view_layout, binding.listView, false).apply {
        findViewById<TextView>(R.id.tv_empty).apply {
            setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.login_icon_logo, 0, 0)
            text = "当前没有任何记录"
            setTextColorRes(R.color.black_8)
            setCompoundDrawablePadding(14.dpToPx(requireContext()))
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Sends the first request before the list is set up. The answer is handled by the observer
        // registered in createObserver.
        viewModel.rtcChatList(page)
        binding.run {
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.blue))
            refreshLayout.setOnRefreshListener {
                refreshData()
            }
            listView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@MyConsultFragment.adapter
            }
            adapter.run {
                setEmptyView(createEmptyView())
                loadMoreModule.loadMoreView = LoadMoreView()
                loadMoreModule.setOnLoadMoreListener {
                    loadMore()
                }
                setOnItemClickListener { adapter, _, position ->
                    val item = adapter.data[position] as ConsultListInfoData
                    val intent = Intent(this@MyConsultFragment.context, ConsultDetailActivity::class.java)
                    val bundle = Bundle().apply {
                        putString("consultId", item.id.toString())
                    }
                    intent.putExtras(bundle)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        }
    }

    private fun refreshData() {
        // Load-more is turned off so the load-more trigger cannot ask for another page while the
        // counter is reset to 1.
        adapter.loadMoreModule.isEnableLoadMore = false
        page = 1
        viewModel.rtcChatList(page)
    }

    private fun loadMore() {
        // There is no increment here because the success handler has already moved `page` to the
        // next unread page.
        viewModel.rtcChatList(page)
    }

    override fun createObserver() {
        viewModel.onlineChatList.vmObserver(this) {
            onSuccess {
                var isLastPage: Boolean
                // `page` still equals the page just requested, because it is only incremented
                // further down.
                if (page == 1) {
                    it?.run {
                        adapter.setList(data)
                    }
                } else {
                    it?.run {
                        adapter.addData(data ?: mutableListOf())
                    }
                }
                // For example, page 3 with last_page 3 gives true and ends paging. A null response
                // gives false.
                isLastPage = it?.run {
                    page == last_page
                } ?: false
                // Stop loading more once the last page is reached or there is only one page
                if (!isLastPage) {
                    // This second check matters when the page number is past 1 but the response
                    // reports a single page, for example page 2 requested while last_page is 1,
                    // which also ends paging.
                    isLastPage = it?.let { it.last_page == 1 } ?: false
                    if (!isLastPage) {
                        adapter.loadMoreModule.loadMoreComplete()
                        // After page 1 of 3 succeeds, page becomes 2, so the next loadMore asks
                        // for page 2.
                        page++
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
            // Stops the refresh spinner, shows the refresh layout and hides the base loading view
            // once the request completes.
            onComplete {
                binding.run {
                    refreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    refreshLayout.visible()
                    hideLoading()
                }
            }
            onError { e ->
                adapter.loadMoreModule.loadMoreFail()
                ToastUtils.showShortSafe(e.message)
            }
        }
    }


}

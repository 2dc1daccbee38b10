/*
 * Shows a paged list of past consult sessions, with pull-to-refresh, load-more and a tap that
 * opens the detail screen. initData requests the first page and wires the refresh and load-more
 * listeners, which both call viewModel.rtcChatList(page). createObserver turns the onlineChatList
 * states into VmResult callbacks that replace or append rows and move the page counter forward.
 * The shared page counter is reset to 1 by refresh and goes up only after a page that is not the
 * last one loads.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.ConsultListInfoData
import com.talletra.goddess.beans.ConsultOnlineInfoData
import com.talletra.goddess.databinding.LayoutRecyclerviewBinding
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.consult.adapter.ConsultHistoryAdapter
import com.talletra.goddess.ui.consult.vm.ConsultMode
import com.mivizo.project.mvvm.core.util.LogUtil
import com.talletra.goddess.ui.main.view.CustomLoadMoreView as AppLoadMoreView
import app.ui.gone
import win.regin.base.BaseVmActivity
import win.regin.base.common.withExtras
import win.regin.base.ext.setTextColorRes
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.utils.DisplayUtils2 as DisplayUtils

/**
 * 聊天历史记录
 */
class ConsultHistory @JvmOverloads constructor(
    @param:LayoutRes
    private val layoutId: Int = R.layout.layout_recyclerview
) : BaseVmActivity() {

    override fun getLayoutId(): Int {
        return layoutId
    }

    private val binding by viewBinding(LayoutRecyclerviewBinding::bind, R.id.root)

    private val adapter = ConsultHistoryAdapter()
    private val viewModel: ConsultMode by viewModels()

    /**
     * Inflates the empty-state layout with recyclerView as the parent but attachToRoot false, so
     * the layout params resolve without adding the view to the list.
     */
    private fun createEmptyView(): View {
        val emptyView = LayoutInflater.from(this).inflate(
            R.layout.layout_empty,
            binding.recyclerView,
            false
        )
        val emptyTv = emptyView.findViewById<TextView>(R.id.tv_message)
        emptyTv.setCompoundDrawablesWithIntrinsicBounds(
            0, R.drawable.ic_empty, 0, 0
        )
        emptyTv.text = "当前没有任何记录"
        emptyTv.setTextColorRes(2131100104)
        // The gap between the top drawable and the text is 14dp, converted to pixels for this
        // screen's density.
        emptyTv.compoundDrawablePadding = DisplayUtils.dpToPx(14, this)
        return emptyView
    }

    override fun createObserver() {
        val result = VmResult<ConsultOnlineInfoData>()
        // Page 1 (first load or refresh) replaces the rows, and later pages append to them, with a
        // null data list appended as empty. For example, on page 3 with last_page 3 the rows are
        // appended and load-more ends, and with last_page 5 load-more completes and page becomes
        // 4.
        result.onSuccess { info ->
            if (page == 1) {
                info?.let { adapter.setList(it.data) }
            } else {
                info?.let { adapter.addData(it.data ?: ArrayList()) }
            }
            // A last_page of 1 also ends load-more, which covers a result with only one page
            // whatever the counter holds.
            if (info?.last_page == page || info?.last_page == 1) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
                page++
            }
        }
        result.onComplete {
            binding.swipeRefresh.isRefreshing = false
            binding.swipeRefresh.visibility = View.VISIBLE
            adapter.loadMoreModule.isEnableLoadMore = true
            dismissProgress()
        }
        // page is not changed on error, so the next load-more asks for the same page again.
        result.onError {
            adapter.loadMoreModule.loadMoreFail()
            ToastUtils.showShortSafe(it.message)
        }
        // 按状态分发回调，成功或失败之后都会执行完成回调
        viewModel.onlineChatList.observe(this, Observer { state ->
            when (state) {
                is VmState.Loading -> result.loadingBlock()
                is VmState.Success -> {
                    result.successBlock(state.data)
                    result.completeBlock()
                }
                is VmState.Error -> {
                    LogUtil.e("error:" + state.error)
                    result.errorBlock(state.error)
                    result.completeBlock()
                }
            }
        })
    }

    /**
     * The next page to request: it starts at 1, refresh resets it, and it goes up only in the
     * success callback.
     */
    private var page = 1

    /**
     * The first request is sent before the adapter is attached, and its result arrives later
     * through the observer set up in createObserver.
     */
    override fun initData() {
        setTitle("我的连线")
        viewModel.rtcChatList(page)
        binding.run {
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this@ConsultHistory, 2131100058))
            // 为SwipeRefreshLayout设置下拉刷新监听器
            swipeRefresh.setOnRefreshListener {
                // Load-more is turned off while the list reloads from page 1, so a scroll cannot
                // request a later page during the refresh.
                adapter.loadMoreModule.isEnableLoadMore = false
                page = 1
                viewModel.rtcChatList(page)
            }
            recyclerView.layoutManager = LinearLayoutManager(this@ConsultHistory)
            recyclerView.adapter = adapter
            adapter.setEmptyView(createEmptyView())
            adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
            //绑定上拉加载的监听
            adapter.loadMoreModule.setOnLoadMoreListener {
                // Uses the current page, which the last successful load already moved forward.
                viewModel.rtcChatList(page)
            }
            adapter.setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as ConsultListInfoData
                // The detail screen gets the tapped item's id as a string extra under "consultId".
                startActivity(
                    Intent(this@ConsultHistory, ConsultDetailActivity::class.java)
                        .withExtras("consultId" to data.id.toString())
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }
}

/*
 * Shows a paged contribution ranking for a live room in a list, fetched through LiveVideoViewMode.
 * Becoming visible resets to page 1 and requests it, and the load-more callback requests the next
 * page. Both paths flag whether the result should replace or extend the list. The observer turns
 * each VmState from giftRankingLiveData into VmResult callbacks, and on non-empty data it fills
 * the adapter and advances the page counter.
 */
package com.talletra.goddess.ui.live.video.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityBangBinding
import com.talletra.goddess.ui.live.video.bean.GiftRankingBean
import com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoGiftRankingAdapter
import com.talletra.goddess.ui.live.video.ui.viewmodule.LiveVideoViewMode
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.BaseVmFragment
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState

class LiveVideoGiftRankingFragment : BaseVmFragment()  {
    override val layoutId: Int
        get() = R.layout.activity_bang
    private val binding by viewBinding(ActivityBangBinding::bind, R.id.root)
    private val viewModel by lazy { LiveVideoViewMode() }
    private val adapter by lazy { LiveVideoGiftRankingAdapter() }
    /**
     * Next page to request; it only advances after a non-empty result, so a failed or empty load
     * asks for the same page again, e.g. after page 1 succeeds it becomes 2.
     */
    private var page = 1
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.checkBox.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        binding.footer.visibility = View.VISIBLE
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true)

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setEnableOverScrollDrag(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            // Loads the next page and appends it to the list
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Cleared so the observer appends this page instead of replacing the list.
                firstPage = false
                viewModel.contributionRanking(getLiveId(), getLiveRecordId(), page)
            }

        })

    }

    override fun initData() {
    }

    override fun onUserVisible() {
        super.onUserVisible()
        binding.refreshLayout.setNoMoreData(false)
        // Reset together with page so a fresh visit replaces the old list starting from page 1.
        firstPage = true
        page = 1
        viewModel.contributionRanking(getLiveId(), getLiveRecordId(), page)
    }

    override fun onRetry() {
        super.onRetry()
        // Repeats the current page without touching firstPage, so a retried load-more still
        // appends.
        viewModel.contributionRanking(getLiveId(), getLiveRecordId(), page)
    }
    /**
     * Shared between the load triggers and the observer, and chooses setList versus addData.
     */
    private var firstPage = false
    override fun createObserver() {
        val liveData = viewModel.giftRankingLiveData
        val result = VmResult<GiftRankingBean>().apply {
            onLoading = {
                showProgress(bgColor = R.color.white)
            }
            onSuccess = {
                hideLoading()
                showLoading(false)
                binding.refreshLayout.finishLoadMore()
                if (it.data.isNotEmpty()){
                    page += 1
                    if (firstPage){
                        // First page replaces any rows kept from an earlier visit.
                        adapter.setList(it.data)
                    }else{
                        adapter.addData(it.data)
                    }

                }else{
                    // Empty data leaves page unchanged.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            onError = {
                showProgress(false, R.color.white)
                binding.refreshLayout.finishLoadMore(false)
            }
        }
        liveData.observe(this, Observer { state ->
            when (state) {
                is VmState.Loading -> result.onLoading()
                is VmState.Success -> {
                    // Both success and error run onComplete after their own handler.
                    result.onSuccess(state.data)
                    result.onComplete()
                }
                is VmState.Error -> {
                    LogUtil.e("error:" + state.error)
                    result.onError(state.error)
                    result.onComplete()
                }
            }
        })

    }

}

/*
 * Shows a paged list of the user's reports with pull-to-refresh and load-more, and sends taps to
 * different screens by report status. Refresh and load-more both call the view model's
 * loadReports: true asks for the first page and false for the next. The reports observer then
 * either replaces or appends the adapter data and tells the load-more module whether more pages
 * remain. The state observer switches between the list, loading, empty and failed views.
 * Cancelling a report goes through a confirmation dialog that calls cancelReport, and the result
 * comes back through updatedItem.
 */
package com.talletra.goddess.ui.consult.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentMineReportsLayoutBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.report.MineReportItem
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.ui.mine.reports.activity.CustomReportResultActivity
import com.talletra.goddess.ui.mine.reports.adapter.MyReportItemAdapter
import com.talletra.goddess.ui.mine.reports.vm.MineReportListViewModel
import com.mivizo.project.mvvm.core.channel.sendEvent
import com.mivizo.project.mvvm.core.widget.dialog.newTitleMessageDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.gone
import app.ui.isClickIntervalPassed
import app.ui.visible
import win.regin.base.BaseVmFragment

class MyReportFragment : BaseVmFragment() {
    /**
     * The binding is made from the view with id root inside the layout that getLayoutId supplies,
     * so that id must exist in the layout.
     */
    private val binding: FragmentMineReportsLayoutBinding by viewBinding(
        FragmentMineReportsLayoutBinding::bind, R.id.root
    )
    private val viewModel: MineReportListViewModel by viewModel()
    /**
     * One adapter lives as long as the fragment and is attached to the RecyclerView at the end of
     * initView.
     */
    private val adapter = MyReportItemAdapter()


    override val layoutId: Int = R.layout.fragment_mine_reports_layout

    override fun initView(v: View, savedInstanceState: Bundle?) {
        super.initView(v, savedInstanceState)
        binding.toolbarBinding.root.gone()
        binding.refreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent))
        }.setOnRefreshListener {
            viewModel.getData(true)
        }
        adapter.loadMoreModule.apply {
            setOnLoadMoreListener {
                viewModel.getData(false)
            }
            // With this off, load-more does not fire when the first page is too short to fill the
            // screen.
            isEnableLoadMoreIfNotFullPage = false
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val itemData = adapter.getItem(position)
            when (view.id) {
                R.id.layout_report_content -> {
                    // Rapid repeat taps on the content area are dropped; the other child views are
                    // not throttled.
                    if (!view.isClickIntervalPassed()) {
                        return@setOnItemChildClickListener
                    }
                    // Status 1 or 2 with a pop payload opens the dialog, and status 3 opens a
                    // fixed web page. Any other status, or status 1 or 2 without pop, does
                    // nothing.
                    if (itemData.pop != null
                        && (itemData.status == 1 || itemData.status == 2)
                    ) {
                        showDialog(position, itemData)
                    } else if (itemData.status == 3) {
                        val data = bundleOf(
                            "address" to "https://app.example/api/v21/feedback/feedback?dalsaria_not_show_nav=1&dalsaria_nav_text_color=1",
                            "isLoadUrl" to true
                        )
                        startActivity(Intent(context, WebViewActivity::class.java).apply {
                            putExtras(data)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                    }
                }
                else -> {
                    // Any other child view opens the report result screen with the item id, but
                    // only when status is above 2.
                    if (itemData.status > 2) {
                        //跳转到对应的订单的报告结果
                        val bundle = bundleOf(
                            "id" to itemData.id,
                            "forward_address_name" to "我的报告列表页"
                        )
                        startActivity(Intent(context, CustomReportResultActivity::class.java).apply {
                            this.putExtras(bundle)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                    }
                }
            }

        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MyReportFragment.adapter
        }
    }

    /**
     * Does nothing when pop is null or the context is gone. Type 2 shows a no/yes pair, and yes
     * cancels the report at this position using its order id and status. Any other type shows a
     * single acknowledge button.
     */
    private fun showDialog(position: Int, itemData: MineReportItem) {
        itemData.pop?.let {
            context?.newTitleMessageDialog(it.title, it.tips) {
                if (it.type == 2) {
                    this.leftButton("否") {
                        dismiss()
                    }
                    this.rightButton("是") {
                        viewModel.cancelReport(position, itemData.order_id, itemData.status)
                        dismiss()
                    }
                } else {
                    this.centerButton("我已知晓") {
                        dismiss()
                    }
                }
            }?.show()
        }
    }

    override fun createObserver() {
        viewModel.apply {
            // isFirstPage and isHasMore are read from the view model when a page arrives, so they
            // must already match that page. A first page stops the refresh spinner and replaces
            // the list, while later pages are appended.
            reports.observe(this@MyReportFragment) { result ->
                if (isFirstPage()) {
                    binding.refreshLayout.isRefreshing = false
                    adapter.setList(result)
                } else {
                    adapter.addData(result)
                }
                LogUtils.i("==========canLoadMore======" + viewModel.isHasMore())
                // loadMoreComplete keeps the footer ready to request another page; loadMoreEnd
                // shows the end state, so no further page is requested.
                if (isHasMore()) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
            // The value pairs a position with the updated item. The dialog opens again from the
            // updated item's pop, and status 4 also broadcasts report_cancel_success.
            updatedItem.observe(this@MyReportFragment) {
                showDialog(it.first, it.second)
                if (it.second.status == 4) {
                    //取消成功，发出通知
                    sendEvent("report_cancel_success")
                }
            }
            state.observe(this@MyReportFragment) {
                // State codes are 0 for content, 1 for loading, 2 for empty and 3 for failure; any
                // other value leaves the views as they are.
                when (it) {
                    // 内容
                    0 -> {
                        binding.run {
                            recyclerView.visible()
                            stateLayout.gone()
                            stateLayout.hideLoading()
                        }
                    }
                    // 加载中
                    1 -> {
                        binding.run {
                            recyclerView.gone()
                            stateLayout.visible()
                            stateLayout.showLoading()
                        }
                    }
                    // 空数据
                    2 -> {
                        binding.run {
                            recyclerView.gone()
                            stateLayout.visible()
                            stateLayout.showResultEmptyData(
                                emptyText = "您还没有报告，快去下单吧~"
                            )
                        }
                    }
                    // 失败
                    3 -> {
                        binding.run {
                            recyclerView.gone()
                            stateLayout.visible()
                            // The retry button calls initData, which loads the first page again.
                            stateLayout.showFailedData(
                                errorText = viewModel.errorMsg,
                                showBtn = true,
                                btnText = "点击重试~"
                            ) { initData() }
                        }
                    }
                }
            }
        }
    }

    /**
     * Always asks for the first page; the failure view's retry uses this path too.
     */
    override fun initData() {
        viewModel.getData(true)
    }
}

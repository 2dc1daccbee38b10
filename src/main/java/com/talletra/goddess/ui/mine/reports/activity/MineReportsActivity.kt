/*
 * Shows the user's report list in a paged RecyclerView backed by MineReportListViewModel. initView
 * connects pull-to-refresh, load-more and item child clicks to loadReports(true/false) and
 * per-item actions. startObserve reacts to the view model's reports, updatedItem and state values,
 * and initData asks for the first page. Whether a delivered page replaces or extends the list
 * depends on viewModel.isFirstPage, so the view model must set that flag before it posts reports.
 */
package com.talletra.goddess.ui.mine.reports.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityMineReportsLayoutBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.report.MineReportItem
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.ui.mine.reports.adapter.MyReportItemAdapter
import com.talletra.goddess.ui.mine.reports.vm.MineReportListViewModel
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.channel.sendEvent
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import com.mivizo.project.mvvm.core.widget.dialog.newTitleMessageDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.gone
import app.ui.isClickIntervalPassed
import app.ui.visible

class MineReportsActivity : BaseActivityKt() {

    /**
     * setContentView runs only when binding is first read, which happens in initView. Setting
     * lifecycleOwner lets bindings in the layout observe LiveData tied to this activity.
     */
    private val binding: ActivityMineReportsLayoutBinding by lazy {
        DataBindingUtil.setContentView<ActivityMineReportsLayoutBinding>(
            this,
            R.layout.activity_mine_reports_layout
        ).apply {
            lifecycleOwner = this@MineReportsActivity
        }
    }

    private val viewModel: MineReportListViewModel by viewModel()

    /**
     * The adapter is shared by initView, the observers and onItemChildClick, so every position
     * passed to the view model indexes this list.
     */
    private val adapter: MyReportItemAdapter = MyReportItemAdapter()

    override fun initView() {
        val toolbar = binding.toolbarBinding

        toolbar.subtitleText.text = getString(R.string.myReport)
        toolbar.leftButton.setOnClickListener { onBackClick(it) }

        val swipeRefresh = binding.swipeRefresh
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(swipeRefresh.context, R.color.colorPrimary))
        swipeRefresh.setOnRefreshListener { onRefreshRequested() }

        // With isEnableLoadMoreIfNotFullPage false, load-more does not fire while the loaded rows
        // do not fill the screen.
        adapter.loadMoreModule.apply {
            setOnLoadMoreListener { onLoadMoreRequested() }
            isEnableLoadMoreIfNotFullPage = false
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                RecycleViewDivider.Builder(context)
                    .setHeightResource(R.dimen.divide_line_1dp)
                    .setColorResource(R.color.color666666)
                    .setHasFooter(true)
                    .build()
            )
            this.adapter = this@MineReportsActivity.adapter
        }
    }

    override fun startObserve() {
        // A first-page result replaces all rows and stops the refresh spinner; any other page is
        // appended. hasMore then decides between loadMoreComplete, which allows the next
        // onLoadMoreRequested, and loadMoreEnd, which stops further paging. For example, a refresh
        // that returns 10 items with hasMore false shows those 10 items and the end marker.
        viewModel.reports.observe(this) { reports ->
            if (viewModel.isFirstPage()) {
                binding.swipeRefresh.isRefreshing = false
                adapter.setList(reports)
            } else {
                adapter.addData(reports)
            }
            LogUtils.i("==========canLoadMore======" + viewModel.isHasMore())
            if (viewModel.isHasMore()) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }

        // first is the adapter position and second is the item. The item's dialog is shown again,
        // and only status 4 also sends the event string.
        viewModel.updatedItem.observe(this) { itemData ->
            showDialog(itemData.first, itemData.second)
            if (itemData.second.status == 4) {
                sendEvent("report_cancel_success")
            }
        }

        // 0 shows the list, 1 shows loading, 2 shows the empty text, and 3 shows the view model's
        // errorMsg with a retry that reruns initData and so reloads the first page. Any other
        // value leaves the views as they are.
        viewModel.state.observe(this) { state ->
            when (state) {
                0 -> {
                    binding.recyclerView.visible()
                    binding.statusLayout.apply {
                        gone()
                        hideLoading()
                    }
                }

                1 -> {
                    binding.recyclerView.gone()
                    binding.statusLayout.apply {
                        visible()
                        showLoading()
                    }
                }

                2 -> {
                    binding.recyclerView.gone()
                    binding.statusLayout.apply {
                        visible()
                        showResultEmptyData(emptyText = "您还没有报告，快去下单吧~")
                    }
                }

                3 -> {
                    binding.recyclerView.gone()
                    binding.statusLayout.apply {
                        visible()
                        showFailedData(
                            errorText = viewModel.errorMsg,
                            showBtn = true,
                            btnText = "点击重试~"
                        ) { initData() }
                    }
                }
            }
        }
    }

    override fun initData() {
        viewModel.getData(true)
    }

    override fun getViewModel(): BaseViewModel = viewModel

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRefreshRequested() {
        viewModel.getData(true)
    }

    private fun onLoadMoreRequested() {
        viewModel.getData(false)
    }

    /**
     * Reads the item from the activity's own adapter, not from the listener parameter. On
     * tv_done, after the tap-interval check, an item with pop data and status 1 or 2 gets
     * the dialog and status 3 opens WebViewActivity with a fixed address. Any other child view
     * opens CustomReportResultActivity with the item id, but only when status is above 2.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemData = this.adapter.getItem(position)
        if (view.id == R.id.tv_done) {
            if (view.isClickIntervalPassed()) {
                if (itemData.pop != null && (itemData.status == 1 || itemData.status == 2)) {
                    showDialog(position, itemData)
                } else if (itemData.status == 3) {
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtras(
                        bundleOf(
                            "address" to "https://web.example/api/v21/feedback/feedback?dalsaria_not_show_nav=1&dalsaria_nav_text_color=1",
                            "isLoadUrl" to true
                        )
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        } else if (itemData.status > 2) {
            val intent = Intent(this, CustomReportResultActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "id" to itemData.id,
                    "forward_address_name" to "我的报告列表页",
                )
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Does nothing when pop is null. If pop.type is 2, the dialog has two buttons and "是" calls
     * cancelReport with the position, order_id and status. For example, position 3 with status 1
     * gives cancelReport(3, order_id, 1). Any other type shows a single dismiss button.
     */
    private fun showDialog(position: Int, itemData: MineReportItem) {
        itemData.pop?.run {
            this@MineReportsActivity.newTitleMessageDialog(title, tips) {
                if (this@run.type == 2) {
                    leftButton("否") {
                        dismiss()
                    }
                    rightButton("是") {
                        viewModel.cancelReport(position, itemData.order_id, itemData.status)
                        dismiss()
                    }
                } else {
                    centerButton("我已知晓") { dismiss() }
                }
            }.show()
        }
    }
}

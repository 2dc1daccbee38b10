/*
 * Shows a paged list of orders for the archive whose id arrives as the "rid" intent extra.
 * initView builds the toolbar, the header and the list with its load-more hook. initData asks the
 * view model for the first page, and startObserve puts each delivered page into the adapter.
 * Without an id, nothing is requested and the list stays empty.
 */
package com.talletra.goddess.kt.ui.home

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityBuyOrderListLayoutBinding
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.SpanUtils
import com.talletra.goddess.ui.mine.adapter.MineOrderItemAdapter
import com.talletra.goddess.util.TouchAnimationUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import app.ui.isClickIntervalPassed

class BuyOrderListActivity : BaseActivityKt() {

    /**
     * The layout is inflated by setContentView on first access, which happens in initView. Setting
     * the lifecycle owner lets LiveData-bound views in the layout update.
     */
    private val binding: ActivityBuyOrderListLayoutBinding by lazy {
        DataBindingUtil.setContentView<ActivityBuyOrderListLayoutBinding>(this, R.layout.activity_buy_order_list_layout)
            .also { b ->
                b.lifecycleOwner = this
            }
    }

    /**
     * This is null when the extra is absent; every use is guarded by a let, so no request, header
     * or load-more listener is set up then.
     */
    private val rid by lazy {
        intent.getStringExtra("rid")
    }


    private val viewModel: BuyOrderListViewModel by viewModel<BuyOrderListViewModel>()
    private val orderAdapter by lazy {
        MineOrderItemAdapter(this, true)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun startObserve() {
        viewModel.getBuyOrderList().observe(this) {
            // The flags are read when each page arrives: a first page replaces the list, and any
            // later page is appended after the current rows.
            if (viewModel.isFirstPage()) {
                orderAdapter.setList(it)
            } else {
                orderAdapter.addData(it)
            }
            // loadMoreComplete leaves paging open for the next scroll to the end, while
            // loadMoreEnd stops further load-more calls.
            if (viewModel.hasNextPage()) {
                orderAdapter.loadMoreModule.loadMoreComplete()
            } else {
                orderAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun initData() {
        rid?.let {
            // Only the first page is requested here; later pages come from the load-more listener,
            // which passes true.
            viewModel.getBuyOrderListInfo(it)
        }
    }

    override fun initView() {
        binding.toolbarBinding.titleText.text = getString(R.string.createTime)
        binding.toolbarBinding.leftButton.setOnClickListener {
            finish()
        }
        rid?.let {
            val manager = KoinJavaComponent.getKoin().get<ArchivesListManager>()
            val archivesInfo = manager.getArchivesInfo(it)
            // The header text is built only when the manager finds info for this id; otherwise it
            // is left unchanged.
            archivesInfo?.let { info ->
                binding.titleText.text = SpanUtils()
                    .append("以下是档案")
                    .append(info.name)
                    .setForegroundColor(Color.parseColor("#FFB500"))
                    .append("购买过的所有订单")
                    .create()
            }

        }
        binding.orderList.adapter = orderAdapter
        binding.orderList.layoutManager = LinearLayoutManager(this)
        binding.orderList.addItemDecoration(
            RecycleViewDivider.Builder(binding.orderList.context)
                .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                .setColor(Color.TRANSPARENT)
                .build()
        )
        orderAdapter.loadMoreModule.let {
            rid?.let { _ ->
                it.setOnLoadMoreListener {
                    // This listener is registered only inside the rid null check, so the !! here
                    // cannot throw.
                    viewModel.getBuyOrderListInfo(rid!!, true)
                }
            }
            // No automatic load is triggered when the first page is too short to fill the screen.
            it.isEnableLoadMoreIfNotFullPage = false
        }
        TouchAnimationUtils.bindTouchAnimationAlt(binding.detailText, this)
        // A tap closes the screen with RESULT_OK, but only after the click interval on the view
        // has passed.
        binding.detailText.setOnClickListener(DebouncedFinishClickListener(binding.detailText, this))

    }

    /**
     * 防抖动 FinishClickListener
     * 在点击间隔时间内不产生响应
     */
    private class DebouncedFinishClickListener(
        private val target: View,
        private val activity: BuyOrderListActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (target.isClickIntervalPassed()) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

}

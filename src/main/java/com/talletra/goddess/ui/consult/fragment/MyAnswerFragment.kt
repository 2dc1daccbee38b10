/*
 * Shows the user's question lists under three tabs, loading each list through SendQuestionVm and
 * paging it with the adapter's load-more module. Tab selection, pull-to-refresh and load-more all
 * call loadMineAnswerInfo with currentType, and every result comes back through the single
 * loadMoreInfo observer. That observer stops the refresh spinner, sets tab badges from num_list,
 * and then either replaces or appends the rows. Row clicks mark items read and route on, open or
 * cancel orders, or delete questions, and each action updates the affected rows afterwards.
 */
package com.talletra.goddess.ui.consult.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityMineAnswerLayoutBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.view.tablayout.listener.CustomTabEntity
import com.talletra.goddess.libbase.view.tablayout.listener.OnTabSelectListener
import com.talletra.goddess.track2
import com.talletra.goddess.ui.answer.adapter.MineAnswerAdapter
import com.talletra.goddess.ui.answer.bean.MineAQData
import com.talletra.goddess.ui.answer.bean.TabEntity
import com.talletra.goddess.ui.answer.vm.SendQuestionVm
import com.talletra.goddess.ui.mine.activity.MineOrderDetailActivity
import com.talletra.goddess.util.RouteUtils
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import app.ui.gone
import app.ui.visible
import win.regin.base.BaseVmFragment

/**
 * 我的回答
 */
class MyAnswerFragment : BaseVmFragment() {

    /**
     * The binding is resolved from the view with id root inside the inflated layout.
     */
    private val binding by viewBinding(ActivityMineAnswerLayoutBinding::bind, R.id.root)
    private val viewModel by lazy { SendQuestionVm() }
    private val adapter by lazy { MineAnswerAdapter() }
    /**
     * Holds a tab index after initView, but onTabSelect sets it to position + 1, and that value is
     * what gets sent to the view model and matched below.
     */
    private var currentType = 0
    override val layoutId: Int = R.layout.activity_mine_answer_layout
    override fun createObserver() {

        // One observer serves refresh, tab switches and load-more, so it checks the view model's
        // state to decide between replacing and appending rows.
        viewModel.loadMoreInfo.observe(this, Observer {
            binding.swipeRefresh.isRefreshing = false
            // True when any count is positive: for num_list [0, 2, 0], find returns 2, so hasAsk
            // is true; a null list gives 0 and false.
            val hasAsk = (it?.num_list?.find { i -> i > 0 } ?: 0) > 0
            it?.num_list?.forEachIndexed { index, i ->
                if (i > 0) {
                    // Each tab whose count is above zero gets a badge; badges are never hidden
                    // here, only in the content click handler.
                    binding.tabLayout.showMsg(index, 0, -5, 0)
                }
            }
            track2("MyQuestionView", "is_new_reply" to hasAsk)
            // When isEnabled() is true the list is replaced and the empty image toggled; otherwise
            // the page is appended and the empty state stays unchanged.
            if (viewModel.isEnabled()) {
                if (it?.data.isNullOrEmpty()) {
                    binding.recyclerView.gone()
                    binding.titleText.visible()
                } else {
                    binding.recyclerView.visible()
                    binding.titleText.gone()
                }
                adapter.setList(it?.data)
            } else {
                it?.data?.run {
                    adapter.addData(this)
                }
            }
            // isLoading true means more pages may follow, so load-more is re-armed; false ends it
            // and shows the end-of-list footer.
            if (viewModel.isLoading()) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        })

    }

    /**
     * The initial load only happens here for type 0.
     */
    override fun initData() {
        if (currentType == 0) {
            viewModel.loadMineAnswerInfo(currentType)
        }
    }

    override fun initView(root: View, savedInstanceState: Bundle?) {
        super.initView(root, savedInstanceState)
        // The "type" argument is one-based: "2" gives 1, a missing argument gives 0, and "0" gives
        // -1, which the next check raises back to 0.
        currentType = arguments?.getString("type")?.toInt()?.minus(1) ?: 0
        LogUtils.e("=======currentType====" + currentType)
        if (currentType < 0) {
            currentType = 0
        }
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.mine_title_normal_color))
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadMineAnswerInfo(currentType)
        }
        // The spinner is shown before any data arrives and is cleared by the observer.
        binding.swipeRefresh.isRefreshing = true
        binding.tabLayout.setTabData(arrayListOf<CustomTabEntity>(TabEntity("我的问题", 0, 0), TabEntity("我讨论的", 0, 0), TabEntity("我蹭看的", 0, 0)))
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                LogUtils.e("onTabSelect====" + position)
                // Left swipe is off on the second tab, and the cancel control appears only on the
                // first.
                adapter.setCanLeftSwipe(position != 1)
                adapter.setShowCancel(position == 0)
                currentType = position + 1
                viewModel.loadMineAnswerInfo(currentType)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.tabLayout.currentTab = currentType
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Load-more passes false, which the observer's isEnabled branch then treats as an append.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMineAnswerInfo(currentType, false)
        }
        // The lambda's adapter parameter shadows the property, so this.adapter is used below to
        // reach MineAnswerAdapter and its data list.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MineAQData
            when (view.id) {
                R.id.content -> {
                    // Clearing is_reply locally redraws the row at once, before postReadView
                    // reports the read.
                    if (item.is_reply == 1) {
                        item.is_reply = 0
                        this.adapter.notifyItemChanged(position)
                    }
                    viewModel.postReadView(item.id)
                    // the tab badge is hidden only when no item still has an unread reply
                    var hasAllRead = true
                    this.adapter.data.forEach {
                        if (it.is_reply == 1) hasAllRead = false
                    }
                    if (hasAllRead) {
                        // Badge index follows currentType: 2 maps to 1, 3 to 2, anything else to
                        // 0.
                        binding.tabLayout.hideMsg(if (currentType > 1) currentType - 1 else 0)
                    }
                    val bundle = Bundle()
                    // The label passed to the routed page is picked by currentType, falling back
                    // to the first tab's label.
                    bundle.putString("forward_address_name", when (currentType) {
                        2 -> "我讨论的"
                        3 -> "我蹭看的"
                        else -> "我的问题"
                    })
                    RouteUtils.routeTo(requireContext(), item.target, item.link, bundle)
                }
                R.id.tvCancel -> {
                    // Status 5 opens the order detail page instead of offering cancellation.
                    if (item.status == 5) {
                        val pairs = arrayOf<Pair<String, Any?>>("order_id" to item.order_num, "order_type" to 22)
                        val intent = Intent(context!!, MineOrderDetailActivity::class.java)
                        val bundle = Bundle()
                        // Each pair is stored according to its runtime type; a value matching none
                        // of the branches, including null, is left out of the bundle.
                        for (pair in pairs) {
                            when (val value = pair.second) {
                                is Int -> bundle.putInt(pair.first, value)
                                is Float -> bundle.putFloat(pair.first, value)
                                is Double -> bundle.putDouble(pair.first, value)
                                is Boolean -> bundle.putBoolean(pair.first, value)
                                is Long -> bundle.putLong(pair.first, value)
                                is String -> bundle.putString(pair.first, value)
                                is Array<*> -> bundle.putStringArray(pair.first, value as Array<String>)
                                is List<*> -> bundle.putStringArrayList(pair.first, value as ArrayList<String>)
                                is Parcelable -> bundle.putParcelable(pair.first, value)
                            }
                        }
                        intent.putExtras(bundle)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    } else {
                        context?.newMessageChoiceDialog("确定取消当前订单吗", "取消", null, "确定", null) {
                            // On success the row's cancel and countdown views are hidden and the
                            // hint shown; getViewByPosition returns null for rows not on screen,
                            // hence the safe calls.
                            viewModel.cancelOrder(item.order_num) {
                                val countdownView = adapter.getViewByPosition(position, R.id.cancelOrderView)
                                countdownView?.gone()
                                val countdownView2 = adapter.getViewByPosition(position, R.id.countdownView)
                                countdownView2?.gone()
                                val countdownView3 = adapter.getViewByPosition(position, R.id.orderHintView)
                                countdownView3?.visible()
                            }
                        }?.show()
                    }
                }
                R.id.delete -> {
                    context?.newMessageChoiceDialog("删除后不可恢复，确定要删除吗", "取消", null, "确定", null) {
                        // After a confirmed delete the row is removed and the whole list redrawn.
                        viewModel.deleteMyQuestion(item.id, currentType) {
                            this.adapter.removeAt(position)
                            this.adapter.notifyDataSetChanged()
                        }
                    }?.show()
                }
            }
        }
    }

}

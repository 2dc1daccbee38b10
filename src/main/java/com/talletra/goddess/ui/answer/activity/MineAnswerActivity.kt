/*
 * Lists the signed-in user's question-and-answer entries under three tabs, with pull-to-refresh
 * and paging, and handles row taps that open, cancel or delete an entry. Tab selection, refresh
 * and load-more all call loadMineAnswerInfo on the view model with currentType. Every reply lands
 * in the single observer registered in createObserver, which updates the tab badges, the empty
 * view, the adapter and the load-more footer. currentType is the shared state that picks the list
 * to request, the badge to hide and the label sent on navigation. Row actions call the view model
 * and patch the shown list in their callbacks rather than reloading it.
 */
package com.talletra.goddess.ui.answer.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.gone
import app.ui.visible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityMineAnswerLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.view.tablayout.listener.OnTabSelectListener
import com.talletra.goddess.track2
import com.talletra.goddess.ui.answer.adapter.MineAnswerAdapter
import com.talletra.goddess.ui.answer.bean.MineAQData
import com.talletra.goddess.ui.answer.bean.TabEntity
import com.talletra.goddess.ui.answer.vm.SendQuestionVm
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.mine.activity.MineOrderDetailActivity
import com.talletra.goddess.util.RouteUtils
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import java.io.Serializable
import win.regin.base.BaseVmActivity

/**
 * The suppression covers the full-list notify after a delete; since the only constructor parameter
 * has a default, Kotlin also emits the no-argument constructor the platform uses to create the
 * activity.
 */
@SuppressLint("NotifyDataSetChanged")
class MineAnswerActivity(
    private val layoutId: Int = R.layout.activity_mine_answer_layout
) : BaseVmActivity() {

    /**
     * Binds the view with id root inside the layout returned by getLayoutId, so that id must exist
     * in activity_mine_answer_layout.
     */
    private val binding by viewBinding(ActivityMineAnswerLayoutBinding::bind, R.id.root)

    override fun getLayoutId(): Int = layoutId

    /**
     * Created on first use; the observer, the tab listener and the row actions all share this one
     * instance.
     */
    private val model by lazy { SendQuestionVm() }
    private val mineAQAdapter by lazy { MineAnswerAdapter() }

    /**
     * 当前标签类型，1：我的问题  2：我讨论的  3：我踩看的
     */
    private var currentType: Int = 0

    override fun createObserver() {
        model.loadMoreInfo.observe(this) {
            binding.swipeRefresh.isRefreshing = false
            dismissLoadingProgress()

            // num_list holds one count per tab index: for example, [0, 2, 0] sets hasNewReply to
            // true and badges only tab 1. A null reply or list leaves it false, and badges are
            // only added here, so a tab keeps its badge until a row tap hides it.
            var hasNewReply = false
            it?.num_list?.forEach { num ->
                if (num > 0)
                    hasNewReply = true
            }
            it?.num_list?.forEachIndexed { index, i ->
                if (i > 0)
                    binding.tabLayout.showMsg(index, 0)
            }
            track2(
                "MyQuestionView", "is_new_reply" to hasNewReply
            )

            // When true, the reply replaces the whole list, and null or empty data swaps the list
            // for the empty image; when false, a non-null page is appended and the empty state is
            // left as it was.
            if (model.isEnabled()) { //判断是否属于刷新或加载更多
                if (it?.data.isNullOrEmpty()) {
                    binding.recyclerView.gone()
                    binding.titleText.visible()
                } else {
                    binding.recyclerView.visible()
                    binding.titleText.gone()
                }
                mineAQAdapter.setList(it?.data)
            } else {
                it?.data?.let { data -> mineAQAdapter.addData(data) }
            }
            // If model.isLoading is true, the footer resets for another page; otherwise
            // loadMoreEnd(false) ends paging with the end view still shown.
            if (model.isLoading())
                mineAQAdapter.loadMoreModule.loadMoreComplete()
            else
                mineAQAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    override fun initData() {
        //请求列表接口
        if (currentType == 0)
            model.loadMineAnswerInfo(currentType)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A logged-out user is sent to LoginActivity and this activity finishes, though the rest
        // of initView still runs.
        if (UserInstance.isLoggedOut) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }

        LogUtils.e("=======currentType====" + currentType)
        LogUtils.e("=======intent?.getStringExtra(\"type\")====" + intent?.getStringExtra("type"))
        // The "type" extra is 1-based text, so "2" becomes index 1 and a missing extra becomes 0;
        // "0" gives -1, which the next check clamps to 0.
        currentType = intent?.getStringExtra("type")?.let { it.toInt() - 1 } ?: 0
        LogUtils.e("=======currentType====" + currentType)
        if (currentType < 0) {
            currentType = 0
        }
        //设置返回键图标
        mToolBar?.setNavigationIcon(
            resources?.getDrawable(R.drawable.icon_back_black)
        )
        title = "我的问答"

        // The spinner starts visible and is cleared by the observer on the first reply.
        binding.swipeRefresh.run {
            setColorSchemeColors(ContextCompat.getColor(this@MineAnswerActivity, R.color.c_feb20b))
            setOnRefreshListener {
                refreshData()
            }
            isRefreshing = true
        }

        binding.tabLayout.setTabData(
            arrayListOf(
                TabEntity("我的问题", 0, 0),
                TabEntity("我讨论的", 0, 0),
                TabEntity("我踩看的", 0, 0)
            )
        )
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                LogUtils.e("onTabSelect====" + position)
                // Left swipe is off only on tab 1, and the cancel button shows only on tab 0. From
                // here currentType is 1-based (tab 0 gives 1), which matches the label mapping and
                // the badge index below.
                mineAQAdapter.setCanLeftSwipe(position != 1)
                mineAQAdapter.setShowCancel(position == 0)
                currentType = position + 1
                model.loadMineAnswerInfo(currentType)
                showLoadingProgress()
            }

            override fun onTabReselect(position: Int) {
            }

        })
        // Selects the starting tab from the index worked out above.
        binding.tabLayout.currentTab = currentType
        binding.recyclerView.run {
            adapter = mineAQAdapter
            layoutManager = LinearLayoutManager(this@MineAnswerActivity)
            // Puts a 10dp gap coloured c_eeeeee between rows.
            addItemDecoration(
                RecycleViewDivider.Builder(this@MineAnswerActivity)
                    .setHeightResource(R.dimen.dp_10)
                    .setColor(ContextCompat.getColor(this@MineAnswerActivity, R.color.c_eeeeee))
                    .build()
            )
        }

        //加载更多监听
        mineAQAdapter.loadMoreModule.setOnLoadMoreListener {
            // Requests the next page of the same type; the reply goes to the observer's append
            // branch.
            loadMoreData()
        }

        mineAQAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    /**
     * The one-argument call is the refresh form, and its reply replaces the list.
     */
    private fun refreshData() {
        model.loadMineAnswerInfo(currentType)
    }

    private fun loadMoreData() {
        // Passing false marks this request as load-more, so the reply is appended.
        model.loadMineAnswerInfo(currentType, false)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast assumes every adapter item is a MineAQData.
        val data = adapter.getItem(position) as MineAQData
        when (view.id) {
            R.id.content -> {
                // The unread flag is cleared locally and the row redrawn, the read is reported
                // through postReadView, and then all loaded rows are scanned; the tab badge is
                // hidden only when none of them still has is_reply == 1.
                if (data.is_reply == 1) {
                    data.is_reply = 0
                    mineAQAdapter.notifyItemChanged(position)
                }
                model.postReadView(data.id)
                var hasMsg = false
                mineAQAdapter.data.forEach {
                    if (it.is_reply == 1)
                        hasMsg = true
                }

                if (!hasMsg) {
                    // Turns the 1-based type into a tab index: 3 gives 2, 2 gives 1, and 1 or 0
                    // gives 0.
                    binding.tabLayout.hideMsg(if (currentType > 1) currentType - 1 else 0)
                }
                val bundle = Bundle().apply {
                    putString(
                        "forward_address_name", when (currentType) {
                            1 -> "我的问题"
                            2 -> "我讨论的"
                            3 -> "我踩看的"
                            else -> {
                                "我的问题"
                            }
                        }
                    )
                }
                RouteUtils.jumpTo(this, data.target, data.link, bundle)
            }
            R.id.tvCancel -> {
                // Status 5 opens the order detail with order_type 22 instead of offering a cancel.
                if (data.status == 5) {
                    val params = arrayOf<Pair<String, Any?>>(
                        "order_id" to data.order_num,
                        "order_type" to 22
                    )
                    val intent = Intent(this, MineOrderDetailActivity::class.java)
                    val extras = Bundle()
                    // Each pair is copied by its runtime type and the first matching branch wins:
                    // 22 is an Int, so it goes through putInt, while a null value matches no
                    // branch and is dropped.
                    for ((key, value) in params) {
                        when (value) {
                            is Int -> extras.putInt(key, value)
                            is Float -> extras.putFloat(key, value)
                            is Double -> extras.putDouble(key, value)
                            is Long -> extras.putLong(key, value)
                            is Boolean -> extras.putBoolean(key, value)
                            is String -> extras.putString(key, value)
                            is Array<*> -> extras.putStringArray(key, value as Array<String>)
                            is List<*> -> extras.putStringArrayList(key, value as ArrayList<String>)
                            is Serializable -> extras.putSerializable(key, value)
                            is Parcelable -> extras.putParcelable(key, value)
                        }
                    }
                    intent.putExtras(extras)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    // Other statuses ask for confirmation. After cancelOrder's callback, the row's
                    // cancel button and bottom bar are hidden and its status is shown.
                    // getViewByPosition returns null for a row that is off screen, and the safe
                    // calls then skip that row.
                    newMessageChoiceDialog(
                        this,
                        "确定取消当前订单吗",
                        "取消",
                        null,
                        "确定",
                        null
                    ) {
                        model.cancelOrder(data.order_num) {
                            adapter.getViewByPosition(position, R.id.tvCancel)?.gone()
                            adapter.getViewByPosition(position, R.id.bottom)?.gone()
                            adapter.getViewByPosition(position, R.id.status)?.visible()
                        }
                    }.show()
                }
            }
            R.id.delete -> {
                // After confirmation and deleteMyQuestion's callback, the row at position is
                // removed locally and the whole list redrawn, with no new request.
                newMessageChoiceDialog(
                    this,
                    "删除后不可恢复，确定要删除吗",
                    "取消",
                    null,
                    "确定",
                    null
                ) {
                    model.deleteMyQuestion(data.id, currentType) {
                        mineAQAdapter.removeAt(position)
                        mineAQAdapter.notifyDataSetChanged()
                    }
                }.show()
            }
        }
    }
}

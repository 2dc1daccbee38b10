/*
 * Lists blocked users and lets the user unblock one after a confirmation popup. initData starts
 * loadBlacklist and sets up the list, its empty view and its load-more footer. createObserver
 * feeds each result from blackListResult into the adapter. An unblock sends the user id to
 * removeFromBlacklist and never edits the adapter here, so the list changes only when
 * blackListResult delivers again.
 */
package com.talletra.goddess.ui.mine.kotlin.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityBlackListBinding
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.talletra.goddess.ui.mine.kotlin.adapter.BlacklistAdapter
import com.talletra.goddess.ui.mine.kotlin.vm.MindModel
import com.lxj.xpopup.XPopup
import com.talletra.goddess.ui.main.view.CustomLoadMoreView as LoadMoreView
import win.regin.base.BaseVmActivity
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.vmObserver
import win.regin.utils.dpToPx

/**
 * 黑名单
 */
class BlacklistActivity(private val layoutId: Int = R.layout.activity_black_list) : BaseVmActivity() {

    /**
     * Binds to the view with id root inside the layout returned by getLayoutId.
     */
    private val binding by viewBinding(ActivityBlackListBinding::bind, R.id.root)

    /**
     * Built as a plain field, so a new instance comes with each activity instance.
     */
    private val viewModel = MindModel()

    private val adapter = BlacklistAdapter()

    override fun getLayoutId(): Int = layoutId

    override fun initData() {
        title = "黑名单"
        viewModel.loadBlacklist()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.setEmptyView(createEmptyView())
        adapter.loadMoreModule.loadMoreView = LoadMoreView()

        // Only the remove button opens the popup; clicks on other child views do nothing.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.txt_black) {
                XPopup.Builder(this)
                    .asConfirm("", "确认要解除拉黑吗？", "取消", "确定",
                        {
                            onDeleteConfirm(adapter, position)
                        }, {
                            onCancel()
                        }, false, R.layout.dialog_public_layout).show()

            }
        }
    }

    private fun createEmptyView(): View {
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_text_layout, binding.recyclerView, false)
        val textView = emptyView.findViewById<TextView>(R.id.empty_text_text_view)
        textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.no_specific_icon, 0, 0)
        textView.text = "暂时什么都没有"
        textView.setTextColorRes(R.color.color_96)
        // 16 is converted from dp to pixels for the current screen density.
        textView.compoundDrawablePadding = 16.dpToPx(context = this)
        return emptyView
    }

    private fun onDeleteConfirm(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // A null id is sent as "0". For example, id 42 is sent as "42".
        viewModel.removeFromBlacklist(((adapter.data[position] as UserInfo).id ?: 0).toString())
    }

    private fun onCancel() {

    }

    override fun createObserver() {
        viewModel.blackListResult.vmObserver(this) {
            // setList replaces all rows. loadMoreEnd marks the end right away, because the whole
            // list arrives in one result.
            onSuccess = {
                adapter.setList(it)
                adapter.loadMoreModule.loadMoreEnd()
            }
            // On failure only a toast shows, and the rows already displayed stay as they are.
            onError = {
                ToastUtils.showShortSafe(it.message)
            }
        }
    }
}

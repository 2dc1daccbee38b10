/*
 * Lets the user pick a cancel reason from a two-column grid and then confirm cancelling the
 * current order. It works through the host LiveDialogActivity's view model: initData asks it to
 * load the reasons, and startObserve pushes each loaded list into the adapter. A tapped row is
 * kept in selectedCancel and highlighted. Confirm needs a selection and then a dialog confirmation
 * before the status change is sent, while back passes a page-skip value chosen by the activity's
 * type.
 */
package com.talletra.goddess.ui.live.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.FragmentCancelTheReasonLayoutBinding
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.live.CancelList
import com.talletra.goddess.ui.live.activity.LiveDialogActivity
import com.talletra.goddess.ui.live.adapter.CancelReasonListAdapter
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import app.ui.visible
import eventbus.MessageBus

/**
 * 取消原因
 */

class CancelTheReasonFragment : BaseFragmentKt<FragmentCancelTheReasonLayoutBinding>() {

    /**
     * The host is cast on first use, so the fragment must sit in LiveDialogActivity or a
     * ClassCastException is thrown.
     */
    private val nowActivity: LiveDialogActivity by lazy { activity as LiveDialogActivity }
    private val cancelAdapter: CancelReasonListAdapter by lazy { CancelReasonListAdapter() }
    /**
     * Null until a row is tapped, and onConfirmClick stops with a toast while it stays null.
     */
    private var selectedCancel: CancelList? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_cancel_the_reason_layout
    }

    override fun initData() {
        nowActivity.viewModel.loadCancelList()
    }

    override fun initView() {
        binding.run {
            toolbarContainer.btnCloseOrBack.visible()
            toolbarContainer.btnCloseOrBack.setImageResource(R.drawable.icon_back_black)
            toolbarContainer.btnCloseOrBack.setOnClickListener {
                this@CancelTheReasonFragment.onBackClick(it)
            }
            toolbarContainer.title.visible()
            toolbarContainer.title.text = "选择取消原因"

            list.layoutManager = GridLayoutManager(context, 2)
            list.adapter = cancelAdapter
            cancelAdapter.setOnItemClickListener { adapter, view, position ->
                this@CancelTheReasonFragment.onCancelItemClick(
                    adapter,
                    view,
                    position
                )
            }
            commit.setOnClickListener {
                this@CancelTheReasonFragment.onConfirmClick(it)
            }
        }
    }

    override fun startObserve() {
        // Each emitted list replaces the adapter's data, and the adapter keeps whatever selection
        // id it already holds.
        nowActivity.viewModel.cancelList.observe(this) {
            cancelAdapter.setList(it)
        }
    }

    private fun onCancelItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val cancel = adapter.getItem(position) as CancelList
        selectedCancel = cancel
        cancelAdapter.setSelectedId(cancel.id)
    }

    private fun onBackClick(view: View) {
        // Type 1 maps to 4 and every other type to 2, and the value is handed to the "PageSkip"
        // entry of MessageBus.
        if (nowActivity.type == 1){
            MessageBus.get<Int>("PageSkip").post(4)
        }else{
            MessageBus.get<Int>("PageSkip").post(2)
        }
    }

    private fun onConfirmClick(view: View) {
        if (selectedCancel == null) {
            ToastUtils.showShortSafe("请选择取消原因！")
            return
        }
        context?.newMessageChoiceDialog(
            "确定要取消当前订单吗？",
            "返回",
            null,
            "确认"
        ) {
            // The request goes out only when a record id exists; otherwise confirming does
            // nothing. It passes the live id, 3, the chosen reason id, the activity's type and the
            // record id.
            val liveId = nowActivity.liveId
            val liveRecordId = nowActivity.liveRecordId
            if (liveRecordId != null)
                nowActivity.viewModel.alterAnswerStatus(
                    liveId, 3, selectedCancel!!.id,nowActivity.type,liveRecordId
                )
        }?.show()
    }

    /**
     * There is no view model of its own, because all data goes through the activity's view model.
     */
    override fun getCurrentViewModel(): BaseViewModel? {
        return null
    }
}

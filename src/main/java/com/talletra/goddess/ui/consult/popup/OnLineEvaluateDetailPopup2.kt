/*
 * Shows a finished call summary from an already loaded AstrInfoEntity, so unlike the other detail
 * popup it makes no request. It formats the call duration and coin cost, fills the list straight
 * from the entity, and lifts the bottom area above the navigation bar. Rows offer the same copy
 * actions, and the close icon dismisses the popup.
 */
package com.talletra.goddess.ui.consult.popup

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.AstrInfoEntity
import com.talletra.goddess.beans.ConsultInfo
import com.talletra.goddess.databinding.PopupOnlineEvaluateDetail2Binding
import com.talletra.goddess.libbase.utils.ClipboardUtils
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.consult.adapter.ConsultDetailAdapter
import com.lzf.easyfloat.EasyFloat

class OnLineEvaluateDetailPopup2(c: Context, private val entityList: AstrInfoEntity) : BaseRtcPopup(c) {
    private val binding by viewBinding(PopupOnlineEvaluateDetail2Binding::bind, R.id.root)
    private val adapter = ConsultDetailAdapter()

    override fun getImplLayoutId() = R.layout.popup_online_evaluate_detail2

    override fun onCreate() {
        super.onCreate()

        // Close any floating window still on screen
        EasyFloat.dismiss(force = true)

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
        val tvDate = binding.tvDuration
        // duration is treated as seconds and split into two-digit minutes and seconds, so 125
        // gives 02:05. Minutes are not capped, so 3725 gives 62:05. The coin count is joined into
        // the pattern itself rather than passed as a format argument.
        val text = String.format(
            "连麦时长%02d:%02d，共消耗" + entityList.coin + "准币",
            entityList.duration / 60,
            entityList.duration % 60
        )
        tvDate.text = text
        adapter.setList(entityList.list)

        // Keep the bottom area above the navigation bar
        val lp = binding.llBottom.layoutParams as LinearLayout.LayoutParams
        // The margin is the navigation bar height plus 10 dp converted to pixels. The params are
        // assigned back so the layout picks up the change.
        lp.bottomMargin = DisplayUtils.getNavigationBarHeight(context) + DisplayUtils.dp2px(10f)
        binding.llBottom.layoutParams = lp
        bindListeners()
    }

    private fun bindListeners() {
        binding.ivClose.setOnClickListener {
            onCloseClick()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val consultInfo = adapter.data[position] as ConsultInfo
            when {
                // The copy rules match the other detail popup: the button always copies, and the
                // whole row copies only for type 2.
                view.id == R.id.tvCopy -> {
                    ClipboardUtils.copy(consultInfo.des, mContext)
                    ToastUtils.showShort("已复制")
                }
                view.id == R.id.tvDesc && consultInfo.type == 2 -> {
                    ClipboardUtils.copy(consultInfo.des, mContext)
                    ToastUtils.showShort("已复制")
                }
            }

        }
    }

    private fun onCloseClick() {
        dismiss()
    }
}

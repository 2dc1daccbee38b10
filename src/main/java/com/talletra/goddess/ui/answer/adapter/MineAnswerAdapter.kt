/*
 * Binds each MineAQData entry to a list row with the question, time, counts, an optional cancel
 * reason, a pay or cancel action and a five-step progress bar. convert reads status, is_cancel,
 * is_reply and question_type to pick what shows. For status below 5 it passes the row binding to
 * setProgress, which places the bar end and marks steps. Two adapter-wide flags, showCancel and
 * canLeftSwipe, are read on every bind. Rows depend on the binding attached in
 * onItemViewHolderCreated.
 */
package com.talletra.goddess.ui.answer.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.databinding.LayoutMineAnswerItemBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.answer.bean.MineAQData
import app.ui.gone
import app.ui.setVisibleOrGone
import app.ui.visible

class MineAnswerAdapter :
    BaseQuickAdapter<MineAQData, BaseViewHolder>(R.layout.layout_mine_answer_item), LoadMoreModule {

    /**
     * Gates the cancel group (when is_cancel is 1) and the progress layout; the status 5 pay
     * action ignores it.
     */
    private var showCancel = true
    private var canLeftSwipe = true

    init {
        // Clicks on these child views go to the adapter's child click listener instead of the row
        // click.
        addChildClickViewIds(R.id.tvCancel, R.id.tvproblem, R.id.content, R.id.delete)
    }

    /**
     * Takes LoadMoreModule's default implementation, chosen explicitly with super<LoadMoreModule>.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super<LoadMoreModule>.addLoadMoreModule(baseQuickAdapter)
    }

    override fun convert(helper: BaseViewHolder, item: MineAQData) {
        val dataBinding = helper.getBinding<LayoutMineAnswerItemBinding>()
        val cancelReason = item.cancel_reason
        // Null and empty both count as no reason.
        val cancel_reason_isNullOrEmpty = cancelReason.isNullOrEmpty()
        LogUtils.e("!item.cancel_reason.isNullOrEmpty()) && item.status == 6):" + (!cancel_reason_isNullOrEmpty && item.status == 6))
        // A count equal to the exact string "0" is replaced by a fixed label; any other value is
        // shown as given.
        helper.setText(R.id.tvQuestion, item.question)
            .setText(R.id.tvTime, item.create_time)
            .setText(R.id.tvPl, if (item.comment_num == "0") "评论" else item.comment_num)
            .setText(R.id.tvLr, if (item.view_num == "0") "浏览" else item.view_num)
            .setText(R.id.tvCancelReason, item.cancel_reason)
        val cancel_reason_view = helper.getView<View>(R.id.tvCancelReason)
        // Shown only for a non-empty reason with status 6; every other case hides it, so a
        // recycled row drops an earlier reason.
        cancel_reason_view.setVisibleOrGone(!cancel_reason_isNullOrEmpty && item.status == 6)
        // All binding work below is skipped when no binding is attached to the row.
        dataBinding?.let {
            it.sml.setCanLeftSwipe(canLeftSwipe)
            it.replyTipView.visibility = if (item.is_reply() == 1) View.VISIBLE else View.GONE
            dataBinding.layoutAnswerOrder.visibility = if (item.status == 6) View.VISIBLE else View.GONE
            LogUtils.e("=====item.status===" + item.status)
            // Status 5 always shows the action group with a pay label, whatever showCancel says.
            // Otherwise the group shows with a cancel label only when is_cancel is 1 and
            // showCancel is true.
            if (item.status == 5) {
                dataBinding.tvCancel.text = "去支付"
                dataBinding.cancelGroup.visible()
            } else {
                LogUtils.e("=====item.is_cancel===" + item.is_cancel())
                if (item.is_cancel() == 1) {
                    dataBinding.tvCancel.text = "取消订单"
                    if (showCancel) {
                        dataBinding.cancelGroup.visible()
                    } else {
                        dataBinding.cancelGroup.gone()
                    }
                } else {
                    dataBinding.cancelGroup.gone()
                }
            }
            // 是否显示状态view
            if (item.status > 5) {
                dataBinding.progressLayout.root.gone()
            } else {
                // At status 5 or below, the bar shows only for a non-zero question_type while
                // showCancel is true.
                if (item.question_type != 0 ) {
                    if(showCancel){
                        dataBinding.progressLayout.root.visible()
                    }else{
                        dataBinding.progressLayout.root.gone()
                    }
                } else {
                    dataBinding.progressLayout.root.gone()
                }
            }
            // Only statuses 0 to 5 reposition the bar and the step marks.
            if (item.status <= 5) {
                setProgress(item.status, dataBinding)
            }
        }

        val screenWidth = DisplayUtils.getScreenWidth(context)
        val dp2px = DisplayUtils.dp2px(150f)
        // Spaces labels tv2 to tv5 evenly: the width left after 150 dp is split into four integer
        // gaps. For example, 1080 px at density 3 gives (1080 - 450) / 4 = 157 px.
        val led = (screenWidth - dp2px) / 4
        val rootView = dataBinding?.progressLayout
        rootView?.let {
            (rootView.tv2.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = led
                rootView.tv2.layoutParams = this
            }
            (rootView.tv3.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = led
                rootView.tv3.layoutParams = this
            }
            (rootView.tv4.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = led
                rootView.tv4.layoutParams = this
            }
            (rootView.tv5.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = led
                rootView.tv5.layoutParams = this
            }
        }
    }

    /**
     * Ends the filled bar at one of five guidelines and marks the current step; status 4 and any
     * other value fall to gl5. For status 2 the bar ends at gl3, ivl3 is current, tv2 and tv3 take
     * the selected colour and tv4 and tv5 the hint colour.
     */
    private fun setProgress(status: Int, dataBinding: LayoutMineAnswerItemBinding) {
        (dataBinding.progressLayout.viewProgress.layoutParams as ConstraintLayout.LayoutParams).apply {
            endToEnd = when (status) {
                0 -> R.id.gl1
                1 -> R.id.gl2
                2 -> R.id.gl3
                3 -> R.id.gl4
                else -> R.id.gl5
            }
        }
        // Only the icon whose index equals status gets no padding and calendar_shape1; every other
        // icon is padded 2 dp and uses the circle drawable.
        val p2px2 = DisplayUtils.dp2px(2f)
        dataBinding.progressLayout.ivl1.apply {
            if (status == 0) {
                setPadding(0, 0, 0, 0)
                setImageResource(R.drawable.calendar_shape1)
            } else {
                setPadding(p2px2, p2px2, p2px2, p2px2)
                setImageResource(R.drawable.shape_jd_circle1)
            }
        }
        dataBinding.progressLayout.ivl2.apply {
            if (status == 1) {
                setPadding(0, 0, 0, 0)
                setImageResource(R.drawable.calendar_shape1)
            } else {
                setPadding(p2px2, p2px2, p2px2, p2px2)
                setImageResource(R.drawable.shape_jd_circle1)
            }
        }
        dataBinding.progressLayout.ivl3.apply {
            if (status == 2) {
                setPadding(0, 0, 0, 0)
                setImageResource(R.drawable.calendar_shape1)
            } else {
                setPadding(p2px2, p2px2, p2px2, p2px2)
                setImageResource(R.drawable.shape_jd_circle1)
            }
        }
        dataBinding.progressLayout.ivl4.apply {
            if (status == 3) {
                setPadding(0, 0, 0, 0)
                setImageResource(R.drawable.calendar_shape1)
            } else {
                setPadding(p2px2, p2px2, p2px2, p2px2)
                setImageResource(R.drawable.shape_jd_circle1)
            }
        }
        dataBinding.progressLayout.ivl5.apply {
            if (status == 4) {
                setPadding(0, 0, 0, 0)
                setImageResource(R.drawable.calendar_shape1)
            } else {
                setPadding(p2px2, p2px2, p2px2, p2px2)
                setImageResource(R.drawable.shape_jd_circle1)
            }
        }
        // Colours build up as steps are reached: tv(n+1) turns selected once status reaches n.
        dataBinding.progressLayout.tv2.setTextColor(
            if (status >= 1) context.resources.getColor(R.color.course_text_sel) else
                context.resources.getColor(R.color.text_hint)
        )
        dataBinding.progressLayout.tv3.setTextColor(
            if (status >= 2) context.resources.getColor(R.color.course_text_sel) else
                context.resources.getColor(R.color.text_hint)
        )
        dataBinding.progressLayout.tv4.setTextColor(
            if (status >= 3) context.resources.getColor(R.color.course_text_sel) else
                context.resources.getColor(R.color.text_hint)
        )
        dataBinding.progressLayout.tv5.setTextColor(
            if (status >= 4) context.resources.getColor(R.color.course_text_sel) else
                context.resources.getColor(R.color.text_hint)
        )
    }

    /**
     * Attaches a data binding to every new row view so convert can fetch it through getBinding.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // 可以在这里初始化 ViewDataBinding
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * Each setter stores its flag and redraws every row, because the flags are only read in
     * convert.
     */
    fun setCanLeftSwipe(isCanLeftSwipe: Boolean) {
        this.canLeftSwipe = isCanLeftSwipe
        notifyDataSetChanged()
    }

    fun setShowCancel(isshow: Boolean) {
        this.showCancel = isshow
        notifyDataSetChanged()
    }
}

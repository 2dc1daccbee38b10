/*
 * Binds LotteryList rows that describe a live lottery. A row whose title contains 时间 runs a
 * countdown coroutine starting from lotteryTime, which each tick lowers to the time left, so a
 * rebound row goes on from there. The countdown rewrites that row's title on every tick and
 * reports the end through leftTimeListener. Other rows show the title plus the des_info
 * name, and colour the name when a link is present. cancelCountDown stops the one held job and
 * clears the reference.
 */
package com.talletra.goddess.ui.live.video.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.ui.live.video.bean.LotteryList
import com.talletra.goddess.ui.live.video.utils.SpanTextBuilder

import kotlinx.coroutines.Job

import win.regin.utils.countDownCoroutines

//直播抽奖
class LiveVideoLotteryModeAdapter(mLotteryTime: Int) :
    BaseQuickAdapter<LotteryList, BaseViewHolder>(
        layoutResId = R.layout.item_lottery_mode_layout,
        data = null
    ) {

    //抽奖剩余时长
    private var lotteryTime = mLotteryTime

    /**
     * This job is shared by all rows, so binding a second time row cancels the countdown started
     * for the first.
     */
    private var countDownJob: Job? = null
    /**
     * Invoked with true once a countdown finishes. The shown code never invokes it with false.
     */
    var leftTimeListener: ((Boolean) -> Unit)? = null

    fun cancelCountDown() {
        countDownJob?.run {
            cancel()
            countDownJob = null
        }
    }

    override fun convert(holder: BaseViewHolder, item: LotteryList) {
        val title = item.title?:""
        holder.itemView.tag = item
        if (title.contains("时间")) {
                countDownJob?.run {
                    cancel()
                    countDownJob = null
                }
                // A null des_info or a null flag skips the countdown, which leaves the title as
                // this holder last showed it.
                val isCount = item.des_info?.is_show_left_time?.toInt()
                if (isCount != null) {
                    countDownJob = countDownCoroutines(
                        lotteryTime,
                        onTick = {
                            val leftTime = it
                            val countDown = "${title}${item.des_info?.name ?: ""}(剩余$leftTime)"
                            if (holder.itemView.tag === item) {
                                holder.setText(
                                    com.talletra.goddess.model_bean.R.id.tvTitle,
                                    countDown
                                )
                            }
                        },
                        onFinish = {
                            leftTimeListener?.invoke(true)
                        },
                        onCurrentNum = { lotteryTime = it }
                    )
                }
        } else {
            val link = item.des_info?.link
            // With a non-empty link, the name is appended in orange after the title. The link
            // itself is only checked here and is never attached to the text.
            if (item.des_info != null && link != null && link.isNotEmpty()) {
                SpanTextBuilder.create("")
                    .setText(title)
                    .setText("${item.des_info?.name}")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.orange_eb5e38))
                    .applyTo(holder.getView<TextView>(com.talletra.goddess.model_bean.R.id.tvTitle))
            } else {
                holder.setText(
                    com.talletra.goddess.model_bean.R.id.tvTitle,
                    title + (item.des_info?.name ?: "")
                )
            }
        }
    }
}

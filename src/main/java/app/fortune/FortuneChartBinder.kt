/*
 * Binds a daily-fortune item into a row of score bars plus a row of colored legend entries, or
 * hides the whole block when the item has no score list. convert clears and refills both
 * containers on every bind, because recycled holders keep the children of the item bound before.
 * addScoreView inflates one bar per score, and addAdversityView inflates one dot-and-label entry
 * per adversity. Tapping a score's tip icon goes through ScoreClickListener, which passes the
 * score's tip text to onTipClick, the only outward callback, and briefly blocks further taps on
 * that icon.
 */
package app.fortune

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.talletra.goddess.R
import com.talletra.goddess.beans.fortune.DailyFortuneAdversityEntity
import com.talletra.goddess.beans.fortune.DailyFortuneScore
import com.talletra.goddess.beans.home.HomeDayItem3Entity
import com.talletra.goddess.databinding.FragmentHomeFortuneDayLayoutItem3Binding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.view.PointView
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.util.chooseByLogin
import win.regin.user.UserInfoUtils

class FortuneChartBinder : QuickViewBindingItemBinder<HomeDayItem3Entity,
        FragmentHomeFortuneDayLayoutItem3Binding>() {
    /**
     * Set by the host to receive the tip location text of a tapped score; while null, taps only
     * toggle the icon's clickability.
     */
    var onTipClick: ((String) -> Unit)? = null

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): FragmentHomeFortuneDayLayoutItem3Binding {
        return FragmentHomeFortuneDayLayoutItem3Binding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderVBHolder<FragmentHomeFortuneDayLayoutItem3Binding>,
        item: HomeDayItem3Entity,
    ) {
        var viewBinding = holder.viewBinding
        var scoreList = item.fortune_list
        if (scoreList != null) {
            // The title depends on UserInfoUtils.isHg(): when true the fixed literal is used,
            // otherwise chooseByLogin picks between the two literals.
            viewBinding.tvOverviewTitle.text = if (UserInfoUtils.isHg()) "概况" else "概况".chooseByLogin("运势概况")
            viewBinding.dailyFortuneContainer.visibility = View.VISIBLE
            // Holders are reused, so bars from the previously bound item are removed first;
            // without this, bars would pile up on every rebind.
            if (viewBinding.dailyFortuneChartLayout.childCount > 0) {
                viewBinding.dailyFortuneChartLayout.removeAllViews()
            }
            scoreList.forEach {
                addScoreView(viewBinding.dailyFortuneChartLayout, it)
            }
            var adversities = item.luck_adversity
            // The legend of the previously bound item is removed first, so a null or empty list
            // leaves the container empty.
            if (viewBinding.dailyFortuneCharthintContainer.childCount > 0) {
                viewBinding.dailyFortuneCharthintContainer.removeAllViews()
            }
            if (adversities != null && adversities.size > 0) {
                adversities.forEach {
                    addAdversityView(viewBinding.dailyFortuneCharthintContainer, it)
                }
            }
        } else {
            // Without a score list the chart, legend and title are hidden together, so adversities
            // are never shown on their own.
            viewBinding.dailyFortuneContainer.visibility = View.GONE
        }
    }

    /**
     * The view is inflated with a null parent, so layout params are set here: wrap-content with
     * 2dp side margins, giving 4dp between neighbouring bars. The bar height is fixed at 78dp by
     * rewriting its RelativeLayout params, so the cast requires pb_score's parent to be a
     * RelativeLayout.
     */
    private fun addScoreView(layout: LinearLayout, fortuneInfo: DailyFortuneScore) {
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_progressbar, null)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.leftMargin = DisplayUtils.dp2px(2f)
        layoutParams.rightMargin = DisplayUtils.dp2px(2f)
        itemView.layoutParams = layoutParams
        val progressBar = itemView.findViewById<VerticalHorizontalLinearProgressBar>(R.id.pb_score)
        val progressBarLayoutParams = (progressBar.layoutParams as RelativeLayout.LayoutParams)
        progressBarLayoutParams.height = DisplayUtils.dp2px(78F)
        progressBar.layoutParams = progressBarLayoutParams
        val titleTV = itemView.findViewById<TextView>(R.id.tv_score_name)
        val scoreTV = itemView.findViewById<TextView>(R.id.tv_score)
        val tip = itemView.findViewById<ImageView>(R.id.iv_tip)
        progressBar.setStartColor(StringUtils.getColor(fortuneInfo.color))
        // The score is truncated, not rounded: 87.9 gives progress 87 and the label "87".
        progressBar.progress = fortuneInfo.score.toInt()
        titleTV.text = fortuneInfo.name
        scoreTV.text = "${fortuneInfo.score.toInt()}"
        // The icon is shown only for a non-null, non-empty tip_icon; the stored path is passed
        // through getWholeUrl before Glide loads it.
        if (fortuneInfo.tip_icon != null && fortuneInfo.tip_icon != "") {
            tip.visibility = View.VISIBLE
            Glide.with(context).load(StringUtil.getWholeUrl(fortuneInfo.tip_icon)).into(tip)
        } else {
            tip.visibility = View.GONE
        }
        // The listener is attached even when the icon is gone, but a hidden view gets no taps;
        // 1000 ms is the lockout before it becomes clickable again.
        tip.setOnClickListener(ScoreClickListener(tip,1000, fortuneInfo, this))
        layout.addView(itemView)
    }

    /**
     * Debounces taps on one icon: onClick turns clickability off, reports the tip text, then posts
     * ClickableResetTask to turn it back on after delay milliseconds.
     */
    class ScoreClickListener(private val view: View,private val delay : Long, private val score: DailyFortuneScore, private val binder: FortuneChartBinder) : View.OnClickListener {

        class ClickableResetTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

        override fun onClick(v: View?) {
            // 防止连续点击
            view.isClickable = false
            // A null tip_location_text skips the callback but still applies the lockout.
            score.tip_location_text?.let {
                binder.onTipClick?.invoke(it)
            }
            view.postDelayed(ClickableResetTask(view), delay)
        }

    }


    /**
     * Each entry has weight 1 and wrap-content width, so spare width is split evenly across
     * entries, each centred; the dot takes the entry's color and the label its name.
     */
    private fun addAdversityView(view: LinearLayout, entity: DailyFortuneAdversityEntity) {
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_adversity_item, null)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        layoutParams.weight = 1f
        itemView.layoutParams = layoutParams
        val pointView = itemView.findViewById<PointView>(R.id.pv)
        val titleTV = itemView.findViewById<TextView>(R.id.tv_title)
        pointView.bgColor = StringUtils.getColor(entity.color)
        titleTV.text = entity.name
        view.addView(itemView)
    }
}

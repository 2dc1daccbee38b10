/*
 * Shows a year's fortune from a serialized YearFortuneInfo as two rows: a legend of colored points
 * with names, and one progress-bar column per category with its average score. Tapping a column
 * posts its index to a LiveData. The observer of that LiveData moves a marker under the tapped
 * column, reveals the score views and redraws the chart with that category's scores. The chart
 * flag is read from the hosting activity's view model, so the fragment only works inside one of
 * those two activities. The data arrives through the Bundle that newInstance fills.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentAnnualFortuneCurveBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.view.PointView
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import com.talletra.goddess.ui.home.fortune.fortunekotlin.activity.MonthAndYearHistoryFortuneActivity
import com.talletra.goddess.ui.home.fortune.fortunekotlin.activity.YearFortuneDetailActivity
import app.ui.visible
import win.regin.base.BaseVmFragment

/**
 * AnnualFortuneCurveFragment<br>
 * 年度运势曲线
 *
 */
class AnnualFortuneCurveFragment(@LayoutRes override val layoutId: Int = R.layout.fragment_annual_fortune_curve) : BaseVmFragment() {

    // 构造参数
    private val yearFortuneInfo: YearFortuneInfo by lazy {
        // Read lazily on first use, so the arguments must already hold this key. A null result
        // cannot be cast to the non-null type and throws.
        arguments?.getSerializable("yearFortuneInfo") as YearFortuneInfo
    }

    /**
     * Bound from the inflated view whose id is root.
     */
    private val binding: FragmentAnnualFortuneCurveBinding by viewBinding(FragmentAnnualFortuneCurveBinding::bind, R.id.root)

    /**
     * Index of the selected score column. It starts at 0 in initView and changes on each tap.
     */
    private val selectedIndex = MutableLiveData<Int>()

    override fun createObserver() {}
    override fun initData() {}

    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Characters 3 to 11 (the end index 12 is exclusive) are styled bold and dark. The string
        // resource needs at least 12 characters, or setSpan throws.
        val spanString = SpannableString(resources.getString(R.string.you_good_is))
        spanString.setSpan(
            StyleSpan(Typeface.BOLD),
            3,
            12,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            ForegroundColorSpan(0xFF24252A.toInt()),
            3,
            12,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.leftText.text = spanString

        // Old children are removed first so that rebuilding the view does not duplicate legend
        // entries. Each entry gets weight 1, so the entries share the row equally.
        yearFortuneInfo.luck_adversity?.let { luckAdversity ->
            if (binding.contentLayout.childCount > 0) {
                binding.contentLayout.removeAllViews()
            }

            luckAdversity.forEach { item ->
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_fortune_annual_chart_content, null)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER
                params.weight = 1f
                itemView.layoutParams = params
                val pointView = itemView.findViewById<PointView>(R.id.pointView)
                // Replaces the point's layout params with a fixed 3.5dp square, whatever the item
                // layout declares.
                pointView.layoutParams = LinearLayout.LayoutParams(
                    DisplayUtils.dp2px(3.5f),
                    DisplayUtils.dp2px(3.5f)
                )
                pointView.setBgColor(StringUtils.getColor(item.color))
                val nameText = itemView.findViewById<TextView>(R.id.nameText)
                nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                nameText.text = item.name
                binding.contentLayout.addView(itemView)
            }
        }

        // Uses a width of 0 with weight 1, so every column gets an equal share of the row.
        yearFortuneInfo.fortune_score_list?.let { fortune_score_list ->
            if (binding.rowLayout.childCount > 0) {
                binding.rowLayout.removeAllViews()
            }
            fortune_score_list.forEachIndexed { index, item ->
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_fortune_annual_chart_second, null)
                val params = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.weight = 1f
                params.gravity = Gravity.CENTER_HORIZONTAL
                itemView.layoutParams = params
                val progressBar =
                    itemView.findViewById<VerticalHorizontalLinearProgressBar>(R.id.progressBar)
                progressBar.setStartColor(StringUtils.getColor(item.color1))
                progressBar.setProgress(item.percent1)
                itemView.findViewById<TextView>(R.id.titleText).text = item.name
                itemView.findViewById<TextView>(R.id.scoreText).text = item.average_score.toString()
                // Each listener captures its own index and posts it as the new selection. All
                // redrawing happens in the observer.
                itemView.setOnClickListener { onItemClick(this@AnnualFortuneCurveFragment, index, it) }
                binding.rowLayout.addView(itemView)
            }
        }
        // postValue delivers on the main thread later, after the observer below is registered. The
        // observer therefore receives 0 as the initial selection.
        selectedIndex.postValue(0)
        selectedIndex.observe(viewLifecycleOwner) { position ->
            binding.fortuneYearScoreRectImg.visible()
            binding.fortuneYearScoreChatHinttext.visible()
            binding.fortuneYearScoreLayout.visible()
            binding.fortuneYearBottomLayout.visible()
            val layoutParams = binding.fortuneYearScoreRectImg.layoutParams as ConstraintLayout.LayoutParams
            // Falls back to 1 when the list is null or empty.
            val size = yearFortuneInfo.fortune_score_list?.size?.takeIf { it > 0 } ?: 1
            // Splits 323dp into equal column slots and centers the marker in the selected slot.
            // For example, if dp2px(323f) is 969 and size is 3, position 1 gives an offset of 323
            // and a marginStart of 323 + 161 = 484, using integer division.
            val offset = DisplayUtils.dp2px(323f) / size * position
            layoutParams.marginStart = offset + DisplayUtils.dp2px(323f) / size / 2
            binding.fortuneYearScoreRectImg.layoutParams = layoutParams
            // The initial 0 has no entry in an empty list, and nothing is drawn for it.
            val fortuneScore = yearFortuneInfo.fortune_score_list?.getOrNull(position)
            fortuneScore?.let {
                binding.fortuneYearScoreChatHinttext.text = "${it.name}曲线运势"
                // A host context that is neither of the two activities fails the cast.
                binding.chartView.setChartData(
                    it.color,
                    it.score_list,
                    if (context is YearFortuneDetailActivity) {
                        (context as YearFortuneDetailActivity).reportViewModel.isCurrentYear
                    } else {
                        (context as MonthAndYearHistoryFortuneActivity).viewModel.isYearTime()
                    }
                )
            }
        }
    }

    /**
     * Only posts the position. The fragment argument is the current instance, passed in from the
     * click listener.
     */
    private fun onItemClick(fragment: AnnualFortuneCurveFragment, position: Int, view: View) {
        fragment.selectedIndex.postValue(position)
    }

    /**
     * This is an instance method, so an existing fragment is needed to call it. It creates a new
     * fragment with the default layout and stores the info under the key that the lazy property
     * reads.
     */
    fun newInstance(yearFortuneInfo: YearFortuneInfo): AnnualFortuneCurveFragment {
        val args = Bundle().apply {
            putSerializable("yearFortuneInfo", yearFortuneInfo)
        }
        val fragment = AnnualFortuneCurveFragment()
        fragment.arguments = args
        return fragment
    }
}

/*
 * Shows a year-by-year fortune curve as a line chart. initView asks FortuneModule for data using
 * the hosting FluctuateActivity's archiveId, then sets up the chart, x-axis and y-axis. When
 * createObserver receives a successful result, it stores it in fluctuateEntity, fills the title
 * texts and calls updateChartData. That method turns each curve item into an Entry (x = index, y =
 * score) carrying a star icon. The x-axis formatter reads fluctuateEntity each time it draws, and
 * the selection listener swaps the icon of the tapped point according to its score band.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.FluctuateEntity
import com.talletra.goddess.databinding.FragmenPhaseBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.home.fortune.activity.FluctuateActivity
import com.talletra.goddess.ui.home.fortune.fortunekotlin.FortuneModule
import com.talletra.goddess.ui.home.fortune.view.MyMarkerView
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import win.regin.base.BaseVmFragment
import win.regin.base.ext.vmObserver

/**
 * 流年起伏
 */
class FluctuateFragment : BaseVmFragment() {
    /**
     * Bound to the fragment's view by the delegate, so it is only used from initView onward.
     */
    private val binding: FragmenPhaseBinding by viewBinding(FragmenPhaseBinding::bind)
    private var fortuneModule: FortuneModule = FortuneModule()
    /**
     * Holds the points passed to the LineDataSet, so the data set and updateChartData work on the
     * same list.
     */
    private var entries = ArrayList<Entry>()
    /**
     * Replaced on each successful load; the x-axis formatter reads it lazily, so labels always
     * follow the latest result.
     */
    var fluctuateEntity = FluctuateEntity()
    /**
     * The point whose icon was last changed by a tap; the next tap sets it back to the plain star
     * before it is reassigned.
     */
    private var selectedEntry: Entry? = null

    /**
     * Builds points from fleeting_time.curve_list in list order. For example, scores 3, -1 and 8
     * become (0,3), (1,-1) and (2,8). If fleeting_time or curve_list is null, no points are added.
     */
    private fun updateChartData() {
        val chart = binding.chart
        // 创建数据点
        val mStar =
            ContextCompat.getDrawable(requireActivity(), R.drawable.star)
        val fleeting_time = fluctuateEntity.fleeting_time
        entries.clear()
        if (fleeting_time != null) {
            val curve_list = fleeting_time.curve_list
            if (curve_list != null) {
                for ((index, curve) in curve_list.withIndex()) {
                    LogUtils.e("score2:" + curve.score)
                    entries.add(Entry(index.toFloat(), curve.score.toFloat(), mStar))
                }
            }
        }
        // If the chart already holds a data set, only its values are swapped. Otherwise a styled
        // set is built once and attached with setData.
        if (chart.data != null && (chart.data as LineData).dataSetCount > 0) {
            val set1 = (chart.data as LineData).getDataSetByIndex(0) as LineDataSet

            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.setValues(entries)
            set1.notifyDataSetChanged()
        } else {
            // The label is empty and the legend form is NONE further down, so no legend key is
            // shown for this line.
            val set1 = LineDataSet(
                entries, ""
            )
            set1!!.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            // 设置点的大小
            set1.circleHoleRadius = 2f
            set1.circleRadius = 4f
            // Circles are turned off below, so the per-entry drawable (the star from
            // updateChartData) is the visible marker for each point.
            set1.setDrawIcons(true)
            set1.setDrawFilled(true)
            set1.setDrawCircleHole(false)
            set1.setDrawCircles(false)
            set1.setDrawValues(false)
            set1.highlightLineWidth = 1f
            set1.highLightColor = ContextCompat.getColor(requireActivity(), R.color.white)
            set1.color = ContextCompat.getColor(requireActivity(), R.color.white)
            // 填充区域延伸到左侧y轴的最小值
            set1.fillFormatter = IFillFormatter { _, _ ->
                chart.axisLeft.axisMinimum
            }
            set1.setCircleColor(ContextCompat.getColor(requireActivity(), R.color.circle_bg))

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            // 创建LineData对象
            val lineData = LineData(dataSets)
            // 为图表设置数据
            chart.setData(lineData)
            // 设置图例的显示形式
            chart.getLegend().isEnabled = true;
            chart.legend.form = Legend.LegendForm.NONE
        }
    }

    /**
     * Configures how the chart looks and behaves. Only horizontal dragging is allowed, and scaling
     * is off, so the visible window set later in createObserver can be scrolled sideways but not
     * zoomed.
     */
    private fun setupChart() {
        val chart = binding.chart
        // 设置自定义Marker（标记）
        // 为markerview设置chartview
        val mv = MyMarkerView(requireActivity(), R.layout.custom_marker, "流年起伏")
        mv.setChartView(chart) // For bounds control
        chart.setMarker(mv) // Set the marker to the chart

        // 设置动画
        chart.animateXY(2000, 2000)
        // 去除网格背景
        chart.setDrawGridBackground(false)
        chart.setBackgroundColor(Color.WHITE)
        chart.setDrawBorders(false)
        // 去除掉标题，
        val description4 = chart.description
        description4.isEnabled = false
        // 可以水平平移
        chart.setTouchEnabled(true)
        //启动或禁用图表上所有手势的缩放。
        chart.setScaleEnabled(false)
        // Horizontal drag plus setVisibleXRangeMaximum(5f) lets the user pan across more years
        // than fit on screen.
        chart.setDragXEnabled(true)
        chart.setDragYEnabled(false)
        // 去除右侧不必要显示的y轴
        chart.axisRight.isEnabled = false
        // Shown until setData is first called from updateChartData.
        chart.setNoDataText(getString(R.string.text_info_loading))
        chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
        // 选中数据点时，按分值更换该点的图标
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // Restores the previous point's star, then finds the entry at the tapped index in each
            // data set and picks an icon by its integer score. toInt truncates toward zero, so 4.7
            // becomes 4 (star4), -2.5 becomes -2 (star3) and -6.9 becomes -6 (star2). Values
            // outside -10..10 keep their current icon.
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // 先将上次选中的点恢复为默认图标
                if (selectedEntry != null) {
                    selectedEntry?.setIcon(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.star
                        )
                    )
                }
                    // selectedEntry is reassigned for every data set, so with several sets only
                    // the last one would be remembered; this fragment builds exactly one.
                    for (set in (binding.chart.data as LineData).getDataSets()) {
                        selectedEntry = set.getEntryForIndex(set.getEntryIndex(e))
                        val falue = selectedEntry?.y?.toInt()
                        // The five bands together cover -10..10 with no overlap, so at most one
                        // icon applies.
                        if (falue in 6..10) {
                            selectedEntry?.setIcon(
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.star5
                                )
                            )
                        } else if (falue in 2..5) {
                            selectedEntry?.setIcon(
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.star4
                                )
                            )
                        } else if (falue in -2..1) {
                            selectedEntry?.setIcon(
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.star3
                                )
                            )
                        } else if (falue in -6..-3) {
                            selectedEntry?.setIcon(
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.star2
                                )
                            )
                        } else if (falue in -10..-7) {
                            selectedEntry?.setIcon(
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.star1
                                )
                            )
                        }
                    }
                // 重新构建数据-刷新据刷新img
                (chart.data as LineData).notifyDataChanged()
            }

            override fun onNothingSelected() {}
        })
    }

    /**
     * Styles the bottom axis. Granularity 1 keeps labels on whole indices, which the formatter
     * maps to curve names.
     */
    private fun setupXAxis() {
        val fgEntryAxis = binding.chart.xAxis
        // 格子个数
        fgEntryAxis.labelCount = 6
        // 标签的纵向偏移
        fgEntryAxis.setYOffset(10f)
        // 位置
        fgEntryAxis.position = XAxis.XAxisPosition.BOTTOM
        // 文字
        fgEntryAxis.textColor = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
        // 文字大小
        fgEntryAxis.textSize = 12f
        // 格子线的设置
        fgEntryAxis.gridColor = ContextCompat.getColor(requireContext(), R.color.line)
        fgEntryAxis.setGridDashedLine(DashPathEffect(floatArrayOf(30f, 5f), 0f))
        fgEntryAxis.setDrawLabels(true)
        fgEntryAxis.axisLineColor =
            ContextCompat.getColor(requireContext(), R.color.xaxis_colour)
        // Pads the axis by 0.4 of a unit before the first index and after the last, so the edge
        // points are not drawn on the chart border.
        fgEntryAxis.spaceMin = 0.4f
        fgEntryAxis.spaceMax = 0.4f
        fgEntryAxis.granularity = 1f
        fgEntryAxis.setDrawAxisLine(true)
        fgEntryAxis.enableAxisLineDashedLine(30f, 15f, 0f)
        // This second textColor assignment is the one that takes effect.
        fgEntryAxis.textColor =
            ContextCompat.getColor(requireContext(), R.color.port_word_color)
        fgEntryAxis.valueFormatter = object : ValueFormatter() {
            // Index lookup: with 5 curves, a value of 4.0 gives curve_list[4]. A value that is not
            // below the size, a missing list, or a null name all give an empty label.
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                val fleeting_time = fluctuateEntity.fleeting_time
                if (fleeting_time != null) {
                    val curve_list = fleeting_time.curve_list
                    if (curve_list != null && value < curve_list.size) {
                        return curve_list[value.toInt()].name ?: ""
                    }

                }
                return ""
            }
        }
    }

    /**
     * Fixes the left axis to -10..11, which covers the score bands used by the selection listener.
     * The fill formatter reads axisMinimum, so the area under the line reaches down to -10. With
     * false, the 12 label count is approximate rather than forced.
     */
    private fun setupYAxis() {
        val fgEntryAxisLeft = binding.chart.axisLeft
        fgEntryAxisLeft.setCenterAxisLabels(false)
        fgEntryAxisLeft.axisMaximum = 11f
        fgEntryAxisLeft.axisMinimum = -10f
        fgEntryAxisLeft.setLabelCount(12, false)
        fgEntryAxisLeft.textSize = 12f
        fgEntryAxisLeft.textColor  = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
        fgEntryAxisLeft.setDrawAxisLine(false)
        // diver：分割线
        val divider = LimitLine(0f, "")
        divider.lineWidth = 1f
        divider.lineColor = ContextCompat.getColor(requireContext(), R.color.line)
        divider.enableDashedLine(30f, 15f, 0f)
        fgEntryAxisLeft.addLimitLine(divider)
    }

    /**
     * Read by the base fragment to inflate the view that the binding delegate binds.
     */
    override val layoutId: Int = R.layout.fragmen_phase

    /**
     * The request is sent before the chart is set up. Its result arrives through fluctuateLiveData
     * in createObserver, not as a return value. The cast throws if the fragment is hosted by any
     * other activity.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 请求获取想内容
        fortuneModule.getFluctuate((activity as FluctuateActivity).getArchiveId())
        setupChart()
        val fgEntryAxis = binding.chart.xAxis
        setupXAxis()
        val fgEntryAxisLeft = binding.chart.axisLeft
        setupYAxis()
    }

    /**
     * Observes with the fragment as lifecycle owner. fluctuateEntity must be set before
     * updateChartData, because both that method and the axis formatter read it. onComplete and
     * onError do nothing, so after a failure the chart keeps showing its no-data text.
     */
    override fun createObserver() {
        fortuneModule.getFluctuateLiveData().vmObserver(this) {
            onSuccess { t ->
                fluctuateEntity = t
                binding.tvTitle.text = fluctuateEntity.fleeting_time?.tip
                binding.tvTitles.text = fluctuateEntity.fleeting_time?.tips
                // 设置x轴
                val xAxis = binding.chart.xAxis
                // One label per curve item, for example 8 labels for 8 years; 0 when the list is
                // missing.
                xAxis.labelCount = fluctuateEntity.fleeting_time?.curve_list?.size ?: 0
                updateChartData()
                (binding.chart.data as LineData).notifyDataChanged()
                // trigger a chart update
                binding.chart.notifyDataSetChanged()
                // Redraws the chart with the new data and the new label count.
                binding.chart.invalidate()
                // Applied after data is set: at most 5 x-units are visible at once, so 10 points
                // need one drag to reach the rest.
                binding.chart.setVisibleXRangeMaximum(5f)
            }
            onComplete { }
            onError { }
        }
    }

    /**
     * Nothing to do here; loading starts in initView.
     */
    override fun initData() {
    }
}

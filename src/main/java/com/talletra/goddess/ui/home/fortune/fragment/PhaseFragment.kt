/*
 * Shows the fortune score of each life stage as a line chart, for the archive ID held by the
 * hosting FluctuateActivity. initView starts the request through FortuneModule and sets up the
 * chart, the marker, both axes and the point-selection listener. createObserver turns the module's
 * LiveData states into VmResult callbacks. On success it stores the FluctuateEntity, fills the
 * title texts, passes the unlock details to updateUI and then builds the chart data. The x-axis
 * labels and the points both read fluctuateEntity's curve_list, so the entity must be assigned
 * before populateChart runs.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.FilterInfo
import com.talletra.goddess.beans.FluctuateEntity
import com.talletra.goddess.databinding.FragmenPhaseBinding
import com.talletra.goddess.ui.home.fortune.activity.FluctuateActivity
import com.talletra.goddess.ui.home.fortune.fortunekotlin.FortuneModule
import com.talletra.goddess.ui.home.fortune.view.MyMarkerView
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.LineData
import com.mivizo.project.mvvm.core.util.LogUtil
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.highlight.Highlight
import win.regin.base.BaseVmFragment
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * updateUI gets seven values from unlock_recode_info: target, link, the first info item, button
 * name, change title, change description and recode_is_change. A missing string becomes "" and a
 * missing flag becomes 0.
 */
class PhaseFragment constructor(val updateUI:(String,String,FilterInfo?,String,String,String,Int)->Unit):BaseVmFragment(){

    /**
     * The point whose icon was last swapped. It is set back to score_point_small before the next
     * point is highlighted.
     */
    private var selectedEntry: Entry? = null


    /**
     * Binds to the fragmen_phase layout returned by layoutId.
     */
    private val binding by viewBinding(FragmenPhaseBinding::bind)

    /**
     * Starts out as an empty entity so the x-axis formatter can read it before the response
     * arrives. The success callback replaces it.
     */
    var fluctuateEntity: FluctuateEntity = FluctuateEntity()

    private val fortuneModule: FortuneModule = FortuneModule()

    /**
     * Each point's x is its curve_list index and its y is its score, so the formatter can find a
     * label by index.
     */
    private val entries = ArrayList<Entry>()


    /**
     * Adds one Entry per curve item, using the small point icon. For example, scores 4, -1 and 7
     * become (0,4), (1,-1) and (2,7).
     */
    private fun populateChart() {
        val chart = binding.chart
        val entryIcon = ContextCompat.getDrawable(requireActivity(), R.drawable.score_point_small)
        entries.clear()
        fluctuateEntity.stage_fortune?.curve_list?.let {
            it.forEachIndexed{ index, curveX->
                entries.add(Entry(index.toFloat(), curveX.score.toFloat(),entryIcon))
            }
        }

        // If the chart already holds data and getDataSetCount() is positive, the first dataset from getDataSetByIndex(0) is
        // reused and given the entries. Otherwise a new LineDataSet is built, styled with the
        // theme colours and wrapped in j_2.
        if (chart.getData() != null &&
            chart.getData()?.getDataSetCount()!! > 0) {
            val d = chart.getData()?.getDataSetByIndex(0)
            val set1 = d as LineDataSet
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
            set1.setValues(entries)
            set1.notifyDataSetChanged()
        } else {
            // create a dataset
            val set1 = LineDataSet(entries, "")
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)

            set1.setCircleHoleRadius(2f)

            set1.setCircleRadius(14f)

            set1.setDrawIcons(true)
            set1.setDrawFilled(true)

            set1.setDrawCircleHole(false)
            set1.setDrawCircles(false)
            set1.setDrawValues(false)
            set1.setHighlightLineWidth( 1f)

            set1.setHighLightColor(ContextCompat.getColor(requireActivity(), R.color.C_3C2E28))
            set1.setColor(ContextCompat.getColor(requireActivity(), R.color.C_3C2E28))


            // Both lambda arguments are ignored; it always returns the result of
            // chart.axisLeft.axisMinimum.
            set1.fillFormatter = IFillFormatter { _, _ -> chart.axisLeft.axisMinimum }

            set1.setCircleColor(ContextCompat.getColor(requireActivity(), R.color.C_967758))


            // The list holds only the single dataset built above.
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            // create a data object with the data sets
            val dsd: LineData = LineData(dataSets)
            // set data
            chart.setData(dsd)
            chart.getLegend().setEnabled(true)
            chart.getLegend().setForm(Legend.LegendForm.NONE)
        }
    }

    private fun setupChart() {
        val chart = binding.chart
        // The marker always uses the fixed label passed here, whichever point is selected.
        val mv = MyMarkerView(requireActivity(), R.layout.custom_marker_view,"人生起伏")
        mv.setChartView(chart) // For bounds control
        chart.setMarker(mv) // Set the marker to the chart
        chart.animateXY(2000, 2000)
        chart.setDrawGridBackground(false)
        chart.setBackgroundColor(Color.WHITE)
        chart.setDrawBorders(false)
        chart.getDescription().setEnabled(false)
        chart.setTouchEnabled(true)
        // Scaling and vertical drag are off, so the user can only scroll sideways. This pairs with
        // the 4-unit visible range set after loading.
        chart.setScaleEnabled(false)
        chart.setDragXEnabled(true)
        chart.setDragYEnabled(false)
        chart.getAxisRight().setEnabled(false)
        chart.setNoDataText(getString(R.string.stage_no_data_text))
        chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.theme_S))
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener{
            override fun onNothingSelected() {
            }

            // First puts the previous point's default icon back. Then, for each dataset, it finds
            // the point matching e and picks an icon from its score. toInt truncates toward zero:
            // 5.8 gives 5, the minor-increase icon, and -2.9 gives -2, the medium icon. A score
            // outside -10..10 keeps its current icon.
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                //恢复默认
            if (selectedEntry!= null) selectedEntry?.setIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.score_point_small))

            (binding.chart.data as LineData).getDataSets().forEach { t->
                    selectedEntry = t.getEntryForIndex(t.getEntryIndex(e))
                // the icon of the selected point depends on its score range
                val index = selectedEntry?.getY()?.toInt()
                // The five ranges together cover every whole number from -10 to 10 with no
                // overlap.
                if ((6..10).contains(index)) {
                    selectedEntry?.setIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.great_increase_point))
                }else if((2..5).contains(index)){
                    selectedEntry?.setIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.minor_increase_point))
                   }else if((-2..1).contains(index)){
                    selectedEntry?.setIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.medium_point))
                }else if((-6..-3).contains(index)){
                    selectedEntry?.setIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.minor_falling_point))
                }else if((-10..-7).contains(index)){
                    selectedEntry?.setIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.great_fall_point))
                    }
                }

                (chart.data as LineData).notifyDataChanged()
            }
        })
    }


    /**
     * Styles the bottom axis and installs a formatter that turns each x index into its stage name.
     */
    private fun setupXAxis() {
        val chart = binding.chart
        val xAxis = chart.getXAxis()
        xAxis.setLabelCount(5)
        xAxis.setYOffset(10f)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_S))

        xAxis.setTextSize(12f)
        xAxis.setGridColor(ContextCompat.getColor(requireContext(), R.color.C_DAB696))
        xAxis.setGridDashedLine(DashPathEffect(floatArrayOf(30f, 5f), 0f))
        xAxis.setDrawLabels(true)
        xAxis.setAxisLineColor(ContextCompat.getColor(requireContext(), R.color.C_C69D7A))
        xAxis.setSpaceMin(0.4f)
        xAxis.setSpaceMax(0.4f)
        xAxis.setGranularity(1f)
        xAxis.setDrawAxisLine(true)


        xAxis.enableAxisLineDashedLine(30f, 15f, 0f)
        xAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.tips))
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                val curveList = fluctuateEntity.stage_fortune?.curve_list
                // With three curve items, the value 2.0 returns the name at index 2, while 3.0
                // returns "". A null name also gives "".
                if (curveList != null && value < curveList.size) {
                    return curveList[value.toInt()].name ?: ""
                }
                return ""
            }
        })
    }

    /**
     * Styles the left axis. It also adds a LimitLine at 0 with an empty label, using the same
     * C_DAB696 colour and the same 30/15/0 values as the x-axis.
     */
    private fun setupYAxis() {
        val chart = binding.chart
        val leftAxis = chart.getAxisLeft()
        leftAxis.setCenterAxisLabels(false)
        leftAxis.setAxisMinimum(-10f)
        leftAxis.setAxisMaximum(11f)
        leftAxis.setLabelCount(12,false)
        leftAxis.setTextSize(12f)
        leftAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_S))
        leftAxis.setDrawAxisLine(false)
        val llXAxis = LimitLine(0f, "")

        llXAxis.setLineWidth(1f)
        llXAxis.setLineColor(ContextCompat.getColor(requireContext(), R.color.C_DAB696))
        llXAxis.enableDashedLine(30f, 15f, 0f)
        leftAxis.addLimitLine(llXAxis)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The fragment must be hosted by FluctuateActivity, because the cast needs it there to
        // read archiveId.
        fortuneModule.getFluctuate((activity as FluctuateActivity).getArchiveId())
        setupChart()
        val chart = binding.chart
        val xAxis = chart.getXAxis()
        setupXAxis()
        val leftAxis = chart.getAxisLeft()
        setupYAxis()
    }

    override fun createObserver() {
        val result = VmResult<FluctuateEntity>()
        // The entity is assigned first, because the texts, updateUI, the label count setLabelCount(size) and
        // populateChart all read it. Next come the refresh calls, and finally the visible range is
        // capped at 4 x units so the rest can be scrolled into view.
        result.onSuccess = {
                   fluctuateEntity=it
                binding.tvTitle.text=fluctuateEntity.stage_fortune?.tip
                binding.tvTitles.text=fluctuateEntity.stage_fortune?.tips
                updateUI.invoke(
                    fluctuateEntity?.unlock_recode_info?.target?:"",
                    fluctuateEntity?.unlock_recode_info?.link?:"",
                    fluctuateEntity?.unlock_recode_info?.info?.getOrNull(0),
                    fluctuateEntity?.unlock_recode_info?.btn_name?:"",
                    fluctuateEntity?.unlock_recode_info?.change_title?:"",
                    fluctuateEntity?.unlock_recode_info?.change_desc?:"",
                    fluctuateEntity.unlock_recode_info?.recode_is_change?:0
                )
                binding.chart.xAxis.setLabelCount(fluctuateEntity.stage_fortune?.curve_list?.size?:0)
                populateChart()
                (binding.chart.data as LineData).notifyDataChanged()
                binding.chart.notifyDataSetChanged()
                binding.chart.invalidate()
                binding.chart.setVisibleXRangeMaximum(4f);
        }
        // Both onComplete and onError are empty; an error is only logged by the observer below.
        result.onComplete = {
        }
        result.onError = {
        }
        // dispatch the request state to the result callbacks
        fortuneModule.getFluctuateLiveData().observe(this, { state ->
            if (state is Result2.Loading) {
                // Loading calls only onLoading, with no onComplete after it.
                result.onLoading()
            } else if (state is Result2.Success) {
                // onComplete always runs after onSuccess or onError, never after Loading.
                result.onSuccess(state.data)
                result.onComplete()
            } else if (state is Result2.Error) {
                LogUtil.e("error:" + state.error)
                result.onError(state.error)
                result.onComplete()
            }
        })
    }

    override fun initData() {
    }

    override val layoutId: Int get() {
            // The layout ID must match FragmenPhaseBinding, or the binding delegate cannot bind
            // the view.
            return R.layout.fragmen_phase
        }


}

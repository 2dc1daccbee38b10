/*
 * Shows the BaZi reading for one archive: `BaZiViewModel` loads the details, and the observer set
 * up in `createObserver` fills a five-elements pie chart, element rows, intro text, a horizontal
 * ten-gods list and a row of action buttons. `archivesId` is the state shared by every path. It is
 * read from the "rid" argument in `initView`, replaced by `reloadArchives` or `update`, and reused
 * by every reload, by the pay refresh and by the activities that clicks open. Message-bus events
 * feed new ids into `update`, which reloads the details and fills the header from the local
 * archive database.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.AdManager
import com.talletra.goddess.R
import com.talletra.goddess.beans.archives.BaZiDetailsBean
import com.talletra.goddess.beans.archives.X
import com.talletra.goddess.databinding.FragmentBaziDetailsLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity
import com.talletra.goddess.kt.ui.astrolable.adapter.BaziProgressAdapter
import com.talletra.goddess.kt.ui.astrolable.view.PayOrderDialog
import com.talletra.goddess.kt.ui.astrolable.viewmodel.BaZiViewModel
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.mine.rectification.activity.StartRectificationActivity
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.util.chooseByLogin
import com.talletra.goddess.util.dpToPx
import com.talletra.goddess.util.runWithLogin
import com.talletra.goddess.util.showPopup
import com.talletra.goddess.view.BottomShareView
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.mivizo.project.mvvm.core.util.LogUtil
import eventbus.MessageBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.koin.java.KoinJavaComponent
import app.ui.hide
import app.ui.show
import win.regin.base.BaseVmFragment
import win.regin.base.common.IntentBuilder
import win.regin.base.ext.setTextColorRes
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import win.regin.user.UserInfoUtils
import java.util.TimeZone

/**
 * Uses `fragment_bazi_details_layout` unless another layout id is passed. `layoutId` hands that id
 * to the base fragment.
 */
class BaZiDetailsFragment constructor(private val layoutResId: Int = R.layout.fragment_bazi_details_layout) : BaseVmFragment() {
    /**
     * Goes through the lazy below, so one `BaZiViewModel` is built on first access and kept for
     * the life of this fragment instance.
     */
    private val viewModel get() = viewModelLazy
    /**
     * Stays empty until `initView`, `reloadArchives` or `update` assigns it; `initData` sends
     * whatever it holds at call time.
     */
    private var archivesId = ""
    private val viewModelLazy by lazy { BaZiViewModel() }
    /**
     * Binds to the view with id `root` inside the inflated layout.
     */
    private val binding: FragmentBaziDetailsLayoutBinding by viewBinding(FragmentBaziDetailsLayoutBinding::bind, R.id.root)

    /**
     * Built on the first share click and reused by later clicks.
     */
    var shareView: BottomShareView? = null

    override val layoutId: Int
        get() = layoutResId

    /**
     * Every reload path (message bus, pay refresh, direct unlock) funnels here, so results always
     * reflect the current `archivesId`.
     */
    override fun initData() {
        viewModel.getHoroscopeAnalysisInfo(archivesId)
    }

    /**
     * Stores the id first so that `initData` and any later click use the new archive.
     */
    fun reloadArchives(rid: String) {
        archivesId = rid
        initData()
    }

    /**
     * Called on an existing instance but returns a separate fragment; the "rid" key must match
     * what `initView` reads back.
     */
    fun newInstance(archivesId: String?): BaZiDetailsFragment {
        val fragment = BaZiDetailsFragment()
        val bundle = Bundle()
        bundle.putString("rid", archivesId)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Builds one slice per item in list order, using its score as the value and parsing its color
     * string. It also remembers the name with the highest score for the header icon. Because the
     * test is strict, ties keep the earlier item: for scores 30, 30, 20 the first item wins. If
     * the list is empty or no score exceeds 0, `type` stays empty and the fire icon is used.
     * `Color.parseColor` throws on a malformed color string.
     */
    private fun updateChart(array: List<X>) {
        val entries = ArrayList<PieEntry>()
        val colors: ArrayList<Int> = ArrayList()
        var type = ""
        var maxValue = 0f
        for (item in array) {
            entries.add(
                PieEntry(
                    item.score,
                    item.name
                )
            )
            colors.add(Color.parseColor(item.color))
            if (item.score > maxValue) {
                type = item.name
                maxValue = item.score
            }
        }
        // Picks the icon by matching the winning name against the five element characters; any
        // other name falls back to the fire icon.
        binding.ivWuxing.setImageResource(

            when (type) {
                "木" -> R.drawable.icon_wood
                "火" -> R.drawable.icon_fire
                "土" -> R.drawable.icon_soil
                "金" -> R.drawable.icon_gold
                "水" -> R.drawable.icon_water
                else -> R.drawable.icon_fire
            }
        )
        val dataSet = PieDataSet(entries, "Election Results")
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 1f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        colors.add(ColorTemplate.getHoloBlue())
        dataSet.colors = colors
        val data = PieData(dataSet)
        data.setDrawValues(false)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        // Setting new data, clearing any highlight and invalidating is what makes the chart redraw
        // with this reading.
        binding.pieChartJinMuShuiHuo.data = data
        binding.pieChartJinMuShuiHuo.highlightValues(null)
        binding.pieChartJinMuShuiHuo.invalidate()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Keeping the current value when "rid" is missing means `archivesId` is always non-null text.
        arguments.also { archivesId = it?.getString("rid") ?: archivesId }
        with(binding) {
            pieChartJinMuShuiHuo.setUsePercentValues(false)
            pieChartJinMuShuiHuo.description.isEnabled = false
            pieChartJinMuShuiHuo.setExtraOffsets(0f, 0f, 0f, 0f)
            pieChartJinMuShuiHuo.dragDecelerationFrictionCoef = 0.95f
            // A white hole of 18% radius sits inside an opaque ring of 60%, so only the outer band
            // shows slice colors.
            pieChartJinMuShuiHuo.isDrawHoleEnabled = true
            pieChartJinMuShuiHuo.setHoleColor(Color.WHITE)
            pieChartJinMuShuiHuo.setTransparentCircleColor(Color.parseColor("#F7F8FA"))
            pieChartJinMuShuiHuo.setTransparentCircleAlpha(255)
            pieChartJinMuShuiHuo.holeRadius = 18f
            pieChartJinMuShuiHuo.transparentCircleRadius = 60f
            pieChartJinMuShuiHuo.setDrawCenterText(true)
            // Starts the first slice at the left, with rotation and tap highlighting turned off so
            // the chart stays static.
            pieChartJinMuShuiHuo.rotationAngle = 180f
            pieChartJinMuShuiHuo.isRotationEnabled = false
            pieChartJinMuShuiHuo.isHighlightPerTapEnabled = false
            pieChartJinMuShuiHuo.setDrawEntryLabels(false)

            pieChartJinMuShuiHuo.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                // 选中数据段
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                }

                // 没有选中数据段
                override fun onNothingSelected() {
                }
            })
            val legend: Legend = pieChartJinMuShuiHuo.legend
            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            legend.orientation = Legend.LegendOrientation.VERTICAL
            legend.setDrawInside(false)
            legend.xEntrySpace = 7f
            legend.yEntrySpace = 0f
            legend.yOffset = 0f
            legend.isEnabled = false

            pieChartJinMuShuiHuo.setEntryLabelColor(Color.WHITE)
            pieChartJinMuShuiHuo.setEntryLabelTextSize(12f)

            with(ivShare) {
                // Turns clicks off for one second to drop repeated taps; the other header clicks
                // use the same pattern.
                setOnClickListener { v ->
                    v.isClickable = false
                    if (shareView == null) shareView = BottomShareView(requireActivity())

                    // Renders `shareLayout` to an image file at click time, so the shared picture
                    // matches what is currently on screen.
                    shareView?.showDialog(
                        ShareImageUtils.saveViewWithBottom(requireActivity(), binding.shareLayout),
                        null,
                        "分享星图"
                    )

                    postDelayed({ v.isClickable = true }, 1000L)
                }
            }
            // Opens the single chart screen for the current archive, with "index" fixed at 1.
            with(tvLook) {
                setOnClickListener { v ->
                    v.isClickable = false
                    activity?.let {
                        it.startActivity(
                            IntentBuilder.fillIntentArguments(
                                Intent(it, AstroSingleActivity::class.java),
                                "archives_id" to archivesId,
                                "index" to 1
                            )
                        )
                    }
                    postDelayed({ v.isClickable = true }, 1000L)
                }
            }
            // Always opens calibration, after the login check in `runWithLogin`, whichever text
            // `update` put on this view.
            with(tvBirthdayInfo) {
                setOnClickListener { v ->
                    v.isClickable = false
                    runWithLogin({
                        activity?.let {
                            it.startActivity(
                                IntentBuilder.fillIntentArguments(
                                    Intent(it, StartRectificationActivity::class.java),
                                    "forward_address_name" to "测自我"
                                )
                            )
                        }
                    })
                    postDelayed({ v.isClickable = true }, 1000L)
                }
            }
            // Opens the archive chooser so the user can switch which archive is shown.
            with(tvName) {
                setOnClickListener { v ->
                    v.isClickable = false
                    activity?.let {
                        it.startActivity(
                            IntentBuilder.fillIntentArguments(
                                Intent(it, ArchivesChoiceAndPackageActivity::class.java),
                                "forward_address_name" to "我的星座"
                            )
                        )
                    }
                    postDelayed({ v.isClickable = true }, 1000L)
                }
            }
            // `INVISIBLE` rather than `GONE` keeps the view's space in the layout while hiding it
            // in audit mode.
            if ( UserInstance.isAndroidCheck()){
                tvLook.visibility=View.INVISIBLE
            }
        }

    }


    /**
     * Collects the handlers in one `VmResult`, then maps each `Result2` state from the view model
     * onto them.
     */
    override fun createObserver() {
        val result = VmResult<BaZiDetailsBean>().apply {
            onSuccess{r->
                binding.apply {
                    tvWuxingTitle.text = r.wuxing.title
                    tvWuxingDes.text = r.wuxing.des
                    updateChart(r.wuxing.list)
                    // Clears the rows from the previous load so that reloads don't stack
                    // duplicates.
                    if (llWuxing.childCount>0) llWuxing.removeAllViews()
                    r.wuxing.list.forEach {
                        val fiveElementsItemBinding =
                             LayoutInflater.from(context).inflate(R.layout.five_elements_item, null)
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // Each row gets an equal weight share and an 8dp margin on both sides.
                        layoutParams.weight = 1f
                        layoutParams.marginStart = DisplayUtils.dp2px(8f)
                        layoutParams.marginEnd = DisplayUtils.dp2px(8f)

                        fiveElementsItemBinding.layoutParams = layoutParams
                        fiveElementsItemBinding.findViewById<TextView>(R.id.wuxing_five_tv).apply {
                            text = it.name
                            this.setTextColor(Color.parseColor(it.color))
                        }
                        fiveElementsItemBinding.findViewById<TextView>(R.id.wuxing_five_score_tv).apply {
                            // The score is truncated, not rounded, for display: 23.7 shows as
                            // "23%".
                            text = "${it.score.toInt()}%"

                        }
                        llWuxing.addView(fiveElementsItemBinding)
                    }
                    // 五行 end----------------------------------
                    // 身形 begin---------------------------
                    tvIntroTitle.text = r.wuxing.intro.title
                    // Intro tag and content come from the `wuxing` part of the response, not from
                    // `shishen`.
                    tvIntroTag.text = r.wuxing.intro.tag
                    tvIntroContent.text = r.wuxing.intro.content
                    // 身形 end---------------------------
                    // 十神 begin---------------------------
                    tvShishenTitle.text = r.shishen.title
                    tvShishenDes.text = r.shishen.des
                    rvShishen.run {
                        layoutManager = LinearLayoutManager(
                            context, LinearLayoutManager.HORIZONTAL, false
                        )
                        // The adapter takes `shishenBg`'s current height, which is 0 if that view
                        // hasn't been laid out yet. A new adapter replaces the old one on each
                        // load.
                        val adapter = BaziProgressAdapter(shishenBg.height)
                        this.adapter = adapter
                        adapter.setList(r.shishen.list)
                        // Preselects the first entry and shows its text, so the list must have at
                        // least one item.
                        adapter.setSelectedName(r.shishen.list[0].name)
                        tvShishenName.text = r.shishen.list[0].name
                        tvShishenContent.text = r.shishen.list[0].content
                        // Tapping an entry moves the selection and swaps the name and content
                        // shown below the list.
                        adapter.setOnItemClickListener { adapter1, _, position ->
                            val bean: X = (adapter1 as BaziProgressAdapter).data[position]
                            adapter1.setSelectedName(bean.name)
                            tvShishenName.text = bean.name
                            tvShishenContent.text = bean.content
                        }

                    }
                    // 十神 end-----------------------------------
                    // btnList begin
                    if (shishenBtn.childCount>0){
                        // Removes buttons from the previous load before rebuilding.
                        shishenBtn.removeAllViews()
                    }
                    // Hides the row in audit mode or when there are no buttons, so no buttons are
                    // built then.
                    if (UserInstance.isAndroidCheck() ||r.btn_list.isNullOrEmpty()){
                        shishenBtn.hide()
                    }else{
                        shishenBtn.show()
                        // A single button gets a different background from a row of several.
                        shishenBtn.setBackgroundResource(if (r.btn_list.size==1)R.drawable.itemradio_active_bg else R.drawable.astro_activity_shadow )
                        r.btn_list.forEach { btn ->
                            val btnListItemBinding =
                                LayoutInflater.from(context).inflate(R.layout.btn_list_item, null)
                            // Loads the icon from the full URL that `wholeString()` builds from
                            // the stored value.
                            btnListItemBinding.findViewById<GlideImageView>(R.id.img).loadImage(StringUtil.getWholeUrl(btn.icon))
                            btnListItemBinding.findViewById<TextView>(R.id.local_label).text = btn.name
                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,1.0f
                            )
                            // The weight of 1 spreads the buttons evenly across the row, centered
                            // vertically.
                            layoutParams.gravity = Gravity.CENTER_VERTICAL
                            btnListItemBinding.layoutParams = layoutParams
                            btnListItemBinding.setOnClickListener {
                                btnListItemBinding.isClickable = false
                                // Buttons with alert info go through the pay dialog; the rest
                                // route straight to their target and link.
                                if (btn.alert_info != null) {
                                    context?.let { context ->
                                        // 支付完成返回订单 id 时按订单刷新，否则直接解锁
                                        PayOrderDialog(context, btn.alert_info, btn.target, btn.link) { id ->
                                            if (id.isNotEmpty()) {
                                                // A non-empty order id from the dialog starts
                                                // payment. After payment the view model refreshes by
                                                // archive, then details reload.
                                                AdManager.loadRewardAd(requireActivity(), id) {
                                                    viewModel.ysxjProgressIns(archivesId) { initData() }
                                                }
                                            } else {
                                                // An empty id from the dialog means no order was
                                                // made, so the archive is unlocked directly and the
                                                // details reload.
                                                viewModel.ysxjUnlock(archivesId) { initData() }
                                            }
                                        }.showPopup(maxWidth = dpToPx(295))
                                    }
                                } else {
                                    RouteUtils.route(context, btn.target, btn.link)
                                }
                                // Turns the button back on after one second, as the header clicks
                                // do.
                                btnListItemBinding.postDelayed({
                                    btnListItemBinding.isClickable = true
                                }, 1000L)
                            }
                            shishenBtn.show()
                            shishenBtn.addView(btnListItemBinding)
                        }
                    }
                    //btnList end
                }
            }
        }
        // Loading goes to the loading block. Success and error each run their own block and then
        // the shared complete block.
        viewModel.baZiDetail.observe(this, Observer {
            when (it) {
                is Result2.Loading -> result.loadingBlock()
                is Result2.Success -> result.run {
                    successBlock(it.data)
                    completeBlock()
                }
                is Result2.Error -> result.run {
                    // The error is logged before the error block runs.
                    LogUtil.warn("error:" + it.error)
                    errorBlock(it.error)
                    completeBlock()
                }
            }
        })

//        档案问题更改完成更新解盘
        MessageBus.get("send_question_activity_finish").observe(this, Observer<Any?> {
            // A finished question flow reloads the details for the current archive.
            initData()
        })
        // 收到档案 id 后刷新详情与用户信息
        MessageBus.get("5001").observe(
            this,
            Observer<String> {
                // Both bus keys carry an archive id string and handle it the same way.
                update(it)
            })
        MessageBus.get("5002").observe(
            this,
            Observer<String> {
                update(it)
            })
    }
    /**
     * Requests new details, then fills the header from the local archive record with the same id.
     * If no record matches, the header keeps its old content while the details below still reload.
     */
    fun update(it:String){
        viewModel.getHoroscopeAnalysisInfo(it)
         archivesId = it
        val db: ArchivesListManager = KoinJavaComponent.get(ArchivesListManager::class.java)
        val entity = db.getArchivesInfo(it)
        entity?.apply {
            with(binding) {
                if (TextUtils.isEmpty(avatar)){
                    // With no avatar, the sign image comes from the number before the first "-" in
                    // `sun`: "5-12" gives 5. A non-numeric prefix throws.
                    imgAvatar.civAvatar.setImageResource(AstroResourceUtils.getSignImageRes((sun.split("-")[0].toInt())))
                }else{
                    imgAvatar.imgHeaderUrl = StringUtil.getWholeUrl(avatar) ?: ""
                    imgAvatar.enableFrame = 4
                }
                    // The user's own archive shows a fixed label and, outside audit mode, a red
                    // prompt to calibrate the birth time. Other archives show the name.
                    tvName.text = if (isself==1)"自己" else name
                    if (isself==1 && !UserInstance.isAndroidCheck()){
                        tvBirthdayInfo.text = chooseByLogin("出生时间不准？快去校准生时 >","出生时间不准？快去校准生辰 >")
                        tvBirthdayInfo.setTextColorRes(R.color.color_e94149)
                    }else{
                        // Uses the device zone's raw offset, which excludes daylight saving, so
                        // the stored hour and minute are shown as entered.
                        val dateTime = DateTime(
                            year, month, day,
                            hour, minute,
                            DateTimeZone.forOffsetMillis(TimeZone.getDefault().rawOffset))
                        // This gives text like "2000.01.02 03:04" followed by province, a space
                        // and city, with missing parts left empty.
                        tvBirthdayInfo.text = String.format(dateTime.toString("yyyy.MM.dd HH:mm")+(birth_province ?: "")+" "+( birth_city?:""))
                        tvBirthdayInfo.setTextColorRes(R.color.color_666)
                        // Removes any compound drawables from the view so that the birth date
                        // shows as plain text.
                        tvBirthdayInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }

            }
        }
    }
}

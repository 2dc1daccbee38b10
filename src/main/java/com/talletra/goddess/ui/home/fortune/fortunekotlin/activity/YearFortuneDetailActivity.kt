/*
 * Shows a yearly fortune report for one archive and year and lets the user leave feedback on it.
 * initView wires the static widgets and click handlers. initData asks YearFortuneReportViewModel
 * to load the report. createObserver turns each emission into views: yearFortuneInfoFlow swaps the scroll
 * content for a Compose open page, yearFortuneInfo rebuilds every report section, and
 * selectedScorePosition, stageList, feedback and related LiveData redraw the chart, stage list and
 * feedback form. The view model holds all shared state, so the view handlers only push user input
 * back through its setters and never keep report data themselves.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityYearFortuneDetailLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.view.PointView
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter.YearFortuneFeedbackOptionAdapter
import com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter.YearFortuneStageAdapter
import com.talletra.goddess.ui.home.fortune.fortunekotlin.compose.OpenPageView
import com.talletra.goddess.ui.home.fortune.fortunekotlin.view.FortuneLogicUpdateDialog
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.YearFortuneReportViewModel
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.util.dpToPx
import win.regin.base.ext.loadImage
import com.talletra.goddess.view.ExpandableBottomtTextViewTaro
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import eventbus.MessageBus
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.clickNoRepeat
import app.ui.gone
import app.ui.visible
import win.regin.base.BaseActivity
import win.regin.base.BaseVmActivity
import java.io.Serializable

/**
 * 年运报告详情Activity
 * 提供年运报告的展示功能
 */
class YearFortuneDetailActivity : BaseVmActivity() {

    override fun getLayoutId() = R.layout.activity_year_fortune_detail_layout

    /**
     * The binding is bound to the view with id root inside the layout given by layoutId, so that
     * layout must contain a root view with that id.
     */
    private val binding by viewBinding(ActivityYearFortuneDetailLayoutBinding::bind, R.id.root)

    /**
     * Assigned in initView, and the stageList observer calls setList on it, so it must be created
     * before that observer first receives a list.
     */
    private lateinit var stageAdapter: YearFortuneStageAdapter

    /**
     * Holds every piece of report state this screen shows and edits; the activity only reads its
     * LiveData and flows and calls its setters.
     */
    val reportViewModel: YearFortuneReportViewModel by viewModel()

    private val archivesId: String? by lazy {
        // The intent's "archive_id" extra wins, and the current archive from UserInstance is only
        // the fallback; lazy evaluation means the value is read once and then fixed for the life
        // of the activity.
        intent?.getStringExtra("archive_id") ?: UserInstance.mineArchivesId
    }

    // 选择时间
    private val choiceTime: String? by lazy {
        // Used both in the load request and in the fortuneYearTitle text set at the end of
        // initView.
        // a route (the home tile fortune_for_year?year=) gives the year under its own name
        intent?.getStringExtra("choice_time") ?: intent?.getStringExtra("year")
    }

    /**
     * Called again by pull-to-refresh and by the open page's callback. Every path that ends a load
     * (yearFortuneInfoFlow, state 3, yearFortuneInfo) dismisses this progress and stops the refresh
     * spinner, so each of them must keep doing so or the spinner stays up.
     */
    override fun initData() {
        reportViewModel.selectArchive(archivesId, choiceTime)
        showLoadingProgress()
    }

    /**
     * Wires views that do not depend on loaded data; every data-driven section is filled later by
     * the observers in createObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Hides the base activity's header because this layout draws its own toolbar with
        // iconBack, title and rightTv.
        setHeadVisibility(View.GONE)
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.main
            )
        )
        // A pull reloads the whole report through initData rather than a single section.
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
        binding.btnBack.clickNoRepeat {
            finish()
        }
        // Offsets 3 to 12 are fixed positions in the string resource, with the end exclusive, so
        // characters 3 through 11 become bold and dark. The resource text in every translation
        // must be at least 12 characters long or setSpan throws, and rewording the string means
        // moving these offsets.
        binding.tvDescribe.text = SpannableString(resources?.getString(R.string.txt_year_fortune_desc)).apply {
            setSpan(StyleSpan(Typeface.BOLD), 3, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(0xFF24252A.toInt()),
                3,
                12,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Same pattern as above: characters 3 through 10 of this resource become bold and dark, so
        // its text must be at least 11 characters long.
        binding.tvDivinationTip.text = SpannableString(resources?.getString(R.string.txt_year_fortune_desc_02)).apply {
            setSpan(StyleSpan(Typeface.BOLD), 3, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(0xFF24252A.toInt()),
                3,
                11,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The span covers characters 30 through 33, so this resource must be at least 34
        // characters long, and the offsets must move if the wording changes.
        binding.tvAdviceHint.text = SpannableString(resources?.getString(R.string.txt_year_fortune_detail_suggestion_stage_desc)).apply {
            setSpan(StyleSpan(Typeface.BOLD), 30, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(0xFF24252A.toInt()),
                30,
                34,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        this.stageAdapter = YearFortuneStageAdapter()
        binding.bottomRecycle.run {
            // A single-column grid with vertical scrolling turned off lays out every stage row at
            // full height. The outer NestedScrollView then does all the scrolling, so the list
            // does not scroll on its own inside it.
            layoutManager = object : GridLayoutManager(context, 1) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = this@YearFortuneDetailActivity.stageAdapter
        }
        // Hides the chart together with its pointer and hint, and shows a spacer in their place.
        // The selectedScorePosition observer reverses exactly these five visibility changes when a
        // score column is tapped.
        binding.ivChartClue.setOnClickListener {
            binding.ivLevel.gone()
            binding.tvChartRate.gone()
            binding.rootLayout.gone()
            binding.bottomLayout.gone()
            binding.horizontalView.visible()
        }
        // Gives the first five tabs custom TextViews and styles tab 0 as the initial selection.
        // The selection listener casts customView to TextView, so every tab it can fire for must
        // get its view here; a tab at index 5 or above would have no custom view.
        for (i in 0..4) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.let {
                val tv = TextView(this)
                tv.textSize = (if (i == 0) 14 else 12).toFloat()
                tv.setTextColor(if (i == 0) 0xFF24252A.toInt() else 0xFF9FA1AA.toInt())
                tv.text = it.text
                it.customView = tv
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // On selection the tab text grows to 14sp and takes the theme color. The position goes
            // to the view model, and the chart later reads it back as selectedTab when it redraws.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tv: TextView = it.customView as TextView
                    tv.textSize = 14f
                    resources?.let { res ->
                        tv.setTextColor(res.getColor(R.color.theme))
                    }
                    reportViewModel.yearIndex.value = tab.position
                    reportViewModel.postStagesByType(tab.position)
                }
            }

            // The unselected style is 11sp light grey; the log line records each tab that loses
            // selection.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                LogUtils.i("=======onTabUnselected======$tab")
                tab?.let {
                    val tv: TextView = it.customView as TextView
                    tv.textSize = 11f
                    tv.setTextColor(0xFFCCCCCC.toInt())
                }
            }

            // Tapping the current tab again does nothing, so no reload or chart change happens.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.layoutUnlockRecord.ivCloseWarn.setOnClickListener {
            binding.layoutUnlockRecord.csArchivesChangeWarnView.gone()
        }
        // Opens the order page to buy the report again. Archive id and choice time come from the
        // pair in archiveChoice (first and second), and the extras also carry g_type 4,
        // isOpenAgain true and a fixed forward_address_link label.
        binding.layoutUnlockRecord.tvUnlockNow.setOnClickListener {
            val pairs = arrayOf<Pair<String, Any?>>(
                "archive_id" to reportViewModel.archiveSelection.value?.first,
                "g_type" to 4,
                "choice_time" to reportViewModel.archiveSelection.value?.second,
                "isOpenAgain" to true,
                "forward_address_link" to "年度运势"
            )
            val intent = Intent(this, MinePlaceOrderActivity::class.java)
            val bundle = Bundle()
            // Copies each pair into the Bundle by its runtime type. A null value matches no branch
            // and is dropped, so an empty archiveChoice yields an intent with neither archive_id
            // nor choice_time. String is tested before Serializable because a String is also
            // Serializable.
            for (pair in pairs) {
                when (val value = pair.second) {
                    is Int -> bundle.putInt(pair.first, value)
                    is Float -> bundle.putFloat(pair.first, value)
                    is Double -> bundle.putDouble(pair.first, value)
                    is Long -> bundle.putLong(pair.first, value)
                    is Boolean -> bundle.putBoolean(pair.first, value)
                    is String -> bundle.putString(pair.first, value)
                    is Array<*> -> bundle.putStringArray(pair.first, value as Array<String>?)
                    is List<*> -> bundle.putStringArrayList(pair.first, value as ArrayList<String>)
                    is Serializable -> bundle.putSerializable(pair.first, value)
                    is Parcelable -> bundle.putParcelable(pair.first, value)
                }
            }
            intent.putExtras(bundle)
            // Replaces any existing flags with NEW_TASK before launching.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        // Tapping the "other" text swaps it for the free-text comment box. Nothing here swaps it
        // back; a later feedback emission only toggles the outer edit and complete layouts.
        binding.layoutFeedback.feedbackOtherText.setOnClickListener {
            binding.layoutFeedback.feedbackOtherText.gone()
            binding.layoutFeedback.feedbackCommentCl.visible()
        }
        binding.layoutFeedback.feedbackCommentEt.setOnClickListener {
            it.requestFocus()
        }
        // Only afterTextChanged acts: it pushes the whole current text to the view model on every
        // edit. The feedbackComment observer then shows the length, and submitEnabled can react to
        // it.
        binding.layoutFeedback.feedbackCommentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                reportViewModel.postFeedbackContent(binding.layoutFeedback.feedbackCommentEt.text.toString())
            }

        })
        // Submission runs entirely in the view model; whether this button can be pressed comes
        // from the submitEnabled observer.
        binding.layoutFeedback.feedbackBtn.setOnClickListener {
            reportViewModel.submitFeedback()
        }
        // The title is the chosen year from the intent followed by a fixed suffix.
        binding.tvYear.text = "${choiceTime}年运概况"
    }

    /**
     * Registers every observer. Flows are collected in lifecycleScope coroutines, while LiveData
     * is observed with this activity as the owner, so all of them stop when the activity is
     * destroyed.
     */
    @RequiresApi(21)
    override fun createObserver() {
        lifecycleScope.launch {
            // A yearFortuneInfoFlow emission means the report is shown as an open page rather than as
            // detail. The scroll view is hidden and the Compose view rendered, and its right-click
            // callback triggers a fresh load through initData.
            reportViewModel.yearFortuneInfoFlow.collect { info ->
                if (info == null) return@collect
                dismissLoadingProgress()
                binding.refreshLayout.isRefreshing = false
                binding.scrollView.gone()
                binding.layoutTopShadow.visible()
                showOpenPageView(info) {
                    initData()
                }
            }
        }
        lifecycleScope.launch {
            // An error only stops the loading indicators; whatever views were showing before stay
            // as they were.
            reportViewModel.state.observe(this@YearFortuneDetailActivity) {
                if (it == 3) {
                    dismissLoadingProgress()
                    binding.refreshLayout.isRefreshing = false
                }
            }
        }
        // The main render. Each report section is rebuilt from scratch when its field is non-null.
        // A null field skips its block entirely, so that section keeps the views from the previous
        // load.
        reportViewModel.yearFortuneInfo.observe(this) { info ->
            dismissLoadingProgress()
            binding.refreshLayout.isRefreshing = false
            binding.layoutTopShadow.gone()
            binding.scrollView.visible()
            if (info != null) {
                info.fortune_year_summarize?.let { summary ->
                    if (binding.vAnalysis.childCount > 0) {
                        // Old lines are removed before rebuilding, so that a refresh does not
                        // stack a second copy of the summary.
                        binding.vAnalysis.removeAllViews()
                    }
                    summary.text.forEach { txt ->
                        val textView = TextView(this)
                        textView.layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        textView.textSize = 14f
                        textView.setTextColor(0xFF9FA1AA.toInt())
                        textView.setLineSpacing(DisplayUtils.dp2px(10f).toFloat(), 1f)
                        // Each summary line must contain the [TOPIC] marker. The index is taken
                        // from the unreplaced text, which is still correct after replace because
                        // nothing before the first marker changes. Example: "My [TOPIC] year" with
                        // replace "love" gives topicStart 3, and characters 3 to 6 ("love") become
                        // dark and bold. If the marker is missing, indexOf returns -1 and setSpan
                        // throws. Only the first occurrence gets the span, although replace
                        // substitutes every occurrence.
                        val topicStart = txt.indexOf("[TOPIC]")
                        val spannableString =
                            SpannableString(txt.replace("[TOPIC]", summary.replace))
                        spannableString.setSpan(
                            ForegroundColorSpan(0xFF24252A.toInt()),
                            topicStart,
                            topicStart + summary.replace.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            topicStart,
                            topicStart + summary.replace.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        textView.text = spannableString
                        binding.vAnalysis.addView(textView)
                    }
                }

                info.fortune_year_outline?.let { outline ->
                    if (outline.isNotEmpty()) {
                        // The focus strip appears only when the first stage has a title. It joins
                        // up to three titles, each followed by a space, and then drops the last
                        // character. Example: titles Love, Work, Money, Health build "Love Work
                        // Money " and show "Love Work Money".
                        if (outline[0].title.isNotEmpty()) {
                            val sb = StringBuilder()
                            binding.tvContainerTitle.visible()
                            binding.tvAdvice.visible()
                            for ((index, item) in outline.withIndex()) {
                                if (index < 3) {
                                    sb.append("${item.title} ")
                                }
                            }
                            binding.tvAdvice.text = sb.run {
                                substring(0, length - 1)
                            }
                        }
                        if (binding.layoutDetailOne.childCount > 0) {
                            binding.layoutDetailOne.removeAllViews()
                        }
                        // 最多展示前三条
                        val range = 0 until minOf(3, outline.size)
                        // Each of the first three stages is inflated as an expandable card whose
                        // corner decoration follows style_type 0 to 6. Any other style_type leaves
                        // the layout's default image.
                        outline.slice(range).forEach { stage ->
                            val itemView =
                                LayoutInflater.from(this)
                                    .inflate(R.layout.item_year_fortune_stage_layout_expand, null)
                            itemView.findViewById<TextView>(R.id.fortune_outline_title).text = stage.title
                            itemView.findViewById<TextView>(R.id.fortune_outline_title_en).text = stage.title_en
                            itemView.findViewById<ExpandableBottomtTextViewTaro>(R.id.fortune_outline_content)
                                .setExpand_content(stage.text, false)
                            when (info.style_type) {
                                0 -> {
                                    itemView.findViewById<ImageView>(R.id.icon_embellishment)
                                        .load(R.drawable.ic_year_fortune_aries)
                                }

                                1 -> {
                                    itemView.findViewById<ImageView>(R.id.icon_embellishment)
                                        .load(R.drawable.ic_year_fortune_taurus)
                                }

                                2 -> {
                                    itemView.findViewById<ImageView>(R.id.icon_embellishment)
                                        .load(R.drawable.ic_year_fortune_gemini)
                                }

                                3 -> {
                                    itemView.findViewById<ImageView>(R.id.icon_embellishment)
                                        .load(R.drawable.ic_year_fortune_cancer)
                                }

                                4 -> {
                                    itemView.findViewById<ImageView>(R.id.icon_embellishment)
                                        .load(R.drawable.ic_year_fortune_leo)
                                }

                                5 -> {
                                    itemView.findViewById<ImageView>(R.id.icon_embellishment)
                                        .load(R.drawable.ic_year_fortune_virgo)
                                }

                                6 -> {
                                    itemView.findViewById<ImageView>(R.id.icon_embellishment)
                                        .load(R.drawable.ic_year_fortune_libra)
                                }
                            }
                            binding.layoutDetailOne.addView(itemView)
                        }
                        // Stages from index 3 onward go to the "more" section. Example: five
                        // stages put indices 3 and 4 there, while three or fewer hide the section.
                        if (outline.size > 3) {
                            binding.tvContainerBottomTitle.visible()
                            binding.layoutDetailTwo.visible()
                            if (binding.layoutDetailTwo.childCount > 0) {
                                binding.layoutDetailTwo.removeAllViews()
                            }
                            val moreRange = 3 until outline.size
                            outline.slice(moreRange).forEach { stage ->
                                val view =
                                    LayoutInflater.from(this)
                                        .inflate(R.layout.item_year_fortune_stage_layout, null)
                                view.findViewById<TextView>(R.id.fortune_outline_more_title).text = stage.title
                                view.findViewById<ExpandableBottomtTextViewTaro>(R.id.fortune_outline_more_content)
                                    .setExpand_content(stage.text, false)
                                // Picks the small title icon for the more-rows; a style_type
                                // outside 0 to 6 yields null, and the title then gets no drawable
                                // at all.
                                val icon: Int? = when (info.style_type) {
                                    0 -> {
                                        R.drawable.ic_year_fortune_aries_05
                                    }

                                    1 -> {
                                        R.drawable.ic_year_fortune_taurus_05
                                    }

                                    2 -> {
                                        R.drawable.ic_year_fortune_gemini_05
                                    }

                                    3 -> {
                                        R.drawable.ic_year_fortune_cancer_05
                                    }

                                    4 -> {
                                        R.drawable.ic_year_fortune_leo_05
                                    }

                                    5 -> {
                                        R.drawable.ic_year_fortune_virgo_05
                                    }

                                    6 -> {
                                        R.drawable.ic_year_fortune_libra_05
                                    }

                                    else -> {
                                        null
                                    }
                                }
                                icon?.let {
                                    view.findViewById<TextView>(R.id.fortune_outline_more_title)
                                        .setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                                }
                                binding.layoutDetailTwo.addView(view)
                            }
                        } else {
                            binding.tvContainerBottomTitle.gone()
                            binding.layoutDetailTwo.gone()
                        }
                    } else {
                        binding.tvContainerBottomTitle.gone()
                        binding.layoutDetailTwo.gone()
                        binding.tvContainerTitle.gone()
                        binding.tvAdvice.gone()
                    }
                }
                // Builds the color legend: one equal-weight cell per entry with a 3.5dp dot. The
                // dot's color comes from the entry's color string through StringUtils.getColor.
                info.luck_adversity?.let { colors ->
                    if (binding.layoutDetailFour.childCount > 0) {
                        binding.layoutDetailFour.removeAllViews()
                    }
                    colors.forEach { ch ->
                        val view =
                            LayoutInflater.from(this).inflate(R.layout.item_chat_color, null)
                        view.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                            .apply {
                                gravity = Gravity.CENTER
                                weight = 1f
                            }
                        val pointView = view.findViewById<PointView>(R.id.color_view)
                        pointView.layoutParams =
                            LinearLayout.LayoutParams(DisplayUtils.dp2px(3.5f), DisplayUtils.dp2px(3.5f))
                        pointView.setBgColor(
                            StringUtils.getColor(ch.color)
                        )
                        val descView = view.findViewById<TextView>(R.id.color_desc)
                        descView.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            10f
                        )
                        descView.text = ch.name
                        binding.layoutDetailFour.addView(view)
                    }
                }
                info.fortune_score_list?.let { scoreList ->
                    if (binding.layoutDetailThree.childCount > 0) {
                        binding.layoutDetailThree.removeAllViews()
                    }
                    // Each score becomes a zero-width column with weight 1, so n scores share the
                    // row width equally. The pointer math in the selectedScorePosition observer
                    // depends on that equal split. A tap posts the column index, which reaches the
                    // observer asynchronously on the main thread.
                    scoreList.forEachIndexed { index, sl ->
                        val view = LayoutInflater.from(this)
                            .inflate(R.layout.item_year_fortune_progress_layout, null)
                            .apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    0,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    weight = 1f
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                            }
                        val progressBar =
                            view.findViewById<VerticalHorizontalLinearProgressBar>(R.id.progressBar)
                        progressBar.setStartColor(StringUtils.getColor(sl.color1))
                        progressBar.setProgress(sl.percent1)
                        view.findViewById<TextView>(R.id.name).text = sl.name
                        view.findViewById<TextView>(R.id.score).text =
                            sl.average_score.toString()
                        view.setOnClickListener {
                            reportViewModel.selectedScorePosition.postValue(index)
                        }
                        binding.layoutDetailThree.addView(view)
                    }
                }

                info.unlock_recode_info?.let { recode ->
                    binding.layoutUnlockRecord.csWarn.visible()
                    binding.layoutUnlockRecord.csArchivesChangeWarnView.visibility =
                        if (recode.recode_is_change) View.VISIBLE else View.GONE
                    binding.layoutUnlockRecord.llInfoList.gone()
                    binding.layoutUnlockRecord.tvOpenOrHide.gone()
                    binding.layoutUnlockRecord.tvArchivesInfoTitle.gone()
                    binding.layoutUnlockRecord.tvArchivesChangeTitle.text = recode.change_title ?: ""
                    binding.layoutUnlockRecord.tvArchivesChangeDesc.text = recode.change_desc ?: ""
                    // rightTv hides the change card, and rightTv2 in the pager restores it
                    // according to the same flag. Both listeners are replaced on every load, so
                    // they always use the latest recode.
                    binding.bottomLabel?.clickNoRepeat {
                        binding.layoutUnlockRecord.csArchivesChangeWarnView.gone()
                    }
                    binding.viewPager.desc.clickNoRepeat {
                        binding.layoutUnlockRecord.csArchivesChangeWarnView.visibility =
                            if (recode.recode_is_change) View.VISIBLE else View.GONE
                    }
                }
                info.update_logic?.let { updateLogic ->
                    if (updateLogic.status == 0) {
                        binding.ivHelp.gone()
                    } else {
                        binding.ivHelp.apply {
                            visible()
                            clickNoRepeat {
                                onUpdateClick(reportViewModel.yearFortuneInfo.value)
                            }
                        }
                    }
                }
                // Feeds the radar view one score per entry. A title list with two or more parts
                // shows its first two parts on two lines, and any further parts are ignored. A
                // single part is used as is, and an empty title list fails at title[0].
                if (!info.score_list.isNullOrEmpty()) {
                    val scores = ArrayList<Int>()
                    val titles = ArrayList<String>()
                    info.score_list?.forEach { sl ->
                        scores.add(sl.score)
                        if (sl.title.size > 1) {
                            titles.add("${sl.title[0]}\n${sl.title[1]}")
                        } else {
                            titles.add(sl.title[0])
                        }
                    }
                    binding.radarView.visible()
                    binding.radarLabel.visible()
                    binding.radarView.setDataList(scores, titles)
                    binding.radarView.setStyleType(info.style_type)
                } else {
                    binding.radarView.gone()
                    binding.radarLabel.gone()
                }
                binding.apply {
                    // Applies the per-style theme: radar caption icon, focus title icon, tag tint
                    // and text color, and the more-title icon. A style_type outside 0 to 6 changes
                    // none of these, so the previous or layout defaults remain.
                    when (info.style_type) {
                        0 -> {
                            radarLabel.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_aries_icon_01,
                                0,
                                0,
                                0
                            )
                            tvContainerTitle.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_aries_icon,
                                0,
                                0,
                                0
                            )
                            tvAdvice.backgroundTintList = ColorStateList.valueOf(0xFFEBFFFE.toInt())
                            tvAdvice.setTextColor(0xFF37CFC7.toInt())
                            tvContainerBottomTitle.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_aries_lucky_month,
                                0,
                                0,
                                0
                            )
                        }

                        1 -> {
                            radarLabel.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_taurus_icon_01,
                                0,
                                0,
                                0
                            )
                            tvContainerTitle.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_taurus_icon,
                                0,
                                0,
                                0
                            )
                            tvAdvice.backgroundTintList = ColorStateList.valueOf(0xFFFFF8FA.toInt())
                            tvAdvice.setTextColor(0xFFFF7595.toInt())
                            tvContainerBottomTitle.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_taurus_lucky_month,
                                0,
                                0,
                                0
                            )
                        }

                        2 -> {
                            radarLabel.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_gemini_icon_01,
                                0,
                                0,
                                0
                            )
                            tvContainerTitle.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_gemini_icon,
                                0,
                                0,
                                0
                            )
                            tvAdvice.backgroundTintList = ColorStateList.valueOf(0xFFFFF8EB.toInt())
                            tvAdvice.setTextColor(0xFFEFA219.toInt())
                            tvContainerBottomTitle.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_gemini_lucky_month,
                                0,
                                0,
                                0
                            )
                        }

                        3 -> {
                            radarLabel.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_cancer_icon_01,
                                0,
                                0,
                                0
                            )
                            tvContainerTitle.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_cancer_icon,
                                0,
                                0,
                                0
                            )
                            tvAdvice.backgroundTintList = ColorStateList.valueOf(0xFFEFF9FF.toInt())
                            tvAdvice.setTextColor(0xFF29A1EC.toInt())
                            tvContainerBottomTitle.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_cancer_lucky_month,
                                0,
                                0,
                                0
                            )
                        }

                        4 -> {
                            radarLabel.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_leo_icon_01,
                                0,
                                0,
                                0
                            )
                            tvContainerTitle.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_leo_icon,
                                0,
                                0,
                                0
                            )
                            tvAdvice.backgroundTintList = ColorStateList.valueOf(0xFFE8FFE1.toInt())
                            tvAdvice.setTextColor(0xFF6CC34E.toInt())
                            tvContainerBottomTitle.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_leo_lucky_month,
                                0,
                                0,
                                0
                            )
                        }

                        5 -> {
                            radarLabel.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_virgo_icon_01,
                                0,
                                0,
                                0
                            )
                            tvContainerTitle.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_virgo_icon,
                                0,
                                0,
                                0
                            )
                            tvAdvice.backgroundTintList = ColorStateList.valueOf(0xFFFFF5F1.toInt())
                            tvAdvice.setTextColor(0xFFEC855A.toInt())
                            tvContainerBottomTitle.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_virgo_lucky_month,
                                0,
                                0,
                                0
                            )
                        }

                        6 -> {
                            radarLabel.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_libra_icon_01,
                                0,
                                0,
                                0
                            )
                            tvContainerTitle.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_libra_icon,
                                0,
                                0,
                                0
                            )
                            tvAdvice.backgroundTintList = ColorStateList.valueOf(0xFFF6F4FF.toInt())
                            tvAdvice.setTextColor(0xFF9081E4.toInt())
                            tvContainerBottomTitle.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_year_fortune_libra_lucky_month,
                                0,
                                0,
                                0
                            )
                        }
                    }
                }
                // 动态处理下topView
                if (info.header_img.isNullOrEmpty()) {
                    // Without a header image the toolbar is a plain 50dp bar on page_bg with the
                    // title always visible. The content title is pushed 50dp down so the bar does
                    // not cover it. No scroll fade is installed on this path.
                    ImmersionBar.with(this@YearFortuneDetailActivity)
                        .transparentStatusBar()
                        .fitsSystemWindows(true)
                        .statusBarDarkFont(true)
                        .init()
                    binding.tvTitle.visible()
                    binding.ivShare.gone()
                    // Fixed top margins of 10, 13 and 11dp place the title, back icon and right
                    // text inside the 50dp bar. The values are set on every load, so the layout is
                    // reset even after an earlier header-image load.
                    binding.tvTitle.layoutParams = (binding.tvTitle.layoutParams as FrameLayout.LayoutParams).apply {
                        topMargin = 10.dpToPx()
                    }
                    binding.btnBack.layoutParams = (binding.btnBack.layoutParams as FrameLayout.LayoutParams).apply {
                        topMargin = 13.dpToPx()
                    }
                    binding.bottomLabel.layoutParams = (binding.bottomLabel.layoutParams as FrameLayout.LayoutParams).apply {
                        topMargin = 11.dpToPx()
                    }
                    binding.topLayout.layoutParams = (binding.topLayout.layoutParams as FrameLayout.LayoutParams).apply {
                        height = DisplayUtils.dp2px(50f)
                    }
                    binding.tvYear.layoutParams = (binding.tvYear.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = DisplayUtils.dp2px(50f)
                    }
                    binding.topLayout.setBackgroundResource(R.color.page_bg)
                    binding.tvTitle.setTextColor(Color.parseColor("#ff333333"))
                } else {
                    // With a header image, the toolbar starts transparent over the image and fades
                    // in on scroll. The title stays hidden until the first scroll.
                    initToolbarScroll()
                    binding.tvTitle.gone()
                    ImmersionBar.with(this@YearFortuneDetailActivity)
                        .transparentStatusBar()
                        .fitsSystemWindows(false)
                        .statusBarDarkFont(true)
                        .init()
                    binding.ivShare.visible()
                    if (!info.header_img.isNullOrEmpty()) {
                        binding.ivShare.visible()
                        binding.ivShare.loadImage(StringUtil.getWholeUrl(info.header_img))
                    }
                    // 这里对于布局进行适配
                    binding.tvTitle.layoutParams = (binding.tvTitle.layoutParams as FrameLayout.LayoutParams).apply {
                        // Each margin adds the status bar height because the header is drawn under
                        // the status bar. Example: a 72px status bar plus 10dp at density 3 (30px)
                        // gives a 102px top margin.
                        topMargin = (DisplayUtils.getStatusHeight(this@YearFortuneDetailActivity) + 10.dpToPx())
                    }
                    binding.btnBack.layoutParams = (binding.btnBack.layoutParams as FrameLayout.LayoutParams).apply {
                        topMargin = (DisplayUtils.getStatusHeight(this@YearFortuneDetailActivity) + 13.dpToPx())
                    }
                    binding.bottomLabel.layoutParams = (binding.bottomLabel.layoutParams as FrameLayout.LayoutParams).apply {
                        topMargin = (DisplayUtils.getStatusHeight(this@YearFortuneDetailActivity) + 11.dpToPx())
                    }
                    binding.tvYear.layoutParams = (binding.tvYear.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Anchors the year title under the header image instead of using the fixed
                        // 50dp margin from the other branch. The topMargin set by the other branch
                        // is left as it was.
                        topToBottom = R.id.header_img
                    }
                    binding.topLayout.layoutParams = (binding.topLayout.layoutParams as FrameLayout.LayoutParams).apply {
                        // The toolbar height grows by the status bar height so its 50dp content
                        // area still sits below the status bar.
                        height = DisplayUtils.getStatusHeight(this@YearFortuneDetailActivity) + DisplayUtils.dp2px(50f)
                    }
                }
            }

        }
        reportViewModel.selectedScorePosition.observe(this) { position ->
            binding.ivLevel.visible()
            binding.tvChartRate.visible()
            binding.rootLayout.visible()
            binding.bottomLayout.visible()
            binding.horizontalView.gone()

            val paras = binding.ivLevel.layoutParams as ConstraintLayout.LayoutParams
            val offset = reportViewModel.yearFortuneInfo.value?.fortune_score_list?.size ?: 1
            // Each column is screenWidth / n wide, so its center is spaceWidth × (2 × position +
            // 1), with spaceWidth half a column. The pointer's start margin is that center minus
            // 11dp. Example: screen 1080px with 4 scores gives spaceWidth 135, and position 1
            // gives 405px minus 11dp.
            val spaceWidth: Int = DisplayUtils.getScreenWidth(this) / (offset * 2)
            val finalW = (spaceWidth * (position * 2 + 1) - DisplayUtils.dp2px(11f))
            paras.marginStart = finalW
            binding.ivLevel.layoutParams = paras
            // The position comes from a tap in the score row, so the list has at least position +
            // 1 entries. The curve is drawn marking whether the report's year is the current one.
            reportViewModel.yearFortuneInfo.value?.fortune_score_list?.get(position)
                ?.let { fortuneScoreEntity ->
                    binding.tvChartRate.text = "${fortuneScoreEntity.name}曲线运势"
                    binding.chartView.setChartData(
                        fortuneScoreEntity.color,
                        fortuneScoreEntity.score_list,
                        reportViewModel.isCurrentYear
                    )
                }
        }
        reportViewModel.stageItems.observe(this) {
            // An empty or null stage list swaps the list for the empty layout; otherwise the
            // adapter receives the full list.
            LogUtils.i("========stageList====observe===${it?.size ?: 0}")
            if (it.isNullOrEmpty()) {
                binding.bottomRecycle.gone()
                binding.layoutTip.visible()
            } else {
                binding.bottomRecycle.visible()
                binding.layoutTip.gone()
                stageAdapter.setList(it)
            }
        }
        // Whenever the archive choice changes, the view model reloads the stages, and the result
        // arrives through the stageList observer.
        reportViewModel.archiveSelection.observe(this) {
            reportViewModel.getYearFortuneYearIndex()
        }
        reportViewModel.feedback.observe(this) { entity ->
            if (entity == null) {
                binding.vDivider.gone()
                binding.leftLabel.gone()
                binding.rightLabel.gone()
                binding.tvAdviceHint.gone()
                binding.layoutFeedback.feedbackEditLayout.gone()
                binding.layoutFeedbackComplete.feedbackCompleteLayout.gone()
            } else {
                binding.vDivider.visible()
                binding.leftLabel.visible()
                binding.rightLabel.visible()
                binding.tvAdviceHint.visible()
                // Any selected options mean feedback was already given, so a read-only summary is
                // shown. Otherwise the editable form is built from option_list.
                if ((entity.option_selected?.size ?: 0) > 0) {
                    binding.layoutFeedback.feedbackEditLayout.gone()
                    binding.layoutFeedbackComplete.feedbackCompleteLayout.visible()
                    binding.layoutFeedbackComplete.completeDate.setText(entity.date)
                    binding.layoutFeedbackComplete.feedbackRecycler.run {
                        // A fresh grid and adapter are created on every emission, so no selection
                        // state carries over between loads.
                        layoutManager = GridLayoutManager(context, 3)
                        val feedbackOptionAdapter = object :
                            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fortune_option_text_layout) {
                            override fun convert(holder: BaseViewHolder, item: String) {
                                holder.setText(R.id.txt, item)
                            }
                        }
                        feedbackOptionAdapter.setList(entity.option_selected)
                        adapter = feedbackOptionAdapter
                    }
                    // The free-text line appears in the summary only when the stored content is
                    // non-empty.
                    if (TextUtils.isEmpty(entity.content)) {
                        binding.layoutFeedbackComplete.completeContent.gone()
                    } else {
                        binding.layoutFeedbackComplete.completeContent.visible()
                        binding.layoutFeedbackComplete.completeContent.text = entity.content
                    }
                } else {
                    binding.layoutFeedback.feedbackEditLayout.visible()
                    binding.layoutFeedbackComplete.feedbackCompleteLayout.gone()
                    entity.option_list?.let { optionList ->
                        if (binding.layoutFeedback.feedbackSelectLayout.childCount > 0) {
                            binding.layoutFeedback.feedbackSelectLayout.removeAllViews()
                        }
                        // One block per option group. Tapping an option marks it in that group's
                        // adapter and sends the pair (group index, option id) to the view model,
                        // so the view model can keep one choice per group.
                        optionList.forEachIndexed { index, data ->
                            val view =
                                LayoutInflater.from(this)
                                    .inflate(R.layout.item_year_fortune_feedback_option, null)
                            view.findViewById<TextView>(R.id.title).text = data.title
                            val recycler = view.findViewById<RecyclerView>(R.id.recycler)
                            recycler.layoutManager = GridLayoutManager(this, 3)
                            val feedbackOptionAdapter = YearFortuneFeedbackOptionAdapter()
                            feedbackOptionAdapter.setOnItemClickListener { _, _, position ->
                                feedbackOptionAdapter.setSelectedId(data.option[position].id)
                                reportViewModel.putFeedbackOption(index to data.option[position].id)
                            }
                            feedbackOptionAdapter.setList(data.option)
                            recycler.adapter = feedbackOptionAdapter
                            binding.layoutFeedback.feedbackSelectLayout.addView(view)
                        }
                    }
                }
            }
        }
        // The view model alone decides when submission is allowed, based on the selections and
        // comment pushed to it.
        reportViewModel.feedbackComplete.observe(this) {
            binding.layoutFeedback.feedbackBtn.isEnabled = it
        }
        reportViewModel.feedbackContent.observe(this) {
            // Shows the current comment length as a plain number.
            binding.layoutFeedback.feedbackTextCount.text = "${it.length}"
        }
        // Any "YearFortuneRefresh" message on the bus closes this page instead of reloading it in
        // place.
        MessageBus.get<Any?>("YearFortuneRefresh").observe(this, Observer<Any?> {
            finish()
        })
    }

    /**
     * Back first closes the pager's side drawer if it is open and returns false. Otherwise it
     * finishes the activity and returns true, so the base class never sees the back key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return if (binding.viewPager.container.isDrawerOpen(8388613)) {
                binding.viewPager.container.closeDrawer(binding.viewPager.tabLl)
                false
            } else {
                finish()
                true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Opens the update dialog with the report's update_logic, which may be null. Confirming runs
     * confirmUpdateLogic in the view model. The dialog is shown only when BaseActivity.context is
     * non-null.
     */
    fun onUpdateClick(yearFortuneInfo: YearFortuneInfo?) {
        val updateLogic = yearFortuneInfo?.update_logic
        BaseActivity.getContext()?.let {
            FortuneLogicUpdateDialog(this, updateLogic) {
                reportViewModel.updateLogicStatus()
            }.showDialog()
        }
    }

    // 滚动时根据偏移渐变标题栏
    private fun initToolbarScroll() {
        // The fade runs over the first 180dp of scroll. Example: at density 3 that is 540px, and
        // scrollY 270 gives alpha 270 × 255 / 540 = 127, so the toolbar is half-opaque white and
        // the title half-opaque black. At scrollY 0 the title is hidden again. From 540 on the
        // toolbar switches to solid page_bg with dark title text.
        val toolbarH = DisplayUtils.dp2px(180f)
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY == 0) {
                binding.tvTitle.gone()
            } else if (scrollY in 1 until toolbarH) {
                val alpha = (scrollY * 255f / toolbarH).toInt()
                binding.topLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                binding.tvTitle.setTextColor(Color.argb(alpha, 0, 0, 0))
                binding.tvTitle.visible()
            } else if (scrollY >= toolbarH) {
                binding.topLayout.setBackgroundResource(R.color.page_bg)
                binding.tvTitle.setTextColor(Color.parseColor("#ff333333"))
            }
        })
    }

    /**
     * Shows the Compose open page for a report that is not displayed as detail. The right-click
     * callback is passed straight through to OpenPageView; a report without an introduction shows
     * nothing.
     */
    private fun showOpenPageView(
        yearFortuneInfo: YearFortuneInfo?,
        onRightClick: () -> Unit
    ) {
        // The earlier composition is disposed before setContent, so each yearFortuneInfoFlow emission
        // starts a fresh composition built from the new info.
        binding.layoutTopShadow.disposeComposition()
        binding.layoutTopShadow.setContent {
            yearFortuneInfo?.introduction?.let { OpenPageView(info = it, onClick = onRightClick) }
        }
    }
}

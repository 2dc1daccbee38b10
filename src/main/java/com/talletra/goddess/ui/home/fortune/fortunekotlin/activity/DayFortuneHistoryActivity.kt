/*
 * Shows one day's fortune from a history record. initView reads four intent extras, wires the
 * swipe refresh, the horizontal date strip and four item lists. initData then asks the view model
 * for that day. startObserve listens to dayHistoryInfo and rebuilds every section from each
 * result: date strip, unlock info, suit and avoid words, lucky symbols, score chart, revive days,
 * advice, astro tips and goddess quote. Picking a date or pulling to refresh fetches again with
 * the same ids, and the next result redraws all sections.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.gone
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.beans.fortune.DailyFortuneAdviceEntity
import com.talletra.goddess.beans.fortune.DailyFortuneLuckySymbolEntity
import com.talletra.goddess.beans.fortune.DailyFortuneReviveDayEntity
import com.talletra.goddess.databinding.ActivityDayHistoryFortuneLayoutBinding
import com.talletra.goddess.libbase.before_base.DividerGridItemDecoration
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.view.PointView
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar
import com.talletra.goddess.model_bean.report.Fortune
import com.talletra.goddess.model_bean.report.FortuneAdvice
import com.talletra.goddess.model_bean.report.LuckAdversity
import com.talletra.goddess.model_bean.report.LuckySymbol
import com.talletra.goddess.model_bean.report.ReviveDay
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.home.adapter.DailyFortuneAdviceAdapter
import com.talletra.goddess.ui.home.adapter.DailyFortuneDayAdapter
import com.talletra.goddess.ui.home.adapter.DailyFortuneLuckyAdapter
import com.talletra.goddess.ui.home.adapter.DailyFortuneTipsAdapter
import com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter.DailyFortuneHistoryDateAdapter
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.DayHistoryFortuneViewModel
import com.mivizo.project.mvvm.core.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DayFortuneHistoryActivity : BaseActivityKt(),SwipeRefreshLayout.OnRefreshListener {
    private val viewModel : DayHistoryFortuneViewModel by viewModel()
    /**
     * The first read of binding calls setContentView, so the layout is attached at that moment.
     * The lifecycle owner is set so bound LiveData follows this activity.
     */
    private val binding : ActivityDayHistoryFortuneLayoutBinding   by lazy {
        DataBindingUtil.setContentView<ActivityDayHistoryFortuneLayoutBinding>(
            this,R.layout.activity_day_history_fortune_layout
        ).apply {
            lifecycleOwner = this@DayFortuneHistoryActivity
        }
    }

    /**
     * These ids stay null until initView copies them from the intent, so a fetch made before that
     * sends nulls to the view model.
     */
    private var recordId : String ?= null
    /**
     * Holds the day currently shown. The date strip overwrites it, so onRefresh reloads the picked
     * day rather than the day from the intent.
     */
    private var dayValue : String ?= null
    private var orderId : String ?= null
    private var dayNoteId : String ?= null
    private val dayDateAdapter by lazy {
        DailyFortuneHistoryDateAdapter(this)
    }
    private val luckyAdapter by lazy {
        DailyFortuneLuckyAdapter()
    }
    private val dayFortuneAdapter by lazy {
        DailyFortuneDayAdapter()
    }
    private val adviceAdapter by lazy {
        DailyFortuneAdviceAdapter()
    }

    private val tipsAdapter by lazy {
        DailyFortuneTipsAdapter()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun initData() {
        viewModel.fetchDayHistoryFortune(recordId,dayValue,orderId,dayNoteId)
    }

    override fun startObserve() {
        // Runs for every loaded result and rewrites each section in place, so a date switch or a
        // refresh replaces what the previous result drew.
        viewModel.dayHistoryInfo.observe(this){
            // Any arrival of data ends the pull-to-refresh spinner, whichever fetch started it.
            binding.refreshLayout.isRefreshing = false
            dayDateAdapter.setDates(it.fortune)
            // The name and avatar come from the first entry of the unlock info list. A null list
            // leaves the name empty and passes a null url, and the placeholder image is the
            // fallback.
            binding.emptyText.text = it.unlock_recode_info.info?.firstOrNull()?.name ?: ""
            binding.backgroundImage.loadCircleImage(StringUtil.getWholeUrl(it.unlock_recode_info.info?.firstOrNull()?.avatar),R.mipmap.avator_place)

            //此处显示解锁信息
            val unlockInfo = it.unlock_recode_info
            binding.unlockInfoLayout.csWarn.visible()
            binding.unlockInfoLayout.llInfoList.apply {
                // Old rows are removed first, otherwise each new result would append its rows
                // under the previous ones.
                if (childCount > 0) {
                    removeAllViews()
                }
                unlockInfo.info?.firstOrNull()?.info_list?.forEach { it1 ->
                    val uId = LayoutInflater.from(this@DayFortuneHistoryActivity).inflate(R.layout.item_info_unlock_state_layout,null)
                    uId.findViewById<TextView>(com.talletra.goddess.model_bean.R.id.tvTitle).text = it1.title
                    uId.findViewById<TextView>(R.id.contentText).text = it1.content
                    binding.unlockInfoLayout.llInfoList.addView(uId)
                }
            }
            // The section is hidden only when both lists are null. An empty list still shows the
            // section, with the bare "宜" or "忌" label as a placeholder. For example, a null
            // lucky_name with a non-null forbid_name shows "宜" next to the avoid words.
            if (it.lucky_name == null && it.forbid_name == null){
                binding.detailLayout.gone()
            }else {
                binding.detailLayout.visible()
                //判断有几个宜
                if (it.lucky_name.isNullOrEmpty()){
                    binding.scoreText.text = "宜"
                }else{
                    // The suit names are joined into one label with two spaces as the separator.
                    binding.scoreText.text = StringUtils.listToString(it.lucky_name,"  ")
                }
                //判断有几个忌
                if (it.forbid_name.isNullOrEmpty()){
                    binding.actionText.text = "忌"
                }else{
                    binding.actionText.text = StringUtils.listToString(it.forbid_name,"  ")
                }
            }

            // Each server LuckySymbol is copied field by field into the entity type the lucky
            // adapter takes. The list is rebuilt from scratch on every result.
            val luckList: ArrayList<DailyFortuneLuckySymbolEntity> = ArrayList<DailyFortuneLuckySymbolEntity>()
            var i = 0
            val size: Int = it.lucky_symbol.size
            while (i < size) {
                val luckySymbol1: LuckySymbol = it.lucky_symbol[i] as LuckySymbol
                val entity = DailyFortuneLuckySymbolEntity()
                entity.desc = luckySymbol1.desc
                entity.icon_url = luckySymbol1.icon_url
                entity.name = luckySymbol1.name
                luckList.add(entity)
                i++
            }
            luckyAdapter.setList(luckList)

            // The score chart and the luck-adversity row are drawn only when fortune_list is
            // present. Otherwise the chart layout and its bars are hidden.
            binding.contentLayout.removeAllViews()
            if (it.fortune_list != null){
                //此处显示运势图表
                binding.dateLayout.visible()
                binding.bottomLayout.visible()
                binding.bottomLayout.apply {
                    // The chart is cleared before refilling so that switching dates does not stack
                    // bars from several days.
                    if (childCount > 0) {
                        removeAllViews()
                    }
                    // Each Fortune entry adds one bar view through addFortuneItemView, in list
                    // order.
                    it.fortune_list.forEach {it1 ->
                        addFortuneItemView(binding.bottomLayout,it1)
                    }
                }

                //底下显示的是幸运克制
                if (!it.luck_adversity.isNullOrEmpty()){
                    binding.contentLayout.apply {
                        // Stale adversity dots from an earlier result are removed before the new
                        // entries are appended.
                        if (childCount > 0) {
                            removeAllViews()
                        }
                        it.luck_adversity.forEach {it1->
                            addLuckAdversityView(it1)
                        }
                    }
                }
            }else{
                binding.bottomLayout.gone()
                binding.dateLayout.gone()
            }


            // The revive-day entries are mapped into the entity type that dayFortuneAdapter
            // expects, keeping name, star level, tips and icon.
            val dayFortuneList: ArrayList<DailyFortuneReviveDayEntity> = ArrayList<DailyFortuneReviveDayEntity>()
            var j = 0
            val size1: Int = it.revive_day.size
            while (j < size1) {
                val reviveDay1: ReviveDay = it.revive_day[j] as ReviveDay
                val entity = DailyFortuneReviveDayEntity()
                entity.name = reviveDay1.name
                entity.star_level = reviveDay1.star_level
                entity.tips = reviveDay1.tips
                entity.icon_url = reviveDay1.icon_url
                dayFortuneList.add(entity)
                j++
            }
            dayFortuneAdapter.setList(dayFortuneList)

            // The advice items are copied through setters into the entity type the advice adapter
            // uses. Status is carried along with the name, tips and icon.
            val adviceList: ArrayList<DailyFortuneAdviceEntity> = ArrayList<DailyFortuneAdviceEntity>()
            var k = 0
            val size2: Int = it.fortune_advice.size
            while (k < size2) {
                val fortuneAdvice1: FortuneAdvice = it.fortune_advice[k] as FortuneAdvice
                val entity = DailyFortuneAdviceEntity()
                entity.setName(fortuneAdvice1.name)
                entity.setTips(fortuneAdvice1.tips)
                entity.setIcon_url(fortuneAdvice1.icon_url)
                entity.setStatus(fortuneAdvice1.status)
                adviceList.add(entity)
                k++
            }
            adviceAdapter.setList(adviceList)

            // The astro block appears only when there is at least one tip. Its icon falls back to
            // the star_circle image, and the tip list goes straight to tipsAdapter without
            // conversion.
            if (it.astro_tips.isNotEmpty()) {
                binding.iconPanel.visible()
                binding.iconImage.loadImage(StringUtil.getWholeUrl(it.astro_icon_url),R.mipmap.star_circle)
                binding.nameText.text = it.astro_name
                tipsAdapter.setList(it.astro_tips)
            } else {
                binding.iconPanel.gone()
            }

            if (it.goddess_list != null) {
                binding.topPanel.visible()
                val tips = it.goddess_list
                binding.detailText.text = tips.tips
                // An empty or null source hides the attribution line instead of showing a lone
                // dash prefix.
                if (TextUtils.isEmpty(tips.from)) {
                    binding.summaryText.gone()
                } else {
                    binding.summaryText.visible()
                    binding.summaryText.text = "——" + tips.from
                }
            } else {
                binding.topPanel.gone()
            }
        }

        // Maps the view model state to the visible layer. 0 shows the content, 1 shows
        // loading, 2 shows the empty result and 3 shows the failure view. Any other value
        // leaves the views as they are.
        viewModel.state.observe(this@DayFortuneHistoryActivity){it1 ->
            when(it1){
                0->{
                    binding.refreshLayout.visible()
                    binding.stateLayout.gone()
                    binding.stateLayout.hideLoading()
                }

                1->{
                    binding.refreshLayout.gone()
                    binding.stateLayout.visible()
                    binding.stateLayout.showLoading()
                }

                2->{
                    binding.refreshLayout.gone()
                    binding.stateLayout.visible()
                    binding.stateLayout.showResultEmptyData()
                }

                3->{
                    binding.refreshLayout.gone()
                    binding.stateLayout.visible()
                    binding.stateLayout.showFailedData()
                }

            }
        }

    }

    override fun initView() {
        // These are the extra keys the caller must supply: "rid", "day", "order_id" and
        // "day_note_id". Any that are missing stay null.
        recordId = intent?.getStringExtra("rid")
        dayValue = intent?.getStringExtra("day")
        orderId = intent?.getStringExtra("order_id")
        dayNoteId = intent?.getStringExtra("day_note_id")
        binding.apply {
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(this@DayFortuneHistoryActivity,R.color.colorTheme))
            // A pull gesture calls onRefresh, which re-fetches the current dayValue.
            refreshLayout.setOnRefreshListener(this@DayFortuneHistoryActivity)
            imageButton.setOnClickListener {
                finish()
            }
            historyList.apply {
                adapter = dayDateAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
            }

            firstList.apply {
                adapter = luckyAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
                //设置分割线
                val divider =
                    DividerGridItemDecoration(this@DayFortuneHistoryActivity)
                divider.setmDivider(R.drawable.shape_divider_white)
                addItemDecoration(divider)
            }

            // Picking a date marks it selected in the strip and stores it in dayValue, so a later
            // refresh keeps this day. It then loads that day with the unchanged record, order and
            // note ids.
            dayDateAdapter.setListener { _, key ->
                dayDateAdapter.setSelectedTime(key)
                dayValue = key
                viewModel.fetchDayHistoryFortune(recordId,key,orderId,dayNoteId)
            }

            secondList.apply {
                adapter = dayFortuneAdapter
                // Vertical scrolling is turned off so this list does not scroll by itself within
                // the page. The same applies to the two lists below.
                layoutManager = object : LinearLayoutManager(this@DayFortuneHistoryActivity) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            }

            thirdList.apply {
                adapter = adviceAdapter
                layoutManager = object : LinearLayoutManager(this@DayFortuneHistoryActivity) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            }



            fourthList.apply {
                adapter = tipsAdapter
                layoutManager = object : LinearLayoutManager(this@DayFortuneHistoryActivity) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            }

            //点击此处展开
            binding.unlockInfoLayout.tvOpenOrHide.setOnClickListener {
                // A visibility of 0 means VISIBLE. A tap therefore collapses the block when it is
                // shown and expands it otherwise. The label and arrow swap to match: "展开" with the
                // down arrow, "收起" with the up arrow.
                if (binding.unlockInfoLayout.llOpenOrHideView.visibility ==  0){
                    binding.unlockInfoLayout.tvOpenOrHide.text = "展开"
                    binding.unlockInfoLayout.llOpenOrHideView.gone()
                    val drawableLeft: Drawable? =
                        ResourcesCompat.getDrawable(binding.unlockInfoLayout.tvOpenOrHide.resources, R.mipmap.arrow16_dn, null)
                    // setCompoundDrawables draws nothing without bounds, so they are set to the
                    // drawable's own minimum size. The arrow goes in the right-hand slot despite
                    // the variable name.
                    drawableLeft?.setBounds(0, 0, drawableLeft.minimumWidth, drawableLeft.minimumHeight)
                    binding.unlockInfoLayout.tvOpenOrHide.setCompoundDrawables(null, null, drawableLeft, null)
                }else{
                    binding.unlockInfoLayout.tvOpenOrHide.text = "收起"
                    binding.unlockInfoLayout.llOpenOrHideView.visible()
                    val drawableLeft: Drawable? =
                        ResourcesCompat.getDrawable(binding.unlockInfoLayout.tvOpenOrHide.resources, R.mipmap.arrow16_up, null)
                    drawableLeft?.setBounds(0, 0, drawableLeft.minimumWidth, drawableLeft.minimumHeight)
                    binding.unlockInfoLayout.tvOpenOrHide.setCompoundDrawables(null, null, drawableLeft, null)
                }
            }

        }
    }

    /**
     * Reloads with the stored ids and the last selected day. The result then arrives through the
     * same observer as the first load.
     */
    override fun onRefresh() {
        viewModel.fetchDayHistoryFortune(recordId,dayValue,orderId,dayNoteId)
    }

    /**
     * Builds one chart bar. The bar has 15dp side margins and a progress view forced to 78dp high.
     * Its start color comes from the entry's color string, and the score is used both as the
     * progress value and as the label. The container is passed in, although only
     * dailyFortuneChartLayout uses it here.
     */
    @SuppressLint("SetTextI18n")
    private fun addFortuneItemView(container : LinearLayout,fortuneInfo : Fortune){
        val itemView = layoutInflater.inflate(R.layout.item_score_fortune_layout, null)
        val viewParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        viewParam.leftMargin = DisplayUtils.dp2px(15f)
        viewParam.rightMargin = DisplayUtils.dp2px(15f)
        itemView.layoutParams = viewParam
        val parentView = itemView.findViewById<VerticalHorizontalLinearProgressBar>(R.id.progressView)

        // The cast assumes the progress view sits inside a RelativeLayout in
        // item_score_fortune_layout. The height is set through its params to override the layout
        // file.
        val param = parentView.layoutParams as RelativeLayout.LayoutParams
        param.height = DisplayUtils.dp2px(78f)
        parentView.layoutParams = param
        val iconText = itemView.findViewById<TextView>(R.id.iconText)
        val scoreText = itemView.findViewById<TextView>(R.id.scoreText)
        parentView.setStartColor(StringUtils.getColor(fortuneInfo.color))
        parentView.setProgress(fortuneInfo.score)
        iconText.text = fortuneInfo.name
        scoreText.text = fortuneInfo.score.toString()
        container.addView(itemView)
    }

    /**
     * 添加一条幸运克制：左边圆点显示颜色，右边文字显示名称
     */
    private fun addLuckAdversityView(info: LuckAdversity){
        // Each entry has WRAP_CONTENT width with weight 1, so spare row width is split evenly
        // between entries and each is centred. The view is always added to binding.contentLayout,
        // the row startObserve clears before calling this.
        val rootView = LayoutInflater.from(this).inflate(R.layout.item_fortune_search_fen_ci_layout, null)
        val viewParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        viewParam.gravity = Gravity.CENTER
        viewParam.weight = 1F
        rootView.layoutParams = viewParam
        val pointView = rootView.findViewById<PointView>(R.id.pointview)
        val nameText = rootView.findViewById<TextView>(R.id.nameText)
        // The dot's background takes the entry's color string converted by StringUtils.getColor,
        // and the text beside it shows the entry's name.
        pointView.setBgColor(StringUtils.getColor(info.color))
        nameText.text = info.name
        binding.contentLayout.addView(rootView)
    }

}

/*
 * Drives a screen that finds auspicious days for a chosen matter within a date range, for one or
 * two stored profiles. BaZiViewModel is loaded with the profile taken from the intent, and its
 * tabs and tags fill two lists. The date pickers and profile pickers fill startDate, endDate,
 * selectedTid and archivesList. Submitting calls getData, whose returned id starts a Timer that
 * polls unlock every two seconds, and each goodOccasionResult rebuilds the locked and unlocked
 * panels, the month tabs and the day rows. Shared mutable fields link these callbacks, and
 * resetCalcState is the common path that stops polling and restores the submit button whenever an
 * input changes.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eventbus.MessageBus
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.Day
import com.talletra.goddess.beans.GoodOccasionEntity
import com.talletra.goddess.beans.GoodOccasionResult
import com.talletra.goddess.beans.Tab
import com.talletra.goddess.beans.Tag
import com.talletra.goddess.databinding.ActivityGoodOccasionBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.astrolable.adapter.GoodOccasionTabAdapter
import com.talletra.goddess.kt.ui.astrolable.adapter.GoodOccasionTabLabelAdapter
import com.talletra.goddess.kt.ui.astrolable.view.GoodOccasionTimePopup
import com.talletra.goddess.kt.ui.astrolable.viewmodel.BaZiViewModel
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity as ArchivesListActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.live.video.utils.SpanTextBuilder
import com.talletra.goddess.util.loadCircleImage
import com.talletra.goddess.view.calendar.CalendarChoiceDialog
import com.lxj.xpopup.XPopup
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.koin.android.ext.android.get
import app.ui.disable
import app.ui.enable
import app.ui.gone
import app.ui.setShapeBackground
import app.ui.show
import win.regin.base.BaseVmActivity
import win.regin.base.common.fillIntentArguments
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.setTextSizeSp
import win.regin.base.ext.vmObserver
import win.regin.user.UserInfoUtils
import win.regin.utils.TimeUtils
import win.regin.utils.DisplayUtils2.dpToPx

class GoodOccasionActivity(private val layoutId: Int = R.layout.activity_good_occasion) :
    BaseVmActivity() {

    override fun getLayoutId(): Int = layoutId

    private val binding: ActivityGoodOccasionBinding by viewBinding(ActivityGoodOccasionBinding::bind, R.id.root)
    /**
     * One view model instance, created on first use, backs every observer in createObserver and
     * every request sent from the listeners.
     */
    private val model: BaZiViewModel by lazy { BaZiViewModel() }
    /**
     * Latest screen data from loadGoodOccasion; its tabs, tags and current_date feed both lists
     * and the default date range.
     */
    private var entity: GoodOccasionEntity? = null
    /**
     * Latest poll response; showMonthDays and the delay-unlock button read it after the observer
     * stores it.
     */
    private var result: GoodOccasionResult? = null

    /**
     * Id from the latest getData success; the same id, as a string, is what the poll timer passes
     * to unlock.
     */
    private var lastDataId = ""
    /**
     * 0 makes a confirmed calendar date set the start, 1 the end; the two calendar listeners set
     * it just before showing the shared dialog.
     */
    private var pickMode = 0
    /**
     * Date strings as the calendar dialog returns them, passed unchanged to getData.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Poll counter: it grows by 1000 per tick while ticks are 2000 ms apart, so it counts polls
     * times 1000 rather than real time.
     */
    private var elapsedMillis = 0
    private var timer: Timer? = null
    private val startCalendar: Calendar = Calendar.getInstance()
    private val endCalendar: Calendar = Calendar.getInstance()
    private var calendarDialog: CalendarChoiceDialog? = null
    /**
     * Index of the checked level-one tab, kept across reloads so the same tab stays checked after
     * loadGoodOccasion.
     */
    private var selectedTabIndex = 0
    /**
     * -1 means no tag is chosen, which makes collectTags select the first tag of the tab.
     */
    private var selectedTagId = -1
    private var selectedTid = ""
    /**
     * Type of the selected tag: 1 needs only the main profile, 2 also needs a second profile in
     * archivesList slot 1, and any other value hides both profile pickers.
     */
    private var selectedType = 1
    private var todayDate = ""
    private var unlockDates = mutableListOf<String>()
    private var tabAdapter = GoodOccasionTabAdapter()
    private var tabLabelAdapter = GoodOccasionTabLabelAdapter()
    /**
     * Profile ids: slot 0 holds the intent profile or the pick from request 1000, slot 1 the pick
     * from request 1001.
     */
    private val archivesList = ArrayList<String>()
    /**
     * Both flags are set true when getData starts loading; the tag and profile-switch guards warn
     * only while both are true and then clear calcStarted, so the next tap goes through.
     */
    private var calcInProgress = false
    private var calcStarted = false
    private var initialLoad = true
    /**
     * Set by the finish message; onResume consumes it once.
     */
    private var openRecordOnResume = false

    override fun initData() {
        setHeadVisibility(false)
        UserInstance.ifAndroidCheck(
            { binding.tvTips.text = "该功能根据传统生辰推测，仅供参考" },
            { binding.tvTips.text = "该功能根据传统国学推测，仅供参考" })
        // The empty check keeps slot 0 from being added twice if initData runs again on this
        // instance.
        if (archivesList.isEmpty()) {
            archivesList.add(resolveArchivesId())
            model.horoscopeGoodTimeHome(resolveArchivesId())
            // Request code 1000 makes loadAvatar fill the first header for the starting profile.
            loadAvatar(archivesList[0], 1000)
        }
        binding.tvPageTitle.text = "吉日吉时"
        binding.tvRightTitle.text = "解锁记录"
        binding.luckyRed.show()
        binding.tvRightTitle.setOnClickListener(RecordClickListener(binding.tvRightTitle, 1000L, this))
        binding.ivBack.setOnClickListener(CloseClickListener(binding.ivBack, 1000L, this))
        // One dialog serves both date fields; pickMode, set by the field that was tapped, decides
        // which one a confirmed date fills.
        calendarDialog = CalendarChoiceDialog(this)
        calendarDialog?.setEnsureClickListener { _, time ->
            val f: DateFormat = SimpleDateFormat(TimeUtils.getDateFormat())
            //拿到起始时间
            if (pickMode == 0) {
                // Dates before the entity's current date are dropped with no message and change
                // nothing.
                if (!isDateValid(time)) {
                    return@setEnsureClickListener
                }
                startDate = time
                startCalendar.time = f.parse(time)
                // The field tag keeps the picked day in millis; the range checks compare the two
                // tags, which initDateViews first fills, rather than the label strings.
                binding.tvStartTime.tag = startCalendar.timeInMillis
                // Inclusive day count from start to end: the same day gives 0 days between plus
                // one, so 1; a positive value means the new start is not after the end.
                if (TimeUtils.getDaysBetween(binding.tvEndTime.tag as Long, binding.tvStartTime.tag as Long) + 1 > 0) {
                    binding.tvStartTime.text = formatDate(time)
                    binding.tvDateRange.text =
                        "${binding.tvStartTime.text.toString().replace("(今日)", "")} - ${binding.tvEndTime.text}"
                    resetCalcState()
                } else {
                    // A start after the end clears the end label and locks submit until a valid
                    // end is picked; endDate keeps its old value.
                    binding.tvStartTime.text = formatDate(time)
                    binding.tvEndTime.text = "点击选择"
                    binding.tvDateRange.text =
                        "${binding.tvStartTime.text.toString().replace("(今日)", "")} - 未选择截止时间"
                    binding.tvSubmit.alpha = 0.6f
                    binding.tvSubmit.disable()
                }
            }
            //拿到截至时间
            if (pickMode == 1) {
                if (!isDateValid(time)) {
                    return@setEnsureClickListener
                }
                endDate = time
                endCalendar.time = f.parse(time)
                binding.tvEndTime.tag = endCalendar.timeInMillis

                // Same inclusive count as for the start: equal days give day = 1, so a positive
                // day means the end is on or after the start.
                val day = TimeUtils.getDaysBetween(
                    binding.tvEndTime.tag as Long,
                    binding.tvStartTime.tag as Long
                ) + 1
                if (day > 0) {
                    binding.tvEndTime.text = formatDate(time)
                    binding.tvDateRange.text =
                        "${binding.tvStartTime.text.toString().replace("(今日)", "")} - ${binding.tvEndTime.text}"
                    // Fewer than 7 days only warns; the range is still accepted and resetCalcState
                    // re-enables submit.
                    if (day < 7) {
                        ToastUtils.showShort("至少选择7天")
                    }
                    resetCalcState()
                } else {
                    // An end before the start clears the start label instead and locks submit;
                    // startDate keeps its old value.
                    binding.tvEndTime.text = formatDate(time)
                    binding.tvStartTime.text = "点击选择"
                    binding.tvDateRange.text =
                        "未选择开始时间 - ${binding.tvEndTime.text.toString().replace("(今日)", "")}"
                    binding.tvSubmit.alpha = 0.6f
                    binding.tvSubmit.disable()
                }
            }
        }
        //一级
        val adapter = GoodOccasionTabAdapter()
        // Clearing selectedTagId before rebuilding the tags makes collectTags select the first tag
        // of the newly tapped tab.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            selectedTagId = -1
            val tab = adapter.data[position] as Tab
            if (view.id == 2131364267) {
                for (it in tabAdapter.data) {
                    // Check flags are matched by name, so tabs that share a name are checked
                    // together.
                    it.isCheck = tab.name == it.name
                }
                selectedTabIndex = position
                unlockDates.clear()
                tabLabelAdapter.setList(collectTags(tab.tids))
                // Switching tab drops any second profile from slot 1 and blanks its header and
                // name, so a new type 2 tag needs a fresh pick.
                if (archivesList.size > 1) {
                    archivesList.removeAt(1)
                    binding.ciHeader2.setImageResource(0)
                    binding.tvName2.text = ""
                }
                resetCalcState()
                tabAdapter.notifyDataSetChanged()
            }
        }
        // The listener above reads tabAdapter, and this assignment points it at the same adapter
        // the clicks come from.
        tabAdapter = adapter
        //二级
        val adapter1 = GoodOccasionTabLabelAdapter()
        adapter1.setOnItemChildClickListener { adapter, view, position ->
            if (calcStarted && calcInProgress) {
                ToastUtils.showLong("切换事项后计算中的日子将被删除。")
                calcStarted = false
                return@setOnItemChildClickListener
            }
            val tag = adapter.data[position] as Tag
            // Only taps on the tvTitle child of an item select the tag.
            if (view.id == com.talletra.goddess.model_bean.R.id.tvTitle) {
                selectedType = tag.type

                for (it in tabLabelAdapter.data) {
                    it.isCheck = tag.name == it.name
                }

                // Unlock dates are replaced here, not appended, so only the tapped tag's dates
                // remain.
                unlockDates.clear()
                tag.unlock_dates.forEach {
                    unlockDates.add(it)
                }

                selectedTid = "${tag.id}"
                selectedTagId = tag.id

                resetCalcState()
                // Profile pickers follow the tag type: type 1 shows only the main picker, type 2
                // shows both.
                when (tag.type) {
                    1 -> {
                        binding.llRecord1.show()
                        binding.llRecord2.gone()
                    }
                    2 -> {
                        binding.llRecord1.show()
                        binding.llRecord2.show()
                    }
                    else -> {
                        binding.llRecord1.gone()
                        binding.llRecord2.gone()
                    }
                }
                tabLabelAdapter.notifyDataSetChanged()
            }
        }
        tabLabelAdapter = adapter1

        // Tabs scroll in one horizontal row and tags sit in a four-column grid.
        binding.rvTab.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTab.adapter = tabAdapter
        binding.rvTabLabel.layoutManager = GridLayoutManager(this, 4)
        binding.rvTabLabel.adapter = tabLabelAdapter
    }

    /**
     * Sets the default range after each load. The start tag comes from todayDate, read from the
     * device clock, while startDate and the start label use the server's current_date. The end is
     * TimeUtils.addDays of current_date with 29, so a 30-day span counting both ends when addDays
     * adds calendar days. Both field tags get millis, so later picks can compare them.
     */
    private fun initDateViews() {

        // The red dot shows only when new_msg is 1.
        binding.luckyRed.visibility = if (entity?.new_msg == 1) View.VISIBLE else View.GONE

        val f: DateFormat = SimpleDateFormat(TimeUtils.getDateFormat())
        startCalendar.time = f.parse(todayDate)
        binding.tvStartTime.tag = startCalendar.timeInMillis
        startDate = entity?.current_date ?: ""
        binding.tvStartTime.text = "${formatDate(entity?.current_date ?: "")} (今日)"
        endDate = TimeUtils.addDays(entity?.current_date.toString(), 29)
        endCalendar.time = f.parse(endDate)
        binding.tvEndTime.tag = endCalendar.timeInMillis
        binding.tvEndTime.text = formatDate(endDate)
        binding.tvDateRange.text =
            "${formatDate(entity?.current_date ?: "")} - ${formatDate(endDate)}"
    }

    /**
     * Every listener here drops repeat taps within 1000 ms; each one keeps its own last-click
     * time.
     */
    override fun onClickListener() {
        binding.llRecord1.setOnClickListener(ArchivesClickListener(binding.llRecord1, 1000L, this))
        binding.llRecord2.setOnClickListener(ArchivesRequestClickListener(binding.llRecord2, 1000L, this))
        binding.llStartTime1.setOnClickListener(CalendarClickListener(binding.llStartTime1, 1000L, this))
        binding.llEndTime2.setOnClickListener(CalendarDateClickListener(binding.llEndTime2, 1000L, this))
        binding.tvUnLockExpand.setOnClickListener(
            ExpandClickListener(binding.tvUnLockExpand, 1000L, this, binding)
        )

        // Submit sends getData only when the current tag's profile need is met, the same rule
        // resetCalcState uses to enable it.
        binding.tvSubmit.setOnClickListener(ArchiveCompareClickListener(binding.tvSubmit, 1000L, this))

        // Opens the delay-unlock time popup from the latest poll result.
        binding.llUnLock.setOnClickListener(DelayUnlockClickListener(binding.llUnLock, 1000L, this))
    }

    override fun onDestroy() {
        // The Timer thread would keep calling model.unlock after the screen closes, so it is
        // cancelled before teardown.
        timer?.run {
            cancel()
        }
        timer = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The date dialog is dismissed when the screen leaves the foreground, so it does not stay
        // shown over another screen.
        calendarDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Opens the record screen once after the finish message; clearing the flag stops it from
        // reopening on later resumes.
        if (openRecordOnResume) {
            startActivity(Intent(this, GoodOccasionRecordActivity::class.java).fillIntentArguments())
            openRecordOnResume = false
        }
    }

    override fun createObserver() {
        // When the question flow reports it has finished, panels are cleared now and the record
        // screen opens on the next resume.
        MessageBus.get("send_question_activity_finish").observe(this) {
            openRecordOnResume = true
            resetCalcState()
        }
        model.goodOccasion.vmObserver(this) {
            onLoading { }
            onSuccess {
                entity = it
                // Re-marks tabs by selectedTabIndex so a reload after a profile change keeps the
                // same tab checked.
                entity?.tabs?.forEachIndexed { index, tab ->
                    tab.isCheck = index == selectedTabIndex
                }
                // todayDate is formatted with FORMATTER_TIME and parsed in initDateViews with
                // getDateFormat, so both patterns must match or parsing fails.
                todayDate = DateTime().toString(TimeUtils.FORMATTER_TIME)

                tabAdapter.setList(entity?.tabs)
                // tabs must have an entry at selectedTabIndex; get on a shorter list throws.
                val ids: List<Int> = entity?.tabs?.get(selectedTabIndex)?.tids ?: ArrayList()

                tabLabelAdapter.setList(collectTags(ids))

                initDateViews()
            }
            onError { }
            onComplete { }
        }
        model.dataResult.vmObserver(this) {
            // While the request runs, submit is locked, dimmed and relabelled, and both
            // calculation flags are raised.
            onLoading {
                binding.tvSubmit.disable()
                binding.tvSubmit.alpha = 0.6f
                binding.tvSubmit.text = "计算中..."
                calcStarted = true
                calcInProgress = true
            }
            onSuccess {
                // A new calculation replaces any poll still running, and the counter restarts from
                // 0 before the new timer starts.
                timer?.run {
                    cancel()
                }
                elapsedMillis = 0
                timer = null
                lastDataId = (it.id).toString()
                // startTimer does not suspend; the launch only defers starting it to the lifecycle
                // scope.
                lifecycleScope.launch {
                    startTimer(it.id.toString())
                }
            }
            onError { it1 ->
                ToastUtils.showShort(it1.errorMsg)
                resetCalcState()
            }
        }
        model.goodOccasionResult.vmObserver(this) {
            onSuccess { res ->
                result = res
                with(binding) {
                    LogUtils.e("计时器刷新：${elapsedMillis}")
                    // Polling stops when a response arrives with the counter at exactly 60000, or
                    // as soon as a response carries delay_unlock_data; otherwise the timer keeps
                    // ticking.
                    if (elapsedMillis == 60000 || result?.delay_unlock_data != null) {
                        timer?.run {
                            cancel()
                        }
                        elapsedMillis = 0
                        timer = null
                    }
                    // Submit stays visible only for status 1.
                    if (result?.status == 1) {
                        tvSubmit.show()
                    } else {
                        tvSubmit.gone()
                    }
                    if (result?.delay_unlock_data == null) {
                        clUnunLock.gone()
                    } else {
                        clUnunLock.show()
                        // A day_num of "0" shows des2 as plain text and hides the unlock button.
                        if (result?.delay_unlock_data?.day_num == "0") {
                            tvDelayDes.text = result?.delay_unlock_data?.des2
                            llUnLock.visibility = View.GONE
                        } else {
                            val des2 = result?.delay_unlock_data?.des2
                            try {
                                // des2 is split on the full-width comma and rebuilt in coloured
                                // parts. The first branch reads three parts and the others two;
                                // with fewer parts get throws, the catch swallows it, and
                                // tvDelayDes keeps its old text.
                                val strings: List<String>? = des2?.split("，")
                                // Branches: both replace values differ from "", then only
                                // replace1, then only replace2; if both equal "", tvDelayDes is
                                // left as it was.
                                if (result?.delay_unlock_data?.des2_replace1 != "" && result?.delay_unlock_data?.des2_replace2 != "") {
                                    // Example: des2 "A[REPLACE1]，B[REPLACE2]，C" with replace1 "X"
                                    // and replace2 "Y" builds "AX," then "B" then "Y," then "C",
                                    // with colours alternating between the two colour resources.
                                    val one = strings?.get(0)?.replace("[REPLACE1]", result?.delay_unlock_data?.des2_replace1 ?: "")
                                    val two = strings?.get(1)?.replace("[REPLACE2]", "")
                                    val three = strings?.get(2) ?: ""
                                    SpanTextBuilder.create("").setText("$one,")
                                        .setForegroundColor(ContextCompat.getColor(this@GoodOccasionActivity, R.color.color_b6a6d7))
                                        .setText(two ?: "")
                                        .setForegroundColor(ContextCompat.getColor(this@GoodOccasionActivity, R.color.color_276eea))
                                        .setText("${result?.delay_unlock_data?.des2_replace2},")
                                        .setForegroundColor(ContextCompat.getColor(this@GoodOccasionActivity, R.color.color_b6a6d7))
                                        .setText(three)
                                        .setForegroundColor(ContextCompat.getColor(this@GoodOccasionActivity, R.color.color_276eea))
                                        .applyTo(tvDelayDes)
                                } else if (result?.delay_unlock_data?.des2_replace1 != "") {
                                    // The placeholder is removed and replace1 is appended after
                                    // the first part instead, giving "A," then "X," then the
                                    // second part.
                                    val one = strings?.get(0)?.replace("[REPLACE1]", "")
                                    val two = strings?.get(1) ?: ""
                                    SpanTextBuilder.create("").setText("$one,")
                                        .setForegroundColor(ContextCompat.getColor(this@GoodOccasionActivity, R.color.color_b6a6d7))
                                        .setText("${result?.delay_unlock_data?.des2_replace1},")
                                        .setForegroundColor(ContextCompat.getColor(this@GoodOccasionActivity, R.color.color_b6a6d7))
                                        .setText(two)
                                        .setForegroundColor(ContextCompat.getColor(this@GoodOccasionActivity, R.color.color_276eea))
                                        .applyTo(tvDelayDes)
                                } else if (result?.delay_unlock_data?.des2_replace2 != "") {
                                    // The REPLACE2 placeholder is removed from the first part,
                                    // then replace2 and the second part follow.
                                    val one = strings?.get(0)?.replace("[REPLACE2]", "")
                                    val two = strings?.get(1) ?: ""
                                    SpanTextBuilder.create("").setText(one.toString())
                                        .setForegroundColor(ContextCompat.getColor(this@GoodOccasionActivity, R.color.color_276eea))
                                        .setText("${result?.delay_unlock_data?.des2_replace2},")
                                        .setForegroundColor(ContextCompat.getColor(this@GoodOccasionActivity, R.color.color_b6a6d7))
                                        .setText(two)
                                        .setForegroundColor(ContextCompat.getColor(this@GoodOccasionActivity, R.color.color_276eea))
                                        .applyTo(tvDelayDes)
                                }
                            } catch (e: Exception) {
                            }
                            llUnLock.visibility = View.VISIBLE
                        }

                        tvTitle.text = result?.delay_unlock_data?.title
                        tvDesc.text = result?.delay_unlock_data?.des
                        tvDay.text = "未解锁共${result?.delay_unlock_data?.unlock_day}天"
                        // Draws the original-price button text struck through.
                        tvBtn2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        tvBtn2.text = result?.delay_unlock_data?.btn_name_des

                        tvBtn.text = result?.delay_unlock_data?.btn_name

                        tvUnlockCount.text = "${result?.delay_unlock_data?.day_num}"
                    }

                    if (result?.unlock_data == null) {
                        clUnLock.gone()
                    } else {
                        clUnLock.show()
                        tvTitle2.text = result?.unlock_data?.title
                        tvDay2.text = "已解锁共${result?.unlock_data?.unlocked_day}天"
                        tvCount.text = "${result?.unlock_data?.day_num}"
                        tvDesc2.text = result?.unlock_data?.des
                        // Clears the previous month row, because every poll response rebuilds it.
                        containerTab.removeAllViews()
                        val hScrollView = HorizontalScrollView(this@GoodOccasionActivity)
                        val container = LinearLayout(this@GoodOccasionActivity)
                        container.orientation = LinearLayout.HORIZONTAL
                        result?.unlock_data?.month_list?.forEachIndexed { index, value ->
                            val itemView = layoutInflater.inflate(R.layout.view_month_archive_item, null)
                            // The item tag holds the month value; the click handler finds the
                            // tapped item by comparing tags.
                            itemView.tag = value
                            itemView.setLayoutParams(
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    setMargins(
                                        dpToPx(8, this@GoodOccasionActivity),
                                        0,
                                        dpToPx(8, this@GoodOccasionActivity),
                                        0
                                    )
                                }
                            )
                            val ivArrow = itemView.findViewById<ImageView>(R.id.ivTabIcon)
                            ivArrow.setLayoutParams(
                                LinearLayout.LayoutParams(
                                    dpToPx(6, this@GoodOccasionActivity),
                                    dpToPx(4, this@GoodOccasionActivity)
                                )
                            )
                            ivArrow.setImageResource(R.mipmap.ic_good_month_bottom_arrow)
                            ivArrow.rotation = 180f
                            // Only the first month starts selected: its arrow is visible, and the
                            // other arrows are invisible but keep their space.
                            ivArrow.setVisibility(if (index == 0) View.VISIBLE else View.INVISIBLE)
                            val tvMonth = itemView.findViewById<TextView>(R.id.tv_month)
                            tvMonth.setPadding(
                                dpToPx(6, this@GoodOccasionActivity),
                                0,
                                dpToPx(6, this@GoodOccasionActivity),
                                0
                            )
                            tvMonth.setTextSizeSp(14f)
                            // The selected month shows its number with the month suffix in the
                            // dark colour; the others show the bare number in purple.
                            if (index == 0) {
                                tvMonth.setTextColorRes(R.color.color_404040)
                                tvMonth.text = "${value}月"
                            } else {
                                tvMonth.setTextColorRes(R.color.color_973dc2)
                                tvMonth.text = value.toString()
                            }
                            // Highlights the tapped month and lists its days
                            itemView.setOnClickListener { view ->
                                for ((i, child) in container.children.withIndex()) {
                                    // The tapped item, matched by tag, gets its arrow, suffix and
                                    // dark colour and loads its days; every other item hides its
                                    // arrow and returns to its bare number.
                                    if (container.getChildAt(i).tag == view.tag) {
                                        showMonthDays(view.tag as Int)
                                        container.getChildAt(i).findViewById<ImageView>(R.id.ivTabIcon).show()
                                        val childTv = container.getChildAt(i).findViewById<TextView>(R.id.tv_month)
                                        childTv.text = "${view.tag}月"
                                        childTv.setTextColorRes(R.color.color_404040)
                                    } else {
                                        container.getChildAt(i).findViewById<ImageView>(R.id.ivTabIcon).gone()
                                        val childTv = container.getChildAt(i).findViewById<TextView>(R.id.tv_month)
                                        childTv.text = child.tag.toString()
                                        childTv.setTextColorRes(R.color.color_973dc2)
                                    }
                                }
                            }
                            container.tag = index
                            container.addView(itemView)
                        }
                        hScrollView.addView(container)
                        containerTab.addView(hScrollView)
                        // The first month's days are shown at once; a null first entry falls back
                        // to month 1.
                        if (result?.unlock_data?.month_list?.size ?: 0 > 0) {
                            showMonthDays(result?.unlock_data?.month_list?.get(0) ?: 1)
                        }
                    }
                }
            }
        }
    }

    // Polls the result every 2 s while the counter stays within 60000
    private fun startTimer(b: String) {
        // The task runs on the Timer's own thread, so model.unlock is called and the counter is
        // written off the main thread.
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                LogUtils.e("计时器：$elapsedMillis")
                // Counter 0 through 60000 passes the check, so unlock is called 61 times; after
                // that, ticks still fire but do nothing until the timer is cancelled.
                if (elapsedMillis <= 60 * 1000) {
                    model.horoscopeGoodTimeSimInfo(b)
                    elapsedMillis += 1000
                }

            }
        }
        timer = Timer()
        // Zero delay sends the first poll at once, then one every 2000 ms.
        timer?.schedule(timerTask, 0, 2000)
    }

    /**
     * True when the date is on or after the entity's current_date, meaning getDaysBetween gives
     * zero or more. It uses startCalendar and endCalendar as scratch, so both hold these two dates
     * afterwards.
     */
    private fun isDateValid(date: String): Boolean {
        val f: DateFormat = SimpleDateFormat(TimeUtils.getDateFormat())
        startCalendar.time = f.parse(date)
        endCalendar.time = f.parse(entity?.current_date)

        val interval =
            TimeUtils.getDaysBetween(startCalendar.timeInMillis, endCalendar.timeInMillis)
        if (interval >= 0) {
            return true
        }
        return false
    }

    /**
     * Returns the screen to its pre-calculation state whenever an input changes: submit is shown
     * and relabelled, polling stops, and both result panels are hidden because they no longer
     * match the inputs.
     */
    private fun resetCalcState() {
        with(binding) {
            tvSubmit.show()
            var alpha = 1.0f
            // Submit is enabled for type 1 tags, or for other types once slot 1 holds a second
            // profile; otherwise it is disabled and dimmed to 0.6.
            if (selectedType == 1) {
                tvSubmit.enable()
            } else if (archivesList.size > 1) {
                tvSubmit.enable()
            } else {
                tvSubmit.disable()
                alpha = 0.6f
            }
            tvSubmit.alpha = alpha
            tvSubmit.text = "推算吉日"

            timer?.run {
                cancel()
            }
            elapsedMillis = 0
            timer = null

            clUnunLock.gone()
            clUnLock.gone()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            // A result without an archives_id changes nothing except the avatar call below, which
            // ignores null.
            val archivesId = data.getStringExtra("archives_id")
            if (archivesId != null) {
                resetCalcState()
                // 1000 is the main profile picker: slot 0 is replaced, and for type 1 the screen
                // data reloads for the new profile.
                if (requestCode == 1000) {
                    archivesList[0] = archivesId
                    if (selectedType == 1) {
                        // unlockDates is cleared first because the reload reaches applyTag, which
                        // appends rather than replaces.
                        unlockDates.clear()
                        model.horoscopeGoodTimeHome(archivesId)
                    }
                } else {
                    binding.tvSubmit.alpha = 1.0f
                    binding.tvSubmit.enable()
                    if (archivesList.size > 1) {
                        archivesList[1] = archivesId
                    } else {
                        archivesList.add(archivesId)
                    }
                }
            }
            loadAvatar(archivesId, requestCode)
        }
    }

    /**
     * Marks a tag as selected without a tap: sets selectedType and the check flag, appends the
     * tag's unlock dates to unlockDates without clearing it, and shows the profile pickers for its
     * type. Type 2 also locks submit until a second profile is picked.
     */
    private fun applyTag(tag: Tag, posted: Boolean) {
        selectedType = tag.type
        tag.isCheck = posted
        tag.unlock_dates.forEach {
            unlockDates.add(it)
        }
        when (tag.type) {
            1 -> {
                binding.llRecord1.show()
                binding.llRecord2.gone()
            }
            2 -> {
                binding.llRecord1.show()
                binding.llRecord2.show()
                binding.tvSubmit.alpha = 0.6f
                binding.tvSubmit.disable()
            }
            else -> {
                binding.llRecord1.gone()
                binding.llRecord2.gone()
            }
        }
    }

    /**
     * Builds the tag list for one tab from entity.tags, in the order of ids, and picks the
     * selection. A tag whose id appears twice in ids is added twice. If selectedTagId is set, only
     * that tag is applied and checked; otherwise the first tag becomes selectedTid and is applied.
     * Returns an empty list when entity is null.
     */
    private fun collectTags(ids: List<Int>): ArrayList<Tag> {
        val localTags = ArrayList<Tag>()
        ids.forEach { id ->
            entity?.tags?.filter { it.id == id }?.forEach {
                localTags.add(it)
            }
        }
        localTags.forEachIndexed { index, it ->
            if (selectedTagId != -1) {
                if (it.id == selectedTagId) {
                    selectedTid = "${selectedTagId}"
                    LogUtils.e("当前tid：${selectedTid}")
                    applyTag(it, it.id == selectedTagId)
                } else {
                    it.isCheck = false
                }
            } else {
                if (index == 0) {
                    selectedTid = "${it.id}"

                    applyTag(it, true)
                } else {
                    it.isCheck = false
                }
            }
        }
        return localTags
    }

    /**
     * Request 1000 fills the first header and name, any other code the second, which also gets an
     * up-arrow icon. An unknown or null id leaves both unchanged. A profile with isself 1 shows a
     * fixed self label instead of its name, and newlines are removed from names.
     */
    private fun loadAvatar(archivesId: String?, requestCode: Int) {
        val archivesInfo = archivesId?.let { get<ArchivesListManager>().getArchivesInfo(it) }
        if (archivesInfo != null) {
            if (requestCode == 1000) {
                binding.ciHeader1.loadCircleImage(
                    StringUtil.getWholeUrl(archivesInfo.avatar),
                    R.mipmap.default_avatar_male
                )
                binding.tvName1.text =
                    if (archivesInfo.isself == 1) "自己" else "${archivesInfo.name.replace("\n", "")}"
            } else {
                binding.ciHeader2.loadCircleImage(
                    StringUtil.getWholeUrl(archivesInfo.avatar),
                    R.mipmap.default_avatar_male
                )
                binding.tvName2.text =
                    if (archivesInfo.isself == 1) "自己" else "${archivesInfo.name.replace("\n", "")}"
                binding.tvName2.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.mipmap.icon_other_arrow_up, 0
                )
            }
        }
    }

    /**
     * Falls back from the intent extra to the user's own archive id, then to "".
     */
    private fun resolveArchivesId(): String =
        intent.getStringExtra("archives_id") ?: UserInfoUtils.getArchivesIdOrNull() ?: ""

    /**
     * Shown for a tapped day row and for the delay-unlock button.
     */
    private fun showTimePopup(day: Day) {
        XPopup.Builder(this).hasShadowBg(true)
            .asCustom(GoodOccasionTimePopup(this, day))
            .show()
    }

    /**
     * Splits on "-" and expects three parts: "yyyy-MM-dd" becomes "yyyy MM.dd". Empty input gives
     * "", and input with fewer than two dashes throws.
     */
    private fun formatDate(ymd: String): String {
        if (ymd.isEmpty()) {
            return ""
        }
        val strings = ymd.split("-")
        return "${strings[0]} ${strings[1]}.${strings[2]}"
    }

    // Ignores clicks that come within [interval] ms of the previous one
    private abstract class ThrottledClickListener(
        view: View,
        private val interval: Long
    ) : View.OnClickListener {
        /**
         * Starts at 0, so the first click always passes; each listener instance throttles only its
         * own view.
         */
        private var lastClickTime = 0L

        abstract fun invoke()

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // A gap exactly equal to interval is allowed through.
            if (now - lastClickTime >= interval) {
                lastClickTime = now
                invoke()
            }
        }
    }

    private class ArchivesClickListener(
        v: View,
        interval: Long,
        private val target: GoodOccasionActivity
    ) : ThrottledClickListener(v, interval) {
        override fun invoke()
        {
            // Same guard as the tag list: the first tap during a calculation only warns, and the
            // next tap opens the picker.
            if (target.calcStarted && target.calcInProgress) {
                ToastUtils.showLong("变更本人后计算中的日子将被删除！")
                target.calcStarted = false
                return
            }
            val intent: Intent =
                Intent(target, ArchivesListActivity::class.java).putExtra(
                    "show_self",
                    true
                )
                    .putExtra("archives_id_self", UserInfoUtils.getArchivesIdOrNull())
            // Request 1000 routes the picked id to slot 0 in onActivityResult.
            target.startActivityForResult(intent, 1000)
        }

    }

    private class ArchivesRequestClickListener(
        v: View,
        interval: Long,
        private val target: GoodOccasionActivity
    ) : ThrottledClickListener(v, interval) {
        override fun invoke()
        {
            val intent: Intent =
                Intent(
                    target,
                    ArchivesListActivity::class.java
                ).putExtra(
                    "show_self",
                    true
                )
                    .putExtra("archives_id_self", UserInfoUtils.getArchivesIdOrNull())
            // Request 1001 takes the other branch in onActivityResult, so the pick goes to slot 1
            // and submit is unlocked.
            target.startActivityForResult(intent, 1001)
        }

    }

    private class CalendarClickListener(
        v: View,
        interval: Long,
        private val target: GoodOccasionActivity
    ) : ThrottledClickListener(v, interval) {
        override fun invoke() {
            target.pickMode = 0
            target.calendarDialog?.show("", target.entity?.current_date ?: "", target.unlockDates)
        }

    }

    private class CalendarDateClickListener(
        v: View,
        interval: Long,
        private val target: GoodOccasionActivity
    ) : ThrottledClickListener(v, interval) {
        override fun invoke() {
            target.pickMode = 1
            target.calendarDialog?.show("", target.entity?.current_date ?: "", target.unlockDates)
        }

    }

    private class ExpandClickListener(
        v: View,
        interval: Long,
        target: GoodOccasionActivity,
        private val binding: ActivityGoodOccasionBinding
    ) : ThrottledClickListener(v, interval) {
        /**
         * Shows the whole unlocked description and hides the expand link; nothing collapses it
         * again.
         */
        override fun invoke()
        {
            binding.tvUnLockExpand.gone()
            binding.tvDesc2.maxLines = Int.MAX_VALUE
            binding.tvDesc2.show()
        }

    }

    private class ArchiveCompareClickListener(
        v: View,
        interval: Long,
        private val target: GoodOccasionActivity
    ) : ThrottledClickListener(v, interval) {
        override fun invoke()
        {
            // Slot 1 is sent as "" when only one profile is held, which happens only for type 1
            // tags.
            if (target.selectedType == 1 || target.archivesList.size > 1) {
                target.model.horoscopeGoodTimeSimCalculate(
                    tid = target.selectedTid,
                    rid = target.archivesList[0],
                    rid2 = target.archivesList.getOrNull(1) ?: "",
                    start_time = target.startDate,
                    end_time = target.endDate
                )
            }
        }

    }

    private class DelayUnlockClickListener(
        v: View,
        interval: Long,
        private val target: GoodOccasionActivity
    ) : ThrottledClickListener(v, interval) {
        override fun invoke()
        {
            // The popup is skipped when btn_due_state is "1".
            if (target.result?.delay_unlock_data?.btn_due_state != "1") {
                target.showTimePopup(
                    Day(
                        alert_title = "",
                        date = target.result?.delay_unlock_data?.delay_date ?: "",
                        date_des = target.result?.delay_unlock_data?.delay_des ?: "",
                        date_des2 = "",
                        good_times = emptyList(),
                        week = ""
                    )
                )
            }
        }

    }

    private class RecordClickListener(
        v: View,
        interval: Long,
        private val target: GoodOccasionActivity
    ) : ThrottledClickListener(v, interval) {
        override fun invoke()
        {
            target.startActivity(Intent(target, GoodOccasionRecordActivity::class.java))
        }

    }

    private class CloseClickListener(
        v: View,
        interval: Long,
        private val target: GoodOccasionActivity
    ) : ThrottledClickListener(v, interval) {
        override fun invoke()
        {
            target.finish()
        }
    }

    /**
     * Each day row gets its own listener carrying that row's Day.
     */
    private class DayClickListener(
        v: View,
        interval: Long,
        private val target: GoodOccasionActivity,
        private val day: Day
    ) : ThrottledClickListener(v, interval) {
        override fun invoke()
        {
            target.showTimePopup(day)
        }

    }

    /**
     * Rebuilds llDays with the unlocked days of one month from the latest result; it clears the
     * list even when day_list is null.
     */
    private fun showMonthDays(month: Int) {
        binding.llDays.removeAllViews()
        if (result?.unlock_data?.day_list == null) {
            return
        }
        // Matches on month number only and ignores the year; Calendar.MONTH counts from 0, so a
        // March date gives 2, plus one makes 3.
        val currentMonthList = result?.unlock_data?.day_list!!.filter {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val date = sdf.parse(it.date)
            val cal = Calendar.getInstance()
            cal.time = date
            val monthOfYear = cal[Calendar.MONTH] + 1
            monthOfYear == month
        }
        // One rounded row per day: the date on the left, and date_des in purple with a next icon
        // on the right.
        currentMonthList.forEach { day ->
            val dayItemView = LinearLayout(this)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, dpToPx(16, this@GoodOccasionActivity), 0, 0)
            }
            dayItemView.layoutParams = layoutParams
            dayItemView.orientation = LinearLayout.HORIZONTAL
            dayItemView.setShapeBackground(
                "#FBFBFC",
                dpToPx(18, this),
                "#E6E6E6",
                dpToPx(1, this)
            )
            dayItemView.setPadding(
                dpToPx(14, this),
                dpToPx(8, this),
                dpToPx(14, this),
                dpToPx(8, this)
            )
            val tvDate = TextView(this)
            tvDate.text = day.date
            tvDate.setTextSizeSp(14f)
            tvDate.setTextColorRes(R.color.color_404040)
            val tvRich = TextView(this)
            val layoutParams1 = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                setMargins(dpToPx(12, this@GoodOccasionActivity), 0, 0, 0)
            }
            tvRich.layoutParams = layoutParams1
            tvRich.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.ic_archive_next,
                0
            )
            tvRich.text = day.date_des
            tvRich.setTextSizeSp(14f)
            tvRich.setTextColorRes(R.color.color_973dc2)

            dayItemView.addView(tvDate)
            dayItemView.addView(tvRich)
            // Tapping a row opens the time popup for that day.
            dayItemView.setOnClickListener(DayClickListener(dayItemView, 1000L, this, day))
            binding.llDays.addView(dayItemView)
        }
    }
}

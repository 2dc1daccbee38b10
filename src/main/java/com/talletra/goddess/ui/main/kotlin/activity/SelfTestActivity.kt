/*
 * Shows the self-test screen for one birth archive: its details, a sign card, a row of shortcut
 * buttons, three tabbed summaries (natal bars, sign energy, planet energy) and a grid of report
 * cards. The archive id lives in selfTestViewModel.toastMessage; initView seeds it, and its
 * observer loads the ArchivesInfo, fills the archive header and calls reloadData, which asks the
 * view model for selfTestInfo. The selfTestInfo observer then clears and rebuilds every dynamic
 * container, including the tabs and the report cards from showNatalReport. Choosing another
 * archive, calibrating birth time or an archive update from MessageBus all return to the same
 * reload path.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.beans.home.SelfTest
import com.talletra.goddess.beans.natal.PredictReportForecastListEntity
import com.talletra.goddess.databinding.ActivitySelfTestLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.libbase.view.RingProgressBar
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.main.kotlin.vm.SelfTestViewModel
import com.talletra.goddess.ui.mine.natal.activity.NatalPlanetDetailExplainActivity
import com.talletra.goddess.ui.mine.natal.view.VisionPredictionPopupWindow
import com.talletra.goddess.ui.mine.rectification.activity.StartRectificationActivity
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.AstroTextUtils
import com.talletra.goddess.util.AvatarLabelHelper
import com.talletra.goddess.util.DateTimeUtils
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.ZodiacSpanBuilder
import com.talletra.goddess.util.TouchAnimationUtils
import com.talletra.goddess.util.chooseByLogin
import com.google.android.material.tabs.TabLayout
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.gone
import app.ui.isClickIntervalPassed
import app.ui.visible
import eventbus.MessageBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONException
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.TimeZone

/**
 * 测试自我
 */
class SelfTestActivity : BaseActivityKt() {

    /**
     * Hands the base class the Koin-injected view model, the same instance every observer and
     * reload in this screen uses.
     */
    override fun getViewModel(): BaseViewModel = selfTestViewModel

    /**
     * Lazy, so the content view is inflated and set on the first access of binding, whichever
     * lifecycle callback touches it first.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivitySelfTestLayoutBinding>(
            this,
            com.talletra.goddess.R.layout.activity_self_test_layout
        ).apply {
            lifecycleOwner = this@SelfTestActivity
        }
    }

    /**
     * Zodiac and planet lookup tables, keyed by id as a string; used for sign spans, tab 1 sign
     * names and tab 2 planet names.
     */
    private val baseSettingEntity by lazy { AstroResourceUtils.loadBaseSettingInfo(this) }
    /**
     * The three tab bodies are kept between tab switches: showTabContent fills one only while it
     * is empty, and the selfTestInfo observer empties all three so fresh data rebuilds them.
     */
    private val natalReportLayout by lazy { LinearLayout(this) }
    private val signIngredientLayout by lazy { LinearLayout(this) }
    private val plantPowerLayout by lazy { LinearLayout(this) }
    /**
     * Asset font used for the zodiac spans in the header and for the glyph on the small report
     * card tags.
     */
    private val typeface by lazy {
        Typeface.createFromAsset(assets, "goddessxzns.ttf")
    }
    private val selfTestViewModel: SelfTestViewModel by viewModel()
    /**
     * Bundle passed to every RouteUtils.jumpToReport call; nothing in this class writes to it.
     */
    private val forwardBundle = Bundle()
    /**
     * Created on the first bar tap and then reused for every later tap.
     */
    private var popupWindow: VisionPredictionPopupWindow? = null
    /**
     * Set by the toastMessage observer, the rectification event or the archive-update event;
     * readers that can run earlier check isInitialized first.
     */
    lateinit var archivesInfo: ArchivesInfo
    var avatarAdorn: String? = null
    /**
     * Both are copied from the header in bindArchivesInfo and written into the analytics
     * properties in onPause; 0 and empty until an archive is bound.
     */
    private var recordId = 0
    private var recordName = ""
    /**
     * Starts empty and is replaced when the loaded data carries a sign card, so openSignCard uses
     * the latest target and link.
     */
    private var signCardInfo: SelfTest.SignCardInfo = SelfTest.SignCardInfo()

    override fun initData() {
    }

    /**
     * Registers four observers: the rectification event, the loaded self-test data, the selected
     * archive id and archive updates; all of them end in reloadData, a UI rebuild, or both.
     */
    override fun startObserve() {

        // After birth time calibration (whose event carries null), reloads with the current id and
        // takes the user's archive from UserInstance when it has one, then redraws the header.
        MessageBus.get<Any?>("useRectificationRefresh").observe(this) {
            reloadData()
            UserInstance.archivesInfo?.let {
                archivesInfo = it
            }
            bindArchivesInfo()
        }

        // Each new self-test result stops the refresh spinner and rebuilds every dynamic part of
        // the page from scratch.
        selfTestViewModel.selfTestInfo.observe(this) { testInfo ->
            binding.swipeRefreshLayout.isRefreshing = false
            avatarAdorn = testInfo.avatar_adorn
            // The avatar needs archivesInfo, which may not be bound yet if this data arrives
            // first; in that case only avatarAdorn is saved.
            if (::archivesInfo.isInitialized) {
                AvatarLabelHelper.setAvatar(
                    binding.userIcon,
                    archivesInfo.avatar,
                    42f,
                    avatarAdorn
                )
            }
            //构建按钮内容
            if (binding.buttonLayout.childCount > 0) {
                binding.buttonLayout.removeAllViews()
            }

            // Emptying the cached tab bodies makes the next showTabContent build them from the new
            // data, not reuse the old views.
            if (natalReportLayout.childCount > 0) {
                natalReportLayout.removeAllViews()
            }
            if (signIngredientLayout.childCount > 0) {
                signIngredientLayout.removeAllViews()
            }
            if (plantPowerLayout.childCount > 0) {
                plantPowerLayout.removeAllViews()
            }

            // A missing card hides the section; a present card shows only when status is 1, so a
            // card with status 0 stays hidden but still becomes the click target.
            if (testInfo.sign_card_info == null) {
                binding.signCardLayout.visibility = View.GONE
            }
            testInfo.sign_card_info?.let { cardInfo ->
                signCardInfo = cardInfo
                binding.signCardLayout.visibility =
                    if (cardInfo.status == 1) View.VISIBLE else View.GONE
                binding.ivSignCardIcon.loadImage(StringUtil.getWholeUrl(cardInfo.icon))
                binding.tvSignCardTitle.text = cardInfo.title ?: ""
                binding.tvSignCardDesc.text = cardInfo.description ?: ""
            }
            // One inflated item per button, all with weight 1 in buttonLayout, so two buttons
            // split the row in halves and four in quarters.
            testInfo.button_info.buttons.forEach { buttonInfo ->
                val inflate =
                    LayoutInflater.from(this).inflate(com.talletra.goddess.R.layout.layout_butten_item, null)
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.weight = 1f
                layoutParams.gravity = Gravity.CENTER
                layoutParams.leftMargin = DisplayUtils.dp2px(4f)
                layoutParams.rightMargin = DisplayUtils.dp2px(4f)
                inflate.layoutParams = layoutParams
                val ivIcon = inflate.findViewById<GlideImageView>(com.talletra.goddess.R.id.ivIcon)
                ivIcon.loadImage(buttonInfo.icon)
                val tvTitle = inflate.findViewById<TextView>(com.talletra.goddess.R.id.tvTitle)
                tvTitle.text = buttonInfo.name
                val rlItem = inflate.findViewById<View>(com.talletra.goddess.R.id.rlItem)
                TouchAnimationUtils.bindTouchAnimationAlt(rlItem, this)
                // isClickIntervalPassed drops rapid repeat taps, so a double tap opens the report
                // once; the button name is the tracked page.
                rlItem.setOnClickListener { view ->
                    if (view.isClickIntervalPassed()) {
                        //埋点
                        trackPage(buttonInfo.name)

                        RouteUtils.jumpToReport(
                            this,
                            buttonInfo.target,
                            buttonInfo.link,
                            forwardBundle
                        )
                    }
                }
                binding.buttonLayout.addView(inflate)
            }
            //默认展示第一项
            showTabContent(0)
            // Tab order is fixed, natal report, sign score, planet power, and must match the
            // positions 0, 1, 2 that showTabContent switches on.
            binding.tabLayout.removeAllTabs()
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(testInfo.natal_report.title)
            )
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(testInfo.sign_score.title)
            )
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(testInfo.planet_power.title)
            )
            binding.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    showTabContent(tab?.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
            binding.tvReportTitle.text = testInfo.natal_report.title2
            binding.tvReportIntro.text = testInfo.natal_report.title_intro2
            showNatalReport(testInfo.natal_report)
        }
        // toastMessage carries the selected archive id, not a message. The rectification prompt is
        // shown only when that id is the user's own archive; the archive is then read from
        // ArchivesListManager and the page reloads for it.
        selfTestViewModel.toastMessage.observe(this) { archivesId ->
            LogUtil.warn("=======" + (archivesId == UserInstance.mineArchivesId))
            //判断档案与我得关系
            binding.tvRectification.visibility =
                if (archivesId == UserInstance.mineArchivesId) View.VISIBLE else View.GONE
            // The lookup result is forced non-null, so an id with no stored archive throws here.
            archivesInfo = selfTestViewModel.toastMessage.value?.let {
                get<ArchivesListManager>().getArchivesInfo(it)
            }!!
            bindArchivesInfo()
            reloadData()
        }
        // Updates for other archives are ignored; for the shown one, data is reloaded and the
        // header redrawn from the new info.
        MessageBus.get<ArchivesInfo>("updateArchivesInfo").observe(this) { info ->
            if (info.id == archivesInfo.id) {
                reloadData()
                archivesInfo = info
                bindArchivesInfo()
            }
        }
    }

    /**
     * Does nothing until an archive id is set, so early triggers such as a pull-to-refresh are
     * harmless.
     */
    private fun reloadData() {
        val address = selfTestViewModel.toastMessage.value ?: return
        // The id is kept as a string but the view model loads by Int; a non-numeric id throws
        // NumberFormatException here.
        val to = address.toInt()
        selfTestViewModel.getSelfTestInfo(to)
    }

    /**
     * 数据赋值至视图控件
     */
    private fun showNatalReport(natalReport: SelfTest.NatalReport) {
        // Clears the report cards left by the last load so a reload does not stack a second set
        // below the first.
        if (binding.deepPredictLayout.childCount > 0) {
            binding.deepPredictLayout.removeAllViews()
        }
        //大模块展示
        natalReport.large_sort_index.forEach { index ->
            val predictReportForecastListEntity =
                natalReport.forecast_list[index]
            // 添加模块视图
            addLargeReportItem(predictReportForecastListEntity)
        }
        //小模块是两个为一行
        for (i in 0 until natalReport.small_sort_index.size step 2) {
            // Pairs small_sort_index two at a time; for five indices the rows are (0,1), (2,3) and
            // (4, none), with the odd last one shown alone on the left.
            val item1 =
                natalReport.forecast_list[natalReport.small_sort_index[i]]
            val item2 =
                natalReport.small_sort_index.getOrNull(i + 1)?.let { natalReport.forecast_list[it] }
            // 添加一行两个小模块
            addSmallReportRow(item1, item2)
        }
    }

    // 大模块
    private fun addLargeReportItem(reportEntity: PredictReportForecastListEntity) {
        val largeView = LayoutInflater.from(this).inflate(
            com.talletra.goddess.R.layout.layout_deep_large_item_view,
            null
        )
        val bg_img = largeView.findViewById<GlideImageView>(com.talletra.goddess.R.id.deep_predict_item_bg)
        val tag_tv = largeView.findViewById<TextView>(com.talletra.goddess.R.id.tag_tv)
        val pay_tv = largeView.findViewById<TextView>(com.talletra.goddess.R.id.pay_tv)

        // 设置背景图和比例
        val layoutParams = bg_img.layoutParams as RelativeLayout.LayoutParams
        // Width is screen width less 40dp and height keeps a 335:114 ratio; on a 1080px screen at
        // density 3 that is 1080-120=960 wide and 960*114/335=326 high.
        layoutParams.width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dp2px(40f)
        layoutParams.height = layoutParams.width * 114 / 335
        bg_img.layoutParams = layoutParams

        bg_img.loadCornerImage(
            StringUtil.getWholeUrl(reportEntity.bg_img),
            com.talletra.goddess.R.drawable.placeholder_img,
            DisplayUtils.dp2px(10f)
        )

        // Status 3 hides the purchase count and, below, labels the button and blocks the click
        // with a toast.
        if (reportEntity.status == 3) {
            tag_tv.visibility = View.GONE
        } else {
            tag_tv.visibility = View.VISIBLE
            tag_tv.setTextColor(StringUtils.getColor(reportEntity.gcolor))
            tag_tv.background = DisplayUtils.changeGradientDrawable(
                tag_tv,
                StringUtils.getAlphaColor(reportEntity.gcolor, 51),
                6,
                DisplayUtils.dp2px(10f)
            )
            // getWanStr formats unlock_num for display, followed by the purchased label.
            tag_tv.text =
                StringUtil.getWanStr(reportEntity.unlock_num) + "人已购买"
        }

        // The button fill uses the entity's full gcolor, while the tag above uses getAlphaColor of
        // the same color for its background.
        pay_tv.background = DisplayUtils.changeGradientDrawable(
            pay_tv,
            StringUtils.getColor(reportEntity.gcolor),
            1,
            DisplayUtils.dp2px(30f)
        )

        // Button label by status: 1 computing, 2 view, 3 coming soon; any other value, including
        // 0, shows buy.
        when (reportEntity.status) {
            1 -> pay_tv.text = "计算中"
            2 -> pay_tv.text = "查看"
            3 -> pay_tv.text = "敬请期待"
            else -> pay_tv.text = "购买"
        }

        largeView.setOnClickListener {
            if (reportEntity.status == 3) {
                ToastUtils.showShortSafe("敬请期待~")
                return@setOnClickListener
            }
            openReportDetail(reportEntity.target, reportEntity.link)
            reportEntity.gname
        }

        // 添加到父容器
        binding.deepPredictLayout.addView(largeView)
    }

    /**
     * Builds one row of two half-width cards; item2 may be null when the small list has an odd
     * count.
     */
    private fun addSmallReportRow(
        item1: PredictReportForecastListEntity?,
        item2: PredictReportForecastListEntity?
    ) {
        if (item1 == null) return
        val smallView = LayoutInflater.from(this).inflate(
            com.talletra.goddess.R.layout.layout_deep_small_item_view,
            null
        )

        val leftContainer =
            smallView.findViewById<RelativeLayout>(com.talletra.goddess.R.id.leftContainer)
        val rightContainer =
            smallView.findViewById<RelativeLayout>(com.talletra.goddess.R.id.rightContainer)

        // 设置宽度和高度
        val layoutParams1 = leftContainer.layoutParams as LinearLayout.LayoutParams
        // Both cards share one width, half of screen width less 55dp, with a 160:114 ratio; at
        // 1080px and density 3 that is (1080-165)/2=457 wide and 457*114/160=325 high.
        val cardWidth = (DisplayUtils.getScreenWidth(this) - DisplayUtils.dp2px(55f)) / 2
        val cardHeight = cardWidth * 114 / 160
        layoutParams1.width = cardWidth
        layoutParams1.height = cardHeight
        layoutParams1.topMargin = DisplayUtils.dp2px(15f)
        leftContainer.layoutParams = layoutParams1

        val layoutParams2 = rightContainer.layoutParams as LinearLayout.LayoutParams
        layoutParams2.width = cardWidth
        layoutParams2.height = cardHeight
        layoutParams2.topMargin = DisplayUtils.dp2px(15f)
        rightContainer.layoutParams = layoutParams2

        // 左侧内容
        val bg_img1 = smallView.findViewById<GlideImageView>(com.talletra.goddess.R.id.deep_predict_item_bg1)
        val tag_tv1 = smallView.findViewById<TextView>(com.talletra.goddess.R.id.tag_tv1)
        val pay_tv1 = smallView.findViewById<TextView>(com.talletra.goddess.R.id.pay_tv1)

        bg_img1.loadCornerImage(
            StringUtil.getWholeUrl(item1.bg_img),
            com.talletra.goddess.R.drawable.placeholder_img,
            DisplayUtils.dp2px(10f)
        )

        if (item1.status == 3) {
            tag_tv1.visibility = View.GONE
        } else {
            tag_tv1.visibility = View.VISIBLE
            tag_tv1.setTextColor(StringUtils.getColor(item1.gcolor))
            tag_tv1.background = DisplayUtils.changeGradientDrawable(
                tag_tv1,
                StringUtils.getAlphaColor(item1.gcolor, 51),
                6,
                DisplayUtils.dp2px(10f)
            )
            // The tag text starts with a private-use glyph that only renders in the asset
            // typeface, followed by the formatted unlock count.
            tag_tv1.typeface = typeface
            tag_tv1.text = " \ue639 " + StringUtil.getWanStr(item1.unlock_num)
        }

        pay_tv1.background = DisplayUtils.changeGradientDrawable(
            pay_tv1,
            StringUtils.getColor(item1.gcolor),
            1,
            DisplayUtils.dp2px(30f)
        )

        when (item1.status) {
            1 -> pay_tv1.text = "计算中"
            2 -> pay_tv1.text = "查看"
            3 -> pay_tv1.text = "敬请期待"
            else -> pay_tv1.text = "购买"
        }

        leftContainer.setOnClickListener {
            if (item1.status == 3) {
                ToastUtils.showShortSafe("敬请期待~")
                return@setOnClickListener
            }
            openReportDetail(item1.target, item1.link)
            item1.gname
        }

        // INVISIBLE, not GONE, keeps the right slot's space so a lone left card stays the same
        // width as the cards in full rows.
        if (item2 == null) {
            rightContainer.visibility = View.INVISIBLE
        } else {
            rightContainer.visibility = View.VISIBLE
            // 右侧内容
            val bg_img2 =
                smallView.findViewById<GlideImageView>(com.talletra.goddess.R.id.deep_predict_item_bg2)
            val tag_tv2 = smallView.findViewById<TextView>(com.talletra.goddess.R.id.tag_tv2)
            val pay_tv2 = smallView.findViewById<TextView>(com.talletra.goddess.R.id.pay_tv2)

            bg_img2.loadCornerImage(
                StringUtil.getWholeUrl(item2.bg_img),
                com.talletra.goddess.R.drawable.placeholder_img,
                DisplayUtils.dp2px(10f)
            )

            if (item2.status == 3) {
                tag_tv2.visibility = View.GONE
            } else {
                tag_tv2.visibility = View.VISIBLE
                tag_tv2.setTextColor(StringUtils.getColor(item2.gcolor))
                tag_tv2.background = DisplayUtils.changeGradientDrawable(
                    tag_tv2,
                    StringUtils.getAlphaColor(item2.gcolor, 51),
                    6,
                    DisplayUtils.dp2px(10f)
                )
                tag_tv2.typeface = typeface
                tag_tv2.text = " \ue639 " + StringUtil.getWanStr(item2.unlock_num)
            }

            pay_tv2.background = DisplayUtils.changeGradientDrawable(
                pay_tv2,
                StringUtils.getColor(item2.gcolor),
                1,
                DisplayUtils.dp2px(30f)
            )

            when (item2.status) {
                1 -> pay_tv2.text = "计算中"
                2 -> pay_tv2.text = "查看"
                3 -> pay_tv2.text = "敬请期待"
                else -> pay_tv2.text = "购买"
            }

            rightContainer.setOnClickListener {
                if (item2.status == 3) {
                    ToastUtils.showShortSafe("敬请期待~")
                    return@setOnClickListener
                }
                openReportDetail(item2.target, item2.link)
                item2.gname
            }
        }

        // 添加到父容器
        binding.deepPredictLayout.addView(smallView)
    }

    /**
     * Shared click path for every report card: tracks the report detail page, then routes by
     * target and link.
     */
    private fun openReportDetail(target: String, link: String) {
        //埋点
        trackPage("一生报告详情")
        RouteUtils.jumpToReport(this, target, link, forwardBundle)
    }

    /**
     * Fills the header from archivesInfo and wires its click handlers; does nothing before an
     * archive is bound, so it is safe to call from early callbacks. Listeners are replaced, not
     * added, on each call.
     */
    @SuppressLint("SetTextI18n")
    private fun bindArchivesInfo() {
        binding.apply {
            if (this@SelfTestActivity::archivesInfo.isInitialized) {
                // The user's own archive shows a fixed self label; other names are cut by
                // keepArchivesNameLength with a limit of 6.
                tvArchivesName.text = if (archivesInfo.isself == 1) {
                    "自己"
                } else {
                    StringUtil.keepArchivesNameLength(archivesInfo.name, 6)
                }
                // The number passed to buildSignSpan differs per row (0 ascendant, 1 sun, 2 moon)
                // and is handed through unchanged.
                tvAscSign.text =
                    ZodiacSpanBuilder.buildSignSpan(baseSettingEntity, archivesInfo.asc, 0, typeface)
                tvSunSign.text = ZodiacSpanBuilder.buildSignSpan(baseSettingEntity, archivesInfo.sun, 1, typeface)
                tvMoonSign.text =
                    ZodiacSpanBuilder.buildSignSpan(baseSettingEntity, archivesInfo.moon, 2, typeface)

                tvBirthTimeLabel.text = "出生时间"
                // Builds the birth moment in a fixed zone from the device's raw offset, which has
                // no daylight saving shifts; Joda throws if any stored field is out of range, such
                // as month 13.
                val dateTime = DateTime(
                    archivesInfo.year,
                    archivesInfo.month,
                    archivesInfo.day,
                    archivesInfo.hour,
                    archivesInfo.minute,
                    DateTimeZone.forOffsetMillis(TimeZone.getDefault().rawOffset)
                )
                // The text is the wall-clock time, for example 1995.06.03 14:30, followed by the
                // region derived from the archive's own timezone field.
                tvBirthTime.text =
                    dateTime.toString("yyyy.MM.dd HH:mm") + " " + DateTimeUtils.getTimeZoneRegion(
                        archivesInfo.timezone
                    )
                tvBirthPlace.text = AstroTextUtils.formatBirthPlace(archivesInfo)
                tvLivePlace.text = AstroTextUtils.joinLocation(
                    archivesInfo.live_country,
                    archivesInfo.live_province,
                    archivesInfo.live_city
                )

                ivOpenUpBtn.setOnClickListener {
                    expandArchivesInfo(this, it)
                }
                ivPackUpBtn.setOnClickListener {
                    collapseArchivesInfo(this, it)
                }
                // Calibration opens as a new task, with the source page name passed as
                // forward_address_name.
                tvRectification.setOnClickListener { view ->
                    if (view.isClickIntervalPassed()) {
                        //埋点
                        trackPage("校准生辰")
                        val intent = Intent(this@SelfTestActivity, StartRectificationActivity::class.java)
                        intent.putExtras(bundleOf("forward_address_name" to "测自我"))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }

                signCardLayout.setOnClickListener {
                    openSignCard()
                }

                // archivesInfo.id is converted with toInt, and the name is taken from the header
                // text, so for one's own archive it is the self label rather than the stored name.
                recordId = archivesInfo.id.toInt()
                recordName = tvArchivesName.text.toString()
            }
        }
    }

    /**
     * Hides the details block and brings back the expand button that expandArchivesInfo hid.
     */
    private fun collapseArchivesInfo(
        binding: ActivitySelfTestLayoutBinding,
        view: View
    ) {
        binding.llArchivesInfo.gone()
        binding.ivOpenUpBtn.visible()
    }

    /**
     * Shows the details block and hides the tapped expand button; collapseArchivesInfo reverses
     * both.
     */
    private fun expandArchivesInfo(
        binding: ActivitySelfTestLayoutBinding,
        view: View
    ) {
        binding.llArchivesInfo.visible()
        view.gone()
    }

    /**
     * Uses the most recent signCardInfo, so a tap after a reload follows the new card.
     */
    private fun openSignCard() {
        //跳转星座卡片
        RouteUtils.jumpToSignCard(
            this, signCardInfo.target, signCardInfo.link
        )
    }


    /**
     * Puts one tab body into tabContentLayout, building it from selfTestInfo when its cached
     * layout is empty, else reusing the cached views.
     */
    private fun showTabContent(position: Int?) {
        // A null tab position or missing data leaves the current content unchanged.
        if (position == null) return
        val testInfo = selfTestViewModel.selfTestInfo.value ?: return
        // Each cached layout is detached here before reuse, since a view can have only one parent.
        if (binding.tabContentLayout.childCount > 0) {
            binding.tabContentLayout.removeAllViews()
        }
        val linearLayoutParameter = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        when (position) {
            0 -> {
                //本命报告
                if (natalReportLayout.childCount > 0) {
                    // The cache still holds views from this data, so it is shown again without
                    // inflating anything.
                    binding.tabContentLayout.addView(natalReportLayout)
                } else {
                    natalReportLayout.layoutParams = linearLayoutParameter
                    // Lays out one bar per bar_sort_index entry side by side, each with weight 1,
                    // so the bars share the row width equally.
                    testInfo.natal_report.bar_sort_index.indices.forEach { index ->
                        val reportEntity =
                            testInfo.natal_report.forecast_list[testInfo.natal_report.bar_sort_index[index]]
                        val item = LayoutInflater.from(this).inflate(
                            com.talletra.goddess.R.layout.layout_nadal_report_item,
                            null
                        )
                        val innerProgressBar =
                            item.findViewById<VerticalHorizontalLinearProgressBar>(com.talletra.goddess.R.id.innerProgressBar)
                        innerProgressBar.setStartColor(StringUtils.getColor(reportEntity.gcolor))
                        // Maps a score of 0..500 to a 0..100 bar: 320 becomes 64, anything above
                        // 500 caps at 100 and negatives show 0; the raw score is still printed
                        // beside the bar.
                        innerProgressBar.progress =
                            if (reportEntity.score > 500) 100 else if (reportEntity.score < 0) 0 else reportEntity.score / 5
                        val tv_report_num =
                            item.findViewById<TextView>(com.talletra.goddess.R.id.tv_report_num)
                        tv_report_num.text = reportEntity.score.toString()
                        val tv_report_content =
                            item.findViewById<TextView>(com.talletra.goddess.R.id.tv_report_content)
                        tv_report_content.text = reportEntity.gname
                        val ll_nadal_report_item =
                            item.findViewById<LinearLayout>(com.talletra.goddess.R.id.ll_nadal_report_item)
                        // Re-reads the entity by the captured index when tapped and anchors the
                        // popup on the tapped bar.
                        ll_nadal_report_item.setOnClickListener {
                            val reportEntity =
                                testInfo.natal_report.forecast_list[testInfo.natal_report.bar_sort_index[index]]
                            showVisionPopup(item, reportEntity)
                        }
                        val linearLayoutParameter = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        linearLayoutParameter.weight = 1f
                        item.layoutParams = linearLayoutParameter
                        natalReportLayout.orientation = LinearLayout.HORIZONTAL
                        natalReportLayout.addView(item)
                    }
                    binding.tabContentLayout.addView(natalReportLayout)
                }
            }

            1 -> {
                //星座能量
                if (signIngredientLayout.childCount > 0) {
                    binding.tabContentLayout.addView(signIngredientLayout)
                } else {

                    // Sign names come from the base settings keyed by sign_id as a string; an
                    // unknown id leaves the name empty.
                    val baseSettingInfo = baseSettingEntity.sign
                    signIngredientLayout.orientation = LinearLayout.VERTICAL
                    signIngredientLayout.layoutParams = linearLayoutParameter
                    testInfo.sign_score.score.forEach { sign ->
                        val item = LayoutInflater.from(this).inflate(
                            com.talletra.goddess.R.layout.layout_sign_ingredient,
                            null
                        )
                        val ivSignIcon = item.findViewById<ImageView>(com.talletra.goddess.R.id.ivSignIcon)
                        ivSignIcon.setImageResource(AstroResourceUtils.getSignIconRes(sign.sign_id))
                        val tvSignName = item.findViewById<TextView>(com.talletra.goddess.R.id.tvSignName)
                        tvSignName.text = baseSettingInfo[sign.sign_id.toString()]?.whole
                        val tvContent1 = item.findViewById<TextView>(com.talletra.goddess.R.id.tvContent1)
                        // Joins planet names with a middle dot and tags with a slash, so
                        // ["A","B","C"] reads A·B·C.
                        tvContent1.text = sign.planets_name_list.joinToString("·")
                        val tvContent2 = item.findViewById<TextView>(com.talletra.goddess.R.id.tvContent2)
                        tvContent2.text = sign.tags.joinToString("/")
                        val rpb = item.findViewById<RingProgressBar>(com.talletra.goddess.R.id.rpb)
                        // percent is truncated by toInt before it reaches the ring, so 72.9 shows
                        // as 72.
                        rpb.progress = sign.percent.toInt()
                        val linearLayoutParameter = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        item.layoutParams = linearLayoutParameter
                        signIngredientLayout.addView(item)
                    }
                    binding.tabContentLayout.addView(signIngredientLayout)
                }
            }

            2 -> {
                //行星能量
                if (plantPowerLayout.childCount > 0) {
                    binding.tabContentLayout.addView(plantPowerLayout)
                } else {
                    // One row per planet: icon, name from base settings, description and a star
                    // rating from lv.
                    plantPowerLayout.orientation = LinearLayout.VERTICAL
                    plantPowerLayout.layoutParams = linearLayoutParameter
                    testInfo.planet_power.list.forEach { power ->
                        val item = LayoutInflater.from(this).inflate(
                            com.talletra.goddess.R.layout.layout_natal_planet_item,
                            null
                        )
                        val ivPlanetIcon =
                            item.findViewById<ImageView>(com.talletra.goddess.R.id.ivPlanetIcon)
                        ivPlanetIcon.setImageResource(AstroResourceUtils.getPlanetIconRes(power.id))
                        val tvPlanetName =
                            item.findViewById<TextView>(com.talletra.goddess.R.id.tvPlanetName)
                        val planetName =
                            baseSettingEntity.planet[power.id.toString()]?.whole
                        tvPlanetName.text = planetName
                        val tvContent =
                            item.findViewById<TextView>(com.talletra.goddess.R.id.tvContent)
                        tvContent.text = power.description
                        val rbEnergy =
                            item.findViewById<RatingBar>(com.talletra.goddess.R.id.rbEnergy)
                        rbEnergy.rating = power.lv.toFloat()
                        val rlTitle =
                            item.findViewById<RelativeLayout>(com.talletra.goddess.R.id.rlTitle)
                        // Opens the planet detail as a new task with the planet's name, its power
                        // entry and the source page name.
                        rlTitle.setOnClickListener {
                            //埋点
                            trackPage("行星能量")

                            val bundle = bundleOf(
                                "planetName" to planetName,
                                "planetInfo" to power,
                                "forward_address_name" to "测自我",
                            )
                            val intent =
                                Intent(this, NatalPlanetDetailExplainActivity::class.java);
                            intent.putExtras(bundle)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                        plantPowerLayout.addView(item)
                    }
                    binding.tabContentLayout.addView(plantPowerLayout)
                }
            }
        }
    }

    /**
     * Shows the prediction popup for a bar; the popup's callback tracks a page chosen by report
     * name, then routes like the report cards.
     */
    private fun showVisionPopup(
        view2: View,
        reportEntity: PredictReportForecastListEntity
    ) {
        if (popupWindow == null) {
            popupWindow = VisionPredictionPopupWindow(this) { icon, name, target, link ->
                if (name == "恋爱合盘预测报告") {
                    //埋点
                    trackPage("合盘恋爱报告下单介绍页")
                } else {
                    trackPage("一生报告详情")
                }
                RouteUtils.jumpToReport(this, target, link, forwardBundle)
            }
        }
        popupWindow!!.showPopup(view2, reportEntity)
    }


    /**
     * Seeds the archive id from the rid extra, or the user's own archive when there is none;
     * LiveData delivers it to the toastMessage observer once active, which starts the first load.
     */
    override fun initView() {
        selfTestViewModel.toastMessage.value = intent.getStringExtra("rid") ?: UserInstance.mineArchivesId
        binding.apply {
            setViewModel(selfTestViewModel)
            // The spinner starts on and is switched off by the selfTestInfo observer;
            // pull-to-refresh reloads the same archive id.
            swipeRefreshLayout.apply {
                //设置下拉刷新的按钮的颜色主题
                setColorSchemeColors(ContextCompat.getColor(context, R.color.main_color))
                //设置下拉刷新监听器
                setOnRefreshListener {
                    reloadData()
                }
                isRefreshing = true
            }
            toolbar.apply {
                toolbarBack.setOnClickListener { finish() }
                toolbarTitle.text = "测自我"
                toolbarImage.apply {
                    visible()
                    setImageResource(R.drawable.icon_change_archives)
                    TouchAnimationUtils.bindTouchAnimationAlt(this, context)
                    // Opens archive selection for result code 5001, which onActivityResult
                    // handles.
                    setOnClickListener { view ->
                        if (view.isClickIntervalPassed()) {
                            //埋点
                            trackPage("选择档案页")
                            val intent = Intent(this@SelfTestActivity, ArchivesChoiceAndPackageActivity::class.java)
                            intent.putExtras(bundleOf("forward_address_name" to "测自我"))
                            startActivityForResult(intent, 5001)
                        }
                    }
                }
            }
            // chooseByLogin picks one of two prompt wordings, which differ only in the word used
            // for birth time.
            tvRectification.text = chooseByLogin(
                "出生时间不太准确？快去校准生时吧",
                "出生时间不太准确？快去校准生辰吧"
            )
        }
    }

    /**
     * Names the event before calling the base class, then flags it as a first visit when the base
     * set up properties.
     */
    override fun setProperties() {
        eventName = "TestMeView"
        super.setProperties()
        if (properties != null) {
            properties.put("\$is_first_time", true)
        }
    }

    /**
     * Adds the shown archive's id and header name to the analytics properties before pausing; a
     * JSONException is only printed.
     */
    override fun onPause() {
        if (properties != null) {
            try {
                if (properties != null) {
                    properties.put("record_id", recordId)
                }
                if (properties != null) {
                    properties.put("record_name", recordName)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        super.onPause()
    }

    /**
     * Only a successful 5001 result with data switches the archive; cancelling keeps the current
     * one.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5001) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Setting the new id goes through the toastMessage observer, which loads that
                    // archive, rebinds the header and reloads the page.
                    selfTestViewModel.toastMessage.value = (data.getStringExtra("archives_id"))
                    bindArchivesInfo()
                    initData()
                }
            }
        }
    }
}

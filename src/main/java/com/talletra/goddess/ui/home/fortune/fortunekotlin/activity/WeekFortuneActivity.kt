/*
 * Shows a zodiac sign's weekly, monthly and yearly fortune on three tabs, with score bars, lucky
 * and unlucky colour markers and a text body. initView resolves the sign and the starting tab and
 * fills the header; initData asks the view model for data; the observer stores the result and
 * builds or refreshes the tabs. Tab selection, sharing and sign changes all read the stored
 * fortune and selectedTab, so both must be set before those handlers run. Picking another sign
 * returns through onActivityResult, which rebinds the header and reloads the data.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.gone
import app.ui.invisible
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity
import com.talletra.goddess.databinding.ActivityWeekFortuneLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.libbase.view.PointView
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar
import com.talletra.goddess.listener.AppBarStateChangeListener
import com.talletra.goddess.model_bean.fortune.FortuneInfo
import com.talletra.goddess.model_bean.fortune.FreeWeekFortune
import com.talletra.goddess.model_bean.fortune.LuckAdversity
import com.talletra.goddess.ui.home.activity.HomeSignChoiceActivity
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.WeekFortuneViewModel
import com.talletra.goddess.util.AppUtils
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.chooseByLogin
import com.talletra.goddess.view.BottomShareView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.mivizo.project.mvvm.core.base.BaseViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also acts as the tab listener, so onTabSelected is the single place where a tab's fortune gets
 * rendered after the tabs exist.
 */
class WeekFortuneActivity : BaseActivityKt(), TabLayout.OnTabSelectedListener {
    /**
     * The first access inflates the layout and sets it as the content view, so the first read of
     * binding also puts the screen on display. Setting the lifecycle owner lets LiveData-bound
     * expressions in the layout update.
     */
    private val binding: ActivityWeekFortuneLayoutBinding by lazy {
        DataBindingUtil.setContentView<ActivityWeekFortuneLayoutBinding>(
            this,
            R.layout.activity_week_fortune_layout
        ).apply {
            lifecycleOwner = this@WeekFortuneActivity
        }
    }
    private val viewModel: WeekFortuneViewModel by viewModel()
    /**
     * Stays 0 until initView resolves it. Every load and every share link uses the current value.
     */
    private var signId: Int = 0
    /**
     * Null means bindSignHeader looks up the name in the base settings. After a sign change it
     * holds the name returned by the picker.
     */
    private var signName: String? = null
    /**
     * 0 is week, 1 is month and 2 is year. This matches the tab order in updateTabs and the
     * branches in onShareClick.
     */
    private var selectedTab: Int = 0
    /**
     * Stays true until the first data arrives and the tabs are added. After that, new data
     * refreshes the current tab directly.
     */
    private var tabsPending = true
    /**
     * Assigned only by the LiveData observer. Tab and share handlers read it, so they depend on a
     * load having finished.
     */
    private lateinit var freeWeekFortune: FreeWeekFortune
    private lateinit var baseSettingEntity: AstroBaseSettingInfoEntity
    private val tabTitles = arrayListOf(
        "TODAY FORTUNE",
        "WEEKLY FORTUNE",
        "MONTHLY FORTUNE",
        "YEARLY FORTUNE"
    )


    /**
     * Gives the base activity this screen's view model.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    override fun initData() {
        viewModel.loadWeekFortune(inSign = signId)
    }

    override fun startObserve() {
        // Each emission replaces the stored fortune. On the first emission it creates the tabs; on
        // later ones it redraws the selected tab.
        viewModel.fortuneLiveData.observe(this) {
            freeWeekFortune = it
            updateTabs(it)
        }
    }

    override fun initView() {

        // The extra counts from 1, so a value of 2 becomes index 1, the monthly tab. A value of 0,
        // or a missing extra, stays 0.
        selectedTab = intent?.getIntExtra("current_item", 0) ?: 0
        if (selectedTab > 0) {
            selectedTab--
        }

        // Logged-out users and users without an archive use the default sign. Otherwise the sign
        // comes from the archive's sun field.
        signId = if (UserInstance.isLoggedOut || UserInstance.mineArchivesId == null) {
            UserInstance.defaultSignId
        } else {
            val archivesInfo = UserInstance.mineArchivesId?.let {
                get<ArchivesListManager>().getArchivesInfo(it)
            }
            if (archivesInfo != null && !TextUtils.isEmpty(archivesInfo.sun)) {
                // Only the text before the first "-" is parsed. For example, "5-…" gives sign 5.
                archivesInfo.sun.split("-".toRegex()).toTypedArray()[0].toInt()
            } else {
                // Falls back to the first sign when the archive has no sun sign
                1
            }
        }

        // In browse mode the share button and back arrow are hidden. The info text then becomes
        // the only way to leave the screen.
        if (UserInstance.isBrowseMode) {
            binding.hintText.gone()
            binding.toolbar.navigationIcon = null
            binding.infoText.visible()
            binding.infoText.setOnClickListener {
                onBackClick(it)
            }
        }
        with(binding) {
            toolbar.setNavigationOnClickListener { onNavigationClick(it) }
            dateText.text = tabTitles[0]
            tipText.text = chooseByLogin(
                "本内容为星座提醒，个人提醒更为精准",
                "本运势为星座运势，个人运势将更为精准"
            )
            hintText.setOnClickListener { onShareClick(it) }
        }

        // Must be assigned before bindSignHeader, which reads it to find the sign name.
        baseSettingEntity = AstroResourceUtils.loadBaseSettingInfo(this)
        binding.appBarLayout.addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            // The title shows in the toolbar only when the app bar is fully collapsed, because the
            // expanded header already shows the name.
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                if (state == State.COLLAPSED) {
                    binding.noteText.visible()
                } else {
                    binding.noteText.invisible()
                }
            }
        })

        bindSignHeader()
    }


    private fun onBackClick(v: View?) {
        finish()
    }


    private fun onNavigationClick(v: View?) {
        finish()
    }


    /**
     * The share link carries signId, selectedTab and the app version name. Title and text both
     * follow the selected tab.
     */
    private fun onShareClick(v: View?) {
        if (!::freeWeekFortune.isInitialized) {
            return
        }
        val shareView = BottomShareView(this)
        var imgUrl =
            "https://share.astro-app.example/article/web/week_share_details?in_sign=$signId&type=$selectedTab&version=${AppUtils.getVersionName(
                this
            )}"

        var imgTitle = "本周运势来啦"
        // Index 0, and any other value besides 1 and 2, keeps the weekly title.
        when (selectedTab) {
            1 -> {
                imgTitle = "本月运势来啦"
            }
            2 -> {
                imgTitle = "本年运势来啦"
            }
        }

        // The period's introduction sits in the brackets, followed by a shared string resource.
        val imgContrent = when (selectedTab) {
            1 -> "本月(${freeWeekFortune.fortune_month.introduction})${resources.getString(R.string.app_share_contrent)}"
            2 -> "本年(${freeWeekFortune.fortune_year.introduction})${resources.getString(R.string.app_share_contrent)}"
            else -> "本周(${freeWeekFortune.fortune_week.introduction})${resources.getString(R.string.app_share_contrent)}"
        }
        shareView.showDialog(
            imgUrl, imgTitle,
            imgContrent, "https://share.astro-app.example/uploads/logo.png", "星座运势详情"
        )
    }


    /**
     * The chosen sign comes back through onActivityResult with this request code.
     */
    private fun onSignClick(v: View) {
        trackPage("星座列表选择页")
        startActivityForResult(
            Intent(
                this,
                HomeSignChoiceActivity::class.java
            ), BaseRequestCode.HOME_FORTUNE_SIGN_CHANGE_REQUESTCODE
        )
    }


    /**
     * Title and introduction are cleared when fortuneInfo is null.
     */
    private fun bindFortuneText(fortuneInfo: FortuneInfo?) {
        binding.contentLayout.apply {
            thirdText.text = fortuneInfo?.title ?: ""
            secondText.text = fortuneInfo?.introduction ?: ""
        }
        val builder = StringBuilder()
        if (fortuneInfo != null) {
            // Each "\r\n" line becomes a paragraph with leading spaces and a blank line between
            // paragraphs. For example, "A\r\nB" becomes "         A\n\n         B".
            if (fortuneInfo.content?.isNotEmpty() == true) {
                val contenArr = fortuneInfo.content!!.split("\r\n")
                for (i in contenArr.indices) {
                    builder.append("         ")
                    builder.append(contenArr[i])
                    if (i != contenArr.size - 1) {
                        builder.append("\n\n")
                    }
                }
                binding.contentLayout.firstText.text = builder.toString()
            } else {
                // Empty or null content leaves the previous body text in place and only shows a
                // network-error toast.
                ToastUtils.showShortSafe(R.string.network_error)
            }
        }
    }


    /**
     * Builds one vertical bar per score entry. It also shows the score row, the lucky/unlucky row
     * and its divider, or hides all three when there is no list.
     */
    private fun bindScoreList(fortuneInfo: FortuneInfo) {
        if (fortuneInfo.score_list != null) {
            binding.contentLayout.leftPanel.visible()
            binding.contentLayout.rightPanel.visible()
            binding.contentLayout.firstDivider.visible()
            // Old bars are removed first, so switching tabs replaces the rows rather than adding
            // to them.
            if (binding.contentLayout.leftPanel.childCount > 0) {
                binding.contentLayout.leftPanel.removeAllViews()
            }
            for (i in fortuneInfo.score_list!!.indices) {
                val view: View =
                    LayoutInflater.from(this)
                        .inflate(R.layout.item_week_fortune_score_layout, null)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Equal weights share the row's width evenly among the bars.
                params.weight = 1.0f
                view.layoutParams = params
                val progress =
                    view.findViewById<View>(R.id.vertical_progress) as VerticalHorizontalLinearProgressBar
                val name = view.findViewById<View>(R.id.week_fortune_name) as TextView
                val score = view.findViewById<View>(R.id.week_fortune_score) as TextView
                val layoutParam = progress.layoutParams
                // Each bar is fixed at 100 dp high and 15 dp wide before its progress and colour
                // are applied.
                layoutParam.height = DisplayUtils.dp2px(100f)
                layoutParam.width = DisplayUtils.dp2px(15f)
                progress.setProgress(fortuneInfo.score_list!![i].percent.toInt())
                progress.layoutParams = layoutParam
                progress.setStartColor(StringUtils.getColor(fortuneInfo.score_list!![i].color))
                name.text = fortuneInfo.score_list!![i].name
                score.text = fortuneInfo.score_list!![i].score
                binding.contentLayout.leftPanel.addView(view)
            }
        } else {
            binding.contentLayout.leftPanel.gone()
            binding.contentLayout.rightPanel.gone()
            binding.contentLayout.firstDivider.gone()
        }
    }

    /**
     * Builds one coloured dot and label per entry. A null list leaves any rows already shown
     * unchanged.
     */
    private fun bindLuckAdversity(luckyAdversity: ArrayList<LuckAdversity>?) {
        if (luckyAdversity != null) {
            if (binding.contentLayout.rightPanel.childCount > 0) {
                binding.contentLayout.rightPanel.removeAllViews()
            }
            for (i in luckyAdversity.indices) {
                val view =
                    LayoutInflater.from(this)
                        .inflate(R.layout.item_week_fortune_score_lucy_adversity_layout, null)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Centered with equal weight, so the markers are spread evenly across the row.
                params.gravity = Gravity.CENTER
                params.weight = 1.0f
                view.layoutParams = params
                val point = view.findViewById<View>(R.id.pointview) as PointView
                val name = view.findViewById<View>(R.id.item_score_text) as TextView
                point.setBgColor(StringUtils.getColor(luckyAdversity[i].color))
                name.text = luckyAdversity[i].name
                binding.contentLayout.rightPanel.addView(view)
            }
        }
    }


    /**
     * Fills the toolbar title, subtitle and icon for the current signId. Tapping the header
     * container opens the sign picker.
     */
    private fun bindSignHeader() {

        if (signName == null) {
            // The base settings map is keyed by the sign number as a string, for example "5". A
            // missing entry gives an empty name.
            signName = (baseSettingEntity.sign[this.signId.toString()] as AstroBasePlanetInfo?)?.whole
                ?: ""
        }

        binding.apply {
            noteText.text = signName
            subtitleText.text = signName
            headerImage.setImageResource(AstroResourceUtils.getSignIconRes(this@WeekFortuneActivity.signId))
            contentContainer.setOnClickListener { onSignClick(it) }
        }
    }

    /**
     * Registers this activity as the tab listener before any tab is added.
     */
    private fun updateTabs(freeWeekFortune: FreeWeekFortune) {
        binding.tabLayout.addOnTabSelectedListener(this)
        if (tabsPending) {
            with(binding.tabLayout) {
                // Adding the tab whose index equals selectedTab with selection on fires
                // onTabSelected. That call renders the first content, so this branch calls update
                // itself.
                addTab(newTab().setText("本周"), selectedTab == 0)
                addTab(newTab().setText("本月"), selectedTab == 1)
                addTab(newTab().setText("本年"), selectedTab == 2)
                tabsPending = false
            }
        } else {
            // The tabs already exist, so the fresh data is drawn straight into the current tab.
            when (selectedTab) {
                0 -> update(freeWeekFortune.luck_adversity, freeWeekFortune.fortune_week)
                1 -> update(freeWeekFortune.luck_adversity, freeWeekFortune.fortune_month)
                2 -> update(freeWeekFortune.luck_adversity, freeWeekFortune.fortune_year)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful return from the sign picker is handled; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == BaseRequestCode.HOME_FORTUNE_SIGN_CHANGE_REQUESTCODE) {
            if (data == null) {
                return
            }
            // Missing extras leave the current sign and data untouched.
            data.extras?.let {
                signId = it.getInt("signId")
                signName = it.getString("signName") ?: ""
                bindSignHeader()
                // updateTabs registers the listener again when the new data arrives. Removing it
                // here keeps a second registration from stacking on the first.
                binding.tabLayout.removeOnTabSelectedListener(this)
                viewModel.loadWeekFortune(inSign = signId)
            }
        }
    }

    override fun setProperties() {
        setEventName("SignFortune")
        super.setProperties()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Runs for a user tap and for the initial selection done by updateTabs.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The scroll view goes back to the top only when the tab actually changes.
        if (selectedTab != tab?.position ?: 0) {
            binding.scrollView.scrollTo(0, 0)
        }
        selectedTab = tab?.position ?: 0
        // The title list starts with a today entry, so tab 0 shows the second title.
        binding.dateText.text = tabTitles[selectedTab + 1]
        when (tab?.position) {
            0 -> update(freeWeekFortune.luck_adversity, freeWeekFortune.fortune_week)
            1 -> update(freeWeekFortune.luck_adversity, freeWeekFortune.fortune_month)
            2 -> update(freeWeekFortune.luck_adversity, freeWeekFortune.fortune_year)
        }
    }


    /**
     * Redraws the score bars, the lucky/unlucky markers and the text for one period. It then shows
     * the action button only when btn_data exists and browse mode is off.
     */
    fun update(luckyAdversity: ArrayList<LuckAdversity>, fortuneInfo: FortuneInfo) {

        bindScoreList(fortuneInfo)
        bindLuckAdversity(luckyAdversity)
        bindFortuneText(fortuneInfo)

        if (fortuneInfo.btn_data != null && !UserInstance.isBrowseMode) {
            with(binding.titleText) {
                visible()
                text = fortuneInfo.btn_data!!.name
                setOnClickListener {
                    // The button is disabled while the route opens and re-enabled 1000 ms later.
                    // Taps in that window are ignored.
                    isClickable = false
                    RouteUtils.openRoute(
                        this@WeekFortuneActivity,
                        fortuneInfo.btn_data!!.target,
                        fortuneInfo.btn_data!!.link, Bundle().apply {
                            putBoolean("isWeek", true)
                        }
                    )
                    // Re-enable the button after a short delay so repeated taps are ignored
                    postDelayed(
                        {
                            isClickable = true
                        },
                        1000
                    )
                }
            }
        } else {
            binding.titleText.gone()
        }
    }

}

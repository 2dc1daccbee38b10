/*
 * Shows an astrology chart screen in one of two modes chosen by Intent extras: single mode, for
 * one profile, or composite mode, for two profile ids passed in "choiceList". In single mode up to
 * three fragments share container_fl and are swapped through switchTab and switchFragment.
 * Composite mode adds only AstroViewFragment. The view model's subtitle (chart type) and title
 * LiveData drive the chart-type tabs and the title text, and their observers push firstArchives
 * and secondArchives into AstroViewFragment. Archive pickers and editors report back through
 * onActivityResult, which reloads the view model with initSingle or initComposite.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.addFragment
import app.ui.gone
import app.ui.invisible
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityAstroSingleLayoutBinding
import com.talletra.goddess.databinding.LayoutAstroPersonInfoViewBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.kt.ui.astrolable.fragment.AstroViewFragment
import com.talletra.goddess.kt.ui.astrolable.fragment.BaZiFragment
import com.talletra.goddess.kt.ui.astrolable.fragment.ZiWeiFragment
import com.talletra.goddess.kt.ui.astrolable.view.AstroMenuPopup
import com.talletra.goddess.kt.ui.astrolable.view.AstrolableTypeExpander
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroSingleViewModel
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.view.tablayout.listener.OnTabSelectListener
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.answer.bean.TabEntity
import com.talletra.goddess.ui.astrolable.view.BottomShareOnlyWechatQQView
import com.talletra.goddess.ui.consult.popup.PayPopup
import com.talletra.goddess.util.runByHuawei
import com.talletra.goddess.view.BottomShareView
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.mivizo.project.mvvm.core.base.BaseViewModel
import eventbus.MessageBus
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import record.RecodeData
import win.regin.user.UserInfoUtils

class AstroSingleActivity : BaseActivityKt() {

    /**
     * Set to true at the end of showPersonView and to false at the end of hidePersonView.
     * togglePersonView branches on it, and the title arrow in both methods is chosen from its
     * value before the flip.
     */
    private var isPersonViewShown = false

    /**
     * Stays 0 until the first showPersonView posts a measurement of personalInfoPanel. The first
     * slide-in therefore covers no distance, and later slides use the measured height.
     */
    private var panelHeight: Int = 0

    /**
     * Makes the two profile cards fill on each showPersonView without aId. hidePersonView clears
     * it, so the next open fills the cards again.
     */
    private var isPersonInfoBound = false

    /**
     * Null until the first switchFragment call. After that it is the fragment visible in
     * container_fl, and it is hidden before another is shown. Composite mode never sets it.
     */
    private var currentFragment: Fragment? = null

    /**
     * In single mode this starts as the "archives_id" extra or UserInstance.mineArchivesId.
     * It is replaced by the id returned in results 3011, 3012 and 3013.
     */
    internal var archivesId: String? = null

    private var datetime: String? = null

    internal var astroCallback: AstroMenuPopup? = null
    internal var pageCallback: AstrolableTypeExpander? = null

    internal var shareView: BottomShareView? = null
    internal var shareWechatQqView: BottomShareOnlyWechatQQView? = null

    /**
     * Created once in initView. baZiFragment and ziWeiFragment exist only when aId is null, so
     * every use of them goes through safe calls.
     */
    private var astroViewFragment: AstroViewFragment? = null
    private var baZiFragment: BaZiFragment? = null
    private var ziWeiFragment: ZiWeiFragment? = null

    /**
     * Index into fragmentList. It is seeded from the "index" extra and must be within that list
     * when switchTab uses it.
     */
    internal var currentTabIndex = 0

    internal val viewModel: AstroSingleViewModel by viewModel()

    /**
     * The first access inflates the layout and sets it as the content view, so every binding use
     * triggers setContentView if it has not run yet.
     */
    internal val binding: ActivityAstroSingleLayoutBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_astro_single_layout)
    }
    internal val isCompositePage: Boolean by lazy {
        intent?.getBooleanExtra("isCompositePage", false) ?: false
    }

    /**
     * In composite mode initView reads indexes 0 and 1, so "choiceList" needs at least two ids.
     * Result 3011 replaces the contents in place rather than the list itself.
     */
    internal val archivesList: MutableList<String> by lazy {
        intent?.getStringArrayExtra("choiceList")?.toMutableList() ?: mutableListOf()
    }

    /**
     * Filled in initView from a resource array that depends on the mode. It gives the chart-type
     * tab texts and maps a subtitle back to a tab index through indexOf. An unknown text gives -1,
     * getTabAt then returns null, and nothing is selected.
     */
    internal var tabTitles: Array<String> = arrayOf()

    /**
     * The order must match the title tab entries: index 0 is AstroViewFragment, 1 is BaZiFragment
     * and 2 is ZiWeiFragment. When aId is set it holds only index 0.
     */
    private val fragmentList: MutableList<Fragment> by lazy {
        mutableListOf()
    }

    private val aType: Int by lazy { intent.getIntExtra("aType", 0) }

    internal val aId: String? by lazy { intent.getStringExtra("aId") }

    /**
     * Read from the Intent on every access. The value is copied into the BaZi and ZiWei fragment
     * arguments, and any value above zero hides titleTab at the end of initView.
     */
    private val disableBtn: Int
        get() = intent.getIntExtra("disableBtn", 0)

    private val isConsult: Boolean
        get() = intent.getBooleanExtra("isConsult", false)

    private val isTime3m: Boolean
        get() = intent.getBooleanExtra("isTime3m", false)

    override fun initData() {
    }


    override fun initView() {
        // Subtitle is set before the chart-type tabs are built so that the loop further down can
        // preselect the tab whose text equals it.
        viewModel.subtitle.value = intent.getStringExtra("astroType")
        datetime = intent.getStringExtra("datetime")
        currentTabIndex = intent.getIntExtra("index", 0)

        if (astroViewFragment == null) {
            // Composite mode passes both chosen ids. Single mode passes the "archives_id" extra as
            // the first id and null as the second.
            astroViewFragment = AstroViewFragment().newInstance(
                isCompositePage,
                datetime,
                isConsult,
                aId,
                aType,
                if (isCompositePage) archivesList[0] else intent?.getStringExtra("archives_id"),
                if (isCompositePage) archivesList[1] else null
            )
        }

       // Consult mode shows the consult timer and the pay button. It then re-anchors titleText
       // between ll_consult_time and pay_button.
       if(isConsult){
           binding.llConsultTime.visible()
           binding.payButton.setOnClickListener { view ->
               showPayPopup(view)
           }

           if(isTime3m) {
               binding.llHint.visible()
               // Fills the consult_pay_time string with "3" and shows it in the hint bar.
               binding.hintText.text =
                   getString(R.string.consult_pay_time)
                       .format("3")
           }

           binding.layout.invisible()

           val params = binding.titleText.layoutParams as ConstraintLayout.LayoutParams
           params.startToEnd = R.id.ll_consult_time
           params.endToStart = R.id.pay_button
           binding.titleText.layoutParams = params
       }

        // Composite mode drops the title tab, centers the title in the parent and adds
        // AstroViewFragment straight to container_fl. switchFragment is not used in this mode, so
        // currentFragment stays null.
        if (isCompositePage) {
            tabTitles = resources.getStringArray(R.array.astrocomposite_type)
            viewModel.initComposite(archivesList)
            val params = binding.titleText.layoutParams as ConstraintLayout.LayoutParams
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            binding.titleText.layoutParams = params
            binding.titleTab.gone()
            binding.titleText.apply {
                setLines(1) // 确保只有一行
                maxEms = 13 // 限制宽度
                ellipsize = TextUtils.TruncateAt.END
            }
            addFragment(this, R.id.container_fl, astroViewFragment!!)
        } else {
            // A set aId selects the tab titles for viewing someone else's chart. Otherwise
            // runByHuawei picks the Huawei array or the default one.
            if(aId != null) {
                tabTitles = resources.getStringArray(R.array.astrolable_type_look_other_astro)
            } else {
                runByHuawei({
                    // 是华为平台
                    tabTitles = resources.getStringArray(R.array.astrolable_type_huawei)
                }, {
                    // 不是华为平台
                    tabTitles = resources.getStringArray(R.array.astrolable_type)
                })
            }
            // This fallback id is what initSingle loads when the caller gave no archive.
            archivesId = intent?.getStringExtra("archives_id") ?: UserInstance.mineArchivesId
            binding.titleText.apply {
                setLines(1) // 确保只有一行
                maxEms = 6 // 限制宽度
                ellipsize = TextUtils.TruncateAt.END
            }
            fragmentList.add(astroViewFragment!!)

            // The ZiWei and BaZi fragments are built only without aId. disableBtn is written into
            // the arguments that newInstance created.
            if(aId == null) {
                baZiFragment = BaZiFragment().newInstance(archivesId)?.apply {
                    arguments?.putInt("disableBtn", disableBtn)
                }
                ziWeiFragment = ZiWeiFragment().newInstance(archivesId)?.apply {
                    arguments?.putInt("disableBtn", disableBtn)
                }
                fragmentList.add(baZiFragment!!)
                fragmentList.add(ziWeiFragment!!)
            }

            // With BaZi tabs enabled, the shown fragment follows the requested index. Otherwise
            // the star chart at index 0 is always shown.
            if (UserInstance.isAndroidShowBazi()) {
                switchTab(currentTabIndex)
            } else {
                switchFragment(fragmentList[0])
            }
            viewModel.init(archivesId)
        }

        binding.backImage.setOnClickListener(FinishClick(binding.backImage, this))

        // When viewing another chart through aId, the menu icon is hidden.
        if (aId != null) {
            binding.iconImage.gone()
        }

        binding.iconImage.setOnClickListener(AstroMenuClick(binding.iconImage, this))

        // Outside consult mode, the title gets a trailing drawable and a click handler. Composite
        // and aId pages use the up arrow, and other pages use switch_archives_bg.
        if (!isConsult) {
            binding.titleText.apply {
                val drawable = ContextCompat.getDrawable(
                    context, if (isCompositePage || aId != null) {
                        R.drawable.arrow_28_up
                    } else {
                        R.drawable.switch_archives_bg
                    }
                )
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // here. They are scaled to 4/5 of the minimum size: a 30×30 drawable becomes
                // 24×24, and integer division drops the fractions.
                drawable?.setBounds(
                    0,
                    0,
                    drawable.minimumWidth * 4 / 5,
                    drawable.minimumHeight * 4 / 5
                )
                compoundDrawablePadding = DisplayUtils.dp2px(6f)
                setCompoundDrawables(
                    null,
                    null,
                    if (isCompositePage && !UserInstance.isRecodePrivate) null else drawable,
                    null
                )
                setOnClickListener(SwitchArchivesClick(this, this@AstroSingleActivity))
            }
        }

        if (!isCompositePage) {
            // The three title tab entries line up with fragmentList indexes 0 to 2. They appear
            // only when BaZi is enabled, UserInfoUtils.isHg is false and no aId is given.
            if (UserInstance.isAndroidShowBazi() && !UserInfoUtils.isHg() && aId == null) {
                binding.titleTab.visible()
                binding.titleTab.setTabData(
                    arrayListOf(
                        TabEntity("星图", R.drawable.astro_tab_single_l, R.drawable.astro_tab_single_d),
                        TabEntity("国学", R.drawable.astro_tab_guoxue_l, R.drawable.astro_tab_guoxue_d),
                        TabEntity("紫微", R.drawable.astro_tab_ziwei_l, R.drawable.astro_tab_ziwei_d)
                    )
                )

                // Keeps the highlighted title tab in step with the fragment that switchTab showed
                // above.
                binding.titleTab.setCurrentTab(currentTabIndex)
                binding.titleTab.setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        switchTab(position)
                    }
                    override fun onTabReselect(position: Int) {}
                })
            } else {
                // Without title tabs, the title is centered in the parent and its start margin is
                // cleared.
                binding.titleTab.gone()
                val params = binding.titleText.layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                params.setMarginStart(0)
                binding.titleText.layoutParams = params
            }
        }

        val tabs = binding.tabLayout

        tabTitles.forEach {
            val tab = tabs.newTab().setText(it)
            // Only the tab whose text equals subtitle is added as selected. If none matches, the
            // tab bar has no selection.
            tabs.addTab(tab, viewModel.subtitle.value == it)
        }

        // The listener is registered after the tabs are added, so the preselection in the loop
        // above does not trigger it.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                LogUtils.e("onTabSelected===" + tab?.text.toString())
                pageCallback?.collapseIfExpanded()
                // The "合盘" and "双人" tabs do not change the chart. After 100 ms the tab for the
                // current subtitle is selected again, and ArchivesChoiceAndPackageActivity opens
                // in multi-choice mode with the current archive preselected. Its result comes back
                // as request 3021.
                if (tab?.text.toString() == "合盘" || tab?.text.toString() == "双人") {
                    binding.tabLayout.postDelayed({
                        binding.tabLayout.getTabAt(tabTitles.indexOf(viewModel.subtitle.value))?.select()
                    }, 100)

                    val data = Bundle()
                    data.putBoolean("isMultiChoice", true)
                    data.putBoolean("typePerson", false)
                    data.putStringArray("choiceList", arrayOf(archivesId))
                    val intent = Intent(this@AstroSingleActivity, ArchivesChoiceAndPackageActivity::class.java)
                    intent.putExtras(data)
                    startActivityForResult(intent, 3021)

                } else {
                    // Writing the subtitle fires the observer in startObserve. That observer
                    // selects this tab again and refreshes AstroViewFragment.
                    if(viewModel.subtitle.value != tab?.text.toString()) {
                        viewModel.subtitle.value = tab?.text.toString()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        binding.tabArrow.setOnClickListener(AstroTypeClick(binding.tabArrow, this))

        // The selection is delayed 100 ms so it runs after the tab bar has been built and laid
        // out.
        if (intent.getStringExtra("astroType") != null) {
            binding.tabLayout.postDelayed({ selectAstroTabFromIntent() }, 100)
        }

        // The overlay layout shows only for users who are not isHg and when no aId is given.
        // Either way this sets its visibility explicitly.
        if(!UserInfoUtils.isHg() && aId == null) {
            binding.layout.visibility = View.VISIBLE
        } else {
            binding.layout.visibility = View.GONE
        }


        // This runs last so that disableBtn overrides any titleTab visibility set above.
        if (disableBtn > 0) {
            binding.titleTab.gone()
        }
    }

    /**
     * An astroType missing from tabTitles gives index -1 and a null tab, so nothing is selected.
     */
    private fun selectAstroTabFromIntent() {
        val index = tabTitles.indexOf(intent.getStringExtra("astroType"))
        val tab = binding.tabLayout.getTabAt(index)
        tab?.select()
    }

    private fun showPayPopup(v: View) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(PayPopup(this@AstroSingleActivity)).show()

    }

    /**
     * On the first call nothing is hidden: the target is added, or shown if it was already added.
     * On later calls the current fragment is hidden before the target is added or shown. Asking
     * for the current fragment again commits nothing. commit() applies the change asynchronously.
     */
    private fun switchFragment(targetFragment: Fragment) {
        LogUtils.e("switchFragment===")
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let {
            if (it != targetFragment) {
                if (!targetFragment.isAdded) {
                    transaction.hide(it).add(R.id.container_fl, targetFragment).commit()
                } else {
                    transaction.hide(it).show(targetFragment).commit()
                }
                currentFragment = targetFragment
            }
        } ?: run {
            currentFragment = targetFragment
            if (!targetFragment.isAdded) {
                transaction.add(R.id.container_fl, targetFragment).commit()
            } else {
                transaction.show(targetFragment).commit()
            }
        }
    }

    internal fun togglePersonView() {
        if (isPersonViewShown) {
            hidePersonView()
        } else {
            showPersonView()
        }
    }

    /**
     * When aId is set, the title arrow is picked while isPersonViewShown is still false, so
     * opening shows arrow_28_down. The flag flips at the end of this method.
     */
    private fun showPersonView() {
        if (aId != null) {
            binding.titleText.apply {
                val drawable = ContextCompat.getDrawable(
                    this@AstroSingleActivity, if (isPersonViewShown) {
                        R.drawable.arrow_28_up
                    } else {
                        R.drawable.arrow_28_down
                    }
                )
                drawable?.setBounds(
                    0,
                    0,
                    drawable.minimumWidth * 4 / 5,
                    drawable.minimumHeight * 4 / 5
                )
                compoundDrawablePadding = DisplayUtils.dp2px(6f)
                setCompoundDrawables(
                    null,
                    null,
                    if (isCompositePage && !UserInstance.isRecodePrivate) null else drawable,
                    null
                )
            }
        }
        // The overlay becomes visible and then fades to full alpha over 150 ms.
        with(binding.astroCompositePersonalInfoLayout) {
            visible()
            animate().alpha(1F).setDuration(150).start()
            setOnClickListener(DebouncedClickListener(this, this@AstroSingleActivity))
        }
        // Both profile cards are filled from the view model's archives on each open.
        // With aId, otherInfoLayout replaces the cards instead.
        if (!isPersonInfoBound && aId == null) {
            binding.personalInfoLayout1.root.visible()
            binding.personalInfoLayout2.root.visible()
            binding.otherInfoLayout.gone()
            val zoneArray = resources.getStringArray(R.array.string_array_timezones)

            binding.personalInfoLayout1.initPersonInfo(viewModel.firstArchives, zoneArray)
            binding.personalInfoLayout2.initPersonInfo(viewModel.secondArchives, zoneArray)
            isPersonInfoBound = true
        } else if(aId != null) {
            binding.personalInfoLayout1.root.gone()
            binding.personalInfoLayout2.root.gone()
            binding.otherInfoLayout.visible()
        }
        with(binding.personalInfoPanel) {
            // Slides the panel from -panelHeight to its place over 300 ms. For example, with a
            // measured height of 600 px it starts 600 px above.
            val anim = TranslateAnimation(0f, 0f, -panelHeight.toFloat(), 0f).apply {
                duration = 300
            }
            startAnimation(anim)
            setOnClickListener(ClickThrottleListener(this))
            // The height is measured in a post because it is known only after layout. Each later
            // open and close then uses that value.
            if (panelHeight == 0) {
                post {
                    updateDisplayHeight(this)
                }
            }
        }
        isPersonViewShown = true
    }

    /**
     * Called while isPersonViewShown is true, so with aId the title gets arrow_28_up. The overlay
     * fades out and the panel slides up by panelHeight.
     */
    internal fun hidePersonView() {
        if (aId != null) {
            binding.titleText.apply {
                val drawable = ContextCompat.getDrawable(
                    this@AstroSingleActivity, if (isPersonViewShown) {
                        R.drawable.arrow_28_up
                    } else {
                        R.drawable.arrow_28_down
                    }
                )
                drawable?.setBounds(
                    0,
                    0,
                    drawable.minimumWidth * 4 / 5,
                    drawable.minimumHeight * 4 / 5
                )
                compoundDrawablePadding = DisplayUtils.dp2px(6f)
                setCompoundDrawables(
                    null,
                    null,
                    if (isCompositePage && !UserInstance.isRecodePrivate) null else drawable,
                    null
                )
            }
        }
        with(binding.astroCompositePersonalInfoLayout) {
            animate().alpha(0F).setDuration(150).start()
        }
        with(binding.personalInfoPanel) {
            val anim = TranslateAnimation(0f, 0f, 0f, -panelHeight.toFloat()).apply {
                duration = 300
            }
            startAnimation(anim)
            anim.setAnimationListener(object :
                Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                // The overlay becomes GONE only after the 300 ms slide ends, so the panel stays
                // drawn while it moves.
                override fun onAnimationEnd(animation: Animation?) {
                    binding.astroCompositePersonalInfoLayout.gone()
                }

                override fun onAnimationRepeat(animation: Animation?) {}

            })
        }
            // The flags drop at once, before the hide animation finishes.
            isPersonViewShown = false
            isPersonInfoBound = false
    }

    private fun LayoutAstroPersonInfoViewBinding.initPersonInfo(
        archivesInfo: ArchivesInfo?,
        zoneArray: Array<String>
    ) {
        // A null archive leaves the card untouched. Type 1 shows "男", 5 shows "事件", 6 shows "卜卦",
        // and every other value shows "女".
        archivesInfo?.let {
            this.archivesInfoSexText.text = when (archivesInfo.type) {
                1 -> {
                    "男"
                }
                5 -> {
                    "事件"
                }
                6 -> {
                    "卜卦"
                }
                else -> {
                    "女"
                }
            }
            // Joda DateTime takes a 1-based month and throws for out-of-range fields. For example,
            // 1990, 5, 3, 8, 5 renders as "1990年05月03日 08时05分".
            this.archivesInfoDatetimeText.text = DateTime(
                archivesInfo.year,
                archivesInfo.month,
                archivesInfo.day,
                archivesInfo.hour,
                archivesInfo.minute
            ).toString("yyyy年MM月dd日 HH时mm分")

            LogUtils.e("archivesInfo.timezone:${archivesInfo.timezone}")

            // The timezone runs backwards into zoneArray starting at index 12. Timezone 8 reads
            // index 4 with suffix " GMT+8", -5 reads index 17 with " GMT-5", and 0 reads index 12
            // with " GMT0".
            this.archivesInfoTimezoneText.text = zoneArray[12 - archivesInfo.timezone] + " GMT" + if (archivesInfo.timezone > 0) {
                "+${archivesInfo.timezone}"
            } else {
                archivesInfo.timezone.toString()
            }

            // Only country and province decide whether the birthplace row and its hint are shown.
            if (archivesInfo.birth_country == null || archivesInfo.birth_province == null) {
                this.archivesInfoBirthlocText.gone()
                this.archivesInfoBirthlocHint.gone()
            } else {
                this.archivesInfoBirthlocText.visible()
                this.archivesInfoBirthlocHint.visible()
                this.archivesInfoBirthlocText.text =
                    archivesInfo.birth_country + " " + archivesInfo.birth_province + " " + archivesInfo.birth_city
            }

            // ew == 1 means E, otherwise W, and ns == 1 means N, otherwise S. For example, 116°23′
            // east and 39°54′ north render as "E116°23′ N39°54′".
            this.archivesInfoLonlatText.text =
                    ((if(archivesInfo.ew == 1) "E" else "W")) + archivesInfo.long_deg +
                    "°${archivesInfo.long_min}′ " + ((if(archivesInfo.ns == 1) "N" else "S")) +
                    (archivesInfo.lat_deg) +
                    "°${archivesInfo.lat_min}′"

            this.archivesInfoLivelocText.text = archivesInfo.live_country + " " + archivesInfo.live_province + " " + archivesInfo.live_city

            this.archivesInfoOtherinfo.gone()

            this.archivesInfoEdit.visible()

            // The edit button is bound to this card's own ArchivesInfo, so each card edits its own
            // profile.
            this.archivesInfoEdit.setOnClickListener(EditArchivesClick(this.archivesInfoEdit, this@AstroSingleActivity, it))
        }
    }

    /**
     * Reached only through the post in showPersonView, after the panel has been laid out.
     */
    private fun updateDisplayHeight(layout: ConstraintLayout) {
        panelHeight = layout.getHeight()
    }

    /**
     * Writes the title LiveData. The observer then sets titleText, refreshes the chart when aId is
     * null, and passes archivesId to BaZiFragment.
     */
    fun setTitle(title: String) {
        viewModel.title.value = title
    }

    /**
     * One entry hides the second person row and fills only the first. Any other size fills entries
     * 0 and 1 and ignores the rest, so the list must not be empty.
     */
    fun updateArchivesInfo(datas: List<RecodeData>) {
        if (datas.size == 1) {
            binding.secondPersonLayout?.gone()

            binding.sexText1?.text = "性别:${datas[0].getSex()}"
            binding.ageText1?.text = "年龄:${datas[0].getAge()}"
        } else {
            binding.secondPersonLayout?.visible()
            binding.sexText1?.text = "性别:${datas[0].getSex()}"
            binding.ageText1?.text = "年龄:${datas[0].getAge()}"
            binding.sexText2?.text = "性别:${datas[1].getSex()}"
            binding.ageText2?.text = "年龄:${datas[1].getAge()}"
        }
    }


    fun setHeaderColor(color: String) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for unknown text.
        binding.headerBg.setBackgroundColor(Color.parseColor(color))
    }

    /**
     * Only position 0, the star chart, keeps the chart-type tab bar and its arrow. The BaZi and
     * ZiWei tabs hide both.
     */
    private fun switchTab(position: Int) {
        currentTabIndex = position
        switchFragment(fragmentList[position])
        binding.run {
            if (position == 0) {
                tabArrow.visible()
                tabLayout.visible()
            } else {
                tabArrow.gone()
                tabLayout.gone()
            }
        }
    }

    override fun startObserve() {
        with(viewModel){
            this.subtitle.observe(this@AstroSingleActivity){
                LogUtils.e("it==$it")
                // A subtitle missing from tabTitles gives a null tab and selects nothing. The
                // chart refresh runs only once AstroViewFragment is added.
                binding.tabLayout.getTabAt(tabTitles.indexOf(it)) ?.select()
                if(astroViewFragment !=null && astroViewFragment!!.isAdded) {
                    astroViewFragment?.update(firstArchives, secondArchives, it)
                }
            }
            this.title.observe(this@AstroSingleActivity) {
                binding.titleText.text = it
                // The title change refreshes the chart only when aId is null, while BaZiFragment
                // gets archivesId whenever it is set.
                if(astroViewFragment !=null && astroViewFragment!!.isAdded && aId == null) {
                    astroViewFragment?.update(firstArchives, secondArchives, subtitle.value)
                }
                if(archivesId != null) {
                    baZiFragment?.setRid(archivesId!!)
                }
            }
        }

        MessageBus.get<String>(BaseRequestCode.ASTRO_NOTE_EVENT_EVENTCODE2.toString())
            .observe(this) {
                // Selects every chart-type tab whose text equals the received string. Selecting a
                // tab then runs the tab listener above.
                val count = binding.tabLayout.tabCount
                for(position in 0 until count) {
                    if(it == binding.tabLayout.getTabAt(position)?.text) {
                        binding.tabLayout.getTabAt(position)?.select()
                    }
                }
            }

        MessageBus.get<String>("onTimerTick").observe(this) { timeStr ->
            runOnUiThread {
                binding.timerText?.text = timeStr
            }
        }

        MessageBus.get<String>("onTimer1").observe(this) { timeStr ->
            runOnUiThread {
                binding.llHint?.visible()
                // The received seconds text is put in front of the fixed Chinese sentence.
                binding.hintText?.text = timeStr + "秒后自动挂断，请合理安排咨询进度或"
            }
        }

        MessageBus.get<Boolean>("onTimer3").observe(this) { visible ->
            runOnUiThread {
                // true shows the consult_pay_time hint filled with "3", and false hides the hint
                // bar.
                if (visible) {
                    binding.llHint?.visible()
                    binding.hintText?.text =
                        getString(R.string.consult_pay_time)
                            .format("3")
                } else {
                    binding.llHint?.gone()
                }
            }
        }

        MessageBus.get<Long>("consult_countdown_hide").observe(this) {
            binding.llHint?.gone()
        }
        MessageBus.get<Boolean>("AstroSingleActivityFinish")
            .observe(this) {
                // Receiving true or false alike closes this screen.
                finish()
            }
    }

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    /**
     * Opens AddArchivesActivity with the current archivesId, if any, and need_callback set to
     * true. The result arrives as request 3013.
     */
    fun openAddArchives() {
        val intent = Intent(this@AstroSingleActivity, AddArchivesActivity::class.java).apply {
            val data = Bundle().apply {
                putString("forward_address_name", "星盘")
                archivesId?.let { putString("archives_id", it) }
                putBoolean("need_callback", true)
            }
            putExtras(data)
        }
        startActivityForResult(intent, 3013)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with non-null data is handled. Other results leave the screen unchanged.
        if(resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                3021 -> {
                    trackPage("合盘星盘页")
                    // choiceList is read from the result before the local data Bundle below hides
                    // the parameter with the same name.
                    val choiceList = data.getStringArrayExtra("choiceList")
                    val data = Bundle()
                    data.putBoolean("isCompositePage", true)
                    data.putStringArray("choiceList", choiceList)
                    data.putString("forward_address_name", "合盘档案选择页")
                    // The composite choice opens a new instance of this activity in composite
                    // mode. This single-mode screen stays underneath.
                    val intent = Intent(this@AstroSingleActivity, AstroSingleActivity::class.java)
                    intent.putExtras(data)
                    startActivity(intent)
                }

                3011 -> {
                    if (isCompositePage) {
                        data.getStringArrayExtra("choiceList")?.let {
                            // clear and addAll keep the same list instance, so initComposite and
                            // later results see the new ids.
                            archivesList.clear()
                            archivesList.addAll(it)
                            viewModel.initComposite(archivesList)
                        }
                    } else {
                        // In single mode the returned id becomes archivesId, the view model
                        // reloads, and ZiWeiFragment is updated when the id is non-null.
                        archivesId = data.getStringExtra("archives_id")
                        viewModel.init(archivesId)
                        archivesId?.let {
                            ziWeiFragment?.updateArchives(it)
                        }
                    }
                }

                3012 -> {
                    if (!isCompositePage) {
                        archivesId = data.getStringExtra("archives_id")
                        viewModel.init(data.getStringExtra("archives_id"))
                        archivesId?.let {
                            ziWeiFragment?.updateArchives(it)
                        }
                    }
                }

                3013 -> {
                    // In composite mode an edit result reloads the current two ids, because this
                    // branch reads no new ids from the result.
                    if (isCompositePage) {
                        viewModel.initComposite(archivesList)
                    } else {
                        archivesId = data.getStringExtra("archives_id")
                        viewModel.init(data.getStringExtra("archives_id"))
                        archivesId?.let {
                            ziWeiFragment?.updateArchives(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Public refresh that pushes the view model's current archives and subtitle into
     * AstroViewFragment. Nothing happens while that fragment is null.
     */
    fun update() {
        astroViewFragment?.update(viewModel.firstArchives, viewModel.secondArchives, viewModel.subtitle.value)
    }
}

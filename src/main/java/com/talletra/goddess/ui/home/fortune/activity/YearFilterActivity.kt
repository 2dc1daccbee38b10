/*
 * Shows a screening result for the archive and order named in the launching intent, as an intro
 * banner, a tab row and a year-by-year list. initData calls getScreening with both intent extras.
 * The observer set up in createObserver stores the loaded entity and calls bindYearFilter, which
 * fills the buy panel, banner and tabs and then lists every entry. Picking a tab moves the banner
 * and rebuilds the list filtered by entry type. Click handlers read the stored entity at tap time,
 * so until data arrives they see the empty default.
 */
package com.talletra.goddess.ui.home.fortune.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.talletra.goddess.R
import com.talletra.goddess.beans.YearFilterEntity
import com.talletra.goddess.beans.YearFilterList
import com.talletra.goddess.databinding.ActivityYearFilterBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.bean.TabEntity2
import com.talletra.goddess.ui.archives.activity.ArchivesNewDetailsActivity
import com.talletra.goddess.ui.home.fortune.adapter.YearFilterBannerNewAdapter
import com.talletra.goddess.ui.home.fortune.fortunekotlin.FortuneModule
import com.talletra.goddess.util.RouteUtils
import com.mivizo.project.mvvm.core.util.LogUtil
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import app.ui.hide
import app.ui.setShapeBackground
import win.regin.base.BaseVmActivity
import win.regin.base.common.IntentBuilder
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.utils.DisplayUtils2 as DisplayUtils

/**
 * The layout id is a constructor parameter with a default, and getLayoutId hands it to the base
 * activity.
 */
class YearFilterActivity(@LayoutRes private val layoutId: Int = R.layout.activity_year_filter) :
    BaseVmActivity() {

    /**
     * The binding is attached to the view with id root inside the inflated layout.
     */
    private val binding by viewBinding(ActivityYearFilterBinding::bind, R.id.root)
    private val fortuneModule: FortuneModule = FortuneModule()

    private var bannerAdapter: YearFilterBannerNewAdapter? = null
    /**
     * Starts as an empty entity and is replaced on each successful load; the list, banner, tabs
     * and click handlers all read this field.
     */
    private var yearFilterEntity: YearFilterEntity = YearFilterEntity()

    /**
     * Success and Error each run their own callback followed by the complete callback, Loading
     * runs only the loading callback, and any other state is ignored; only success changes the
     * screen.
     */
    override fun createObserver() {
        val result = VmResult<YearFilterEntity>()
        result.onSuccess {
            yearFilterEntity = it
            bindYearFilter()
        }
        result.onComplete { }
        result.onError { }
        fortuneModule.getYearFilterLiveData().observe(this, Observer { state ->
            when (state) {
                is VmState.Loading -> result.onLoading.invoke()
                is VmState.Success -> {
                    result.onSuccess.invoke(state.data)
                    result.onComplete.invoke()
                }
                is VmState.Error -> {
                    LogUtil.log("error:${state.error}")
                    result.onError.invoke(state.error)
                    result.onComplete.invoke()
                }
                else -> {}
            }
        })
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        // The screen title depends on UserInstance.isAndroidCheck().
        if (UserInstance.isAndroidCheck()) {
            title = "年度筛查"
        } else {
            title = "年运筛查"
        }
        setRightTitle("档案信息")
        // The result does not come back from this call; it arrives through yearFilterLiveData and
        // the observer.
        fortuneModule.getScreening(archiveId, orderId)
        // The adapter starts with no data and is filled later by banner.setDatas in
        // bindYearFilter.
        bannerAdapter = YearFilterBannerNewAdapter(this, null)
        binding.banner.setAdapter(bannerAdapter, false).addBannerLifecycleObserver(this)
            .setLoopTime(4000L)
            .setIndicator(binding.bannerIndicator, false)
        binding.filterTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab 0 is the fixed first tab and the intro entries start at tab 1, so tab 2
                // shows banner page 1.
                binding.banner.currentItem = position - 1
                // The tab index is also the entry type to filter by, so tab 2 lists entries whose
                // type is 2.
                populateYearList(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    override fun onClickListener() {
        // Each button is disabled for a second after a tap to block repeated clicks
        val ivClose = binding.icBack
        ivClose.setOnClickListener {
            ivClose.isClickable = false
            binding.contentLayout.hide()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
        val tvCommit = binding.tvFortuneYearStateConfirm
        tvCommit.setOnClickListener {
            tvCommit.isClickable = false
            val target = yearFilterEntity.unlock_recode_info?.target
            // target and link can be null when unlock_recode_info is missing; they are passed to
            // RouteUtils unchanged.
            RouteUtils.navigate(this, target, yearFilterEntity.unlock_recode_info?.link)
            tvCommit.postDelayed({ tvCommit.isClickable = true }, 1000L)
        }
        val rightTitleView = tvTbRightTitle
        if (rightTitleView != null) {
            rightTitleView.setOnClickListener {
                rightTitleView.isClickable = false
                startActivity(
                    IntentBuilder.putExtras(
                        Intent(this, ArchivesNewDetailsActivity::class.java),
                        "infoList" to yearFilterEntity.unlock_recode_info?.info?.firstOrNull()
                    )
                )
                rightTitleView.postDelayed({ rightTitleView.isClickable = true }, 1000L)
            }
        }
    }

    private fun bindYearFilter() {
        // The buy panel is shown only when recode_is_change is 1, and its two texts are set in
        // that branch.
        binding.contentLayout.visibility =
            if (yearFilterEntity.unlock_recode_info?.recode_is_change == 1) {
                binding.tvFortuneYearNav.text = yearFilterEntity.unlock_recode_info?.change_title
                binding.tvFortuneYearData.text = yearFilterEntity.unlock_recode_info?.change_desc
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.banner.setDatas(yearFilterEntity.intro_list)
        // Tabs are built in the same order as intro_list, which is also the banner's data, so tab
        // positions line up with banner pages shifted by one.
        val tab = arrayListOf<CustomTabEntity>().apply {
            add(TabEntity2("全部", 0, 0))
            yearFilterEntity.intro_list?.forEach {
                add(TabEntity2(it.title, 0, 0))
            }
        }
        binding.filterTabLayout.setTabData(tab)
        populateYearList(0)
    }

    private fun populateYearList(pos: Int?) {
        val container = binding.llTabLayout
        // Clears the rows from the previous tab before adding new ones.
        if (container.childCount > 0) {
            container.removeAllViews()
        }
        val list = arrayListOf<YearFilterList>()
        // A pos of 0 takes every entry. Any other pos keeps only entries whose type equals it, and
        // a null pos gives an empty list.
        if (pos == 0) {
            list.addAll(yearFilterEntity.list ?: arrayListOf())
        } else {
            yearFilterEntity.list?.filter { pos != null && it.type == pos }?.onEach {
                list.add(it)
            }
        }
        for ((i, item) in list.withIndex()) {
            val root = layoutInflater.inflate(R.layout.item_shuying, null)
            // The tag holds the row's index in the filtered list, not in the full list.
            root.tag = i
            val dotView = root.findViewById<View>(R.id.dot_view)
            val yearText = root.findViewById<TextView>(R.id.year_view)
            val icon = root.findViewById<ImageView>(R.id.image_icon)
            val title = root.findViewById<TextView>(R.id.title_view)
            val levelDes = root.findViewById<TextView>(R.id.level_des)
            val line1 = root.findViewById<View>(R.id.line1)
            val line2 = root.findViewById<View>(R.id.line2)
            val line3 = root.findViewById<View>(R.id.line3)
            // The three lines show the level: line1 is always selected, line2 for level 2 or 3,
            // and line3 only for level 3. Level 2 selects line1 and line2.
            line1.isSelected = true
            line2.isSelected = item.level == 3 || item.level == 2
            line3.isSelected = item.level == 3
            dotView.setShapeBackground(
                item.color,
                DisplayUtils.dpToPx(56, this),
                "#FFFFFF",
                4
            )
            // Only the first entry of each year shows the year label
            if (i > 0) {
                // Each row is compared with the row before it, so years are labelled once per run
                // of equal years. Years A, A, B give labels on rows 1 and 3. This relies on the
                // list arriving grouped by year.
                if (list[i].year != list[i - 1].year) {
                    yearText.text = "${item.year}"
                    yearText.visibility = View.VISIBLE
                } else {
                    yearText.text = ""
                    // INVISIBLE rather than GONE keeps the label's space, so rows without a year
                    // line up with labelled ones.
                    yearText.visibility = View.INVISIBLE
                }
            } else {
                yearText.text = "${item.year}"
                yearText.visibility = View.VISIBLE
            }
            // The icon path is passed through StringUtil.getWholeUrl before Glide loads it.
            Glide.with(this).load(StringUtil.getWholeUrl(item.icon)).into(icon)
            title.text = item.title
            levelDes.text = item.level_des
            container.addView(root)
        }
    }

    private val archiveId: String
        get() {
            // A missing extra becomes an empty string and is still sent to getScreening.
            return intent.getStringExtra("archive_id") ?: ""
        }

    private val orderId: String
        get() {
            return intent.getStringExtra("order_id") ?: ""
        }


}

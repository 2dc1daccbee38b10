/*
 * Turns each non-null YearFortuneInfo emitted by a flow into the year-fortune detail screen of the
 * given YearFortuneDetailActivity. emit first drops the loading state, then hands the same binding
 * and data to a chain of private setup steps: share button, margins, page list and ViewPager2,
 * images, side menu, open page and archive section. The side menu's item positions are used as
 * pager indexes into the fragment list built here, so menu order and page order must agree. Every
 * emission rebuilds pages and adapters; only the menu divider is guarded against being added
 * twice.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityYearFortuneDetailLayoutBinding
import com.talletra.goddess.libbase.base.DividerDecoration
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.model_bean.report.MenuList
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import com.talletra.goddess.ui.home.fortune.fortunekotlin.ArchivesInformationActivity
import com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter.YearFortuneMenuListAdapter
import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.AnnualFortuneCurveFragment
import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.FocusOnThisYearFragment
import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.ImportAstroThisYearFragment
import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.OverallFortuneChartFragment
import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.XXXYearFragment
import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.YearFortuneFeedBackFragment
import com.talletra.goddess.ui.mine.reports.adapter.PagerFragmentAdapter
import com.talletra.goddess.util.loadGifOrImage
import com.talletra.goddess.util.toFullUrl
import com.gyf.immersionbar.ImmersionBar
import app.ui.gone
import app.ui.setVisibleOrGone
import app.ui.visible
import kotlinx.coroutines.flow.FlowCollector
import java.io.Serializable

/**
 * 收集 [YearFortuneInfo] 数据并更新界面。
 * @property activity 承载界面的 YearFortuneDetailActivity 实例
 */
class YearFortuneInfoCollector(private val activity: YearFortuneDetailActivity) :
    FlowCollector<YearFortuneInfo?> {

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Runs once per emission. A null report returns before anything is touched, so the loading
     * progress and refresh layout stay as they were.
     */
    override suspend fun emit(report: YearFortuneInfo?) {
        val data = report ?: return
        activity.dismissLoadingProgress()
        ImmersionBar.with(activity).q0().j(false).j0(true).E()
        val binding = YearFortuneDetailActivity.bindingOf(activity)
        // 初始化分享按钮
        setupShareButton(binding, data)
        // 设置布局边距
        setupLayoutMargins(binding)
        // 隐藏加载状态
        hideLoadingState(binding)
        // 构建并设置 Fragment 列表
        val fragmentList = buildFragmentList(data)
        // Pages are set up after the loading views are hidden and before the menu is built,
        // because the menu rows select pages of this same list.
        setupViewPager(binding, fragmentList)
        // 初始化图片资源
        setupImages(binding, data)
        // 构建侧边栏菜单
        setupMenuAndDrawer(binding, data)
        // 处理开放页面逻辑
        setupOpenPage(data)
        // 初始化档案解锁记录区域
        setupArchiveCarousel(binding, data)
    }

    /**
     * The icon shows only when share_info.is_show_share_btn is exactly 1; a null share_info or any
     * other value hides it. The click listener is attached in both cases and gets a 1000 ms value
     * along with the data.
     */
    private fun setupShareButton(binding: ActivityYearFortuneDetailLayoutBinding, data: YearFortuneInfo) {
        val shareInfo = data.share_info
        if (shareInfo?.is_show_share_btn == 1) {
            binding.viewPager.iconFortuneShare.setVisibleOrGone(true)
        } else {
            binding.viewPager.iconFortuneShare.setVisibleOrGone(false)
        }
        binding.viewPager.iconFortuneShare.setOnClickListener(
            ShareButtonClickListener(binding.viewPager.iconFortuneShare, 1000, activity, data)
        )
    }

    /**
     * Pushes the top bar below the status bar and the pager below the status bar plus 60 dp. If
     * the status height is 72 px and dp2px(60F) returns 180, the pager's top margin becomes 252
     * px. The casts require the top bar to sit in a FrameLayout and the pager in a
     * ConstraintLayout. Each layoutParams is assigned back so the new margin takes effect.
     */
    private fun setupLayoutMargins(binding: ActivityYearFortuneDetailLayoutBinding) {
        (binding.viewPager.topBarLayout.layoutParams as FrameLayout.LayoutParams).let {
            it.topMargin = DisplayUtils.getStatusHeight(activity)
            binding.viewPager.topBarLayout.layoutParams = it
        }
        (binding.viewPager.viewPager.layoutParams as ConstraintLayout.LayoutParams).let {
            it.topMargin = DisplayUtils.getStatusHeight(activity) + DisplayUtils.dp2px(60F)
            binding.viewPager.viewPager.layoutParams = it
        }
    }

    /**
     * Swaps the toolbar and refresh layout for the compose view. The refresh spinner is stopped
     * before its layout is hidden.
     */
    private fun hideLoadingState(binding: ActivityYearFortuneDetailLayoutBinding) {
        binding.topLayout.gone()
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayout.gone()
        binding.layoutTopShadow.visible()
    }

    /**
     * Page order is the year page, the overall chart, one focus page per important_focus entry, an
     * astro page only when important_astro_list is non-null, the curve, and feedback last. For
     * example, three focus entries plus an astro list give 8 pages, with feedback at index 7.
     */
    private fun buildFragmentList(data: YearFortuneInfo): ArrayList<Fragment> {
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(XXXYearFragment().newInstance(data))
        fragmentList.add(OverallFortuneChartFragment().newInstance(data))
        // Each focus page gets its entry's index together with the whole data.
        data.important_focus?.forEachIndexed { index, _ ->
            fragmentList.add(FocusOnThisYearFragment().newInstance(index, data))
        }
        // A non-null list adds the page even when it is empty.
        data.important_astro_list?.let {
            fragmentList.add(ImportAstroThisYearFragment().newInstance(data))
        }
        fragmentList.add(AnnualFortuneCurveFragment().newInstance(data))
        fragmentList.add(YearFortuneFeedBackFragment().newInstance(data.feedback))
        return fragmentList
    }

    private fun setupViewPager(binding: ActivityYearFortuneDetailLayoutBinding, fragmentList: ArrayList<Fragment>) {
        // Asks ViewPager2 to keep every page alive off screen, whatever the count.
        binding.viewPager.viewPager.offscreenPageLimit = fragmentList.size
        binding.viewPager.back.setOnClickListener(FinishClickListener(binding.viewPager.back, 1000, activity))
        // The title is the activity's chosen time followed by the year-fortune suffix.
        binding.viewPager.title.text = "${YearFortuneDetailActivity.choiceTimeOf(activity)}年度运势"
        
        pageChangeCallback?.let { binding.viewPager.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // The last page, which is always the feedback page, gets its own background and hides
            // the swipe hints and the top list background. The bottom image shows only on page 0.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.viewPager.bottomImg.setVisibleOrGone(position == 0)
                binding.viewPager.viewPager.setBackgroundResource(
                    if (position != fragmentList.size - 1) R.drawable.bg_year_forture_top_new
                    else R.drawable.bg_year_forture_top_new_three
                )
                binding.viewPager.hintFling.setVisibleOrGone(position != fragmentList.size - 1)
                binding.viewPager.hintImg.setVisibleOrGone(position != fragmentList.size - 1)
                binding.viewPager.listBgTop.setVisibleOrGone(position != fragmentList.size - 1)
            }
        }.also { binding.viewPager.viewPager.registerOnPageChangeCallback(it) }
        // Setting a new adapter replaces the pages from any earlier emission.
        binding.viewPager.viewPager.adapter = PagerFragmentAdapter(activity, fragmentList)
        binding.viewPager.root.visible()
    }

    /**
     * Both images load only when fortune_year_summarize is present. The click listener and the
     * animated hint are set regardless.
     */
    private fun setupImages(binding: ActivityYearFortuneDetailLayoutBinding, data: YearFortuneInfo) {
        data.fortune_year_summarize?.let {
            binding.viewPager.listBg.loadImage(it.img1.toFullUrl())
            binding.viewPager.bottomImg.loadImage(it.img2.toFullUrl())
        }
        binding.viewPager.listBg.setOnClickListener(
            DrawerClickListener(binding.viewPager.listBg, 1000L, binding)
        )
        binding.viewPager.hintImg.loadGifOrImage(
            context = activity,
            isGif = true,
            resId = R.drawable.icon_home_mask_hint
        )
    }

    /**
     * Flattens menu_list into rows that carry page positions. index starts at -1. A type-4 item is
     * a group header: it takes the current index without advancing it, and each of its sub_list
     * names becomes a row that takes the index and advances it. Trace: [A, G(type 4, sub x, y), B]
     * gives A=-1, G=0, x=0, y=1, B=2.
     */
    private fun setupMenuAndDrawer(binding: ActivityYearFortuneDetailLayoutBinding, data: YearFortuneInfo) {
        data.menu_list?.let { menuListData ->
            val tempList = ArrayList<MenuList>()
            var index = -1
            menuListData.forEach { menuItem ->
                // 分组标题不占用页码，其余项取当前页码后再递增
                tempList.add(menuItem.copy(position = if (menuItem.type == 4) index else index++))
                if (menuItem.type == 4) {
                    menuItem.sub_list.forEach { name ->
                        tempList.add(menuItem.copy(name = name, position = index++, isSub = true))
                    }
                }
            }
            binding.viewPager.menuList.adapter = YearFortuneMenuListAdapter().apply {
                setList(tempList)
                // A row with position -1 runs the open-page flow and returns the pager to page 0.
                // A position below tempList.size switches to that page. Any other position only
                // closes the drawer.
                setOnItemClickListener { baseQuickAdapter, _, position ->
                    val menu = baseQuickAdapter.data[position] as MenuList
                    if (menu.position == -1) {
                        // The lambda is handed to showOpenPageViewFor. When unlock_recode_info is
                        // present, it opens the archives screen with that info as an extra.
                        YearFortuneDetailActivity.showOpenPageViewFor(activity, data) {
                            data.unlock_recode_info?.let {
                                val pairs = arrayOf<Pair<String, Any?>>("unlock_recode_info" to it)
                                Intent(activity, ArchivesInformationActivity::class.java).apply {
                                    val bundle = Bundle()
                                    val pair = pairs[0]
                                    // Only the first pair goes into the bundle. Int, Float and the
                                    // other primitives are checked before Serializable and
                                    // Parcelable, and a value matching no branch adds nothing.
                                    when (val second = pair.second) {
                                        is Int -> bundle.putInt(pair.first, second)
                                        is Float -> bundle.putFloat(pair.first, second)
                                        is Double -> bundle.putDouble(pair.first, second)
                                        is Long -> bundle.putLong(pair.first, second)
                                        is Boolean -> bundle.putBoolean(pair.first, second)
                                        is String -> bundle.putString(pair.first, second)
                                        is Array<*> -> bundle.putStringArray(pair.first, second as Array<String>)
                                        is List<*> -> bundle.putStringArrayList(pair.first, second as ArrayList<String>)
                                        is Serializable -> bundle.putSerializable(pair.first, second)
                                        is Parcelable -> bundle.putParcelable(pair.first, second)
                                    }
                                    putExtras(bundle)
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    activity.startActivity(this)
                                }
                            }
                        }
                        binding.viewPager.viewPager.currentItem = 0
                    } else if (menu.position < tempList.size) {
                        binding.viewPager.viewPager.currentItem = menu.position
                    }
                    YearFortuneDetailActivity.bindingOf(activity).pager.drawerLayout.closeDrawer(YearFortuneDetailActivity.bindingOf(activity).pager.drawerPanel)
                }
            }
            binding.viewPager.menuList.layoutManager = LinearLayoutManager(activity)
            // emit can run many times, but the divider is added only while the list has no
            // decoration, so dividers do not stack.
            if (binding.viewPager.menuList.itemDecorationCount == 0) {
                binding.viewPager.menuList.addItemDecoration(
                    DividerDecoration.Builder(activity)
                        .setHeight(DisplayUtils.dp2px(24F).toFloat())
                        .setColor(Color.WHITE)
                        .build()
                )
            }
        }
    }

    /**
     * Shows the open page with an action built from this data. The update button is then shown
     * only for a non-zero update_logic status; a null update_logic leaves the button as it was.
     */
    private fun setupOpenPage(data: YearFortuneInfo) {
        YearFortuneDetailActivity.showOpenPageViewFor(activity, data, OpenPageViewAction(data, activity))
        data.update_logic?.let { logic ->
            if (logic.status == 0) {
                YearFortuneDetailActivity.bindingOf(activity).btnUpdateLogic.gone()
            } else {
                YearFortuneDetailActivity.bindingOf(activity).btnUpdateLogic.visible()
                YearFortuneDetailActivity.bindingOf(activity).btnUpdateLogic.setOnClickListener(
                    ActionClickListener(YearFortuneDetailActivity.bindingOf(activity).btnUpdateLogic, 1000L, activity, data)
                )
            }
        }
    }

    private fun setupArchiveCarousel(binding: ActivityYearFortuneDetailLayoutBinding, data: YearFortuneInfo) {
        // Runs only when unlock_recode_info is present. The warning block shows, the change flag
        // follows recode_is_change, the archive list, toggle and title are hidden, and null change
        // texts become empty strings. Without the info, this section and rightTv2's listener keep
        // their earlier state.
        data.unlock_recode_info?.let { info ->
            binding.layoutUnlockRecord.csWarn.visible()
            binding.layoutUnlockRecord.changeFlag.visibility = if (info.recode_is_change) View.VISIBLE else View.GONE
            binding.layoutUnlockRecord.llArchivesInfo.gone()
            binding.layoutUnlockRecord.tvOpenOrHide.gone()
            binding.layoutUnlockRecord.tvArchivesInfoTitle.gone()
            binding.layoutUnlockRecord.changeTitleText.text = info.change_title ?: ""
            binding.layoutUnlockRecord.changeDescText.text = info.change_desc ?: ""
            
            binding.viewPager.rightTv2.setOnClickListener(
                UnlockRecordClickListener(binding.viewPager.rightTv2, 1000L, activity, info)
            )
        }
    }
}

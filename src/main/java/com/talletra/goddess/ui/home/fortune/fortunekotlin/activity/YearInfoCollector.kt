/*
 * Renders a year-fortune result into MonthAndYearHistoryFortuneActivity each time a
 * YearFortuneInfo is emitted to this collector. For a non-null value it adjusts the system bars
 * and top margins, builds the ordered list of pager fragments, flattens the menu list into first-
 * and second-level items whose positions map to page indexes, and wires the click listeners, page
 * callback and pager adapter. It then calls launchOpenPageView with a lambda that starts
 * ArchivesInformationActivity, and fills the archive-change views when unlock details are present.
 * All view access goes through the binding returned by getActivityBinding.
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
import com.talletra.goddess.libbase.base.DividerDecoration
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.model_bean.report.ImportantFocus
import com.talletra.goddess.model_bean.report.MenuList
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import com.talletra.goddess.ui.home.fortune.fortunekotlin.ArchivesInformationActivity
import com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter.YearFortuneMenuListAdapter
import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.AnnualFortuneCurveFragment
import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.FocusOnThisYearFragment
import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.ImportAstroThisYearFragment
import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.OverallFortuneChartFragment
import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.XXXYearFragment
import com.talletra.goddess.ui.mine.reports.adapter.PagerFragmentAdapter
import com.talletra.goddess.util.loadGifOrImageDefault
import com.talletra.goddess.util.toFullUrl
import com.gyf.immersionbar.ImmersionBar
import app.ui.gone
import app.ui.visible
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector

internal class YearInfoCollector(private val activity: MonthAndYearHistoryFortuneActivity) :
    FlowCollector<YearFortuneInfo?> {
    override suspend fun emit(value: YearFortuneInfo?) {
        // Null emissions are dropped before any view is touched, so the screen keeps whatever the
        // last non-null value produced.
        value ?: return
        ImmersionBar.with(activity)
            .q0()
            .j(false)
            .j0(true)
            .E()

        MonthAndYearHistoryFortuneActivity.getActivityBinding(activity).run {
            // Both margins come from the status bar height so the views sit below it; the second
            // adds 60dp more, e.g. a 72px status bar at density 3 gives 72 + 180 = 252px.
            val customRightParams = a0.o.layoutParams as FrameLayout.LayoutParams
            customRightParams.topMargin = DisplayUtils.getStatusHeight(activity)
            a0.o.layoutParams = customRightParams

            val navigationParams = a0.p.layoutParams as ConstraintLayout.LayoutParams
            navigationParams.topMargin = DisplayUtils.getStatusHeight(activity) + DisplayUtils.dp2px(60F)
            a0.p.layoutParams = navigationParams

            Z.gone()
            d.visible()

            // Pages are added in a fixed order, one FocusOnThisYearFragment per important_focus
            // entry (none for a null or empty list), and the menu positions computed below index
            // straight into this list, so inserting or reordering a page shifts every menu target.
            val fragments: ArrayList<Fragment> =arrayListOf()
            //年份全览
            fragments.add(XXXYearFragment().newInstance(value))
            //全年运势曲线图
            fragments.add(OverallFortuneChartFragment().newInstance(value))
            //年度重点关注
            value?.important_focus?.forEachIndexed { index: Int, _: ImportantFocus ->
                fragments.add(
                    FocusOnThisYearFragment().newInstance(
                        index,
                        value
                    )
                )
            }
            //年运势总结
            value?.fortune_year_summarize?.apply {
                // The summary images only load into views; they add no page.
                a0.j.loadImage(img1.toFullUrl())
                a0.c.loadImage(img2.toFullUrl())
            }
            //本年星象重要行星
            if (value?.important_astro_list != null) {
                // Added only when important_astro_list is non-null, so the index of the last page
                // depends on that field.
                fragments.add(ImportAstroThisYearFragment().newInstance(value))
            }
            //全年运势曲线
            fragments.add(AnnualFortuneCurveFragment().newInstance(value))
            //初始化菜单项
            value?.menu_list?.let { menus ->
                var index = -1
                // Index starts at -1: a first-level item takes the current index and advances it
                // unless its type is 4, while each sub_list entry of a type-4 menu takes the index
                // and then advances it. For A (type 1), B (type 4, subs s1, s2), C (type 1): A
                // gets -1, B 0, s1 0, s2 1, C 2. The first menu therefore always gets -1, and a
                // type-4 header shares the index of its first sub-item.
                val items = arrayListOf<MenuList>()
                menus.forEach { menu ->
                    // 添加一级菜单
                    items.add(
                        menu.copy(
                            position = index
                        )
                    )
                    if (menu.type != 4) {
                        index += 1
                    }
                    // 添加二级菜单
                    if (menu.type == 4) {
                        menu.sub_list.forEach { subMenu ->
                            items.add(
                                menu.copy(
                                    string = subMenu,
                                    isLevelTwo = true,
                                    position = index
                                )
                            )
                            index += 1
                        }
                    }
                }

                // A new adapter is set on every emission, so the previous menu items are replaced,
                // not appended to.
                a0.e.adapter = YearFortuneMenuListAdapter().apply {
                    setList(items)
                    setOnItemClickListener { adapter, view, position ->
                        val item = adapter.data[position] as MenuList
                        // Position -1 re-runs launchOpenPageView with a YearPageOpenAction and
                        // moves a0.p back to page 0 instead of selecting a page.
                        if (item.position == -1) {
                            MonthAndYearHistoryFortuneActivity.launchOpenPageView(
                                activity,
                                value,
                                YearPageOpenAction(value, activity)
                            )
                            a0.p.currentItem = 0
                        } else {
                            // Other positions are applied only when below items.size; in both
                            // branches the drawer is closed afterwards.
                            if (item.position < items.size) {
                                a0.p.currentItem = item.position
                            }
                        }

                        MonthAndYearHistoryFortuneActivity.getActivityBinding(activity).a0.f.closeDrawer(MonthAndYearHistoryFortuneActivity.getActivityBinding(activity).a0.n)
                    }
                }
                a0.e.layoutManager = LinearLayoutManager(activity)
                // The divider is added only when none exists, so repeated emissions reusing a0.e
                // do not stack 24dp dividers.
                if (a0.e.itemDecorationCount == 0) {
                    a0.e.addItemDecoration(
                        DividerDecoration.Builder(activity)
                            .setHeight(DisplayUtils.dp2px(24f).toFloat())
                            .setColor(Color.WHITE)
                            .build()
                    )
                }
            }
            // Clicking a0.j opens a0.n through a0.f.openDrawer; the menu click handler closes it
            // the same way.
            a0.j.setOnClickListener(object : BindingDrawerClickListener(a0.j, 1000L) {
                override fun handleOnClick(view: View?) {
                    a0.f.openDrawer(a0.n)
                }
            })

            a0.root.visible()

            // The limit equals the page count, at least three because three pages are always
            // added, so every created page is kept rather than destroyed when the user pages away.
            a0.p.offscreenPageLimit = fragments.size

            a0.b.setOnClickListener(FinishClickListener(a0.b, 1000L, activity = activity))

            // The title is written once and the flag cleared, so later emissions leave it
            // unchanged until isReady is set again.
            if(activity.isReady){
                a0.l.text = value.time?.get(0)+"年度运势"
                activity.isReady = false
            }
            //动画
            a0.h.loadGifOrImageDefault(
                activity = activity,
                lifeYearData = true,
                defaultImg = 2131232112
            )

            //滑动监听
            a0.p.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {

                    // a0.h is shown only while page 0 is selected and hidden on every other page.
                    override fun onPageSelected(position: Int) {
                        if (position == 0) {
                            a0.h.visible()
                        } else {
                            a0.h.gone()
                        }
                    }
                }
            )

            a0.p.adapter = PagerFragmentAdapter(activity, fragments)
            //打开入场页面，之后进入档案信息页
            MonthAndYearHistoryFortuneActivity.launchOpenPageView(activity, value) {
                // The value may be null or of any type; the when below stores it with the matching
                // typed put method.
                val extra: Pair<String, Any?> = "unlock_recode_info" to value.unlock_recode_info
                activity.startActivity(Intent(activity, ArchivesInformationActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        // Branch order matters: boxed numbers, Boolean and String are also
                        // Serializable, so they must hit their typed branches first; a null or
                        // unmatched value puts nothing under the key.
                        val key = extra.first
                        // 按值的类型放入 Bundle
                        when (val second = extra.second) {
                            is Int -> putInt(key, second)
                            is Float -> putFloat(key, second)
                            is Double -> putDouble(key, second)
                            is Long -> putLong(key, second)
                            is Boolean -> putBoolean(key, second)
                            is String -> putString(key, second)
                            is Array<*> -> @Suppress("UNCHECKED_CAST") putStringArray(key, second as Array<String>)
                            is List<*> -> @Suppress("UNCHECKED_CAST") putStringArrayList(key, second as ArrayList<String>)
                            is Serializable -> putSerializable(key, second)
                            is Parcelable -> putParcelable(key, second)
                        }
                    })
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }

            // 档案信息
            value.unlock_recode_info?.let {
                // With unlock_recode_info present, Y.a follows recode_is_change, Y.h and Y.g show
                // its title and description with null as empty text, and a0.m gets an
                // UnlockArchiveClickListener holding this info; without it none of these views
                // change here.
                MonthAndYearHistoryFortuneActivity.getActivityBinding(activity).Y.b.visible()
                MonthAndYearHistoryFortuneActivity.getActivityBinding(activity).Y.a.visibility = if (it.recode_is_change) View.VISIBLE else View.GONE
                MonthAndYearHistoryFortuneActivity.getActivityBinding(activity).Y.e.gone()
                MonthAndYearHistoryFortuneActivity.getActivityBinding(activity).Y.k.gone()
                MonthAndYearHistoryFortuneActivity.getActivityBinding(activity).Y.i.gone()
                MonthAndYearHistoryFortuneActivity.getActivityBinding(activity).Y.h.text = it.change_title ?: ""
                MonthAndYearHistoryFortuneActivity.getActivityBinding(activity).Y.g.text = it.change_desc ?: ""
                MonthAndYearHistoryFortuneActivity.getActivityBinding(activity).a0.m.setOnClickListener(object : UnlockArchiveClickListener(
                    MonthAndYearHistoryFortuneActivity.getActivityBinding(activity).a0.m,
                    1000L,
                    activity = activity,
                    populatedInfo_info = it
                ) {})
            }
        }

    }
}

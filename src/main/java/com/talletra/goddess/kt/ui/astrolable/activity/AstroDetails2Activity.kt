/*
 * Shows one user archive across four tabbed fragments (constellation, guoxue, ziwei and xingxiu)
 * in a swipeable ViewPager with a linked tab strip. initData resolves the archive id and builds
 * the fragment and title lists, whose indexes must match. It then wires the adapter and the tab
 * strip, and keeps the selected tab styled from both tab taps and page swipes. initView styles the
 * system bars and adds a back button that ignores repeat clicks. A result with request code 112
 * passes a new archive id to the xingxiu fragment only.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityAstroDetails2LayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.astrolable.fragment.BaZiDetailsFragment
import com.talletra.goddess.kt.ui.astrolable.fragment.XingXiuFragment
import com.talletra.goddess.kt.ui.astrolable.fragment.ZiWei2Fragment
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.live.video.ui.adapter.MyPagerAdapter
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.FragmentConstellationMy
import com.gyf.immersionbar.ImmersionBar
import com.flyco.tablayout.listener.OnTabSelectListener as TabChangeListener
import win.regin.base.BaseVmActivity
import win.regin.base.ext.styleTabs
import win.regin.base.ext.styleTabsWithText

class AstroDetails2Activity(@LayoutRes private val layoutResId: Int = R.layout.activity_astro_details2_layout) :
    BaseVmActivity() {

    private val binding by viewBinding(ActivityAstroDetails2LayoutBinding::bind, R.id.root)

    // 当前关联的用户id
    private var archivesId: String? = null
    private var initialTabPosition = 0

    private var fragments = ArrayList<Fragment>()

    private val tabTitles = ArrayList<String>()

    private lateinit var adapter: MyPagerAdapter
    override fun initData() {
        // 隐藏头部
        setHeadVisibility(false)
        // Uses the intent's id when present, otherwise the permanent account's id.
        archivesId = intent?.getStringExtra("archives_id") ?: UserInstance.mineArchivesId
        // 如果没有选择-0 则选择永久账号-0
        if (archivesId == "0") {
            archivesId = UserInstance.mineArchivesId
        }
        // 设置选中tab下标
        val str1: String? = intent.getStringExtra("position")
        // With no "position" extra the first tab (index 0) opens.
        initialTabPosition = str1?.toInt() ?: 0

        // Clearing both lists keeps a repeated initData call from adding duplicate tabs.
        tabTitles.clear()
        fragments.clear()
        tabTitles.add("星座")
        tabTitles.add("国学")
        tabTitles.add("紫微")
        tabTitles.add("星宿")

        val constellationFragment: Fragment = FragmentConstellationMy().newInstance(archivesId)
        // The flag is written only when the fragment already has an arguments bundle.
        constellationFragment.arguments?.putString("is_home", "0")
        val baZiFragment = BaZiDetailsFragment().newInstance(archivesId)
        val ziWeiFragment = ZiWei2Fragment().newInstance(archivesId)
        // Stored in a lateinit field because onActivityResult uses it, so this line must run
        // before any result arrives.
        xingXiuFragment = XingXiuFragment().newInstance(archivesId)
        // Add order must match tabTitles, since the pager and the tab strip both address pages by
        // index.
        fragments.add(constellationFragment)
        fragments.add(baZiFragment)
        fragments.add(ziWeiFragment)
        fragments.add(xingXiuFragment)

        adapter = MyPagerAdapter(fragments, tabTitles, supportFragmentManager)

        // 设置ViewPager
        binding.viewPager.setCanSwipe(true)
        // A limit of 4 with four pages keeps every fragment alive, so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = adapter

        // The adapter is set first so the tab strip can read the page count and titles from the
        // pager.
        binding.slidingTabs.setViewPager(binding.viewPager)

        // 配置tab样式
        binding.slidingTabs.setTextSelectColor(Color.parseColor("#24252A"))
        binding.slidingTabs.setTextUnselectColor(Color.parseColor("#9FA1AA"))
        // Styles the tabs once for the starting selection, before any listener fires.
        binding.slidingTabs.styleTabsWithText(binding.slidingTabs.currentTab, txt = tabTitles)

        // 设置tab切换监听
        binding.slidingTabs.setOnTabSelectListener(object : TabChangeListener {

            override fun onTabSelect(position: Int) {
                // Tab taps restyle here, and page swipes restyle in onPageSelected, so both paths
                // leave the same look.
                binding.slidingTabs.styleTabs(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })

        // Neither listener fires for this programmatic selection, so the starting tab is styled
        // directly.
        binding.slidingTabs.setCurrentTab(initialTabPosition)
        binding.slidingTabs.styleTabs(initialTabPosition)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {
                binding.slidingTabs.styleTabs(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        if (pendingTabIndex != 0) {
            // Clamps an out-of-range index to 2; for example, 7 with four tabs becomes 2. The
            // index is reset to 0 afterwards so it applies only once.
            pendingTabIndex = if (pendingTabIndex > binding.slidingTabs.tabCount) {
                2
            } else {
                pendingTabIndex
            }
            binding.slidingTabs.currentTab = pendingTabIndex
            pendingTabIndex = 0
        }
    }

    private var pendingTabIndex = 0
    private lateinit var xingXiuFragment: XingXiuFragment
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.global_white_color)
            .statusBarColor(R.color.global_white_color)
            .init()

        // The back button is disabled for 1000 ms after a tap.
        binding.backButton.setOnClickListener(
            DebouncedBackClickListener(
                binding.backButton,
                1000,
                this
            )
        )
    }


    // 点击后关闭页面，并在延迟期间禁止重复点击
    class DebouncedBackClickListener(
        private val targetView: View,
        private val delayMillis: Long,
        private val activity: AstroDetails2Activity
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Disabling clicks before finish() means a second tap during closing does nothing.
            targetView.isClickable = false
            activity.finish()
            // 延迟一段时间后重新启用点击
            targetView.postDelayed(ReenableClickRunnable(targetView), delayMillis)
        }

        class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                // Posted by onClick after delayMillis, so clicks are restored on the same view.
                view.isClickable = true
            }

        }
    }

    override fun createObserver() {
    }

    override fun getLayoutId(): Int {
        // Defaults to the layout that holds the root, viewPager, tabLayout and iconBack views used
        // by the binding.
        return layoutResId
    }


    //   生命周期，新的值都会传递到这里面，判断是否有值 有就更新 没有就使用上次的
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("onActivityResult :${data?.getStringExtra("archives_id")}")
        // Only request code 112 with a non-null id is handled; the other three fragments keep
        // their earlier id.
        if (requestCode == 112 && data != null) {
            val archivesId: String? = data.getStringExtra("archives_id")
            if (archivesId != null) {
                // 星宿
                xingXiuFragment.updateArchives(archivesId)
            }
        }
    }


}

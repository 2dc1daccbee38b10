/*
 * Hosts a two-page pager of archive and archive-package lists under a search bar, an add button
 * and a tab strip. initView wires click handlers, the login observer and EventBus registration.
 * startObserve builds the pages and keeps the pager, the tab strip, the filter button and
 * selectedTab in step. Each page's count flow rewrites its tab title. Archive refreshes go through
 * the ArchivesListManager taken from the Koin root scope, when the view model reports
 * update_status 1 or an ARCHIVES_LIST_REFRESH_EVENTCODE event arrives while the user is logged in.
 */
package com.talletra.goddess.kt.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.FragmentHomeTabThreeLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.kt.ui.fragment.ArchivesFragment
import com.talletra.goddess.kt.ui.fragment.ArchivesPackageFragment
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.archives.activity.AddPackageNameActivity
import com.talletra.goddess.ui.live.video.ui.adapter.MyPagerAdapter
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.activity.SearchActivity
import com.talletra.goddess.util.RouteUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import org.koin.core.context.GlobalContext
import eventbus.EventBusHelper
import com.flyco.tablayout.listener.OnTabSelectListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.gone
import app.ui.setVisibleOrGone
import app.ui.visible
import win.regin.base.ext.styleTabs
import win.regin.user.UserInfoUtils

class HomeTabThreeFragment : BaseFragmentKt<FragmentHomeTabThreeLayoutBinding>() {

    /**
     * Mutable on purpose: the count collectors overwrite entries in place, and the pager adapter
     * holds this same list, so the new titles are what the tab strip reads back.
     */
    private val tabTitles = arrayListOf("档案", "档案袋")
    private val tabFragments = arrayListOf<Fragment>()
    private lateinit var adapter: MyPagerAdapter
    /**
     * Starts at 0 and is only ever set to page indexes, which is why the value!! reads below
     * cannot hit null. selectPackageTab may set it before the view exists, and startObserve then
     * opens that page.
     */
    private val selectedTab = MutableLiveData(0) // 0=档案 1=档案袋

    override fun getLayoutId(): Int = R.layout.fragment_home_tab_three_layout

    override fun getCurrentViewModel(): BaseViewModel = viewModel
    private val viewModel by viewModel<HomeTabThreeViewModel>()

    /**
     * 加载时询问档案更新状态
     */
    override fun initData() {
        LogUtils.e("mark:initData")
        viewModel.getRecodeUpdateStatus()
    }

    override fun initView() {
        // Paired with the unregister in onDestroyView, so each view creation registers once.
        EventBusHelper.getDefault().register(this)
        refreshSearchHint()
        // Teenager mode wins over the isHg route, and only when both are off does the full search
        // screen open, on tab 3.
        binding.ssvHomeSearchView.setOnClickListener {
            if (UserInstance.isOpenTeenager) {
                ToastUtils.showShortSafe(R.string.teenager_general_dialog_tips)
            } else if (UserInfoUtils.isHg()) {
                RouteUtils.navigate(
                    requireContext(), "local",
                    "app_tab_sign?tab_index=0&is_only_one=1"
                )
            } else {
                val intent = Intent(context, SearchActivity::class.java)
                val bundle = Bundle()
                bundle.putString("forward_address_name", "互动")
                bundle.putInt("first_search_selected_tab", 3)
                intent.putExtras(bundle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }

        binding.tvAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Disabled for 1000 ms after each tap so a double tap cannot launch two screens.
                // The re-enable is posted even when nothing was launched.
                binding.tvAdd.isClickable = false
                if (binding.viewPage.currentItem == 0) { // 档案 Tab
                    if (UserInstance.isLoggedOut) {
                        val intentLogin = Intent(context, LoginActivity::class.java)
                        intentLogin.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intentLogin)
                    } else {
                        // The host activity starts this with code 110, so the result goes to the
                        // activity's onActivityResult, not this fragment's. With no attached
                        // activity nothing is launched.
                        val act = activity
                        if (act != null) {
                            val intent = Intent(act, AddArchivesActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("forward_address_name", "互动")
                            intent.putExtras(bundle)
                            act.startActivityForResult(intent, 110)
                        }
                    }
                } else {
                    if (UserInstance.isLoggedOut) {
                        val intentLogin = Intent(context, LoginActivity::class.java)
                        intentLogin.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intentLogin)
                    } else {
                        val intent = Intent(context, AddPackageNameActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }
                binding.tvAdd.postDelayed({
                    binding.tvAdd.isClickable = true
                }, 1000)
            }
        })

        // This observes with the view lifecycle as owner. A null uid swaps the pager and its header for
        // the login prompt, and the button listener is set again on every null emission, replacing
        // the previous one.
        UserInstance.userIdLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                // 未登录状态
                binding.rlUnLogin.visible()
                binding.btnHomeEmptyLogin.visible()
                binding.btnHomeEmptyLogin.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        binding.btnHomeEmptyLogin.isClickable = false
                        val intentLogin = Intent(context, LoginActivity::class.java)
                        intentLogin.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intentLogin)
                        binding.btnHomeEmptyLogin.postDelayed({
                            binding.btnHomeEmptyLogin.isClickable = true
                        }, 1000)
                    }
                })
                binding.viewPage.gone()
                binding.llInclude.gone()
            } else {
                // 登录状态
                binding.rlUnLogin.gone()
                binding.viewPage.visible()
                binding.llInclude.visible()
            }
        }
        // The cast relies on startObserve having put ArchivesFragment at index 0 of tabFragments.
        binding.includeTitle.titleView.setOnClickListener {
            binding.includeTitle.titleView.isClickable = false
            (tabFragments[0] as ArchivesFragment).filterArchivesConfig()
            binding.includeTitle.titleView.postDelayed({
                binding.includeTitle.titleView.isClickable = true
            }, 1000)
        }
    }

    override fun startObserve() {
        /* ============= 1. 预置 Fragment ============= */
        LogUtils.e("mark:startObserve")
        binding.viewPage.setCanSwipe(true)
        // Cleared first so that a repeated startObserve builds exactly two pages rather than
        // appending more.
        tabFragments.clear()
        val archivesFragment = ArchivesFragment()
        val archivesPackageFragment = ArchivesPackageFragment()
        tabFragments.add(archivesFragment)
        tabFragments.add(archivesPackageFragment)
        adapter = MyPagerAdapter(tabFragments, tabTitles, childFragmentManager)
        // ViewPager treats limits below 1 as 1, so the neighbouring page is still created and
        // kept.
        binding.viewPage.offscreenPageLimit = 0
        binding.viewPage.adapter = adapter

        /* ============= 2. 绑定 TabLayout ============= */
        // 先让 TabLayout 获得 ViewPager，再注册监听，最后同步初始页
        binding.includeTitle.tabLayout.setViewPager(binding.viewPage)

        // 按当前选中项设置 Tab 样式
        binding.includeTitle.tabLayout.styleTabs(selectedTab.value!!)
        // 再监听 Tab 点击
        binding.includeTitle.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            // Tab clicks and page swipes both write selectedTab and restyle the tabs, so either
            // path leaves the strip, the stored index and the filter button agreeing.
            override fun onTabSelect(position: Int) {
                selectedTab.value = position
                binding.includeTitle.tabLayout.styleTabs(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })

        // 最后让 ViewPager 滚到正确页
        binding.viewPage.setCurrentItem(selectedTab.value ?: 0)

        // 再监听 Viewpager滑动
        binding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                selectedTab.value = position
                binding.includeTitle.tabLayout.styleTabs(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // 监听档案更新状态
        viewModel.recodeUpdateStatus.observe(viewLifecycleOwner) {
            // Only status 1 triggers a reload, and a logged-out user gets no reload at all.
            if (it.update_status == 1) {
                if (UserInstance.isLoggedOut) {
                    return@observe
                }
                (GlobalContext.get().get<ArchivesListManager>(
                    ArchivesListManager::class,
                    null, null
                ) as ArchivesListManager).refreshArchivesList(lifecycleScope)
            }
        }

        // 监听档案数量
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission rebuilds the first title, for example a count of 3 gives "档案 (3)". The
            // tabs are then re-read and restyled for the current selection.
            archivesFragment.getCountFlow().collect { count ->
                tabTitles[0] = "档案 ($count)"
                binding.includeTitle.tabLayout.notifyDataSetChanged()
                binding.includeTitle.tabLayout.styleTabs(selectedTab.value!!)
            }
        }

        // 监听档案袋数量
        viewLifecycleOwner.lifecycleScope.launch {
            // This mirrors the archive counter for the second page. For example, 5 packages yields
            // "档案袋 (5)".
            archivesPackageFragment.archivesCount.collect { count ->
                tabTitles[1] = "档案袋 ($count)"
                binding.includeTitle.tabLayout.notifyDataSetChanged()
                binding.includeTitle.tabLayout.styleTabs(selectedTab.value!!)
            }
        }

        // 仅档案 Tab 显示筛选按钮
        selectedTab.observe(viewLifecycleOwner) { tabIndex ->
            binding.includeTitle.titleView.setVisibleOrGone(tabIndex != null && tabIndex == 0)
        }
    }

    /**
     * This only delegates. Add-archive results are delivered to the activity, because that request
     * is started there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventCenter: EventCenter<*>?) {
        LogUtils.e("mark:onEventMainThread refreshSearch")
        refreshSearchHint()
        eventCenter?.let {
            when (it.eventCode) {
                BaseRequestCode.ARCHIVES_LIST_REFRESH_EVENTCODE -> {
                    if (!isAdded || UserInstance.isLoggedOut) {
                        return
                    }
                    (GlobalContext.get().get<ArchivesListManager>(
                        ArchivesListManager::class,
                        null, null
                    ) as ArchivesListManager).refreshArchivesList(lifecycleScope)
                }
            }
        }
    }

    /**
     * 更新搜索提示
     */
    private fun refreshSearchHint() {
        // The text and icon are chosen only by the isHg flag, the same flag that picks the search
        // click route.
        LogUtils.e("mark:refreshSearch UserInfoUtils.isHg=${UserInfoUtils.isHg()}")
        if (UserInfoUtils.isHg()) {
            binding.tvHomeSearch.text = "快速查询12星座的特质"
            binding.ivHomeSearch.setImageResource(R.drawable.icon_2129173)
        } else {
            binding.tvHomeSearch.text = "搜索档案、星文、话题、视频"
            binding.ivHomeSearch.setImageResource(R.drawable.icon_search_view)
        }
    }

    /**
     * 切到档案袋Tab
     */
    fun selectPackageTab() {
        // Stored before the binding check so the choice survives when the view is not built yet;
        // startObserve later applies it through setCurrentItem.
        selectedTab.value = 1
        if (isBindingInitialized()) {
            binding.viewPage.setCurrentItem(1)
            binding.includeTitle.tabLayout.styleTabs(selectedTab.value!!)
        }
    }

}

/*
 * Builds a non-swipeable pager of constellation pages: initData resets the title and child lists,
 * picks the middle title from login and archive state, then hands both lists to MyPagerAdapter.
 * The position set beforehand decides which child gets centerIndex, and inside
 * MainConstellationActivity a back button finishes the activity.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentConstellationBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.home.HomeTabThreeViewModel
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.live.video.ui.adapter.MyPagerAdapter
import com.talletra.goddess.ui.main.kotlin.activity.MainConstellationActivity
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.FragmentConstellationMy
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.FragmentConstellationTwelve
import app.ui.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import win.regin.base.BaseVmFragment

/**
 * Because layoutId has a default, Kotlin emits a no-arg constructor, so an instance the system
 * re-creates uses fragment_constellation.
 */
class MainConstellationFragment(@LayoutRes override val layoutId:Int = R.layout.fragment_constellation):BaseVmFragment() {
    private lateinit var binding:FragmentConstellationBinding
    private lateinit var adapter:MyPagerAdapter
    private var tabIndex = 0
    private var centerIndex = 0
    private var f2: FragmentConstellationTwelve?=null
    private var f1: FragmentConstellationMy?=null
    private var isHidden = false
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = java.util.ArrayList<String>()

    private val homeViewModel: HomeTabThreeViewModel by viewModel()
    private var title1 = "首页"
    private var archivesId = ""
    private var serverlist: List<ArchivesInfo> = emptyList()
    /**
     * 添加标题
     */
    private fun loadTitle() {
        // 获取并设置 ArchivesId
        archivesId = UserInstance.mineArchivesId.orEmpty()
        // serverlist changes only when this observer fires; the when below reads whatever it holds
        // at that moment, which is the initial empty list if nothing has been delivered yet, and
        // the observer sets the middle title again once the list arrives.
        homeViewModel.archives.observe(this) { archives ->
            serverlist = archives
            if (!UserInstance.isLoggedOut && archivesId.isEmpty() && mTitles.size > 1) {
                mTitles[1] = middleTitle()
                if (::adapter.isInitialized) adapter.notifyDataSetChanged()
            }
        }
        mTitles.add("十二星座")
        mTitles.add(middleTitle())
        mTitles.add("星座讨论")
    }

    /**
     * Branch order matters: being logged out or owning an archive id both give 我的星座; only a
     * logged-in user with no own id and a non-empty server list gets TA的星座.
     */
    private fun middleTitle(): String = when {
        UserInstance.isLoggedOut -> {
            "我的星座"
        }

        archivesId.isNotEmpty() -> {
            LogUtils.e("========已登录：我的档案id：$archivesId")
            "我的星座"
        }

        else -> {
            if (serverlist.isEmpty()) {
                "我的星座"
            } else {
                "TA的星座"
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentConstellationBinding.bind(view.findViewById(R.id.root))
    }

    override fun createObserver() {
    }

    override fun initData() {

        // 从 MainConstellationActivity 打开时显示返回按钮
        if (activity is MainConstellationActivity){
            binding.imgHand.visible()
            binding.imgHand.setOnClickListener {
                onBackClicked(it)
            }
        }
        // Clearing first keeps repeated initData calls from appending duplicate titles and
        // fragments.
        mTitles.clear()
        mFragments.clear()
        loadTitle()

        f2 = FragmentConstellationTwelve()
        // Only the child matching tabIndex gets centerIndex: 2 targets the twelve-signs page and 0
        // the personal page, while 1 sets neither.
        if (tabIndex == 2){
            f2?.tabIndex = centerIndex
        }
        mFragments.add(f2!!)
        f1 = FragmentConstellationMy().newInstance(archivesId)
        // The flag is written only if newInstance attached an arguments bundle; the safe call
        // skips it otherwise.
        f1?.arguments?.putString("is_home","1")
        if (tabIndex == 0){
            f1?.setTabIndex(centerIndex)
        }
        // Rewrites the same list instance in place, keeping the three-entry order with the child's
        // title in the middle.
        f1?.setTitleCallback { newTitle ->
            mTitles.clear()
            mTitles.add("十二星座")
            mTitles.add(newTitle)
            mTitles.add("星座讨论")
        }
        mFragments.add(f1!!)
        binding.viewPager.setCanSwipe(false)
        adapter = MyPagerAdapter(mFragments, mTitles, childFragmentManager)
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = adapter
    }

    /**
     * tabIndex is read only in initData, so this must be called before it to take effect.
     */
    fun setTabPosition(pos:Int){
        this.tabIndex = pos
    }
    fun reload(){

    }

    private fun onBackClicked(view: View) {
        activity?.finish()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isHidden = hidden
    }
}

/*
 * Shows one archive's details as a swipeable pager under a tab strip. It builds either one page
 * (the user's own or another person's constellation) or two pages (recent relation plus
 * constellation), depending on the intent extras and the stored user archive. initView styles the
 * status bar, wires the back button and paints the title bar, then initData builds the fragments,
 * the adapter and the listeners. The shared relationType field drives updateTabBackground, and
 * both tab taps and page swipes set it before repainting the title layout.
 */
package com.talletra.goddess.kt.ui.archives

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityAstroDetails2LayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.live.video.ui.adapter.MyPagerAdapter
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.FragmentConstellationMy
import com.gyf.immersionbar.ImmersionBar
import com.flyco.tablayout.listener.OnTabSelectListener
import win.regin.base.BaseVmActivity
import win.regin.base.ext.styleTabs
import win.regin.base.ext.styleTabsWithText

//左滑右滑
class RelationDetailsActivity : BaseVmActivity(){

    override fun getLayoutId() = R.layout.activity_astro_details2_layout



    /**
     * The binding is bound to the view with id root inside the inflated layout.
     */
    private val binding: ActivityAstroDetails2LayoutBinding by viewBinding(ActivityAstroDetails2LayoutBinding::bind, R.id.root)

    /**
     * The archive being shown; it falls back to the user's own archive id when the "archives_id"
     * extra is absent.
     */
    private var archivesId: String? = null


    /**
     * fragments and titles are kept parallel, so titles[i] labels fragments[i] in the pager and
     * tab strip.
     */
    private var fragments = arrayListOf<Fragment>()
    private val titles = arrayListOf<String>()


    /**
     * Index of the tab to open on, parsed from the "position" extra; a non-numeric value makes
     * toInt throw.
     */
    private var forTab: Int = 0

    /**
     * Assigned only in initData, so reading it before then throws.
     */
    private lateinit var adapter: MyPagerAdapter


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .navigationBarColor(2131100215)
            .statusBarColor(2131100799)
            .init()
        // If the "comment" extra is missing, toString on null yields "null", which matches no case
        // in updateTabBackground and paints the blue background.
        relationType = intent?.getStringExtra("comment").toString()
        // Tapping back finishes the activity, and the debounce blocks further taps for 1000 ms.
        val debounceClickListener = DebounceClickListener(binding.backButton, 1000, this)
        binding.backButton.setOnClickListener(debounceClickListener)
        updateTabBackground()
    }

    class DebounceClickListener(
        private val view: View,
        private val debounceTime: Long,
        private val relationDetailsActivity: RelationDetailsActivity // 持有 Activity 引用
    ) : View.OnClickListener {

        /**
         * Clickability is turned off before finish so repeated taps within debounceTime do
         * nothing; the posted runnable turns it back on after that delay.
         */
        override fun onClick(v: View) {
            view.isClickable = false
            relationDetailsActivity.finish() // 使用传递的 Activity 引用调用 finish()

            view.postDelayed(ReenableClickRunnable(view), debounceTime)
        }

        private class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    override fun createObserver() {


    }

    override fun initData() {
            setHeadVisibility(false)
        archivesId = intent?.getStringExtra("archives_id") ?: UserInstance.mineArchivesId

        forTab = getIntent().getStringExtra("position")?.toInt() ?: 0

        titles.clear()
        fragments.clear()


        // The constellation fragment is built in every branch; the extra keys are only added when
        // newInstance has already set an arguments Bundle.
        val fragmentConstellationMy =
            FragmentConstellationMy().newInstance(archivesId)
        fragmentConstellationMy.arguments?.putString("is_home", "1")
        fragmentConstellationMy.arguments?.putString("from", "relation")

        val archviesNow = UserInstance.mineArchivesId
        // Three layouts: with no own archive, a single "TA的星座" page; when viewing the own archive,
        // a single "我的星座" page; otherwise two pages.
        if (archviesNow.isNullOrEmpty()||UserInstance.archivesInfo==null) {
            titles.add("TA的星座")


            fragments.add(fragmentConstellationMy)
            // A zero indicator height hides the indicator when there is only one tab.
            binding.slidingTabs.setIndicatorHeight(0F)
            relationType = "空"

            updateTabBackground()

        } else if (archivesId == UserInstance.mineArchivesId) {
            relationType = "空"

            updateTabBackground()
            titles.add("我的星座")

            fragments.add(fragmentConstellationMy)
            binding.slidingTabs.setIndicatorHeight(0F)

        } else {


            titles.add("近期关系")
            titles.add("TA的星座")

            // The relation page receives the same "comment" and "name" extras the activity was
            // started with.
            val fragmentRelationDetail =
                RelationDetailFragment().newInstance(archivesId)
            fragmentRelationDetail.arguments?.putString(
                "comment",
                intent?.getStringExtra("comment")
            )
            fragmentRelationDetail.arguments?.putString("name", intent?.getStringExtra("name"))


            fragments.add(fragmentRelationDetail)

            fragments.add(fragmentConstellationMy)

        }


        // 设置适配器
        adapter = MyPagerAdapter(
            fragments, titles, supportFragmentManager
        )


        //是否可以左右滑动
        binding.viewPager.setCanSwipe(true)
        //设置预加载
        binding.viewPager.offscreenPageLimit = 4

        // offscreenPageLimit of 4 exceeds the at most two pages, so every fragment stays created
        // while swiping.
        binding.viewPager.adapter = adapter



        // 将 ViewPager 添加到 SlidingTabLayout
        binding.slidingTabs.setViewPager(binding.viewPager)
        binding.slidingTabs.setTextSelectColor(Color.parseColor("#24252A"))
        binding.slidingTabs.setTextUnselectColor(Color.parseColor("#9FA1AA"))
        binding.slidingTabs.styleTabsWithText(binding.slidingTabs.currentTab, txt = titles)




        // 设置选项卡点击监听
        binding.slidingTabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.slidingTabs.styleTabs(position)

                var newcomment = ""
                // Position 0 restores the type from "comment", and position 1 forces "空" (white),
                // matching the two-page layout.
                when (position) {
                    0 -> {
                         newcomment = intent?.getStringExtra("comment").toString()

                        relationType = newcomment
                        updateTabBackground()
                     }
                    1 -> {
                        relationType = "空"
                        updateTabBackground()
                    }

                }



            }

            override fun onTabReselect(position: Int) {}


        })


        // This is set after the tab listener is installed and before the page listener below is
        // added.
        binding.slidingTabs.currentTab = forTab
        val openedTab = binding.viewPager.currentItem
        binding.slidingTabs.styleTabs(openedTab)
        if (openedTab == 1) {
            relationType = "空"
            updateTabBackground()
        }




        // 设置页面切换监听
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // This mirrors onTabSelect, so swiping and tapping give the same styling and
            // background.
            override fun onPageSelected(position: Int) {
                var newcomment: String = ""
                binding.slidingTabs.styleTabs(position)

                when (position) {
                    0 -> {
                        newcomment = intent?.getStringExtra("comment").toString()

                        relationType = newcomment

                        updateTabBackground()
                    }
                    1 -> {
                        relationType = "空"
                        updateTabBackground()
                    }

                }



            }

            override fun onPageScrollStateChanged(state: Int) {}
        })


    }





    //背景
    private fun updateTabBackground() {
        // Worked example: "恋人" gives pink, "客户" gives brown, "空" gives white, and "" or "null"
        // fall to blue.
        val backgroundResId = when (relationType) {
            "空" -> R.color.white
            "工作", "案例", "客户" -> R.drawable.relation_bg_brown
            "恋人" -> R.drawable.relation_bg_pink
            "朋友" -> R.drawable.relation_bg_green
            else -> R.drawable.relation_bg_blue
        }
        binding.titleLayout.setBackgroundResource(backgroundResId)

    }





    /**
     * Initialised at construction, before initView runs; its default "" maps to blue.
     */
    private var relationType: String = "" // 声明成员变量
    /**
     * This setter only stores the value; the title bar changes on the next updateTabBackground
     * call.
     */
    fun setRelationType(relationType: String) {
        this.relationType = relationType
    }


}

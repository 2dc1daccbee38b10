/*
 * Shows a popup as wide as the screen with two ranking tabs, the gift total list and the heat
 * daily list. Each tab is a fragment in a ViewPager that is bound to a SlidingTabLayout. onCreate
 * calls an ImmersionBar chain on the host Activity with true, and dismiss repeats that chain with
 * false, so the two calls form a pair. Tapping a tab and swiping a page both restyle the tabs
 * through styleTabs. Only tab taps send the LiveRankView tracking event.
 */
package com.talletra.goddess.ui.live.video.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.track2
import com.talletra.goddess.ui.live.video.ui.adapter.MyPagerAdapter
import com.talletra.goddess.ui.live.video.ui.fragment.LiveVideoGiftRankingFragment
import com.talletra.goddess.ui.live.video.ui.fragment.LiveVideoHotRankingFragment
import com.flyco.tablayout.SlidingTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.PositionPopupView
import com.flyco.tablayout.listener.OnTabSelectListener
import win.regin.base.ext.styleTabs
import win.regin.user.UserInfoUtils
import win.regin.utils.DisplayUtils2

@SuppressLint("ViewConstructor")
class LiveVideoBangPopup(val mContext: Context) : PositionPopupView(mContext) {
    override fun getImplLayoutId(): Int = R.layout.popup_live_bang

    var viewPage: ViewPager? = null
    var tabLayout: SlidingTabLayout? = null

    /**
     * The order matters: index 0 must stay the gift list so that it matches mFragments and the
     * position check in onTabSelect.
     */
    var titles = arrayListOf("礼物总榜", "热度日榜")


    override fun getPopupWidth(): Int {
        return DisplayUtils2.getScreenWidth(mContext)
    }
    /**
     * Builds a new list on every call, holding the class names of the two pages, which leave the
     * activity's FragmentManager when the popup is destroyed on dismiss.
     */
    override fun getInternalFragmentNames(): MutableList<String> {
        val mInternalFragmentNames: MutableList<String> = ArrayList()
        mInternalFragmentNames.add(0, "LiveVideoGiftRankingFragment")
        mInternalFragmentNames.add(1, "LiveVideoHotRankingFragment")
        return mInternalFragmentNames
    }

    override fun onShow() {
        super.onShow()
    }

    override fun dismiss() {
        super.dismiss()
        // The context is cast to Activity, so this popup must be built with an Activity context,
        // or the cast throws.
        ImmersionBar.with(context as Activity).statusBarDarkFont(false)
            .init()
    }

    private var pagerAdapter: MyPagerAdapter? = null
    override fun onCreate() {
        super.onCreate()
        ImmersionBar.with(context as Activity).statusBarDarkFont(true)
            .init()
        // FragmentActivity is required because the pager's fragments are managed by the activity's
        // supportFragmentManager, not by a child manager.
        val mActivity = context as FragmentActivity
        viewPage = findViewById(R.id.viewPage)
        // With two titles the limit is 2, so the other ranking page is kept alive and is not
        // rebuilt when switching tabs.
        viewPage?.offscreenPageLimit = titles.size
        tabLayout = findViewById(R.id.tabLayout)
        val mFragments = arrayListOf<Fragment>()
        mFragments.add(LiveVideoGiftRankingFragment())
        mFragments.add(LiveVideoHotRankingFragment())

        pagerAdapter = MyPagerAdapter(mFragments, this.titles, mActivity.supportFragmentManager)
        viewPage?.adapter = pagerAdapter
        tabLayout?.setViewPager(viewPage)
        // The pager starts on page 0, so the first tab is styled before any selection event
        // arrives.
        tabLayout?.styleTabs(0)
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {

            @SuppressLint("LogNotTimber")
            override fun onTabSelect(position: Int) {
                tabLayout?.styleTabs(position)
                track2(
                    "LiveRankView",
                    "hoster_name" to UserInstance.userSign,
                    "live_id" to UserInfoUtils.getLiveId().toInt(),
                    "live_record_id" to UserInfoUtils.getLiveRecordId().toInt(),
                    "rank_type" to (if (position == 0) "礼物总榜" else "热度日榜"),
                )

            }

            override fun onTabReselect(position: Int) {}
        })
        // Swiping pages does not call onTabSelect, so the tab styling is repeated here to keep it
        // in step. No tracking event is sent on a swipe.
        viewPage?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {}
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageSelected(position: Int) {
                tabLayout?.styleTabs(position)

            }
        })
    }

}

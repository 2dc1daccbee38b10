/*
 * Hosts a tab strip over a two-page pager, with a PhaseFragment first and a FluctuateFragment
 * second, plus a purchase bar that the first fragment controls. PhaseFragment reports a route
 * type, a link, filter info, button text, two descriptions and a mode through its constructor
 * callback. The activity copies these into its fields, shows or hides the bar, and later reads the
 * same fields when the commit or right-title buttons are tapped. Until that callback runs, those
 * fields keep their empty, null or zero defaults.
 */
package com.talletra.goddess.ui.home.fortune.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.FilterInfo
import com.talletra.goddess.databinding.ActivityFluctuateBinding
import com.talletra.goddess.ui.archives.activity.ArchivesNewDetailsActivity
import com.talletra.goddess.ui.home.fortune.fortunekotlin.FortuneModule
import com.talletra.goddess.ui.home.fortune.fragment.FluctuateFragment
import com.talletra.goddess.ui.home.fortune.fragment.PhaseFragment
import com.talletra.goddess.ui.live.video.ui.adapter.MyPagerAdapter
import com.talletra.goddess.util.RouteUtils
import com.gyf.immersionbar.ImmersionBar
import app.ui.changeVisibility
import win.regin.base.BaseVmActivity
import win.regin.base.common.fillIntentArguments
import win.regin.base.ext.styleTabs

/**
 * Because the only parameter has a default, Kotlin also generates a no-argument constructor, which
 * the platform uses to create the activity.
 */
class FluctuateActivity(private val layoutId: Int = R.layout.activity_fluctuate): BaseVmActivity() {

    /**
     * This resolves the binding from the view with id root in the inflated layout, so it is only
     * usable after the layout is set.
     */
    private val binding: ActivityFluctuateBinding by viewBinding(ActivityFluctuateBinding::bind, R.id.root)

    private lateinit var adapter: MyPagerAdapter
    /**
     * Null until PhaseFragment reports it, and this value is what the right-title button passes on
     * as "infoList".
     */
    private var filterInfo: FilterInfo? = null
    private var mode = 0
    private var btnName: String? = null
    private val fragments: ArrayList<Fragment> = ArrayList<Fragment>()
    private val tabTitles: ArrayList<String> = ArrayList<String>()

    /**
     * These defaults are replaced on every PhaseFragment callback, so a commit tap made before
     * that routes with an empty type and link.
     */
    private var type = ""
    private var link = ""
    private var changeDesc = ""
    private var changeTitle = ""

    private val fortuneModule = FortuneModule()

    override fun createObserver() {

    }

    /*布局文件id*/
    override fun getLayoutId() = layoutId

    /*状态栏布局*/
    override fun initImmersionBar() {
        ImmersionBar.with(this@FluctuateActivity)
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * The `orEmpty` call turns a missing "archive_id" extra into an empty string, so callers never
     * receive null.
     */
    fun getArchiveId(): String {
        return intent.getStringExtra("archive_id").orEmpty()
    }

    /*初始化建立数据，例如：接收上一个页面传过来的数据*/
    override fun initData() {

    }
    /*建立数据后代码，例如给控件绑定参数*/
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setHeadVisibility(View.GONE)
        setRightTitle("档案信息")
        binding.apply {
            tabTitles.add("阶段运势")
            tabTitles.add("流年起伏")
            // The callback parameters run in the order type, link, filterInfo, btnName, desc0,
            // desc, mode, and desc0 becomes the title while desc becomes the body.
            fragments.add(PhaseFragment { type, link,filterInfo, btnName ,desc0,desc,mode->
                this@FluctuateActivity.type = type
                this@FluctuateActivity.link = link
                this@FluctuateActivity.filterInfo = filterInfo
                this@FluctuateActivity.btnName = btnName
                this@FluctuateActivity.changeDesc = desc
                this@FluctuateActivity.changeTitle = desc0
                this@FluctuateActivity.mode = mode

                // Only mode 1 shows the bar, and any other value hides it. With mode 1 and an
                // empty btnName, the button falls back to its default label.
                if (mode==1) {
                    textView5.text = desc0
                    textView4.text = desc
                    textView3.text = btnName.ifEmpty { "再次开通" }
                    bottomTopLayout.visibility = View.VISIBLE
                }else{
                    bottomTopLayout.visibility = View.GONE
                }

            })
            fragments.add(FluctuateFragment())
            adapter = MyPagerAdapter(
                fragments,
                tabTitles,
                supportFragmentManager
            )
            flowStarDetailViewPager.setCanSwipe(false)
            flowStarDetailViewPager.adapter = adapter
            binding.tabLayout.setViewPager(flowStarDetailViewPager)
            binding.tabLayout.setTextSelectColor(Color.parseColor("#24252A"))
            binding.tabLayout.setTextUnselectColor(Color.parseColor("#9FA1AA"))

            // The first tab is styled here because onPageSelected runs only on later page changes.
            binding.tabLayout.currentTab = 0
            binding.tabLayout.styleTabs(0)

            binding.flowStarDetailViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    binding.tabLayout.styleTabs(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

            backButton.clickWithTriggerCustom {
                finish()
            }

            tvQuestionText.clickWithTriggerCustom {
                startActivity(
                    Intent(this@FluctuateActivity, ArchivesNewDetailsActivity::class.java).fillIntentArguments(
                        "infoList" to filterInfo
                    )
                )
            }

            textView3.clickWithTriggerCustom {
                // An "api" type disables and relabels the button, then asks FortuneModule to check
                // the link. Every other type is handed to RouteUtils as a route.
                if (type == "api") {
                    textView3.text = "计算中..."
                    textView3.isEnabled = false
                    textView3.alpha = 0.8f
                    fortuneModule.checkButton(link)
                }else {
                    RouteUtils.navigate(this@FluctuateActivity, type, link)
                }
            }

            canvasTitle.clickWithTriggerCustom {
                bottomTopLayout.changeVisibility()
            }

        }

    }

}

/* Runs [block] on click and keeps the view unclickable for [delay] ms to swallow repeated taps */
private inline fun View.clickWithTriggerCustom(delay: Long = 1000L, crossinline block: () -> Unit) {
    // Each tap clears clickability before the block runs and restores it after the delay. With the
    // default of 1000 ms, a second tap 300 ms after the first is ignored.
    setOnClickListener {
        isClickable = false
        block()
        postDelayed({ isClickable = true }, delay)
    }
}

/*
 * Hosts a three-tab screen in which two tabs show fragments inside a shared container and the
 * middle tab shows a web page in a full-screen-height web view. initView wires the tab listener,
 * and each selection either routes through switchFragment, which hides the current fragment and
 * adds or shows the target, or through hideFragments plus a web load. currentFragment is the
 * shared state that both helpers read and reset, and hasLoaded keeps the loading indicator to the
 * first page load. Closing the screen posts two app events before the activity finishes.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityLuckyStarLayoutBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.view.tablayout.listener.CustomTabEntity
import com.talletra.goddess.libbase.view.tablayout.listener.OnTabSelectListener
import com.talletra.goddess.ui.answer.bean.TabEntity
import com.talletra.goddess.ui.home.kotlin.fragment.LuckyStarTab1Fragment
import com.talletra.goddess.ui.home.kotlin.fragment.LuckyStarTab2Fragment
import com.talletra.goddess.webview.CustomWebView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import eventbus.MessageBus
import app.ui.gone
import app.ui.visible
import win.regin.base.BaseVmActivity
import win.regin.base.BaseVmFragment
import win.regin.base.common.IntentBuilder

class LuckyStarActivity(private val layoutResId:Int = R.layout.activity_lucky_star_layout) : BaseVmActivity() {

    private val binding by viewBinding(ActivityLuckyStarLayoutBinding::bind, com.kwad.sdk.R.id.root)

    /**
     * Start tab taken from the intent; it is not updated when the user picks another tab.
     */
    private var tabIndex = 0

    /**
     * Set after the first web page finishes, so later visits to the web tab skip the loading
     * indicator.
     */
    private var hasLoaded = false

    /**
     * Holds two fragments for three tabs: tab 0 uses index 0 and tab 2 uses index 1.
     */
    private val fragmentList : ArrayList<BaseVmFragment> by lazy {
        arrayListOf<BaseVmFragment>(LuckyStarTab1Fragment(),LuckyStarTab2Fragment())
    }

    /**
     * The fragment currently shown in the container, or null while the web view is showing.
     */
    private var currentFragment : Fragment? = null

    override fun createObserver() {

    }

    override fun finish() {
        // Both events are posted before super.finish runs, so listeners are notified on every
        // close path, including the back icon.
        MessageBus.get("getLuckyIsNew").post(null)
        MessageBus.get("refreshDressed").post(null)
        super.finish()
    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setHeadVisibility(View.GONE)
        // A missing extra gives tab 0, but a value that is not a whole number makes toInt throw.
        tabIndex = intent?.getStringExtra("type")?.toInt() ?: 0
        val iconBack = binding.imageButton
        // Disable the view briefly to ignore repeated taps
        iconBack.setOnClickListener {
            iconBack.isClickable = false
            finish()
            iconBack.postDelayed({ iconBack.isClickable = true },1000L)
        }
        binding.tabLayout.setTabData(arrayListOf<CustomTabEntity>(TabEntity("幸运星",0,0), TabEntity("抽奖",0,0), TabEntity("兑换",0,0)))
        LogUtils.e("=====binding.tabLayout.height==${binding.tabLayout.height}")
        binding.webView.let {
            val layoutParams = it.layoutParams
            // Sets the web view height to the full screen height rather than leaving it to the
            // layout.
            layoutParams.height = DisplayUtils.getScreenHeight(this)
            it.layoutParams = layoutParams
        }
        val starRecord = binding.rewardAdImage
        starRecord.setOnClickListener {
            starRecord.isClickable = false
            startActivity(IntentBuilder.fillExtras(Intent(this, LuckyStarRecordActivity::class.java)))
            starRecord.postDelayed({ starRecord.isClickable = true },1000L)
        }
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // Ends the timer under the event name that is set now, before this branch sets a
                // new name.
                SensorsDataAPI.sharedInstance().trackTimerEnd(eventName)
                LogUtils.e("=====position====$position")
                when(position){
                    0 -> {
                        switchFragment(fragmentList[position])
                    }
                    1 -> {
                        eventName = "LuckyStarDrawView"
                        SensorsDataAPI.sharedInstance().trackTimerStart(eventName)
                        // Clears currentFragment so that the next switchFragment call takes the
                        // null branch and shows its target again.
                        hideFragments()
                        if (!hasLoaded) showLoadingProgress()
                        binding.webView.loadUrl("https://web.starapp.example/web/lotto/index")
                        binding.webView.visible()
                        // The listener is set again on every visit to this tab, and onPageFinished
                        // both hides the indicator and sets hasLoaded.
                        binding.webView.setOnWebPageListener(object :CustomWebView.PageListener{
                            override fun onBackKeyEnabledChanged(isUse: Boolean) {
                            }

                            override fun onBack() {
                            }

                            override fun onPageFinished() {
                                LogUtils.e("=====onLoadFinish===")
                                dismissLoadingProgress()
                                hasLoaded = true
                            }

                            override fun onFinish() {

                            }
                        })
                    }
                    2 -> {
                        eventName = "LuckyStarExchangeView"
                        SensorsDataAPI.sharedInstance().trackTimerStart(eventName)
                        // For example, selecting tab 2 after tab 0 hides fragmentList[0] and adds
                        // fragmentList[1] on first use, or shows it if already added.
                        switchFragment(fragmentList[1])
                    }
                }
            }

            override fun onTabReselect(position: Int) {

            }

        })
        binding.tabLayout.currentTab = tabIndex
        // The start fragment is shown directly only for tab 0.
        if (tabIndex == 0) {
            switchFragment(fragmentList[0])
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.e("====onContentChanged====")
        dismissLoadingProgress()
        // Because tabIndex still holds the intent value, this returns the tab bar to the start tab
        // rather than the tab last selected.
        binding.tabLayout.currentTab = tabIndex
    }

    private fun hideFragments(){
        binding.constraintLayout.gone()
        if (currentFragment != null){
            supportFragmentManager.beginTransaction().hide(currentFragment!!).commit()
            currentFragment = null
        }
    }

    private fun switchFragment(fragment: Fragment) {
        LogUtils.e("======switchFragment=====")
        // The container and web view visibility are toggled even when the target is already
        // current, in which case no transaction is committed.
        binding.constraintLayout.visible()
        binding.webView.gone()
        val transaction = supportFragmentManager.beginTransaction()
        // Hides the old fragment instead of replacing it, so each fragment keeps its view state
        // between switches.
        if (currentFragment != null && currentFragment != fragment) {
            if (!fragment.isAdded) {
                transaction.hide(currentFragment!!).add(R.id.fragmentContainer, fragment).commit()
            } else {
                transaction.hide(currentFragment!!).show(fragment).commit()
            }
            currentFragment = fragment
        }else if (currentFragment == null){
            currentFragment = fragment
            if (!fragment.isAdded) {
                transaction.add(R.id.fragmentContainer, fragment).commit()
            }else{
                transaction.show(fragment).commit()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

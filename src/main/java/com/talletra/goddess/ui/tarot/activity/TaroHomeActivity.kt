/*
 * Hosts the question screen and its history view in one activity, and picks the layout from the
 * "isHistory" and "type" intent extras. initView sets up the toolbar first. If type is above 0 it
 * then shows a three-tab TabLayout whose selections swap pages through switchFragment; otherwise
 * it adds one fragment to the container with no tabs. switchFragment uses currentFragment as
 * shared state, so it can hide the old page and show or add the new one in a single transaction.
 * The toolbar's history button reopens this same activity with isHistory set, or starts login when
 * the user is not logged in.
 */
package com.talletra.goddess.ui.tarot.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.anthonycr.grant.PermissionsManager
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityTaroHomeLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.tarot.fragment.DivinationHistoryFragment
import com.talletra.goddess.ui.tarot.fragment.QuestionHistoryFragment
import com.talletra.goddess.ui.tarot.fragment.TaroHomeDiceFragment
import com.talletra.goddess.ui.tarot.fragment.TarotHistoryFragment
import com.google.android.material.R
import com.google.android.material.tabs.TabLayout
import com.mivizo.project.mvvm.core.base.BaseViewModel
import app.ui.gone
import app.ui.visible
import java.io.Serializable
import win.regin.user.UserInfoUtils

class TaroHomeActivity : BaseActivityKt() {

    /**
     * Because setContentView runs inside lazy, the content view is set only on first access, which
     * happens in initView. Setting lifecycleOwner lets LiveData bound in the layout follow this
     * activity's lifecycle.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityTaroHomeLayoutBinding>(
            this,
            com.talletra.goddess.R.layout.activity_taro_home_layout
        ).apply {
            lifecycleOwner = this@TaroHomeActivity
        }
    }

    /**
     * This is null when there is no intent, so callers compare it with == true and treat null as
     * false.
     */
    private val historyFlagLazy = lazy { intent?.getBooleanExtra("isHistory", false) }
    /**
     * Reads the "type" extra, which defaults to 0. It forces the value to 0 when both
     * UserInstance.isAndroidCheck() and UserInfoUtils.isHg() return true, and that sends initView
     * down the single-fragment branch. The value is computed once, so every later read sees the
     * same result.
     */
    private val typeLazy = lazy {
        // A route (tarot_home?type=2) gives it as text.
        var typeTemp = intent?.getIntExtra("type", intent?.getStringExtra("type")?.toIntOrNull() ?: 0)
        LogUtils.e("mark:typeTemp1=$typeTemp")

        //特殊处理
        if (UserInstance.isAndroidCheck()) {
            LogUtils.e("mark:typeTemp2=$typeTemp,isAndroidCheck=true")
            if (UserInfoUtils.isHg()) {
                LogUtils.e("mark:isHg=true")
                typeTemp = 0
            } else {
                LogUtils.e("mark:isHg=false")
            }
        }
        LogUtils.e("mark:typeTemp2=$typeTemp")
        typeTemp
    }
    /**
     * Titles for tabs 0, 1 and 2. They are also passed on unchanged when the history screen is
     * opened.
     */
    private val name1Lazy = lazy { intent?.getStringExtra("name1") }
    private val name2Lazy = lazy { intent?.getStringExtra("name2") }
    private val name3Lazy = lazy { intent?.getStringExtra("name3") }

    /**
     * 塔罗或星座骰子fragment
     */
    private var firstFragment: Fragment? = null

    /**
     * 星座骰子fragment
     */
    private var secondFragment: Fragment? = null

    /**
     * Holds the page now shown in the container. switchFragment hides it before showing another
     * page and compares against it to skip reselecting the same page.
     */
    private var currentFragment: Fragment? = null

    private val historyFlag
        get() = historyFlagLazy.value
    private val type
        get() = typeLazy.value
    private val name1
        get() = name1Lazy.value
    private val name2
        get() = name2Lazy.value
    private val name3
        get() = name3Lazy.value

    private var selectedTab = 1
    /**
     * Stays true until the first onTabSelected callback. That first selection switches pages but
     * leaves the dice fragments' referName as it is; every later selection overwrites referName.
     */
    private var skipNextTabSelect = true

    override fun initView() {
        LogUtils.e("mark:type=${type}")
        // referName and referLink are inherited fields, and they are passed into each
        // TaroHomeDiceFragment created below.
        referName = intent?.getStringExtra("forward_address_name")
        referLink = intent?.getStringExtra("forward_address_link")

        binding.toolbarLayout.apply {
            leftButton.setOnClickListener { finish() }
            // In history mode the history button is hidden, so a history screen never offers to
            // open another history screen.
            if (historyFlag == true) {
                subtitleText.text = "历史记录"
                titleText.gone()
            } else {
                subtitleText.text = "提问"
                titleText.visible()
                titleText.text = "历史记录"
                titleText.setOnClickListener {
                    //当前tabLayout所在的页面index
                    val tabLayoutIndex = binding.titleTab.selectedTabPosition
                    if (tabLayoutIndex == 0 && firstFragment != null) {
                        (firstFragment as TaroHomeDiceFragment).referName = "提问-历史记录"
                    } else if (tabLayoutIndex == 1 && secondFragment != null) {
                        (secondFragment as TaroHomeDiceFragment).referName = "提问-历史记录"
                    }
                    // Works out the type for the history screen. When type is 2 or 3, the result
                    // is 2 on tab 0 and 3 on any other tab; otherwise type is passed unchanged,
                    // null included. Example: type 3 with tab 1 selected gives 3, and type 1 gives
                    // 1.
                    val index = if ((type ?: 0) > 1) {
                        if (binding.titleTab.selectedTabPosition == 0) 2 else 3
                    } else {
                        type
                    }
                    if (UserInfoUtils.isLoggedIn()) {
                        // Each value goes into the Bundle by its runtime type. A null name or
                        // index matches no branch and is left out, so the new activity reads its
                        // defaults instead: false, 0 or null.
                        val pairs = arrayOf<Pair<String, Any?>>(
                            "isHistory" to true, "type" to index, "name1" to name1, "name2" to name2, "name3" to name3
                        )
                        val intent = Intent(this@TaroHomeActivity, TaroHomeActivity::class.java)
                        if (pairs.isNotEmpty()) {
                            val bundle = Bundle()
                            for (pair in pairs) {
                                when (val value = pair.second) {
                                    is Int -> bundle.putInt(pair.first, value)
                                    is Float -> bundle.putFloat(pair.first, value)
                                    is Double -> bundle.putDouble(pair.first, value)
                                    is Long -> bundle.putLong(pair.first, value)
                                    is Boolean -> bundle.putBoolean(pair.first, value)
                                    is String -> bundle.putString(pair.first, value)
                                    is Array<*> -> bundle.putStringArray(pair.first, value as Array<String>)
                                    is List<*> -> bundle.putStringArrayList(pair.first, value as ArrayList<String>)
                                    is Serializable -> bundle.putSerializable(pair.first, value)
                                    is Parcelable -> bundle.putParcelable(pair.first, value)
                                }
                            }
                            intent.putExtras(bundle)
                        }
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    } else {
                        // Without a login, the history screen is not opened; the login screen is
                        // started instead.
                        val intent = Intent(this@TaroHomeActivity, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }
            }
        }

        // A type above 0 gets the tab layout. A type of 0, a negative type or a null type gets a
        // single page with no tabs.
        if ((type ?: 0) > 0) {

            binding.titleTab.visible()
            binding.titleTab.getTabAt(0)?.text = name1
            binding.titleTab.getTabAt(1)?.text = name2
            binding.titleTab.getTabAt(2)?.text = name3

            // A history screen with no second name hides the tabs, but the page list is still
            // built and selected below.
            if (historyFlag == true && name2.isNullOrEmpty()) {
                binding.titleTab.gone()
            }
            // History mode builds three history pages and leaves firstFragment and secondFragment
            // null, so the referName updates in the listener do nothing. Otherwise the list holds
            // two dice pages, for modes 1 and 2, and the third tab shows the second page again.
            val fragmentList = if (historyFlag == true) {

                listOf(
                    DivinationHistoryFragment.create(),
                    TarotHistoryFragment.newInstance(),
                    QuestionHistoryFragment.newInstance(),
                )
            } else {
                firstFragment = TaroHomeDiceFragment.newInstance(
                    1,
                    referName = referName,
                    referLink = referLink
                )
                secondFragment = TaroHomeDiceFragment.newInstance(
                    2,
                    referName = referName,
                    referLink = referLink
                )
                listOf(firstFragment, secondFragment, secondFragment)
            }

            binding.titleTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    LogUtils.i("==========onTabReselected======${tab?.position}")
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val index = tab?.position ?: 0
                    LogUtils.i("==========onTabSelected======$index")

                    // Pages switch on every selection, including the first one, which is skipped
                    // for referName.
                    switchFragment(index, fragmentList)

                    if (skipNextTabSelect) {
                        skipNextTabSelect = false
                    } else {
                        // Every branch runs the same when on an index it has already tested. So
                        // tab 0 always gets "塔罗占卜", tab 1 "占星骰子" and tab 2 "问事签", and tabs 1 and 2
                        // both write into secondFragment.
                        if (index == 0 && firstFragment != null) {

                            (firstFragment as TaroHomeDiceFragment).let {
                                it.referName = when (index) {
                                    0 -> "塔罗占卜"

                                    1 -> "占星骰子"

                                    else -> "问事签"
                                }
                            }
                        } else if (index == 1 && secondFragment != null) {

                            (secondFragment as TaroHomeDiceFragment).let {
                                it.referName = when (index) {
                                    0 -> "塔罗占卜"

                                    1 -> "占星骰子"

                                    else -> "问事签"
                                }
                            }
                        } else if (index == 2 && secondFragment != null) {

                            (secondFragment as TaroHomeDiceFragment).let {
                                it.referName = when (index) {
                                    0 -> "塔罗占卜"

                                    1 -> "占星骰子"

                                    else -> "问事签"
                                }
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    LogUtils.i("==========onTabUnselected======${tab?.position}")
                }

            })

            // Selecting another tab fires onTabSelected, which calls switchFragment; tab 0 starts
            // selected and only reselects. The explicit switchFragment calls here show the page
            // either way, and return early when that page is already current.
            when (type) {
                1 -> {
                    binding.titleTab.getTabAt(0)?.select()
                    switchFragment(0, fragmentList)

                }

                2 -> {
                    binding.titleTab.getTabAt(1)?.select()
                    switchFragment(1, fragmentList)

                }

                3 -> {
                    binding.titleTab.getTabAt(2)?.select()
                    switchFragment(2, fragmentList)
                }
            }
        } else {
            binding.titleTab.gone()
            // On the single-page path there is one add and no hide, and currentFragment stays
            // null.
            val transaction = supportFragmentManager.beginTransaction()
            if (historyFlag == true) {
                if (type == 1) {
                    transaction.add(R.id.container, TarotHistoryFragment.newInstance())
                } else {
                    transaction.add(R.id.container, DivinationHistoryFragment.create())
                }
            } else {
                // 默认显示塔罗
                firstFragment = TaroHomeDiceFragment.newInstance(
                    if (type == 1) 2 else 1,
                    referName = referName,
                    referLink = referLink
                )
                transaction.add(R.id.container, firstFragment!!)
            }
            // commitAllowingStateLoss lets the add go through even after state has been saved, but
            // the change may then be lost when the activity is restored.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Shows fragmentList[index] and records it as current. Example: page 0 is current and page 1
     * has never been added; one transaction hides page 0 and adds page 1. Switching back hides
     * page 1 and only shows page 0, because it is already added. Hidden pages stay added, so they
     * keep their state between switches.
     */
    private fun switchFragment(index: Int, fragmentList: List<Fragment?>) {
        val fragment = fragmentList[index]
        if (fragment == currentFragment) {
            LogUtils.i("=====(fragment == originalFragment)====")
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let {
            LogUtils.i("=====(originalFragment.hide)====")
            transaction.hide(it)
        }
        // The page is assumed non-null here. Checking isAdded means a page is added once and only
        // shown after that.
        if (fragment!!.isAdded) {
            LogUtils.i("=====(originalFragment.show)====")
            transaction.show(fragment)
        } else {
            LogUtils.i("=====(originalFragment.add)====")
            transaction.add(R.id.container, fragment)
        }
        // A failed commit is only printed, and currentFragment is still updated below.
        try {
            LogUtils.i("=====(originalFragment.commit)====")
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        currentFragment = fragment
    }

    /**
     * Both hooks are empty because all setup happens in initView.
     */
    override fun initListener() {

    }

    override fun initData() {

    }

    /**
     * No view model is used; everything this screen needs comes from the intent.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the results on to the PermissionsManager singleton, so requests made through it
        // get their callbacks.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults)
    }

}

/*
 * Shows three AstroFortuneChangeFragment pages behind a tab bar, one at a time, starting at the
 * "tab_index" extra. Pages are added once and then hidden or shown rather than replaced, so each
 * keeps its state while another tab is on screen. Every "zan" event on MessageBus passes its id
 * and type to the view model. The note and banner buttons send the user to login, to archive
 * creation or to the remark popup, depending on UserInstance. onResume checks the banner's
 * visibility again each time the screen returns.
 */
package com.talletra.goddess.ui.astrolable.kotlin.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import eventbus.MessageBus
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityAstroFortuneChangeHomeBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.libbase.view.tablayout.listener.CustomTabEntity
import com.talletra.goddess.libbase.view.tablayout.listener.OnTabSelectListener
import com.talletra.goddess.ui.answer.bean.TabEntity
import com.talletra.goddess.ui.astrolable.kotlin.fragment.AstroFortuneChangeFragment
import com.talletra.goddess.ui.astrolable.kotlin.vm.AstroFortuneViewModel
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.util.chooseByLogin
import com.talletra.goddess.util.showPopupDefault
import app.ui.hide
import app.ui.show
import win.regin.base.BaseVmActivity
import win.regin.base.common.fillIntentArguments

class AstroFortuneChangeHomeActivity(private val layoutResId: Int = R.layout.activity_astro_fortune_change_home) :
    BaseVmActivity() {
    override fun getLayoutId(): Int {
        return layoutResId
    }

    /**
     * The fragment now on screen, which switchFragment hides before showing another; it stays null
     * until the first switch.
     */
    private var currentFragment: Fragment? = null
    /**
     * Position of the selected tab, and also the index into fragmentList, so it must stay within
     * 0..2; the reload button reads it to find the visible page.
     */
    private var tabIndex = 0
    /**
     * Adds the target on its first visit and shows it on later ones, hiding the current page in
     * the same transaction; switching to the page already shown does nothing. For example, going
     * from tab 0 to tab 2 hides page 0 and adds page 2, and going back hides page 2 and shows page
     * 0.
     */
    private fun switchFragment(targetFragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (currentFragment != null && currentFragment != targetFragment) {
            if (!targetFragment.isAdded) {
                transaction.hide(currentFragment!!).add(R.id.container, targetFragment).commit()
            } else {
                transaction.hide(currentFragment!!).show(targetFragment).commit()
            }
            currentFragment = targetFragment
        } else if (currentFragment == null) {
            currentFragment = targetFragment
            if (!targetFragment.isAdded) {
                transaction.add(R.id.container, targetFragment).commit()
            } else {
                transaction.show(targetFragment).commit()
            }
        }
    }

    override fun initData() {

    }

    override fun createObserver() {
        // The observer is tied to this activity's lifecycle, so events are only handled while the
        // activity is active.
        MessageBus.get<Zan>("zan").observe(this, object : Observer<Zan> {
            override fun onChanged(it: Zan) {
                viewModel.changeZanAstroFortune(it.id,it.type)
            }
        })
    }
    private val binding: ActivityAstroFortuneChangeHomeBinding by viewBinding(
        ActivityAstroFortuneChangeHomeBinding::bind,
        R.id.root
    )
    /**
     * Built once, so tab switches reuse the same three instances; newInstance(0..2) follows the
     * tab positions in order.
     */
    private val fragmentList: ArrayList<Fragment> by lazy {
        arrayListOf<Fragment>(
            AstroFortuneChangeFragment().newInstance(0),
            AstroFortuneChangeFragment().newInstance(1),
            AstroFortuneChangeFragment().newInstance(2)
        )
    }
    private val viewModel: AstroFortuneViewModel by lazy {
        AstroFortuneViewModel()
    }
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setHeadVisibility(View.GONE)
        // An extra outside 0..2 would fail at fragmentList[tabIndex] below.
        tabIndex = intent.getIntExtra("tab_index", 0)
        binding?.leftIcon?.let {
            it.setOnClickListener { view ->
                // Ignore further taps for a second
                view.isClickable = false
                finish()
                view.postDelayed({ view.isClickable = true }, 1000L)
            }
        }
        // The tab order must match fragmentList, since the selected position is used directly as
        // the list index.
        binding?.tabLayout?.setTabData(
            arrayListOf<CustomTabEntity>(
                TabEntity("星运变动", 0, 0),
                TabEntity("纯净", 0, 0),
                TabEntity("进行", 0, 0)
            )
        )
        // Pages restored by the system are dropped so that only the instances in fragmentList are
        // added to the container.
        if (savedInstanceState != null) {
            val removal = supportFragmentManager.beginTransaction()
            supportFragmentManager.fragments.filter { it.id == R.id.container }.forEach { removal.remove(it) }
            removal.commitNow()
        }
        switchFragment(fragmentList[tabIndex])
        // Highlights the tab that matches the page just shown.
        binding?.tabLayout?.currentTab  =tabIndex
        binding?.tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabIndex = position
                switchFragment(fragmentList[tabIndex])
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding?.rightIcon?.let {
            // Like the back button, each action button below disables itself for one second so
            // that repeated taps are dropped.
            it.setOnClickListener { view ->
                view.isClickable = false
                // The cast holds because every entry in fragmentList is an
                // AstroFortuneChangeFragment.
                var f = (fragmentList[tabIndex] as AstroFortuneChangeFragment)
                f.initData()
                view.postDelayed({ view.isClickable = true }, 1000L)
            }
        }
        binding?.iconView?.let {
            it.setOnClickListener { view ->
                view.isClickable = false
                // A logged-out user goes to login, a logged-in user without an archive goes to
                // archive creation, and only a user with both sees the remark popup.
                if (UserInstance.isLoggedOut) {
                    startActivity(Intent(this, LoginActivity::class.java).fillIntentArguments())
                } else {
                    if (UserInstance.archivesInfo == null) {
                        startActivity(Intent(this, AddArchivesActivity::class.java).fillIntentArguments())
                    } else {
                        RemarkDialogActivity(this).showPopupDefault(
                            dismissOnTouchOutside = false
                        )
                    }
                }
                view.postDelayed({ view.isClickable = true }, 1000L)
            }
        }
        // The banner's text and click handling are set up once here; onResume decides whether it
        // is shown.
        binding?.actionButton?.let {
                it.text = chooseByLogin(
                    "添加档案，查看更多内容",
                    "添加档案，查看更多个人运势"
                )
                it.show()
                it.setOnClickListener { view ->
                    view.isClickable = false
                    // This uses the same order as the note button: login first, then archive
                    // creation.
                    if (UserInstance.isLoggedOut) {
                        startActivity(Intent(this, LoginActivity::class.java).fillIntentArguments())
                    } else {
                        startActivity(Intent(this, AddArchivesActivity::class.java).fillIntentArguments())
                    }
                    view.postDelayed({ view.isClickable = true }, 1000L)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, because the user may come back from the login or archive
        // screen; the banner hides once both are present.
        if (UserInstance.isLoggedOut || UserInstance.archivesInfo == null)
            binding?.actionButton?.show()
        else
            binding?.actionButton?.hide()
    }
}

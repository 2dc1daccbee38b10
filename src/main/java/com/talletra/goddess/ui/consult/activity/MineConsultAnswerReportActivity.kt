/*
 * Shows three tabbed lists on one screen and displays the fragment that matches the selected tab.
 * initView builds the tab titles and a list of three fragments in the same order, so tab position
 * i maps to fragmentList[i]. The starting tab comes from the "index" intent extra and defaults to
 * 0. Later tab selections go through FragmentSwitcher to change the visible fragment.
 */
package com.talletra.goddess.ui.consult.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityMineConsultAnswerReportLayoutBinding
import com.talletra.goddess.libbase.view.tablayout.listener.CustomTabEntity
import com.talletra.goddess.libbase.view.tablayout.listener.OnTabSelectListener
import com.talletra.goddess.ui.answer.bean.TabEntity
import com.talletra.goddess.ui.consult.fragment.MyAnswerFragment
import com.talletra.goddess.ui.consult.fragment.MyConsultFragment
import com.talletra.goddess.ui.consult.fragment.MyReportFragment
import com.talletra.goddess.util.FragmentSwitcher
import win.regin.base.BaseVmActivity

class MineConsultAnswerReportActivity(
    private val layoutId: Int = R.layout.activity_mine_consult_answer_report_layout
) : BaseVmActivity() {
    private val binding by viewBinding(ActivityMineConsultAnswerReportLayoutBinding::bind, R.id.root)

    private val fragmentList = ArrayList<Fragment>()
    private val fragmentSwitchUtils by lazy { FragmentSwitcher() }
    /**
     * Read lazily on first use in initView. It must be 0, 1 or 2, because it indexes both the tab
     * layout and the three-entry fragmentList.
     */
    private val index by lazy { intent.getIntExtra("index", 0)}

    override fun getLayoutId() = layoutId
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setHeadVisibility(false)
        val tabs = arrayListOf<CustomTabEntity>(TabEntity("我的连线", 0, 0),TabEntity("我的问答", 0, 0), TabEntity("我的报告", 0, 0))
        binding.tabLayout.setTabData(tabs)

        // Add order must match the tabs list above, because tab positions index this list
        // directly.
        fragmentList.add(MyConsultFragment())
        fragmentList.add(MyAnswerFragment())
        fragmentList.add(MyReportFragment())

        fragmentSwitchUtils.switchFragment(this, fragmentList[0])

        // Disable the back icon for a second after a click to ignore repeated taps
        val iconBack = binding.imageView
        iconBack.setOnClickListener {
            iconBack.isClickable = false
            finish()
            iconBack.postDelayed({ iconBack.isClickable = true }, 1000L)
        }

        // The listener is attached only afterwards, so setting currentTab here fires nothing, and
        // the explicit switch on the next line shows the starting fragment.
        binding.tabLayout.currentTab = index
        fragmentSwitchUtils.switchFragment(this, fragmentList[index])
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                fragmentSwitchUtils.switchFragment(this@MineConsultAnswerReportActivity, fragmentList[position])
            }

            // Reselecting the current tab leaves the fragment as it is.
            override fun onTabReselect(position: Int) {
            }
        })
    }

    override fun createObserver() {
    }

    override fun initData() {
    }
}

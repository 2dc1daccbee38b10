/*
 * Builds a tabbed page of up to three child pages (consult, answer, report) in a ViewPager that is
 * linked to a tab layout. When UserInfoUtils.isHg() is true, only the consult page is added, the
 * tabs are hidden and a plain title is shown instead. initView fills tabTitles and fragments and
 * then builds the adapter over those lists. Later, a MessageBus "hg" event can append the two missing
 * pages to the same list, so the adapter must already exist when that event arrives. Selecting a
 * page calls updateHeader, and both record views open the record screen or the login screen.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentHomeAnswerBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.consult.activity.MineConsultAnswerReportActivity
import com.talletra.goddess.ui.consult.fragment.ConsultFragment
import com.talletra.goddess.ui.live.video.ui.adapter.MyPagerAdapter
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.activity.MainActivity
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.AnswerFragment
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.ReportFragment
import com.talletra.goddess.ui.mine.kotlin.vm.MindModel
import com.gyf.immersionbar.ImmersionBar
import eventbus.MessageBus
import app.ui.setVisibleOrGone
import win.regin.base.BaseVmFragment
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils

class MainAnswerFragment : BaseVmFragment() {
    private val binding: FragmentHomeAnswerBinding by viewBinding(FragmentHomeAnswerBinding::bind)
    /**
     * Always holds three titles, even when fragments holds only the consult page; both lists go to
     * the adapter together.
     */
    private val tabTitles = arrayListOf<String>()
    /**
     * The adapter receives this list itself, so appending to it and then calling
     * notifyDataSetChanged is how the hidden pages come back.
     */
    private var fragments = arrayListOf<Fragment>()
    override val layoutId: Int = R.layout.fragment_home_answer
    /**
     * Nothing in this class changes it, so the pager and tabs always start at position 0, the
     * consult page.
     */
    private var currentTab = 0

    private val mindModel = MindModel()

    /**
     * Lazy single instances mean that re-adding pages reuses the same fragments rather than
     * creating new ones.
     */
    private val answerFragment by lazy { AnswerFragment() }
    private val consultFragment by lazy { ConsultFragment() }
    private val reportFragment by lazy { ReportFragment() }

    private lateinit var adapter: MyPagerAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        tabTitles.clear()
        tabTitles.add("连线咨询")
        tabTitles.add("问答")
        tabTitles.add("定制报告")
        // Insertion order fixes the page indices, 0 consult, 1 answer and 2 report, which
        // updateHeader and the title order rely on.
        fragments.add(consultFragment)
        if (!UserInfoUtils.isHg()) {
            fragments.add(answerFragment)
            fragments.add(reportFragment)
        }

        with(binding) {
            tabLayout.setVisibleOrGone(!UserInfoUtils.isHg())
            subtitleText.setVisibleOrGone(UserInfoUtils.isHg())
            secondImage.setOnClickListener {
                // The view is disabled, then re-enabled 1000 ms later, so a quick double tap
                // starts only one activity.
                it.isClickable = false
                if (UserInfoUtils.isLoggedIn()) {
                    val intent = Intent(context, MineConsultAnswerReportActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    val intent = Intent(context, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                it.postDelayed({
                    it.isClickable = true
                }, 1000)
            }
            titleText.setOnClickListener {
                it.isClickable = false
                if (UserInfoUtils.isLoggedIn()) {
                    val intent = Intent(context, MineConsultAnswerReportActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    val intent = Intent(context, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                it.postDelayed({
                    it.isClickable = true
                }, 1000)
            }
            // Pushes the container below the status bar; for example, a 72 px status bar plus 30
            // px for 10 dp at density 3 gives a 102 px top margin.
            val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin =
                DisplayUtils.getStatusHeight(container.context) + DisplayUtils.dp2px(10f)
            container.layoutParams = layoutParams

            //本地没有有效 uid 时，写入当前用户的 uid
            val localUid = MmKvUtils.getString("uid", "")
            LogUtils.e("========当前用户uid：$localUid")

            // An empty, null or "0" stored uid counts as missing; any other stored value is kept
            // as is, and a null from UserInstance is stored as an empty string.
            if (localUid == "" || localUid == null || localUid == "0") {
                MmKvUtils.put("uid", UserInstance.uid ?: "")
            }

            reloadData()

            adapter = MyPagerAdapter(fragments, tabTitles, childFragmentManager)
            // A limit of 3 covers every page, so no child page is destroyed while the user swipes
            // between them.
            pager.offscreenPageLimit = 3
            pager.setAdapter(adapter)
            // Links the tab layout and the pager so that selecting either one moves the other.
            ViewPager1Delegate.install(pager, tabLayout)
            tabLayout.setCurrentItem(currentTab)
            pager.setCurrentItem(currentTab)
            // updateHeader runs only on a page change, so the header for the first page is
            // whatever the layout itself sets.
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    updateHeader(position)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    override fun onViewReady() {
    }

    override fun createObserver() {
        // Shows the newMsg marker only when the posted count is above zero.
        MessageBus.get<Int>("updatePoint").observe(this) {
            binding.divider.setVisibleOrGone(it > 0)
        }

        MessageBus.get<Boolean>("hg").observe(this) { isHG ->
            binding.tabLayout.setVisibleOrGone(!isHG)
            binding.subtitleText.setVisibleOrGone(isHG)
            //只剩咨询页时，补回问答和报告页
            if (fragments.size == 1 && !isHG) {
                fragments.add(answerFragment)
                fragments.add(reportFragment)
                adapter.notifyDataSetChanged()
            }

        }
    }

    override fun initData() {
        ImmersionBar.with(this.requireActivity()).fitsSystemWindows(false).statusBarDarkFont(true)
            .navigationBarColor(R.color.white_ffffff).init()
    }

    override fun onResume() {
        // Relies on the host being MainActivity, which is told each time this page resumes.
        super.onResume()
        (context as MainActivity).onAnswerPageResume()
    }

    fun reloadData() {
        isLogin()
    }

    /**
     * Position 2 gets a 145 dp header with the report image, position 1 gets 229 dp with the Q&A
     * image, and any other position gets 229 dp with the consultation image.
     */
    private fun updateHeader(position: Int) {
        //按页切换头图及其高度
        binding.iconImage.apply {
            val lp = this.layoutParams as ConstraintLayout.LayoutParams
            lp.height = if (position == 2) DisplayUtils.dp2px(145f) else DisplayUtils.dp2px(229f)
            this.layoutParams = lp
            val imgId =
                when (position) {
                    1 -> R.drawable.qa_icon_head
                    2 -> R.drawable.report_icon_head3
                    else -> R.drawable.consultation_icon_head
                }
            setImageResource(imgId)
        }
    }
}

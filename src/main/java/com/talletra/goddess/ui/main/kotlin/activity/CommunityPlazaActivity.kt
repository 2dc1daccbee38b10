/*
 * Shows the community plaza screen: a header with message, avatar and back buttons above four
 * swipeable pages, each a CommunityPlazaFragment. initView adds the tab labels and the fragments
 * in matching positions, gives the fragments to the pager and links the pager to the tab layout.
 * It then opens the page chosen by an intent extra. A bus event sends the screen back to the first
 * page, and loadAvatar and updateMessageBadge update the header from outside.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.bumptech.glide.Glide
import com.talletra.goddess.R
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.databinding.ActivityCommunityPlazaLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.live.video.ui.adapter.MyPagerAdapter
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.CommunityPlazaFragment
import com.talletra.goddess.ui.mine.activity.MessageCenterActivity
import com.gyf.immersionbar.ImmersionBar
import eventbus.MessageBus
import win.regin.base.BaseVmActivity

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Android needs to create the activity.
 */
class CommunityPlazaActivity(
    private val layoutId: Int = R.layout.activity_community_plaza_layout
) : BaseVmActivity() {

    private val binding by viewBinding(ActivityCommunityPlazaLayoutBinding::bind, R.id.root)

    private val titleTab by lazy {
        arrayOf("全部", "你会怎么做", "星座讨论", "视频星文")
    }

    /**
     * Reads the "tab_index" extra as a string. A missing or non-numeric value gives 0, and "2"
     * selects the third page.
     */
    private val tabIndex by lazy {
        intent.getStringExtra("tab_index")?.toIntOrNull() ?: 0
    }

    /**
     * Positions in this list must match the labels in titleTab, because the pager shows page i
     * under label i.
     */
    private val fragmentList by lazy { ArrayList<Fragment>() }
    private lateinit var adapter: MyPagerAdapter

    override fun getLayoutId(): Int = layoutId

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setHeadVisibility(false)
        
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .init()

        // Each button is disabled while handling a tap and re-enabled after a second to block repeated taps.
        val ivMessage = binding.ivMessage
        ivMessage.setOnClickListener {
            ivMessage.isClickable = false
            // Logged-out users go to login first. Teenager mode only shows a toast. Otherwise the
            // message center opens.
            if (UserInstance.isLoggedOut) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else if (UserInstance.isOpenTeenager) {
                ToastUtils.showShortSafe(R.string.no_teenager_cant_send_msg)
            } else {
                startActivity(Intent(this, MessageCenterActivity::class.java))
            }
            ivMessage.postDelayed({ ivMessage.isClickable = true }, 1000L)
        }

        val ciHeader = binding.ciHeader
        ciHeader.setOnClickListener {
            ciHeader.isClickable = false
            // Logged-out users are sent to login. Everyone else opens MindCommunityPlazaActivity.
            if (UserInstance.isLoggedOut) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(Intent(this, MindCommunityPlazaActivity::class.java))
            }
            ciHeader.postDelayed({ ciHeader.isClickable = true }, 1000L)
        }

        val iconBack = binding.iconBack
        iconBack.setOnClickListener {
            iconBack.isClickable = false
            finish()
            iconBack.postDelayed({ iconBack.isClickable = true }, 1000L)
        }

        // The labels are added as plain TextViews, one per titleTab entry, before the pager is
        // linked to the tab layout.
        titleTab.forEach {
            val tab = TextView(this)
            tab.text = it
            tab.gravity = Gravity.CENTER
            tab.setPadding(DisplayUtils.dp2px(10F), 0, DisplayUtils.dp2px(10F), 0)
            binding.tabLayout.addView(tab)
        }

        // The pages are created with types 0, 3, 2 and 1 in that order. Only the first and third
        // pages receive the optional "filterTab" extra.
        fragmentList.add(CommunityPlazaFragment().newInstance(0, intent.getParcelableExtra<CommunityPlazaEntity.Tab>("filterTab")))
        fragmentList.add(CommunityPlazaFragment().newInstance(3))
        fragmentList.add(CommunityPlazaFragment().newInstance(2, intent.getParcelableExtra<CommunityPlazaEntity.Tab>("filterTab")))
        fragmentList.add(CommunityPlazaFragment().newInstance(1))

        adapter = MyPagerAdapter(fragmentList, arrayListOf(), supportFragmentManager)

        // With four pages, a limit of 3 on each side of the current page keeps every fragment
        // alive while the user swipes.
        binding.viewpage.offscreenPageLimit = 3
        binding.viewpage.adapter = adapter
        ViewPager1Delegate.install(binding.viewpage, binding.tabLayout)

        // Setting both the tab layout and the pager makes them agree on the starting page as soon
        // as the screen opens.
        binding.tabLayout.setCurrentItem(tabIndex)
        binding.viewpage.currentItem = tabIndex
    }

    fun loadAvatar(avatar: String) {
        // StringUtil builds the full URL from the avatar path. If the image fails to load, the
        // default avatar drawable is shown instead.
        Glide.with(this).load(StringUtil.getWholeUrl(avatar)).error(R.drawable.mine_img_morentouxiang_moren)
            .into(binding.ciHeader)
    }

    override fun createObserver() {
        // The event's Int value is ignored. Any post to "refreshCommunity" returns the screen to
        // the first page.
        MessageBus.get("refreshCommunity")
            .observe(this, Observer<Int> {
                binding.tabLayout.setCurrentItem(0)
                binding.viewpage.currentItem = 0
            })
    }

    fun updateMessageBadge(count: Int) {
        val badge = binding.titleText
        // A count of zero or less hides the badge. A positive count is shown as the text that
        // StringUtil.getNumberStr2 produces.
        if (count > 0) {
            badge.isVisible = true
            val displayCount = StringUtil.getNumberStr2(count)
            binding.titleText.text = displayCount
        } else {
            badge.isVisible = false
        }
    }

}

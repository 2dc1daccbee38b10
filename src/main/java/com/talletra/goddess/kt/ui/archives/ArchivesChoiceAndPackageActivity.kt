/*
 * Hosts a screen for choosing an archive, or an archive package, and passes the choice back to the
 * caller. The is_chat extra picks the layout in initView: 0 gives a ViewPager with archive and
 * package tabs and no swiping, 1 a single archive page, and 2 a two-tab strip that swaps fragments
 * through switchFragment. Fragments report a choice over EventBus. onEventMainThread then either
 * sends the archive record to Flutter or returns the Bundle as the result, and finishes.
 */
package com.talletra.goddess.kt.ui.archives

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import eventbus.EventBusHelper
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityArchivesChoiceAndPackageBinding
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.popup.ChatCompositeArchivesGuidePop
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.view.tablayout.listener.CustomTabEntity
import com.talletra.goddess.libbase.view.tablayout.listener.OnTabSelectListener
import com.talletra.goddess.ui.answer.bean.TabEntity
import com.talletra.goddess.ui.archives.activity.AddPackageNameActivity
import com.talletra.goddess.ui.main.kotlin.adapter.SearchResultsFragmentAdapter
import com.talletra.goddess.util.FlutterBridge
import com.talletra.goddess.util.showPopup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mivizo.project.mvvm.core.base.BaseViewModel
import app.ui.hide
import app.ui.show
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent
import win.regin.base.common.IntentBuilder
import win.regin.base.common.JsonUtils
import win.regin.user.UserInfoUtils

class ArchivesChoiceAndPackageActivity : BaseActivityKt() {
    /**
     * The layout is inflated and set as content on first access, which is the first use of binding
     * in initView.
     */
    private val binding by lazy { 
        DataBindingUtil.setContentView<ActivityArchivesChoiceAndPackageBinding>(
            this, 
            R.layout.activity_archives_choice_and_package
        ).apply {
            lifecycleOwner = this@ArchivesChoiceAndPackageActivity
        }
    }
    /**
     * Defaults to 0 when the extra is missing, which selects the two-tab archive/package mode
     * below.
     */
    private val isChat by lazy { intent.getIntExtra("is_chat", 0) }
    /**
     * Shared by the ViewPager adapter and switchFragment. Its order decides which page or tab
     * index maps to which fragment.
     */
    private val fragments = ArrayList<Fragment>()
    private var currentFragment: Fragment? = null
    
    override fun initView() {
        EventBusHelper.getDefault().register(this)
        // Index 0 always starts as an archive chooser that receives the launching extras.
        fragments.add(ArchivesChoiceFragment().apply { arguments = intent.extras })
        binding.imageButton.setOnClickListener { finish() }

        binding.viewPager.apply {
            // Swiping is disabled, so pages change only through the tab strip. A limit of 2 keeps
            // both pages alive once they are created.
            isUserInputEnabled = false
            offscreenPageLimit = 2
            adapter = SearchResultsFragmentAdapter(this@ArchivesChoiceAndPackageActivity, fragments)
        }

        // Both chat modes (1 or 2) show the hint that two-person archives are needed for
        // two-person questions.
        if (isChat > 0) {
            binding.firstLinearLayout.show()
            binding.secondTextView.text = "选择双人档案后，准准才能回答双人问题"
        }
        when (isChat) {
            0 -> {
                val tableTitles = arrayOf("档案", "档案袋")
                val viewPager = binding.viewPager
                fragments.add(PackageChoiceFragment().apply { arguments = intent.extras })
                // The add button's target depends on the selected tab. Each selection rebinds the
                // click, so tab 0 opens AddArchivesActivity and tab 1 opens
                // AddPackageNameActivity.
                binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        val position = tab.position
                        binding.firstTextView.setOnClickListener {
                            if (position == 0) {
                                startActivity(
                                    IntentBuilder.fillIntentArguments(
                                        Intent(this@ArchivesChoiceAndPackageActivity, AddArchivesActivity::class.java)
                                    )
                                )
                            } else {
                                startActivity(
                                    IntentBuilder.fillIntentArguments(
                                        Intent(this@ArchivesChoiceAndPackageActivity, AddPackageNameActivity::class.java)
                                    )
                                )
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                })
                // Titles are looked up by page position, so tableTitles needs one entry per
                // fragment, here two.
                TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
                    tab.text = tableTitles[position]
                }.attach()
            }
            1 -> {
                // Only the archive chooser added above exists in this mode, so a plain title
                // replaces the tab strip.
                binding.tabLayout.hide()
                binding.thirdTextView.show()
                binding.firstTextView.setOnClickListener {
                    startActivity(IntentBuilder.fillIntentArguments(Intent(this, AddArchivesActivity::class.java)))
                }
            }
            2 -> {
                if (UserInfoUtils.isShowChatChangeArchivesGuide()) {
                    ChatCompositeArchivesGuidePop(this).showPopup()
                }
                binding.tabLayout.hide()
                binding.secondLinearLayout.show()
                binding.viewPager.hide()
                val mTabEntities = arrayListOf<CustomTabEntity>(
                    TabEntity("单人", 0, 0),
                    TabEntity("双人", 0, 0)
                )
                binding.commonTabLayout.setTabData(mTabEntities)
                binding.firstTextView.setOnClickListener {
                    startActivity(IntentBuilder.fillIntentArguments(Intent(this, AddArchivesActivity::class.java)))
                }
                // Inserting at 0 shifts the chooser that carries the extras to index 1. Tab 0 (单人)
                // therefore shows a chooser without arguments, and tab 1 (双人) shows the one with
                // the launching extras.
                fragments.add(0, ArchivesChoiceFragment())
                binding.commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabReselect(position: Int) {
                    }

                    override fun onTabSelect(position: Int) {
                        switchFragment(fragments[position])
                    }

                })
                // For tab_pos 0 the first fragment is shown directly. Other positions are only set
                // on the tab layout, and no fragment is switched here.
                val position = intent?.getIntExtra("tab_pos", 0) ?: 0
                binding.commonTabLayout.currentTab = position
                if (position == 0) {
                    switchFragment(fragments[0])
                }
            }
        }
        // Choice mode swaps the tab strip for a title and points the add button at
        // AddArchivesActivity. In mode 0, a later tab selection rebinds that button.
        if (intent.getIntExtra("isChoiceMode", 0) == 1) {
            binding.tabLayout.hide()
            binding.thirdTextView.show()
            binding.firstTextView.setOnClickListener {
                startActivity(IntentBuilder.fillIntentArguments(Intent(this, AddArchivesActivity::class.java)))
            }
        }
    }

    /**
     * Keeps one visible fragment in the container. The current one is hidden, and the target is
     * added on first use or shown afterwards, so each fragment keeps its state. Asking for the
     * current fragment does nothing.
     */
    private fun switchFragment(targetFragment: Fragment) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()

        // 如果 currentFragment 不为空且与 targetFragment 不同
        if (currentFragment != null && currentFragment != targetFragment) {
            // 隐藏当前 fragment
            if (!targetFragment.isAdded) { // 如果 targetFragment 未被添加，则添加
                transaction.hide(currentFragment!!)
                    .add(com.google.android.material.R.id.container, targetFragment).commit()
            } else { // 如果 targetFragment 已经被添加，则显示
                transaction.hide(currentFragment!!).show(targetFragment).commit()
            }
            currentFragment = targetFragment // 更新当前 fragment
        } else if (currentFragment == null) { // 如果 currentFragment 为空
            currentFragment = targetFragment

            if (!targetFragment.isAdded) { // 如果 targetFragment 未被添加，则添加
                transaction.add(com.google.android.material.R.id.container, targetFragment).commit()
            } else { // 如果 targetFragment 已经被添加，则显示
                transaction.show(targetFragment).commit()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventCenter: EventCenter<*>?) {
        // Only the two choice-finished event codes that carry a payload are handled, and the
        // payload is cast to Bundle.
        if (eventCenter != null && (
                    eventCenter.eventCode == BaseRequestCode.ARCHIVES_NATAL_CHOICE_FINISH_EVENTCODE
                            || eventCenter.eventCode == BaseRequestCode.ARCHIVES_COMPOSITE_CHOICE_FINISH_EVENTCODE
                    ) && eventCenter.data != null
        ) {
            val data = eventCenter.data
            val bundle = data as Bundle
            // A missing extras bundle or a missing isFlutter key counts as false and takes the
            // activity-result path.
            val isFromFlutter = intent.extras?.getBoolean("isFlutter")
            if (isFromFlutter == true) {
                // Without a rid string, nothing is sent and the activity stays open.
                bundle.getString("rid")?.let {
                    // The lookup runs in lifecycleScope, so it is cancelled if the activity is
                    // destroyed first. finish runs only after the record has been posted to
                    // Flutter as JSON.
                    lifecycleScope.launch {
                        val archivesInfo = KoinJavaComponent.getKoin().get<ArchivesListManager>()
                            .getArchivesInfo(it)
                        FlutterBridge.invokeFlutterMethod(
                            "flutter_engine_common",
                            "commonNativeToFlutterRecord",
                            JsonUtils.toJson(archivesInfo)
                        )
                        finish()
                    }
                }
            } else {
                // The chosen Bundle is copied into the result Intent, so the caller reads the same
                // keys with RESULT_OK.
                Intent().apply {
                    putExtras(bundle)
                }.also {
                    setResult(RESULT_OK, it)
                    finish()
                }
            }
        }
    }

    override fun initData() {
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun initListener() = Unit
}
